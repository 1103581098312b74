/*
 * Turns SDK lifecycle steps into analytics click events: manager init, engine init and synthesis,
 * player calls and callbacks, translation and method calls. Each report method builds a new
 * HashMap of labels, filled from its arguments or from SessionState as read at call time, and
 * hands it to sendEvent. sendEvent stamps the SDK version into the map and writes it through the
 * statistics channel named by SERVICE_NAME. The object holds only constants, so reports need no
 * call order, but what they carry depends on SessionState when each is called.
 */
package com.meituan.ai.speech.embedtts.log

import com.meituan.ai.speech.embedtts.TTSConfig
import com.meituan.ai.speech.embedtts.statis.SessionState
import com.meituan.android.common.statistics.StatisticsFacade

object SpeechStatistics {

    // 模块统计前缀(模块标志+日志编号)
    private const val eventTtsPrefix = "b_smartassistant_ai_speech_sdk_tts_"

    // 模块日志编号
    private const val eventInitManager = "${eventTtsPrefix}init_manager_mc"
    /**
     * Every event key is the shared prefix plus a step name, except eventCallMethod, which is
     * written out in full.
     */
    private const val eventEngineInitComplete = "${eventTtsPrefix}engine_callback_init_complete_mc"
    private const val eventEngineSynthesisStart = "${eventTtsPrefix}engine_callback_synthesis_start_mc"
    private const val eventEngineSynthesisComplete = "${eventTtsPrefix}engine_callback_synthesis_complete_mc"
    private const val eventEngineStartSynthesis = "${eventTtsPrefix}engine_start_synthesis_mc"
    private const val eventEngineSynthesisData = "${eventTtsPrefix}engine_synthesis_data_mc"
    private const val eventEngineSynthesisSuccess = "${eventTtsPrefix}engine_synthesis_success_mc"
    private const val eventEngineSynthesisFail = "${eventTtsPrefix}engine_synthesis_fail_mc"
    private const val eventPlayerCallPlay = "${eventTtsPrefix}player_call_play_mc"
    private const val eventPlayerCallStop = "${eventTtsPrefix}player_call_stop_mc"
    private const val eventPlayerCallPause = "${eventTtsPrefix}player_call_pause_mc"
    private const val eventPlayerCallResume = "${eventTtsPrefix}player_call_resume_mc"
    private const val eventPlayerCallbackReady = "${eventTtsPrefix}player_callback_ready_mc"
    private const val eventPlayerCallbackStart = "${eventTtsPrefix}player_callback_start_mc"
    private const val eventPlayerCallbackBuffer = "${eventTtsPrefix}player_callback_buffer_mc"
    private const val eventPlayerCallbackStop = "${eventTtsPrefix}player_callback_stop_mc"
    private const val eventPlayerCallbackDataSynthesised = "${eventTtsPrefix}player_callback_data_synthesised_mc"
    private const val eventPlayerCallbackEnd = "${eventTtsPrefix}player_callback_end_mc"
    private const val eventPlayerCallbackFail = "${eventTtsPrefix}player_callback_fail_mc"
    private const val eventVoiceCallTranslate = "${eventTtsPrefix}voice_call_translate_mc"
    private const val eventVoiceCallbackTranslateSuccess = "${eventTtsPrefix}voice_callback_translate_success_mc"
    private const val eventVoiceCallbackTranslateFail = "${eventTtsPrefix}voice_callback_translate_fail_mc"
    private const val eventCallMethod = "b_smartassistant_ai_speech_sdk_call_method_mc"

    /**
     * Passed as the last argument of every writeClick call, so all events sent from here share it.
     */
    private const val eventTtsEmbed = "c_smartassistant_ai_speech_sdk_tts_embed"

