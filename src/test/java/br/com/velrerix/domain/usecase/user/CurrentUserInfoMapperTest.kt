/*
 * Checks that CurrentUserInfoMapper builds CurrentUserInfo from the person stored in preferences,
 * and gives null when nothing is stored.
 */
package br.com.velrerix.domain.usecase.user

import br.com.velrerix.presentation.model.user.CurrentUserInfo
import br.com.velrerix.presentation.model.user.TertiaryGroupContact
import br.com.velrerix.storePreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CurrentUserInfoMapperTest {
    @Test
    fun mapsTheStoredPerson() {
        storePreferences(
            """BASIC_USER_PERSON={"id": 7, "user": {"id": 3, "email": "e"}, "full_name": "f", "phone": "1", """ +
                """"mobile_phone": "2", "resource_uri": "r", "tertiary_group": {"phone": "3", "phone_alt": "4", "email": "g"}}""",
        )
        // id 7 is the person's, not the user's 3; email comes from the nested user, and the absent
        // cpf, photo, birthday and user_type stay null.
        assertEquals(
            CurrentUserInfo(7, "e", "f", null, null, "1", "2", null, null, "r", TertiaryGroupContact("3", "4", "g")),
            CurrentUserInfoMapper().createCurrentUserInfo(),
        )
    }

    @Test
    fun missingPartsGiveNulls() {
        storePreferences("""BASIC_USER_PERSON={"id": 7}""")
        // With no tertiary_group key, the contact still exists with three null fields.
        assertEquals(TertiaryGroupContact(null, null, null), CurrentUserInfoMapper().createCurrentUserInfo()!!.tertiaryGroupContact)
        // With no lines the key is missing, so the mapper returns null.
        storePreferences()
        assertNull(CurrentUserInfoMapper().createCurrentUserInfo())
    }
}
