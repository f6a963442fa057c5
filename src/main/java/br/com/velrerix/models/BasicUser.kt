/*
 * Account part of a stored person; every field except id is nullable.
 */
package br.com.velrerix.models

data class BasicUser(
    val id: Long,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
)
