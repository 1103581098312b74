package com.meituan.ai.speech.embedtts.statis

/**
 * The values the speech statistics attach to every event: the app key and secret of the current
 * caller, the running session (segment) id, the engine version and the device uuid. Set by
 * TTSManager and TTSPlayer, read by SpeechStatistics; unset values are "".
 */
class SessionState {
    companion object StatisUtils {
        @JvmStatic
        var appKey: String = ""

        @JvmStatic
        var secretKey: String = ""

        @JvmStatic
        var authSecretKey: String = ""

        /**
         * The current synthesis segment id, "android_tts_embed_segment_<uuid>_<millis>".
         */
        @JvmStatic
        var sessionId: String = ""

        @JvmStatic
        var engineVersion: String = ""

        @JvmStatic
        var uuid: String = ""

        /**
         * The player reports under the segment the manager started, so this is the session id.
         */
        @JvmStatic
        val segmentId: String
            get() = sessionId
    }
}
