/*
 * Presentation copy of TertiaryGroup's phone, alternate phone and email.
 */
package br.com.velrerix.presentation.model.user

data class TertiaryGroupContact(
    val phone: String?,
    val phoneAlt: String?,
    val email: String?,
)
