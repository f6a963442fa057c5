/*
 * Error payload carried by Result.Error, wrapping one MessageError.
 */
package br.com.velrerix.models

data class Message(
    val error: MessageError,
)
