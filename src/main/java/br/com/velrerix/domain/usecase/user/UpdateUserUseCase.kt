/*
 * Decides whether the OneSignal id stored in preferences must be sent for the stored person, and
 * returns either the repository's Flow or a one-item Flow holding a Result.Error. Each error Flow
 * emits only when collected, and each carries its own message.
 */
package br.com.velrerix.domain.usecase.user

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.local.PreferencesManager
import br.com.velrerix.domain.repository.UserRepository
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.Message
import br.com.velrerix.models.MessageError
import br.com.velrerix.models.RegisterBasicUser
import br.com.velrerix.models.UpdateBasicUserPersonRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateUserUseCase(
    private val userRepository: UserRepository
) {
    // Sends the stored OneSignal id to the server when the logged-in person's id differs from it.
    suspend fun updateUser() : Flow<Result<BasicUserPerson>> {
        val preferencesManager = PreferencesManager.getInstance()
        val basicUserInfo = preferencesManager.getBasicUserPerson()
        val oneSignalId = preferencesManager.getString("ONE_SIGNAL_USER_ID")
        // Both a stored person and a non-blank OneSignal id are required; a null or blank id takes
        // the same branch as having no stored person.
        if(basicUserInfo != null && !oneSignalId.isNullOrBlank()) {
            if (basicUserInfo.oneSignalId != oneSignalId) {
                val user = basicUserInfo.user

                // The request needs the nested user's id and names, so a missing user ends in an
                // error instead of a partial request.
                if(user == null) return flow{
                    emit(
                        Result.Error(
                            type = Result.Error.Type.GENERIC,
                            message = Message(MessageError("null basicUser.user")),
                        )
                    )
                }

                val registerBasicUser = RegisterBasicUser(
                    id = user.id,
                    firstName = user.firstName,
                    lastName = user.lastName
                )

                // Only the OneSignal id, the user's id and names, and the user type go into the
                // request; other stored fields are left out.
                val basicUserPersonRequest = UpdateBasicUserPersonRequest(
                    oneSignalId = oneSignalId,
                    user = registerBasicUser,
                    userType = basicUserInfo.userType
                )

                return userRepository.updateBasicUserPerson(basicUserInfo.id, basicUserPersonRequest)
            }
            else{
                // Equal ids mean there is nothing to send, and this is reported with the same
                // GENERIC error type as the failure cases.
                return flow{
                    emit(
                        Result.Error(
                            type = Result.Error.Type.GENERIC,
                            message = Message(MessageError("User already up to date")),
                        )
                    )
                }
            }
        }else{
            return flow{
                emit(
                    Result.Error(
                        type = Result.Error.Type.GENERIC,
                        message = Message(MessageError("User not logged in")),
                    )
                )
            }
        }
    }
}
