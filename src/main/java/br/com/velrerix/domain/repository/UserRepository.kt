/*
 * Declares the user operations the use cases call: sending a push token, and updating a basic user
 * person by id, each returned as a Flow.
 */
package br.com.velrerix.domain.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.UpdateBasicUserPersonRequest
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    fun sendPushToken(token : String): Flow<Unit>
    fun updateBasicUserPerson(id : Long, updateBasicUserPersonRequest : UpdateBasicUserPersonRequest): Flow<Result<BasicUserPerson>>
}
