package br.com.velrerix.data.network.util

import retrofit2.HttpException
import java.io.IOException

// A failed request is written to standard error, so the flow ends without an item.
internal inline fun safeApiCall(block: () -> Unit) {
    try {
        block()
    } catch (e: IOException) {
        System.err.println(e.message)
    } catch (e: HttpException) {
        System.err.println(e.message)
    }
}