    /**
     * Label keys; each report fills only the subset that matters for its event, and the version
     * key is added by sendEvent for all of them.
     */
    private const val KEY_APP_KEY = "speech_app_key"
    private const val KEY_SECRET_KEY = "speech_secret_key"
    private const val KEY_SESSION_ID = "session_id"
    private const val KEY_SDK_VERSION = "speech_sdk_version"
    private const val KEY_PACKET_INDEX = "sdk_packet_index"
    private const val KEY_PACKET_SIZE = "sdk_packet_size"
    private const val KEY_PACKET_TIME = "sdk_packet_time"
    private const val KEY_ERROR_CODE = "sdk_error_code"
    private const val KEY_ERROR_MSG = "sdk_error_msg"
    private const val KEY_EXTRA = "extra"

    private const val KEY_TTS_TEXT = "sdk_tts_synthesis_text"
    private const val KEY_TTS_VOICE_NAME = "sdk_tts_voice_name"
    private const val KEY_TTS_VOICE_SPEED = "sdk_tts_voice_speed"
    private const val KEY_TTS_VOICE_VOLUME = "sdk_tts_voice_volume"
    private const val KEY_TTS_VOICE_PITCH = "sdk_tts_voice_pitch"
    private const val KEY_TTS_SAMPLE_RATE = "sdk_tts_sample_rate"
    private const val KEY_TTS_BIT_DEPTH = "sdk_tts_bit_depth"
    private const val KEY_TTS_CACHE_SIZE = "sdk_tts_cache_size"
    private const val KEY_TTS_SYNTHESIS_STATUS = "sdk_tts_synthesis_status"

    private const val KEY_TTS_ENGINE_VERSION = "sdk_tts_engine_version"
    private const val KEY_TTS_ENGINE_INIT_RESULT = "sdk_tts_engine_init_result"
    private const val KEY_TTS_ENGINE_SYNTHESIS_RESULT = "sdk_tts_engine_synthesis_result"

    /**
     * Head time and RTF labels are filled only by reportEngineSynthesisSuccess.
     */
    private const val KEY_TTS_ENGINE_HEAD_TIME = "sdk_tts_engine_synthesis_head_time"
    private const val KEY_TTS_ENGINE_RTF = "sdk_tts_engine_synthesis_rtf"

    // 模块标志
    private const val SERVICE_NAME = "smartassistant"

    /**
     * 发送统计日志
     *
     * @param key 事件的key
     * @param labs 事件的内容
     */
    private fun sendEvent(key: String, labs: MutableMap<String, Any>) {
        // Writes into the caller's map and overwrites any version value already there. Every
        // report passes its own new HashMap, so no two events share a map.
        labs[KEY_SDK_VERSION] = "1.1.10.2"
        // When the channel is null, the event is dropped without notice.
        StatisticsFacade.getChannel(SERVICE_NAME)?.writeClick("", key, labs, eventTtsEmbed)
    }

    @JvmStatic
    fun reportInitManager(appKey: String?, secretKey: String?, voiceName: String) {
        // Unlike most reports, this one takes the app key as an argument rather than from
        // SessionState; a null key is sent as an empty string.
        val labs = HashMap<String, Any>()
        labs[KEY_APP_KEY] = appKey ?: ""
        // 只记录是否传入了密钥，不上报密钥本身
        labs[KEY_SECRET_KEY] = if (secretKey.isNullOrEmpty()) "" else "***"
        labs[KEY_TTS_VOICE_NAME] = voiceName
        sendEvent(eventInitManager, labs)
    }

    @JvmStatic
    fun reportEngineInitComplete(success: Boolean, version: String?) {
        val labs = HashMap<String, Any>()
        // Read from SessionState at call time, so this carries whatever app key the session holds
        // when the engine reports.
        labs[KEY_APP_KEY] = SessionState.appKey
        labs[KEY_TTS_ENGINE_VERSION] = version ?: ""
        // Booleans are sent as 1 or 0, here and in reportEngineSynthesisComplete.
        labs[KEY_TTS_ENGINE_INIT_RESULT] = if (success) 1 else 0
        sendEvent(eventEngineInitComplete, labs)
    }

