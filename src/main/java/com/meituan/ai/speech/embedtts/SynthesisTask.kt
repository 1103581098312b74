/*
 * Carries one synthesis job: the task id, the split text segments, a buffering threshold, the
 * synthesis config, an enabled flag and an app key.
 */
package com.meituan.ai.speech.embedtts

import com.meituan.ai.speech.embedtts.text.TextSegment

/**
 * 合成音频的任务
 */
class SynthesisTask {

    /**
     * 段落ID
     */
    var taskId: String = ""

    /**
     * 切分后的文本列表
     */
    lateinit var texts: List<TextSegment>

    /**
     * 缓冲最小阈值
     */
    var cacheThreshold: Int = -1

    /**
     * 合成的配置信息
     */
    lateinit var config: TTSConfig

    /**
     * 是否允许缓存启动
     */
    var enabled: Boolean = true

    var appKey: String = ""

    /**
     * Reads texts and config, so calling it before both lateinit fields are set throws.
     */
    override fun toString(): String {
        return """
            --------合成任务------------------
            段落ID=$taskId
            切分后文本数量=${texts.size}
            缓冲最小阈值=$cacheThreshold
            配置=$config
            appKey=$appKey
            -----------------END-------------
        """.trimIndent()
    }
}
