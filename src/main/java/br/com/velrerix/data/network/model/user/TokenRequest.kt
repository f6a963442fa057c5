/*
 * Request body that holds a push token, serialized as {"token": ...}.
 */
package br.com.velrerix.data.network.model.user

data class TokenRequest(
    val token: String,
)
