package com.meituan.ai.speech.embedtts.custom

import android.support.annotation.Keep

/**
 * Kept together with the selected members below, so these callback names stay the same when the
 * code is shrunk and renamed.
 */
@Keep
interface ICustomEmbedTtsCallback {

    fun onPlayReady()

    fun onPlayStart()

    fun onPlayFailed(code: Int, message: String)

    fun onPlayStop()

    fun onPlayEnd()

    @Keep
    fun onEngineSynthesiseStart()

    @Keep
    fun onEngineSynthesiseComplete(success: Boolean)

    @Keep
    fun onEngineInitComplete(success: Boolean, engineVersion: String)

    /**
     * @param segmentId  多条合成中的段落id;
     * @param status     整个片段合成结果
     * @param voiceData  整段合成音频结果
     */
    fun onSynthesiseSuccess(segmentId: String, status: Int, voiceData: ByteArray)

    fun onPlayBuffer()

    /**
     * @param segmentId  多条合成中的段落id;
     * @param code       合成错误码;
     * @param message    合成错误消息
     */
    fun onSynthesiseFailed(segmentId: String, code: Int, message: String)

    /**
     * Fed by DefaultTaskDispatcher with non-null data; pkgIndex counts from 0 within one
     * synthesis.
     */
    fun onReceivedSynthesisedData(voiceData: ByteArray?, pkgIndex: Int)
}
