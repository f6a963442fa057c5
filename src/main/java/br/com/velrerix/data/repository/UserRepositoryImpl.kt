/*
 * Turns remote data source calls into cold flows: each call runs only when the flow is collected,
 * inside safeApiCall, and emits its value after the remote call returns.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.user.UserRemoteDataSource
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.repository.UserRepository
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.UpdateBasicUserPersonRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class UserRepositoryImpl(
    private val userRemoteDataSource: UserRemoteDataSource,
) : UserRepository {
    override fun sendPushToken(token: String) =
        flow {
            safeApiCall {
                userRemoteDataSource.sendPushToken(token)

                // Unit is emitted only once sendPushToken has returned, signalling completion
                // without a payload.
                emit(Unit)
            }
        }

    override fun updateBasicUserPerson(
        id: Long,
        request: UpdateBasicUserPersonRequest,
    ): Flow<Result<BasicUserPerson>> =
        flow {
            safeApiCall {
                val person = userRemoteDataSource.patchUser(id, request)

                // The patched person is wrapped in Result.Success before emitting.
                emit(Result.Success(person))
            }
        }
}
