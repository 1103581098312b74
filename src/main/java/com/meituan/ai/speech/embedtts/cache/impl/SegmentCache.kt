/*
 * Buffers synthesized audio for each task in ordered chunks and lets a reader pull it out as one
 * byte stream. prepare builds a SegmentState with one CacheItem per text and enqueues the task.
 * onData and onComplete then fill chunks and change their stage codes in size. flushPending moves
 * chunk bytes into outputData in chunk order, and tryNotifyReady calls listener.onFinish once
 * enough unread bytes are buffered. write copies unread bytes out and advances readPosition. Work
 * on each segment is synchronized on its SegmentState, and clear shuts down the five-thread pool
 * that post uses.
 */
package com.meituan.ai.speech.embedtts.cache.impl

import com.meituan.ai.speech.embedtts.SynthesisTask
import com.meituan.ai.speech.embedtts.cache.CacheItem
import java.util.LinkedList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

class SegmentCache : AbstractCache() {

    private val executor = Executors.newFixedThreadPool(5)

    /**
     * Keys are task ids; an entry leaves the map when write finds it drained and finished, or when
     * clear runs.
     */
    private val segments = HashMap<String, SegmentState>()

    override fun post(runnable: Runnable) {
        executor.submit(runnable)
    }

    override fun clear() {
        executor.shutdown()
        segments.clear()
        cancelAll()
    }

    override fun onComplete(segmentId: String, textId: String, index: Int) {
        // Adds no bytes; it only sets stage 12, which flushPending moves to output once the
        // previous chunk has reached 13.
        val segmentState = segments[segmentId] ?: return
        synchronized(segmentState) {
            if (index < segmentState.chunks.size) {
                segmentState.chunks[index].size = 12
                flushPending(segmentId)
                tryNotifyReady(segmentId)
            }
        }
    }

    override fun write(segmentId: String, buffer: ByteArray): Int {
        // -2 means the id is unknown or the segment has already ended.
        val segmentState = segments[segmentId] ?: return -2
        synchronized(segmentState) {
        if (segmentState.task.taskId != segmentId) {
            return -3
        }
        // Unread is bytes appended minus bytes consumed; with outputData at 1000 and readPosition
        // at 600 it is 400.
        val unread = segmentState.outputData.size - segmentState.readPosition.get()
        if (unread <= 0) {
            if (unread == 0) {
                // When no bytes are left, a finished segment is set to state 6 and removed, and -2
                // marks the end.
                if (segmentState.finished) {
                    segmentState.state = 6
                    segments.remove(segmentId)
                    return -2
                }

                // Clearing ready makes flushPending hold chunk bytes back again until they reach
                // cacheThreshold, and -1 tells the caller to wait.
                segmentState.state = 3
                segmentState.ready = false
                return -1
            } else {
                throw RuntimeException("位置计算错误")
            }
        }

        // The first read after onFinish moves state 4 to 5; any other state returns -2 even when
        // data is waiting.
        if (segmentState.state == 4) {
            segmentState.state = 5
        }

        if (segmentState.state == 5) {
            // With 400 unread bytes and a 256-byte buffer, this copies 256, moves readPosition
            // from 600 to 856 and returns 256; the next call copies the remaining 144.
            val size = Math.min(unread, buffer.size)
            for (i in 0 until size) {
                buffer[i] = segmentState.outputData[segmentState.readPosition.get() + i]
            }
            segmentState.readPosition.set(segmentState.readPosition.get() + size)
            return size
        } else {
            return -2
        }
        }
    }

    override fun onData(segmentId: String, textId: String, index: Int, data: ByteArray) {
        val segmentState = segments[segmentId] ?: return
        synchronized(segmentState) {
            if (index < segmentState.chunks.size) {
                // Bytes add up inside the chunk until flushPending moves them out, and stage 11 is
                // set even after an earlier onComplete.
                segmentState.chunks[index].audioData.addAll(data.toList())
                segmentState.chunks[index].size = 11
                flushPending(segmentId)
                tryNotifyReady(segmentId)
            }
        }
    }

