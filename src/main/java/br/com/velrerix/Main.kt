/*
 * Command-line entry point: it builds a user repository over Retrofit, then runs one of three user
 * actions picked by the first argument. Each action is collected inside runBlocking, and its
 * outcome is printed. The process then exits explicitly.
 */
package br.com.velrerix

import br.com.velrerix.data.data_sources.user.UserRemoteDataSource
import br.com.velrerix.data.network.service.UserService
import br.com.velrerix.data.network.util.snakeCaseGson
import br.com.velrerix.data.repository.UserRepositoryImpl
import br.com.velrerix.domain.repository.UserRepository
import br.com.velrerix.domain.usecase.user.CurrentUserInfoMapper
import br.com.velrerix.domain.usecase.user.PushTokenUseCase
import br.com.velrerix.domain.usecase.user.UpdateUserUseCase
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.system.exitProcess

/**
 * Wires Retrofit, using the snake_case Gson converter, into the remote data source and repository.
 * Tests pass a MockWebServer URL here, and Retrofit rejects a base URL not ending in '/'.
 */
internal fun createUserRepository(baseUrl: String): UserRepository =
    UserRepositoryImpl(
        UserRemoteDataSource(
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(snakeCaseGson))
                .build()
                .create(UserService::class.java),
        ),
    )

fun main(args: Array<String>) {
    // The velrerix.api.url system property overrides the local default.
    val repository = createUserRepository(System.getProperty("velrerix.api.url", "http://localhost:8000/"))
    runBlocking {
        // A missing token after push-token sends an empty string, and any other command prints
        // usage.
        when (args.firstOrNull()) {
            "push-token" ->
                PushTokenUseCase(repository).sendPushToken(args.getOrElse(1) { "" }).collect { println("Push token sent") }
            "update-user" -> UpdateUserUseCase(repository).updateUser().collect { println(it) }
            "current-user" -> println(CurrentUserInfoMapper().createCurrentUserInfo())
            else -> println("Usage: push-token [TOKEN] | update-user | current-user")
        }
    }
    // OkHttp's threads would keep the JVM alive for a minute.
    exitProcess(0)
}
