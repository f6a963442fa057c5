/*
 * Error text, such as "User not logged in" in the tests.
 */
package br.com.velrerix.models

data class MessageError(
    val message: String,
)