    /**
     * Called with the segment lock held. State 2, set by prepare, reaches onFinish as buffering
     * true, and state 3, set when the reader drained the data, as false.
     */
    private fun tryNotifyReady(segmentId: String) {
        val state = segments[segmentId] ?: return

        // Notify once enough data is buffered or the last chunk has been flushed
        if (state.state == 3 || state.state == 2) {
            val buffering = state.state == 2
            if (!state.finished) {
                val data = state.outputData.size - state.readPosition.get()
                // If cacheThreshold is 3200, notification waits until at least 3200 bytes are
                // unread, unless the segment is finished.
                if (data >= state.task.cacheThreshold) {
                    state.state = 4
                    listener?.onFinish(state.task, buffering)
                }
            } else {
                state.state = 4
                listener?.onFinish(state.task, buffering)
            }
        }
    }

    /**
     * Walks the chunks in order. It skips chunks at 13, flushes a chunk at 12 only when the one
     * before it is at 13, moves bytes from the first chunk at 11 and stops there, and stops at the
     * first chunk at 10.
     */
    private fun flushPending(segmentId: String) {
        val segmentState = segments[segmentId] ?: return
        synchronized(segmentState) {
            for (i in 0 until segmentState.chunks.size) {
                if (segmentState.chunks[i].size == 13) {
                    continue
                }
                if (segmentState.chunks[i].size == 12) {
                    // A completed chunk is flushed only after the chunk before it has been flushed
                    if (i == 0 || (i > 0 && segmentState.chunks[i - 1].size == 13)) {
                        flushChunk(segmentId, i)
                    }
                    continue
                }
                if (segmentState.chunks[i].size == 11) {
                    // Once ready is set, each arrival is moved out at once, whatever its size.
                    if (segmentState.ready) {
                        segmentState.outputData.addAll(segmentState.chunks[i].audioData)
                        segmentState.chunks[i].audioData.clear()
                    } else {
                        val remain = segmentState.outputData.size - segmentState.readPosition.get()
                        // With a threshold of 3200 and 1000 unread bytes, a 2400-byte chunk
                        // reaches 3400, so it is released; a 2000-byte chunk stays where it is.
                        if (segmentState.chunks[i].audioData.size + remain >= segmentState.task.cacheThreshold) {
                            segmentState.ready = true
                            segmentState.outputData.addAll(segmentState.chunks[i].audioData)
                            segmentState.chunks[i].audioData.clear()
                        }
                    }
                    break
                }
                if (segmentState.chunks[i].size == 10) {
                    break
                }
            }

            // A task with no texts leaves chunks empty, so this lookup throws
            // IndexOutOfBoundsException.
            if (segmentState.chunks[segmentState.chunks.size - 1].size == 13) {
                segmentState.finished = true
            }
        }
    }

    private fun flushChunk(segmentId: String, index: Int) {
        // Callers hold the segment lock; the chunk's bytes move to output and the chunk is marked
        // 13.
        val state = segments[segmentId] ?: return
        state.outputData.addAll(state.chunks[index].audioData)
        state.chunks[index].audioData.clear()
        state.chunks[index].size = 13
    }

    /**
     * Registers the task under its taskId, replacing any earlier entry with that id, with every
     * chunk at stage 10 and the state at 2 before enqueue runs.
     */
    override fun prepare(task: SynthesisTask) {
        val state = SegmentState()
        state.task = task
        for (i in 0 until task.texts.size) {
            val item = CacheItem()
            item.segmentId = task.taskId
            item.textId = task.texts[i].id
            item.sequence = task.texts[i].sequence
            item.text = task.texts[i]
            item.size = 10
            state.chunks.add(item)
        }
        state.state = 2
        segments[task.taskId] = state
        enqueue(task)
    }

    override fun onError(segmentId: String, index: Int, message: String?) {
        // Only forwards the error to the listener; chunk and segment state stay as they are.
        val state = segments[segmentId] ?: return
        listener?.onError(state.task, index, message)
    }

    /**
     * state starts at 1 until prepare sets it to 2. readPosition indexes into outputData, and the
     * shown code only appends to outputData and never trims it.
     */
    class SegmentState {

        lateinit var task: SynthesisTask
        var ready = false
        var finished = false
        val chunks = LinkedList<CacheItem>()
        var state = 1
        val outputData = ArrayList<Byte>()
        var readPosition = AtomicInteger()

    }
}
