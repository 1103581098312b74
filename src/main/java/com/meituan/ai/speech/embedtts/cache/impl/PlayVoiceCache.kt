/*
 * Buffers synthesized speech for one task at a time, sitting between the synthesis callbacks and a
 * player that pulls bytes. prepare creates one entry per text and starts the task. onData and
 * onComplete fill entries by sequence and call processCache, which moves audio into 1 MiB chunks
 * in text order once the task's cacheThreshold is reached. notifyPlayerIfReady then reports READY
 * through the listener, and the player drains the chunks through write, which returns a byte count
 * or a negative code. clear moves the cache to the CLEARED state, which the callbacks check before
 * touching the buffers.
 */
package com.meituan.ai.speech.embedtts.cache.impl

import com.meituan.ai.speech.embedtts.SynthesisTask
import com.meituan.ai.speech.embedtts.cache.CacheItem
import com.meituan.ai.speech.embedtts.log.SPLog
import java.util.LinkedList
import java.util.concurrent.Executors
import java.util.concurrent.locks.ReentrantReadWriteLock

class PlayVoiceCache : AbstractCache() {
    /**
     * Overall status goes START on prepare, READY once enough audio is buffered, PLAYING on the
     * first successful write, BUFFERING when a read finds too little data, back to READY, and
     * FINISHED when everything has been read; clear sets CLEARED.
     */
    companion object {
        // 缓存整体状态
        private const val STATUS_IDLE = 1
        private const val STATUS_START = 2
        private const val STATUS_BUFFERING = 3
        private const val STATUS_READY = 4
        private const val STATUS_PLAYING = 5
        private const val STATUS_FINISHED = 6
        private const val STATUS_CLEARED = 7

        // 单个缓存条目状态
        private const val ENTRY_WAITING = 10
        /**
         * Entry states are stored in CacheItem.size, not a byte count: WAITING until the first
         * bytes arrive, RECEIVING while data streams in, COMPLETE after onComplete, and WRITTEN
         * once processCache has moved the audio into voiceBuffers.
         */
        private const val ENTRY_RECEIVING = 11
        private const val ENTRY_COMPLETE = 12
        private const val ENTRY_WRITTEN = 13
    }

    private val logTag = "PlayVoiceCache"

    /**
     * Starts as IDLE so that the first prepare is accepted.
     */
    private var status = STATUS_IDLE

    //任务对应的所有缓存
    private val cacheEntries: MutableList<CacheItem> = LinkedList<CacheItem>()

    //语音数据缓存地址：写入用
    private val voiceBuffers: MutableList<MutableList<Byte>> = LinkedList()

    /**
     * Runs the Runnables passed to post on at most five threads; clear shuts it down.
     */
    private val executor = Executors.newFixedThreadPool(5)

    //合成任务
    private var currentTask: SynthesisTask? = null

    //当前写入buffer
    private var currentWriteIndex = 0

    //当前读取buffer中的位置
    private var readPosition = 0

    //最后一条数据返回
    private var fullDataReceived = false

    //缓存达到峰值
    private var cacheFull = false

    //每个buffer的size
    private val chunkSize = 1024 * 1024

    //读写锁
    private val lock = ReentrantReadWriteLock()

    /**
     * Accepts a task only when none is held and status is IDLE or FINISHED; any other call is
     * ignored without a log of the refusal.
     */
    override fun prepare(task: SynthesisTask) {
        SPLog.d(
            logTag,
            "translateToVoices--添加新的合成任务task=" + task
        )
        // 如果已准备好新任务，则添加任务
        if (currentTask == null && (status == STATUS_IDLE || status == STATUS_FINISHED)
        ) {
            currentTask = task
            // 创建新的缓存条目来保存此文本
            for (i in task.texts.indices) {
                val entry = CacheItem()
                entry.segmentId = task.taskId
                entry.textId = task.texts[i].textId
                entry.sequence = task.texts[i].sequence
                entry.text = task.texts[i]
                // Every entry starts WAITING, so processCache stops at it until its first bytes
                // arrive.
                entry.size = ENTRY_WAITING
                cacheEntries.add(entry)
            }
            enqueue(task)
            // START means no READY notice has been sent yet, so notifyPlayerIfReady passes
            // init=true only from this state.
            status = STATUS_START
            fullDataReceived = false
        }
    }

