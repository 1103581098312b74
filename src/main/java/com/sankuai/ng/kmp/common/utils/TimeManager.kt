package com.sankuai.ng.kmp.common.utils

import com.sankuai.ng.common.time.TimeManager2
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Server-corrected clock of the shared logic. The JVM side reads the app's time service
 * (TimeManager2), so shared code sees the same synced time as the Java screens.
 */
object TimeManager {

    /** Current synced time in milliseconds. */
    @get:JvmName("currentTimeValue")
    val currentTime: Long
        get() = getCurrentTime()

    @JvmStatic
    fun getCurrentTime(): Long = TimeManager2.getInstance().now()

    /** Formats [time] (milliseconds) with a SimpleDateFormat [pattern] in the device time zone. */
    @JvmStatic
    fun formatTime(time: Long, pattern: String): String = SimpleDateFormat(pattern).format(Date(time))
}
