/*
 * Holds the synthesis parameters for voice, speed, volume, sample rate, bit width, fixed text and
 * audio formats, cache time and streaming. The voice, speed and volume setters throw
 * RuntimeException on bad input, so a rejected assignment keeps the previous value.
 */
package com.meituan.ai.speech.embedtts

import android.support.annotation.Keep
import com.meituan.ai.speech.embedtts.constant.TTSSettings
import java.util.Arrays

@Keep
class TTSConfig {

    /**
     * 默认的发音人
     */
    var voiceName: String = "xiaoqi"
        set(value) {
            // The default is written straight to the backing field, so only later assignments are
            // checked against TTSSettings.
            if (TTSSettings.checkVoiceNameValid(value)) {
                field = value
            } else {
                throw RuntimeException(
                    "只支持限定的发音人:"
                            + Arrays.toString(TTSSettings.supportVoiceNameList())
                )
            }
        }

    /**
     * 语速[0,100]
     */
    var speed: Int = 50
        set(value) {
            // The range is inclusive: 0 and 100 are stored, while -1 or 101 throws.
            if (value in 0..100) {
                field = value
            } else {
                throw RuntimeException("语速取值范围在0-100")
            }
        }

    /**
     * 音量[0,100]
     */
    var volume: Int = 50
        set(value) {
            if (value in 0..100) {
                field = value
            } else {
                throw RuntimeException("音量取值范围在0-100")
            }
        }

    /**
     * 采样率
     */
    var sampleRate: Int = 16000

    /**
     * 位宽
     */
    var bits: Int = 16

    /**
     * 合成数据格式
     */
    val textFormat: String = "text"

    /**
     * 合成音频格式
     */
    val outputAudioFormat: String = "pcm"

    /**
     * 缓冲阈值
     */
    var cacheTime: Int = 500

    /**
     * 是否流式合成
     */
    var isStream = true

    /**
     * cacheTime and isStream are not printed.
     */
    override fun toString(): String {
        return """
            -----------配置信息-------------------
            发音人=$voiceName
            语速=$speed
            音量=$volume
            采样率=$sampleRate
            位宽=$bits
            合成数据格式=$textFormat
            合成语音格式=$outputAudioFormat
            -----------END-------------------
        """.trimIndent()
    }
}
