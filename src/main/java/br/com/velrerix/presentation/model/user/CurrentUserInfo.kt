/*
 * Display model of the current user; email comes from the nested user, and the contact object is
 * non-null even when its fields are null.
 */
package br.com.velrerix.presentation.model.user

data class CurrentUserInfo(
    val id: Long,
    val email: String?,
    val fullName: String?,
    val cpf: String?,
    val photo: String?,
    val phone: String?,
    val mobilePhone: String?,
    val birthday: String?,
    val userType: String?,
    val resourceUri: String?,
    val tertiaryGroupContact: TertiaryGroupContact,
)
