/*
 * Builds a Date from epoch milliseconds; @JvmStatic exposes it to Java as a static method.
 */
package utils

import java.util.Date

object DateUtils2 {
    @JvmStatic
    fun fromMillis(millis: Long): Date {
        return Date(millis)
    }
}
