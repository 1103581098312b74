/*
 * Gates Android logging behind one global level. setLogLevel stores it, and d, w and e each write
 * only when currentLevel reaches their threshold. Tags are wrapped in brackets.
 */
package com.meituan.ai.speech.embedtts.log

import android.support.annotation.Keep
import android.util.Log

@Keep
object SPLog {

    const val LOG_BASE = ""

    const val LEVEL_NONE = 0

    const val LEVEL_ERROR = 1

    const val LEVEL_WARN = 2

    const val LEVEL_DEBUG = 3

    var currentLevel = LEVEL_NONE

    fun setLogLevel(level: Int) {
        // Out-of-range values switch logging off; for example, 5 or -1 become LEVEL_NONE.
        currentLevel = if (level > LEVEL_DEBUG || level < LEVEL_NONE) LEVEL_NONE else level
    }

    fun d(tag: String, content: String) {
        if (currentLevel == LEVEL_DEBUG) {
            Log.d("[$tag]", content)
        }
    }

    fun w(tag: String, content: String) {
        if (currentLevel > LEVEL_ERROR) {
            Log.w("[$tag]", content)
        }
    }

    fun e(tag: String, content: String) {
        if (currentLevel > LEVEL_NONE) {
            Log.e("[$tag]", content)
        }
    }
}
