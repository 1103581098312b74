/*
 * Contract for a cache writer that is set up from a synthesis task, queued with it, fed audio
 * bytes per segment id, and cleared.
 */
package com.meituan.ai.speech.embedtts.cache

import com.meituan.ai.speech.embedtts.SynthesisTask

interface CacheWriter {

    /**
     * 准备好合成参数
     */
    fun prepare(task: SynthesisTask)

    /**
     * 开始写入
     */
    fun enqueue(task: SynthesisTask)

    /**
     * 同步写入
     */
    fun write(
        segmentId: String,
        data: ByteArray
    ): Int

    /**
     * 清空数据
     */
    fun clear()
}
