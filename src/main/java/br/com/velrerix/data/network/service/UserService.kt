/*
 * Declares Retrofit suspend endpoints for patching a basic user person and posting a token to
 * unblock a user; each returns the raw Response, leaving status handling to callers.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.user.TokenRequest
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.UpdateBasicUserPersonRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

internal interface UserService {

    /**
     * The id fills the {id} path segment.
     */
    @PATCH("/api/v1/basic_user_person/{id}/")
    suspend fun patchUser(
        @Path("id") id: Long,
        @Body request: UpdateBasicUserPersonRequest,
    ): Response<BasicUserPerson>

    @POST("/api/v1/basic_user/unblock/")
    suspend fun unblockUser(
        @Body request: TokenRequest,
    ): Response<Unit>
}
