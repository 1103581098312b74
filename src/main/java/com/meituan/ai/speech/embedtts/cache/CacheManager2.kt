/*
 * Contract for a cache that is set up from a synthesis task, takes audio bytes keyed by segment id
 * through blocking or asynchronous writes that each return an Int, and reports outcomes to a
 * CacheListener.
 */
package com.meituan.ai.speech.embedtts.cache

import com.meituan.ai.speech.embedtts.SynthesisTask

interface CacheManager2 {

    /**
     * 准备好合成参数
     */
    fun prepare(task: SynthesisTask)

    /**
     * 异步写入
     */
    fun writeAsync(
        segmentId: String,
        data: ByteArray
    ): Int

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


    /**
     * 取消写入
     */
    fun cancel(task: SynthesisTask)

    /**
     * 当前缓存是否可用
     */
    fun isEnabled(): Boolean

    /**
     * 设置监听
     */
    fun setListener(listener: CacheListener)

    /**
     * 释放资源
     */
    fun release()

}
