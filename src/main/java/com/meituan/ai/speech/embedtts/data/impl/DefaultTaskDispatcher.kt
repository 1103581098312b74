/*
 * Runs each TtsTask on a new thread against the offline engine held by TTSManager. If the engine
 * reports it is initialized, the worker takes a lock shared by all instances, binds a new engine
 * callback that captures this task, logs the start and asks TTSManager to synthesize the text.
 * Otherwise it fails the task at once. The bound callback passes each audio chunk to the task's
 * TaskCallback and to TTSManager's customCallback, signals completion or failure back to the task,
 * and sends statistics.
 */
package com.meituan.ai.speech.embedtts.data.impl

import com.meituan.ai.speech.embedtts.TTSConfig
import com.meituan.ai.speech.embedtts.TTSManager
import com.meituan.ai.speech.embedtts.data.TaskDispatcher2
import com.meituan.ai.speech.embedtts.data.TtsTask
import com.meituan.ai.speech.embedtts.engine.IEmbedTTSCallback
import com.meituan.ai.speech.embedtts.errorcode.ErrorCode2
import com.meituan.ai.speech.embedtts.log.SpeechStatistics

class DefaultTaskDispatcher : TaskDispatcher2 {

    companion object {
        // Shared by all dispatchers: the engine has one callback, so binding and synthesis run
        // one task at a time.
        private val synthesisLock = Any()
    }

    /**
     * Returns at once. Each call starts its own thread, so tasks dispatched back to back may reach
     * the lock in any order.
     */
    override fun dispatch(task: TtsTask) {
        object : Thread() {
            override fun run() {
                if (TTSManager.getInstance().checkEngineInitStatus()) {
                    synchronized(synthesisLock) {
                        // Binding comes before startSynthesisVoice so that the callback receiving
                        // this text's output refers to this task.
                        bindEngineCallback(task)
                        logSynthesisStart(task.text.content, task.config)
                        TTSManager.getInstance().startSynthesisVoice(task.text.content);
                    }

                } else {
                    task.cacheCallback.onTaskFailed(task, 100500, "离线引擎未初始化");
                }
            }
        }.start();
    }

    private fun bindEngineCallback(task: TtsTask) {
        TTSManager.getInstance().setEmbedTTSCallback(object : IEmbedTTSCallback {
            // Counters for this binding. packetIndex numbers the chunks and dataLength sums their
            // bytes. firstTime holds the first positive time, and -100 means none has been seen
            // yet.
            var packetIndex = -1
            var dataLength = 0
            var firstTime = -100


            override fun failed(code: Int, message: String?) {
                dataLength = 0
                val code2 = ErrorCode2.toErrorCode(code)
                val errorMessage = ErrorCode2.getErrorMessage(code2)
                task.cacheCallback.onTaskFailed(task, code2, errorMessage)
                // After the failure report, the task callback also gets onTaskStart, the same call
                // made when a stream ends normally.
                task.cacheCallback.onTaskStart(task)
                logSynthesisFail(code, message ?: "")
            }

            override fun success(time: Int, data: ByteArray?, rtf: Double, isEnd: Int) {
                // Only the first call with a positive time resets the counters. If no call ever
                // has time > 0, packetIndex stays at its initial -1, so the first chunk is
                // numbered -1.
                if (firstTime == -100 && time > 0) {
                    firstTime = time // recieve first data time
                    packetIndex = 0
                    dataLength = 0
                }

                when {
                    isEnd == 0 -> {
                        if (data != null) {
                            dataLength += data.size
                            //packetIndex == 0 regarded as first data just by eyes
                            task.cacheCallback.onTaskData(task, data)
                            logDataPacket(data.size, packetIndex, time)
                            TTSManager.getInstance().customCallback.onReceivedSynthesisedData(data, packetIndex)
                        }
                        ++packetIndex
                    }

                    isEnd == 1 -> {
                        task.cacheCallback.onTaskStart(task)
                        val headTime = firstTime
                        firstTime = -100
                        // The chunk count is reported negated. After three chunks indexed 0, 1 and
                        // 2, packetIndex is 3 and is sent as -3. Any isEnd value other than 0 or 1
                        // is ignored.
                        packetIndex *= -1
                        logSynthesisSuccess(dataLength, packetIndex, headTime, rtf)
                    }
                }
            }
        })
    }

    private fun logSynthesisStart(text: String, config: TTSConfig) {
        SpeechStatistics.reportEngineStartSynthesis(text, config.voiceName, config.speed, config.volume, 0)
    }

    private fun logDataPacket(size: Int, index: Int, time: Int) {
        //只上报首个有数据包和响应长的数据包
        if (index == 0 || time > 200) {
            // For example, index 0 with time 50 and index 4 with time 250 are reported, while
            // index 4 with time 150 is skipped.
            SpeechStatistics.reportEngineSynthesisData(size, index, time)
        }
    }

    private fun logSynthesisSuccess(size: Int, index: Int, headTime: Int, rtf: Double) {
        SpeechStatistics.reportEngineSynthesisSuccess(size, index, headTime, rtf)
    }

    private fun logSynthesisFail(code: Int, message: String) {
        SpeechStatistics.reportEngineSynthesisFail(code, message)
    }

    override fun release() {
    }
}