    @JvmStatic
    fun reportEngineSynthesisStart() {
        val labs = HashMap<String, Any>()
        labs[KEY_APP_KEY] = SessionState.appKey
        // Carries only the app key and session id: no text or config, unlike
        // reportEngineStartSynthesis.
        labs[KEY_SESSION_ID] = SessionState.sessionId
        sendEvent(eventEngineSynthesisStart, labs)
    }

    @JvmStatic
    fun reportEngineSynthesisComplete(hasData: Boolean) {
        val labs = HashMap<String, Any>()
        labs[KEY_APP_KEY] = SessionState.appKey
        labs[KEY_SESSION_ID] = SessionState.sessionId
        labs[KEY_TTS_ENGINE_SYNTHESIS_RESULT] = if (hasData) 1 else 0
        sendEvent(eventEngineSynthesisComplete, labs)
    }

    @JvmStatic
    fun reportEngineStartSynthesis(text: String, voiceName: String, voiceSpeed: Int, voiceVolume: Int, voicePitch: Int) {
        // DefaultTaskDispatcher calls this before each synthesis request and always passes 0 as
        // the pitch; the full segment text goes into the label.
        val labs = HashMap<String, Any>()
        labs[KEY_APP_KEY] = SessionState.appKey
        labs[KEY_SESSION_ID] = SessionState.sessionId
        labs[KEY_TTS_ENGINE_VERSION] = SessionState.engineVersion
        labs[KEY_TTS_TEXT] = text
        labs[KEY_TTS_VOICE_NAME] = voiceName
        labs[KEY_TTS_VOICE_SPEED] = voiceSpeed
        labs[KEY_TTS_VOICE_VOLUME] = voiceVolume
        labs[KEY_TTS_VOICE_PITCH] = voicePitch
        sendEvent(eventEngineStartSynthesis, labs)
    }

    @JvmStatic
    fun reportEngineSynthesisData(dataSize: Int, packetIndex: Int, packetCostTime: Int) {
        // DefaultTaskDispatcher calls this only for the first chunk or for slow chunks, so the
        // indices received across events may skip values.
        val labs = HashMap<String, Any>()
        labs[KEY_APP_KEY] = SessionState.appKey
        labs[KEY_SESSION_ID] = SessionState.sessionId
        labs[KEY_TTS_ENGINE_VERSION] = SessionState.engineVersion
        labs[KEY_PACKET_INDEX] = packetIndex
        labs[KEY_PACKET_TIME] = packetCostTime
        labs[KEY_PACKET_SIZE] = dataSize
        sendEvent(eventEngineSynthesisData, labs)
    }

    @JvmStatic
    fun reportEngineSynthesisSuccess(dataSize: Int, packetIndex: Int, headTime: Int, rtf: Double) {
        // From DefaultTaskDispatcher, packetIndex arrives negated (three chunks give -3) and
        // dataSize is the byte total of the whole stream.
        val labs = HashMap<String, Any>()
        labs[KEY_APP_KEY] = SessionState.appKey
        labs[KEY_SESSION_ID] = SessionState.sessionId
        labs[KEY_TTS_ENGINE_VERSION] = SessionState.engineVersion
        labs[KEY_PACKET_SIZE] = dataSize
        labs[KEY_PACKET_INDEX] = packetIndex
        labs[KEY_TTS_ENGINE_HEAD_TIME] = headTime
        labs[KEY_TTS_ENGINE_RTF] = rtf
        sendEvent(eventEngineSynthesisSuccess, labs)
    }

    @JvmStatic
    fun reportEngineSynthesisFail(errorCode: Int, errorMessage: String) {
        // When called from DefaultTaskDispatcher, errorCode is the engine's raw code rather than
        // the ErrorCode2 value the task callback receives, and a null engine message arrives as an
        // empty string.
        val labs = HashMap<String, Any>()
        labs[KEY_APP_KEY] = SessionState.appKey
        labs[KEY_SESSION_ID] = SessionState.sessionId
        labs[KEY_TTS_ENGINE_VERSION] = SessionState.engineVersion
        labs[KEY_ERROR_CODE] = errorCode
        labs[KEY_ERROR_MSG] = errorMessage
        sendEvent(eventEngineSynthesisFail, labs)
    }

