/*
 * Contact details of a person's tertiary group; all fields nullable.
 */
package br.com.velrerix.models

data class TertiaryGroup(
    val phone: String?,
    val phoneAlt: String?,
    val email: String?,
)