    override fun onData(segmentId: String, textId: String, sequence: Int, data: ByteArray) {
        SPLog.d(
            logTag,
            """[appendCache]获取数据
            segmentId:$segmentId
            textId:$textId
            index:$sequence
            data_size:${data.size}
            """.trimIndent()
        )
        // Callbacks for another task, or callbacks that arrive after clear, are dropped.
        if (currentTask?.taskId == segmentId && status != STATUS_CLEARED) {
            // Locking cacheEntries serialises onData and onComplete, so processCache and
            // notifyPlayerIfReady run for one callback at a time.
            synchronized(cacheEntries) {
                // sequence is used directly as the list index, so it must lie between 0 and the
                // text count minus one; callbacks outside that range are ignored.
                if (sequence in 0..<cacheEntries.size) {
                    try {
                        val item = cacheEntries[sequence]
                        item.audioData.addAll(data.toList())
                        item.size = ENTRY_RECEIVING
                        processCache()
                        notifyPlayerIfReady(sequence)
                    } catch (e: Exception) {
                        SPLog.e(
                            logTag, "appendCache ex=" +
                                    StringBuilder().also { sb ->
                                        sb.append(e.toString() + "\n")
                                        e.stackTrace.forEach { x -> sb.append(x.toString() + "\n") }
                                    }
                        )
                    }
                }

            }
        }

    }

    override fun onComplete(segmentId: String, textId: String, sequence: Int) {
        SPLog.d(
            logTag,
            """[completeCache]获取数据完成
            segmentId:$segmentId
            textId:$textId
            index:$sequence
            """.trimIndent()
        )
        if (currentTask?.taskId == segmentId && status != STATUS_CLEARED) {
            synchronized(cacheEntries) {
                if (sequence in 0..<cacheEntries.size) {
                    try {
                        val item = cacheEntries[sequence]
                        // COMPLETE lets processCache flush the entry's remaining bytes and mark it
                        // WRITTEN, provided every earlier entry is already WRITTEN.
                        item.size = ENTRY_COMPLETE
                        processCache()
                        notifyPlayerIfReady(sequence)
                    } catch (e: Exception) {
                        SPLog.e(
                            logTag, "completeCache ex=" +
                                    StringBuilder().also { sb ->
                                        sb.append(e.toString() + "\n")
                                        e.stackTrace.forEach { x -> sb.append(x.toString() + "\n") }
                                    }
                        )
                    }
                }
            }
        }
    }

    override fun onError(segmentId: String, sequence: Int, errorMessage: String?) {
        // Forwards the error with the current task without matching segmentId; nothing is sent if
        // there is no task or no listener.
        currentTask?.let { listener?.onError(it, sequence, errorMessage) }
    }


