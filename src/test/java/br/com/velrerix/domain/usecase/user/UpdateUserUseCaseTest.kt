/*
 * Drives UpdateUserUseCase with stored preferences and a MockWebServer. A new ONE_SIGNAL_USER_ID
 * leads to a PATCH of the stored person. No stored person, an empty or unchanged id, or a person
 * without a user each yield a Result.Error with no request sent.
 */
package br.com.velrerix.domain.usecase.user

import br.com.velrerix.common.model.Result
import br.com.velrerix.createUserRepository
import br.com.velrerix.storePreferences
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test

class UpdateUserUseCaseTest {
    private val server = MockWebServer()
    private val useCase = UpdateUserUseCase(createUserRepository(server.url("/").toString()))

    /**
     * Builds the stored person line; passing "" drops the user object, and the default ends with
     * ", " so it joins onto user_type.
     */
    private fun person(user: String = """"user": {"id": 3, "first_name": "Ana", "last_name": "Lima"}, """) =
        """BASIC_USER_PERSON={"id": 7, $user"user_type": "basic", "one_signal_id": "old"}"""

    @Test
    fun patchesThePersonWithTheStoredId() = runBlocking<Unit> {
        storePreferences(person(), "ONE_SIGNAL_USER_ID=new")
        server.enqueue(MockResponse().setBody("""{"id": 7, "one_signal_id": "new"}"""))
        // single() also asserts that exactly one result is emitted.
        val result = useCase.updateUser().single() as Result.Success
        assertEquals("new", result.data.oneSignalId)
        val request = server.takeRequest()
        assertEquals("PATCH /api/v1/basic_user_person/7/", "${request.method} ${request.path}")
        // The body holds the new id and the stored user's id 3 and names, while the person id 7
        // appears only in the path.
        assertEquals(
            """{"one_signal_id":"new","user":{"id":3,"first_name":"Ana","last_name":"Lima"},"user_type":"basic"}""",
            request.body.readUtf8(),
        )
    }

    @Test
    fun errorsSendNothing() = runBlocking<Unit> {
        // Stores the given lines, then returns the error text of the single emitted Result.Error.
        suspend fun message(vararg preferences: String): String {
            storePreferences(*preferences)
            return (useCase.updateUser().single() as Result.Error).message.error.message
        }
        assertEquals("User not logged in", message("ONE_SIGNAL_USER_ID=new"))
        // Properties skips whitespace after '=', so this stores an empty id.
        assertEquals("User not logged in", message(person(), "ONE_SIGNAL_USER_ID= "))
        // It equals the stored one_signal_id "old", so there is nothing to update.
        assertEquals("User already up to date", message(person(), "ONE_SIGNAL_USER_ID=old"))
        assertEquals("null basicUser.user", message(person(""), "ONE_SIGNAL_USER_ID=new"))
        // None of the four error cases reached the server.
        assertEquals(0, server.requestCount)
    }
}