    @JvmStatic
    fun reportPlayerCallPlay(appKey: String?, sessionId: String?, text: String?, config: TTSConfig) {
        // Takes the app key and session id as arguments instead of SessionState, and records six
        // TTSConfig fields. Null strings become empty strings.
        val labs = HashMap<String, Any>()
        labs[KEY_APP_KEY] = appKey ?: ""
        labs[KEY_SESSION_ID] = sessionId ?: ""
        labs[KEY_TTS_TEXT] = text ?: ""
        labs[KEY_TTS_VOICE_NAME] = config.voiceName
        labs[KEY_TTS_VOICE_SPEED] = config.speed
        labs[KEY_TTS_VOICE_VOLUME] = config.volume
        labs[KEY_TTS_SAMPLE_RATE] = config.sampleRate
        labs[KEY_TTS_BIT_DEPTH] = config.bits
        labs[KEY_TTS_CACHE_SIZE] = config.cacheTime
        sendEvent(eventPlayerCallPlay, labs)
    }

    @JvmStatic
    fun reportPlayerCallResume() {
        // This and the other parameterless player reports send only the app key and session id,
        // both read from SessionState at call time.
        val labs = HashMap<String, Any>()
        labs[KEY_APP_KEY] = SessionState.appKey
        labs[KEY_SESSION_ID] = SessionState.sessionId
        sendEvent(eventPlayerCallResume, labs)
    }

    @JvmStatic
    fun reportPlayerCallPause() {
        val labs = HashMap<String, Any>()
        labs[KEY_APP_KEY] = SessionState.appKey
        labs[KEY_SESSION_ID] = SessionState.sessionId
        sendEvent(eventPlayerCallPause, labs)
    }

    @JvmStatic
    fun reportPlayerCallStop() {
        val labs = HashMap<String, Any>()
        labs[KEY_APP_KEY] = SessionState.appKey
        labs[KEY_SESSION_ID] = SessionState.sessionId
        sendEvent(eventPlayerCallStop, labs)
    }

    @JvmStatic
    fun reportPlayerCallbackReady() {
        val labs = HashMap<String, Any>()
        labs[KEY_APP_KEY] = SessionState.appKey
        labs[KEY_SESSION_ID] = SessionState.sessionId
        sendEvent(eventPlayerCallbackReady, labs)
    }

    @JvmStatic
    fun reportPlayerCallbackStart() {
        val labs = HashMap<String, Any>()
        labs[KEY_APP_KEY] = SessionState.appKey
        labs[KEY_SESSION_ID] = SessionState.sessionId
        sendEvent(eventPlayerCallbackStart, labs)
    }

    @JvmStatic
    fun reportPlayerCallbackBuffer() {
        val labs = HashMap<String, Any>()
        labs[KEY_APP_KEY] = SessionState.appKey
        labs[KEY_SESSION_ID] = SessionState.sessionId
        sendEvent(eventPlayerCallbackBuffer, labs)
    }

    @JvmStatic
    fun reportPlayerCallbackDataSynthesised(dataSize: Int, packetIndex: Int) {
        // Uses the same packet labels as reportEngineSynthesisData, but without engine version or
        // packet time.
        val labs = HashMap<String, Any>()
        labs[KEY_APP_KEY] = SessionState.appKey
        labs[KEY_SESSION_ID] = SessionState.sessionId
        labs[KEY_PACKET_SIZE] = dataSize
        labs[KEY_PACKET_INDEX] = packetIndex
        sendEvent(eventPlayerCallbackDataSynthesised, labs)
    }

