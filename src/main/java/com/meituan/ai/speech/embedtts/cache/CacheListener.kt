/*
 * Reports a synthesis task's end, with a start flag, or its failure with a code and a nullable
 * message.
 */
package com.meituan.ai.speech.embedtts.cache

import com.meituan.ai.speech.embedtts.SynthesisTask

interface CacheListener {

    /**
     * 当前合成任务合成结束
     */
    fun onFinish(
        task: SynthesisTask,
        isStart: Boolean
    )

    /**
     * 当前合成任务失败
     */
    fun onError(
        task: SynthesisTask,
        code: Int,
        message: String?
    )
}
