// Stand-in for Anko's AttemptResult (org.jetbrains.anko, not served): what attempt { } returns.
package org.jetbrains.anko

data class AttemptResult<out T>(val value: T?, val error: Throwable?) {
    val isError: Boolean
        get() = error != null
}
