/*
 * Reads settings from a Java properties file whose path comes from velrerix.preferences, and
 * decodes the stored person as snake_case JSON.
 */
package br.com.velrerix.data.local

import br.com.velrerix.data.network.util.snakeCaseGson
import br.com.velrerix.models.BasicUserPerson
import java.io.File
import java.util.Properties

// The app's stored preferences, read anew on each call.
class PreferencesManager private constructor() {
    fun getString(key: String): String? {
        val file = File(System.getProperty("velrerix.preferences", "preferences.properties"))
        // A missing file or an absent key gives null, not an exception.
        return if (file.isFile) Properties().apply { file.reader().use(::load) }.getProperty(key) else null
    }

    fun getBasicUserPerson(): BasicUserPerson? =
        getString("BASIC_USER_PERSON")?.let { snakeCaseGson.fromJson(it, BasicUserPerson::class.java) }

    companion object {
        /**
         * A single eagerly created instance, since the constructor is private.
         */
        private val instance = PreferencesManager()

        fun getInstance() = instance
    }
}
