/*
 * Runs PushTokenUseCase against a MockWebServer. It checks that the token is POSTed as JSON, and
 * that the flow emits exactly one item on success and none on an HTTP error.
 */
package br.com.velrerix.domain.usecase.user

import br.com.velrerix.createUserRepository
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test

class PushTokenUseCaseTest {
    private val server = MockWebServer()
    private val useCase = PushTokenUseCase(createUserRepository(server.url("/").toString()))

    @Test
    fun postsTheTokenAndEmitsOnce() = runBlocking<Unit> {
        server.enqueue(MockResponse())
        assertEquals(1, useCase.sendPushToken("abc").toList().size)
        val request = server.takeRequest()
        // Method and path are compared together in one string.
        assertEquals("POST /api/v1/basic_user/unblock/", "${request.method} ${request.path}")
        assertEquals("""{"token":"abc"}""", request.body.readUtf8())
    }

    @Test
    fun errorAnswerEndsWithoutItem() = runBlocking<Unit> {
        server.enqueue(MockResponse().setResponseCode(400))
        // The 400 makes the data source throw, yet the flow completes with no items instead of
        // failing the collector.
        assertEquals(0, useCase.sendPushToken("").toList().size)
    }
}
