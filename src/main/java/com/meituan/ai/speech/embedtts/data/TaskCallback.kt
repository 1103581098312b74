package com.meituan.ai.speech.embedtts.data

/**
 * 离线合成的缓存数据
 */
interface TaskCallback {

    /**
     * 任务结束
     */
    fun onTaskStart(task: TtsTask)

    /**
     * 任务失败
     */
    fun onTaskFailed(task: TtsTask, code: Int, message: String?)

    /**
     * 任务返回数据
     */
    fun onTaskData(task: TtsTask, data: ByteArray)
}
