/*
 * PATCH body, serialized as one_signal_id, user, user_type in that order.
 */
package br.com.velrerix.models

data class UpdateBasicUserPersonRequest(
    val oneSignalId: String,
    val user: RegisterBasicUser,
    val userType: String?,
)
