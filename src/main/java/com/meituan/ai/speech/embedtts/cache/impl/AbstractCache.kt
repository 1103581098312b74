/*
 * Turns a synthesis task into per-segment TtsTask requests sent through one DefaultTaskDispatcher
 * per task. It forwards their failure, data and start callbacks to abstract hooks that subclasses
 * fill in, along with post, which chooses where the setup runs. Each dispatcher is kept so
 * cancelAll can release them.
 */
package com.meituan.ai.speech.embedtts.cache.impl

import com.meituan.ai.speech.embedtts.SynthesisTask
import com.meituan.ai.speech.embedtts.cache.CacheListener
import com.meituan.ai.speech.embedtts.cache.CacheWriter
import com.meituan.ai.speech.embedtts.data.TaskCallback
import com.meituan.ai.speech.embedtts.data.TtsTask
import com.meituan.ai.speech.embedtts.data.impl.DefaultTaskDispatcher

abstract class AbstractCache : CacheWriter {
    var listener: CacheListener? = null

    private val fetcherList: MutableList<DefaultTaskDispatcher> by lazy { ArrayList() }

    override fun enqueue(task: SynthesisTask) {
        // Setup runs inside post, so creating, dispatching and recording happen wherever and
        // whenever the subclass runs the runnable.
        post(Runnable {
            val dispatcher = DefaultTaskDispatcher()
            for (text in task.texts) {
                val ttsTask = TtsTask()
                ttsTask.appKey = task.appKey
                ttsTask.segmentId = task.taskId
                ttsTask.text = text
                ttsTask.config = task.config
                // Each callback passes task.segmentId, which is set above to the parent task's
                // taskId. onData and onComplete also pass the text's id and sequence to locate the
                // piece.
                ttsTask.cacheCallback = object : TaskCallback {
                    override fun onTaskFailed(
                        task: TtsTask,
                        code: Int,
                        message: String?
                    ) {
                        this@AbstractCache.onError(
                            task.segmentId,
                            code,
                            message
                        )
                    }

                    override fun onTaskData(
                        task: TtsTask,
                        data: ByteArray
                    ) {
                        this@AbstractCache.onData(
                            task.segmentId,
                            task.text.id,
                            task.text.sequence,
                            data
                        )
                    }

                    override fun onTaskStart(task: TtsTask) {
                        this@AbstractCache.onComplete(
                            task.segmentId,
                            task.text.id,
                            task.text.sequence
                        )
                    }

                }
                dispatcher.dispatch(ttsTask)
            }
            // A dispatcher is recorded only after every segment has been dispatched, and an empty
            // texts list still adds one.
            fetcherList.add(dispatcher)

        })
    }

    fun cancelAll() {
        // The list is emptied afterwards, so each dispatcher is released once.
        for (requester in fetcherList) {
            requester.release()
        }
        fetcherList.clear()
    }

    /**
     * Runs the setup from enqueue; the subclass picks the thread or queue.
     */
    abstract fun post(runnable: Runnable)

    abstract fun onComplete(
        segmentId: String,
        textId: String,
        sequence: Int
    )

    abstract fun onError(
        segmentId: String,
        code: Int,
        message: String?
    )

    abstract fun onData(
        segmentId: String,
        textId: String,
        sequence: Int,
        data: ByteArray
    )
}
