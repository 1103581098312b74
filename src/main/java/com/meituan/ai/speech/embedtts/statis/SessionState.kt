package com.meituan.ai.speech.embedtts.statis

/**
 * The values every statistics event of the speech SDK carries: the app key and keys of the current
 * session, its ids and the engine version. Java callers use [StatisUtils].
 */
object SessionState {
    @Volatile
    var appKey: String = ""

    @Volatile
    var secretKey: String = ""

    @Volatile
    var authSecretKey: String = ""

    @Volatile
    var sessionId: String = ""

    @Volatile
    var segmentId: String = ""

    @Volatile
    var uuid: String = ""

    @Volatile
    var engineVersion: String = ""

    object StatisUtils {
        @JvmStatic
        fun getAppKey(): String = appKey

        @JvmStatic
        fun setAppKey(value: String?) {
            appKey = value ?: ""
        }

        @JvmStatic
        fun setSecretKey(value: String?) {
            secretKey = value ?: ""
        }

        @JvmStatic
        fun setAuthSecretKey(value: String?) {
            authSecretKey = value ?: ""
        }

        @JvmStatic
        fun getSessionId(): String = sessionId

        /** A new session also names the segment being spoken. */
        @JvmStatic
        fun setSessionId(value: String?) {
            sessionId = value ?: ""
            segmentId = sessionId
        }

        @JvmStatic
        fun getSegmentId(): String = segmentId

        @JvmStatic
        fun getUuid(): String = uuid

        @JvmStatic
        fun setUuid(value: String?) {
            uuid = value ?: ""
        }

        @JvmStatic
        fun setEngineVersion(value: String?) {
            engineVersion = value ?: ""
        }
    }
}
