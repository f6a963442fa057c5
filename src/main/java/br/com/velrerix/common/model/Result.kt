/*
 * The outcome of an operation: either Success carrying data, or Error with a type and a Message.
 */
package br.com.velrerix.common.model

import br.com.velrerix.models.Message

sealed class Result<out T> {
    data class Success<out T>(
        val data: T,
    ) : Result<T>()

    data class Error(
        val type: Type,
        val message: Message,
    ) : Result<Nothing>() {
        enum class Type {
            GENERIC,
        }
    }
}
