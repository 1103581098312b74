/*
 * Contract for handing a TtsTask to synthesis and releasing resources.
 */
package com.meituan.ai.speech.embedtts.data

interface TaskDispatcher2 {

    /**
     * 分配任务
     */
    fun dispatch(task: TtsTask)

    /**
     * 释放资源
     */
    fun release()
}
