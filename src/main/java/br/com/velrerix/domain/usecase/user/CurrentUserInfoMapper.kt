/*
 * Builds a CurrentUserInfo from the basic user person stored in the PreferencesManager singleton,
 * or returns null when none is stored; the email and the tertiary group contact fields become null
 * when their parent object is missing.
 */
package br.com.velrerix.domain.usecase.user

import br.com.velrerix.data.local.PreferencesManager
import br.com.velrerix.presentation.model.user.CurrentUserInfo
import br.com.velrerix.presentation.model.user.TertiaryGroupContact

class CurrentUserInfoMapper {
    fun createCurrentUserInfo(): CurrentUserInfo? {
        val dto = PreferencesManager.getInstance().getBasicUserPerson()
        // Inside let, it and dto are the same non-null object, so mixing the two names does not
        // change the result.
        return dto?.let {
            CurrentUserInfo(
                id = it.id,
                email = it.user?.email,
                fullName = it.fullName,
                cpf = it.cpf,
                photo = it.photo,
                phone = it.phone,
                mobilePhone = it.mobilePhone,
                birthday = it.birthday,
                userType = it.userType,
                resourceUri = dto.resourceUri,
                TertiaryGroupContact(
                    (dto.tertiaryGroup?.phone),
                    (dto.tertiaryGroup?.phoneAlt),
                    (dto.tertiaryGroup?.email),
                ),
            )
        }

    }
}