    /**
     * Sends the READY notice when playback can start or resume: either every entry has been
     * written, or the readable bytes have reached the task's cacheThreshold.
     */
    private fun notifyPlayerIfReady(index: Int) {
        if (status == STATUS_CLEARED) return
        var size = 0
        try {
            // If bufferedSize throws, size stays 0, which is below any positive threshold.
            size = bufferedSize()
        } catch (e1: Exception) {
        }
        // With no task, min is -1, but the condition below also requires a task, so that fallback
        // never triggers a notice.
        val min = currentTask?.cacheThreshold ?: -1

        SPLog.d(
            logTag, ("检查是否要通知播放器获取数据\n" +
                    "            cache_status=" + (when (status) {
                STATUS_START -> "START"
                STATUS_BUFFERING -> "BUFFERING"
                else -> ""
            }) + "\n" +
                    "            is_last_index=" + (index == cacheEntries.size - 1) + "\n" +
                    "            is_get_full_data=" + fullDataReceived + "\n" +
                    "            is_more_than_min_cache=" + (size.compareTo(min) >= 0) + "\n" +
                    "            ").trimIndent()
        )
        // Example: threshold 32000 while BUFFERING with 40000 bytes readable sets READY and calls
        // onFinish(task, false); with 20000 bytes readable and data still arriving, nothing
        // happens.
        if ((status == STATUS_START || status == STATUS_BUFFERING) && ((
                        fullDataReceived)
                    || (currentTask != null && (size.compareTo(
                min
            ) >= 0)))
        ) {
            val init = status == STATUS_START
            status = STATUS_READY
            // 更新缓存状态并通知播放器交互回调
            currentTask?.let { listener?.onFinish(it, init) }
        }
    }

    /**
     * Walks entries in text order, writing finished entries whole and streaming at most one
     * RECEIVING entry, then sets fullDataReceived once the final entry is WRITTEN.
     */
    private fun processCache() {
        if (status == STATUS_CLEARED) return
        if (currentTask == null) return
        for (i in 0..<cacheEntries.size) {
            // 已写入输出缓冲区的条目直接跳过
            if (cacheEntries.isEmpty()
                    .not() && cacheEntries[i].size == ENTRY_WRITTEN
            ) continue
            if (cacheEntries.isEmpty()
                    .not() && cacheEntries[i].size == ENTRY_COMPLETE
            ) {
                // Keeps playback order: an entry is flushed only when it is first or its
                // predecessor is already WRITTEN, and the loop stops at any earlier unfinished
                // entry.
                if (i == 0 || (i > 0 && cacheEntries.isEmpty()
                        .not() && (cacheEntries[i - 1].size == ENTRY_WRITTEN))
                ) {
                    releaseEntry(i)
                }
                continue
            }
            if (cacheEntries.isEmpty().not() && cacheEntries[i].size == ENTRY_RECEIVING) {
                val cacheItem = cacheEntries[i]

                // Once the threshold has been crossed, each new chunk of a receiving entry goes
                // straight to the output.
                if (cacheFull) {
                    // 写入输出缓冲区
                    writeBytes(cacheItem.audioData)
                    // 写入后清空当前条目数据
                    cacheItem.audioData.clear()
                    break
                }
                var size = 0
                try {
                    size = bufferedSize()
                } catch (e: Exception) {
                }
                val min = currentTask?.cacheThreshold ?: -1
                // Example: threshold 32000, 20000 already buffered and 15000 pending gives 35000,
                // so the pending bytes are written and cacheFull is set; with only 10000 pending
                // they stay in the entry.
                if (size + cacheItem.audioData.size >= min) {
                    cacheFull = true
                    // 写入输出缓冲区
                    writeBytes(cacheItem.audioData)
                    // 写入后清空当前条目数据
                    cacheItem.audioData.clear()
                }
                // Stops at the first RECEIVING entry so that no later entry is written before it.
                break
            }
            if (cacheEntries.isEmpty().not() && cacheEntries[i].size == ENTRY_WAITING) {
                break
            }
        }
        // Marks completion once the last entry has been written, whichever call wrote it.
        if (isLastEntryReady) {
            fullDataReceived = true
        }
    }