    @JvmStatic
    fun reportPlayerCallbackStop() {
        val labs = HashMap<String, Any>()
        labs[KEY_APP_KEY] = SessionState.appKey
        labs[KEY_SESSION_ID] = SessionState.sessionId
        sendEvent(eventPlayerCallbackStop, labs)
    }

    @JvmStatic
    fun reportPlayerCallbackEnd() {
        val labs = HashMap<String, Any>()
        labs[KEY_APP_KEY] = SessionState.appKey
        labs[KEY_SESSION_ID] = SessionState.sessionId
        sendEvent(eventPlayerCallbackEnd, labs)
    }

    @JvmStatic
    fun reportPlayerCallbackFail(errorCode: Int, errorMessage: String?) {
        val labs = HashMap<String, Any>()
        labs[KEY_APP_KEY] = SessionState.appKey
        labs[KEY_SESSION_ID] = SessionState.sessionId
        labs[KEY_ERROR_CODE] = errorCode
        // A null message is sent as an empty string so the map never holds null.
        labs[KEY_ERROR_MSG] = errorMessage ?: ""
        sendEvent(eventPlayerCallbackFail, labs)
    }

    @JvmStatic
    fun reportVoiceCallTranslate(appKey: String?, sessionId: String?, text: String?, config: TTSConfig) {
        // Fills the same labels as reportPlayerCallPlay and differs only in the event key.
        val labs = HashMap<String, Any>()
        labs[KEY_APP_KEY] = appKey ?: ""
        labs[KEY_SESSION_ID] = sessionId ?: ""
        labs[KEY_TTS_TEXT] = text ?: ""
        labs[KEY_TTS_VOICE_NAME] = config.voiceName
        labs[KEY_TTS_VOICE_SPEED] = config.speed
        labs[KEY_TTS_VOICE_VOLUME] = config.volume
        labs[KEY_TTS_SAMPLE_RATE] = config.sampleRate
        labs[KEY_TTS_BIT_DEPTH] = config.bits
        labs[KEY_TTS_CACHE_SIZE] = config.cacheTime
        sendEvent(eventVoiceCallTranslate, labs)
    }

    @JvmStatic
    fun reportVoiceCallbackTranslateSuccess(sessionId: String?, synthesisStatus: Int, dataSize: Int, packetIndex: Int) {
        // The session id comes from the argument and the app key from SessionState;
        // synthesisStatus is passed through unchanged.
        val labs = HashMap<String, Any>()
        labs[KEY_APP_KEY] = SessionState.appKey
        labs[KEY_SESSION_ID] = sessionId ?: ""
        labs[KEY_TTS_SYNTHESIS_STATUS] = synthesisStatus
        labs[KEY_PACKET_SIZE] = dataSize
        labs[KEY_PACKET_INDEX] = packetIndex
        sendEvent(eventVoiceCallbackTranslateSuccess, labs)
    }

    @JvmStatic
    fun reportVoiceCallbackTranslateFail(sessionId: String?, errorCode: Int, errorMessage: String?) {
        val labs = HashMap<String, Any>()
        // Mixes sources like the success report: the session id from the argument and the app key
        // from SessionState, with nulls turned into empty strings.
        labs[KEY_APP_KEY] = SessionState.appKey
        labs[KEY_SESSION_ID] = sessionId ?: ""
        labs[KEY_ERROR_CODE] = errorCode
        labs[KEY_ERROR_MSG] = errorMessage ?: ""
        sendEvent(eventVoiceCallbackTranslateFail, labs)
    }

    @JvmStatic
    fun reportCallMethod(appKey: String?, sessionId: String?, callContent: String?) {
        val labs = HashMap<String, Any>()
        // callContent goes under the extra key, and nulls become empty strings. The event is sent
        // under the prefix-free eventCallMethod key.
        labs[KEY_APP_KEY] = appKey ?: ""
        labs[KEY_SESSION_ID] = sessionId ?: ""
        labs[KEY_EXTRA] = callContent ?: ""
        sendEvent(eventCallMethod, labs)
    }
}
