/*
 * Routes cache calls to two caches. prepare creates one SegmentCache the first time, reuses it for
 * every later task and is read through writeAsync. cancel builds a fresh PlayVoiceCache for the
 * given task, which is read through write and checked by isEnabled. Because the listener is copied
 * into each cache only when that cache is created, setListener has to come before the first
 * prepare or cancel. clear drops the PlayVoiceCache and release drops the SegmentCache.
 */
package com.meituan.ai.speech.embedtts.cache.impl

import com.meituan.ai.speech.embedtts.SynthesisTask
import com.meituan.ai.speech.embedtts.cache.CacheListener
import com.meituan.ai.speech.embedtts.cache.CacheManager2

class CacheRouter : CacheManager2 {

    private var singleCache: PlayVoiceCache? = null

    private var segmentCache: SegmentCache? = null

    private var callback: CacheListener? = null

    override fun prepare(task: SynthesisTask) {
        if (segmentCache == null) {
            segmentCache = SegmentCache()
            // The listener is copied only here, so a later setListener does not reach an existing
            // SegmentCache.
            segmentCache?.listener = callback
        }
        segmentCache?.prepare(task)
    }

    override fun cancel(task: SynthesisTask) {
        // Each call replaces the reference to any earlier PlayVoiceCache with a new one.
        singleCache = PlayVoiceCache()
        singleCache?.listener = callback
        singleCache?.prepare(task)
    }

    override fun setListener(callback: CacheListener) {
        this.callback = callback
    }

    /**
     * The result is -2 whenever no PlayVoiceCache exists, for example after clear.
     */
    override fun write(segmentId: String, buffer: ByteArray): Int {
        if (singleCache != null) {
            return singleCache?.write(segmentId, buffer) ?: -2
        }

        return -2
    }

    override fun writeAsync(segmentId: String, buffer: ByteArray): Int {
        return segmentCache?.write(segmentId, buffer) ?: -2
    }

    override fun clear() {
        singleCache?.clear()
        singleCache = null
    }

    override fun release() {
        segmentCache?.clear()
        segmentCache = null
    }

    override fun isEnabled(): Boolean {
        // This locks on the current PlayVoiceCache, then reads the field again inside the lock; it
        // gives false when there is none.
        return singleCache?.let {
            synchronized(it) {
                singleCache?.isActive ?: false
            }
        } ?: false
    }
}