    /**
     * Appends bytes under the write lock to the last chunk, opening a new one whenever a chunk
     * fills, so chunks are consumed in the order the audio was written.
     */
    private fun writeBytes(data: List<Byte>) {
        lock.writeLock().lock()
        if (voiceBuffers == null) {
            lock.writeLock().unlock()
            return
        }
        try {
            // currentWriteIndex equals the list size when no chunk is open, for example before the
            // first write.
            if (currentWriteIndex == voiceBuffers.size) {
                voiceBuffers.add(ArrayList(chunkSize + 10))
            }
            var writeBuffer = voiceBuffers[currentWriteIndex]
            if (writeBuffer.size < chunkSize) {
                for (b in data) {
                    writeBuffer.add(b)
                    // Example: 1.5 MiB into an empty list fills chunk 0 with 1048576 bytes, puts
                    // 524288 in chunk 1, and leaves currentWriteIndex at 1.
                    if (writeBuffer.size == chunkSize) {
                        currentWriteIndex++
                        writeBuffer = ArrayList(chunkSize + 10)
                        voiceBuffers.add(writeBuffer)
                    }
                }
            }
        } catch (e: Exception) {
            SPLog.e(
                logTag, "writeVoiceCache ex=" +
                        StringBuilder().also { sb ->
                            sb.append(e.toString() + "\n")
                            e.stackTrace.forEach { x -> sb.append(x.toString() + "\n") }
                        }
            )

        }
        // Unlocking after the catch releases the lock whether or not the copy threw.
        lock.writeLock().unlock()
    }

    /**
     * Flushes a finished entry and marks it WRITTEN, which lets later entries and isLastEntryReady
     * proceed.
     */
    private fun releaseEntry(index: Int) {
        if (status == STATUS_CLEARED) return
        if (cacheEntries.isEmpty()) return
        val cacheItem = cacheEntries[index]
        // 写入输出缓冲区
        writeBytes(cacheItem.audioData)
        // 写入后清空当前条目数据
        cacheItem.audioData.clear()
        // 缓存状态设置为已写入
        cacheItem.size = ENTRY_WRITTEN
    }

    /**
     * Readable bytes are the unread tail of the head chunk, plus full chunks between head and
     * tail, plus the tail chunk. Example: head full with readPosition 100, one middle chunk, tail
     * 500 bytes, currentWriteIndex 2 gives 1048476 + 1048576 + 500.
     */
    private fun bufferedSize(): Int {

        val size = voiceBuffers.size

        // 如果没有缓冲数据，直接返回
        if (size == 0) return 0

        // 计算中间完整缓冲区的数据量
        val completeChunksSize = if (currentWriteIndex > 1) (currentWriteIndex - 1) * chunkSize else 0

        // 计算第一个缓冲区的可读数据量（从 readPosition 到缓冲区末尾）
        val firstChunkRemaining = voiceBuffers[0].size - readPosition

        // 计算正在写入缓冲区的数据量
        val currentChunkSize = if (voiceBuffers.size > 1) voiceBuffers[voiceBuffers.size - 1].size else 0

        // 返回总可读数据量
        return firstChunkRemaining + completeChunksSize + currentChunkSize
    }

