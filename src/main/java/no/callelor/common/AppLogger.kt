/*
 * Prints the tag, a colon and the message as one line on standard output.
 */
package no.callelor.common

object AppLogger {
    fun log(tag: String, message: String) {
        println("$tag: $message")
    }
}
