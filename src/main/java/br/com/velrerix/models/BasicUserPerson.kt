/*
 * Person record stored as JSON in preferences and returned by the PATCH call; the tests show
 * absent JSON fields decode as null.
 */
package br.com.velrerix.models

data class BasicUserPerson(
    val id: Long,
    val user: BasicUser?,
    val fullName: String?,
    val cpf: String?,
    val photo: String?,
    val phone: String?,
    val mobilePhone: String?,
    val birthday: String?,
    val userType: String?,
    val resourceUri: String?,
    val tertiaryGroup: TertiaryGroup?,
    val oneSignalId: String?,
)