    /**
     * Called by the player to copy audio into buffer. It returns the bytes copied, -1 to wait, -2
     * when all audio has been read, and other negative codes for a task mismatch, missing data or
     * failures.
     */
    override fun write(segmentId: String, buffer: ByteArray): Int {
        if (currentTask == null) {
            SPLog.e(logTag, "当前任务为空，停止返回数据")
            return -4
        }
        if (currentTask?.taskId != segmentId) {
            SPLog.e(logTag, "当前任务错误，停止返回数据")
            return -3
        }
        try {
            if (voiceBuffers.isEmpty() || voiceBuffers[0].isEmpty()) {
                SPLog.e(logTag, "当前数据为空")
                return -5
            }
        } catch (e: Exception) {
            val sb = StringBuilder()
            sb.append(e.toString() + "\n")
            e.stackTrace.forEach { x -> sb.append(x.toString() + "\n") }
            SPLog.e(logTag, "当前数据为空：" + sb.toString())
            return -6
        }
        var size = 0
        try {
            size = bufferedSize()
        } catch (e1: Exception) {
        }
        try {
            val isSubFinish = isLastEntryReady

            // Before the final entry is written, a read needs a full buffer's worth; after it is
            // written, any remaining bytes may be returned.
            if ((isSubFinish && size > 0) || (!isSubFinish && size >= buffer.size)) {
                if (status == STATUS_READY) {
                    status = STATUS_PLAYING
                }
                if (status == STATUS_PLAYING) {
                    // 计算实际可读的字节数
                    val bytesToRead = size.coerceAtMost(buffer.size)

                    // 写入播放缓冲区
                    lock.writeLock().lock()
                    var currentBuffer = voiceBuffers[0]
                    for (i in 0..<bytesToRead) {

                        if (readPosition < currentBuffer.size) {
                            buffer[i] = currentBuffer[readPosition]
                            readPosition++
                        } else {

                            // The write lock is reentrant, so this nested lock only raises the
                            // hold count and the matching unlock lowers it.
                            lock.writeLock().lock()
                            // 当前缓冲区已读完，移除并切换到下一个
                            voiceBuffers.removeAt(0)
                            // Removing the head chunk shifts every index down by one, so
                            // currentWriteIndex is shifted with it.
                            currentWriteIndex--
                            readPosition = 0

                            // 如果还有缓冲区，继续读取
                            if (voiceBuffers.size > 0 && voiceBuffers[0].size > 0) {
                                currentBuffer = voiceBuffers[0]
                                buffer[i] = currentBuffer[readPosition]
                                readPosition++
                            }
                            lock.writeLock().unlock()
                            // 如果没有更多缓冲区，结束读取
                            if (voiceBuffers.size == 0) {
                                break
                            }
                        }
                    }
                    lock.writeLock().unlock()
                    SPLog.d(logTag, "输出语音数据，size=$bytesToRead")
                    return bytesToRead
                }
                return -1
            }
            //缓存中数据不够获取
            if (!isSubFinish && size < buffer.size) {
                SPLog.d(logTag, "语音缓冲中数据获取完")
                status = STATUS_BUFFERING
                cacheFull = false
                return -1
            } else if (isSubFinish && size == 0) {
                //全部数据都获取完
                SPLog.d(logTag, "全部数据获取完成")
                // FINISHED is set here, but currentTask stays assigned.
                status = STATUS_FINISHED
                return -2
            } else {//意料之外的状态
                SPLog.e(logTag, "位置计算错误")
                status = STATUS_FINISHED
                return -7
            }
        } catch (e: Exception) {
            val sb = StringBuilder()
            sb.append(e.toString() + "\n")
            e.stackTrace.forEach { x -> sb.append(x.toString() + "\n") }
            val errorMessage=sb.toString()
            // Releases every write hold this thread owns, including a nested one, so the lock does
            // not stay held after an exception.
            while (lock.isWriteLockedByCurrentThread) {
                lock.writeLock().unlock()
            }
            SPLog.e(logTag, errorMessage)
            status = STATUS_FINISHED
            return -8
        }
    }

    /**
     * False for an empty list; true only when the last entry is WRITTEN, which processCache allows
     * only after all earlier entries are WRITTEN.
     */
    private val isLastEntryReady: Boolean
        get() {
            val index = cacheEntries.size - 1
            return index >= 0 && cacheEntries.isEmpty()
                .not() && cacheEntries[index].size == ENTRY_WRITTEN
        }

    override fun clear() {
        cancelAll()
        executor.shutdownNow()
        currentTask = null
        cacheEntries.clear()
        voiceBuffers.clear()
        // 重置缓冲区管理变量
        readPosition = 0
        fullDataReceived = false
        // CLEARED makes the callbacks and processCache return early, and prepare refuses new tasks
        // because it accepts only IDLE or FINISHED.
        status = STATUS_CLEARED
        cacheFull = false
    }

    override fun post(runnable: Runnable) {
        executor.submit(runnable)
    }

    /**
     * True for every status except IDLE and FINISHED, so a cleared cache still reports active.
     */
    val isActive: Boolean
        get() = status != STATUS_IDLE && status != STATUS_FINISHED
}
