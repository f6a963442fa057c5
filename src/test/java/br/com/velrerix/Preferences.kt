/*
 * Test helper: writes lines to a temporary properties file and points velrerix.preferences at it.
 */
package br.com.velrerix

import java.io.File

fun storePreferences(vararg lines: String) {
    val file = File.createTempFile("preferences", ".properties")
    file.deleteOnExit()
    file.writeText(lines.joinToString("\n"))
    System.setProperty("velrerix.preferences", file.path)
}
