/*
 * Passes a push token straight to the UserRepository and returns the repository's Flow unchanged.
 */
package br.com.velrerix.domain.usecase.user

import br.com.velrerix.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow

class PushTokenUseCase(
    private val repository: UserRepository
) {

    fun sendPushToken(token : String) : Flow<Unit> = repository.sendPushToken(token)
}
