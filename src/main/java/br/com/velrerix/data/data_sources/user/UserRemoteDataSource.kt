/*
 * Calls UserService and turns every non-2xx response into an HttpException, so callers get either
 * the response or a thrown error.
 */
package br.com.velrerix.data.data_sources.user

import br.com.velrerix.data.network.model.user.TokenRequest
import br.com.velrerix.data.network.service.UserService
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.UpdateBasicUserPersonRequest
import retrofit2.HttpException
import retrofit2.Response

internal class UserRemoteDataSource(
    private val userService: UserService,
) {
    suspend fun sendPushToken(token: String) {
        successful(userService.unblockUser(TokenRequest(token)))
    }

    suspend fun patchUser(
        id: Long,
        request: UpdateBasicUserPersonRequest,
    ): BasicUserPerson = successful(userService.patchUser(id, request)).body()!!

    /**
     * Passes 2xx responses through unchanged; any other status is thrown with the response
     * attached.
     */
    private fun <T> successful(response: Response<T>): Response<T> =
        if (response.isSuccessful) response else throw HttpException(response)
}
