/*
 * User part of a patch request: id plus first and last names.
 */
package br.com.velrerix.models

data class RegisterBasicUser(
    val id: Long,
    val firstName: String?,
    val lastName: String?,
)
