/*
 * Keeps a single queue of voice items and plays them one at a time through the CallPlayer given to
 * setCallPlayer, acting as that player's PlayerCallback. submitVoice queues an item and skips
 * duplicates, then playNextPending hands the next item to applyVoice, which starts the player. The
 * player's start, end and error reports go to the handle methods, which check them against
 * currentVoice, count down repeats, notify listeners and start the next item. The queue,
 * currentVoice and isPlaying are only changed inside coroutines launched on scope.
 */
package com.sankuai.ng.kmp.business.callnumber.callplayer

import com.sankuai.ng.kmp.common.coroutine.MainScope
import com.sankuai.ng.kmp.common.logger.Logger
import kotlinx.coroutines.launch

object CallPlayerManager : PlayerCallback {

    //播放器
    internal var callPlayer: CallPlayer? = null

    //播放条目集合
    private val pendingVoices = ArrayDeque<VoiceData>()

    //是否正在播放
    private var isPlaying = false
    /**
     * Stays set across repeats of the same item and is cleared only after its last play ends or
     * fails.
     */
    private var currentVoice: VoiceData? = null
    private val stateListeners = mutableListOf<StateListener?>()
    private val contentListeners = mutableListOf<ContentListener?>()

    private const val TAG = "KtCfnCallPlayerManager"

    private val scope = MainScope()

    fun setCallPlayer(callPlayer: CallPlayer) {
        this.callPlayer = callPlayer
    }

    /**
     * Returns a snapshot of the queue; the VoiceData objects in it are the same live queued items.
     */
    fun copyPendingVoices(): List<VoiceData> = pendingVoices.toList()

    /**
     * Returns a fresh copy, so a caller changing its repeatTimes does not affect the playing item.
     */
    fun getCurrentVoiceCopy(): VoiceData? = copyVoiceData(currentVoice)

    fun addStateListener(listener: StateListener?) {
        stateListeners.add(listener)
    }

    fun removeStateListener(listener: StateListener?) {
        stateListeners.remove(listener)
    }

    fun addContentListener(listener: ContentListener?) {
        contentListeners.add(listener)
    }

    fun removeContentListener(listener: ContentListener?) {
        contentListeners.remove(listener)
    }

    private fun notifyStateListeners() {
        // Each listener's exception is logged, so one failing listener does not stop the rest from
        // being notified.
        for (listener in stateListeners) {
            try {
                listener?.onStateChanged()
            } catch (e: Exception) {
                Logger.e(TAG, "e: $e")
            }
        }
    }

    private fun notifyContentListeners(content: String?) {
        for (listener in contentListeners) {
            listener?.onContentEnd(content)
        }
    }

    fun submitVoice(voiceData: VoiceData?) {
        // Null is ignored; otherwise the work is posted to scope, so the queue is only changed
        // inside scope.
        if (voiceData == null) return
        scope.launch {
            addPendingVoice(voiceData)
        }
    }

    private fun addPendingVoice(voiceData: VoiceData) {
        // Duplicates are found with VoiceData.equals and are checked only against queued items,
        // not against currentVoice.
        if (pendingVoices.contains(voiceData)) {
            Logger.i(TAG, "pendingVoices contain : $voiceData")
        } else {
            pendingVoices.add(voiceData)
            notifyStateListeners()
            Logger.i(TAG, "addVoiceData : $voiceData")
            playNextPending()
        }
    }

    private fun playNextPending() {
        scope.launch {
            // This guard keeps playback to one item at a time until an end or error report clears
            // isPlaying.
            if (isPlaying) return@launch
            val current = currentVoice
            // An unfinished current item is replayed before the queue is touched: with repeatTimes
            // 3 it plays, ends at 2, replays, ends at 1, replays, then is cleared, so it plays
            // three times.
            if (current != null && current.repeatTimes > 0) {
                applyVoice(current)
                return@launch
            }

            if (pendingVoices.isNotEmpty()) {
                val next = pendingVoices.removeFirst()
                applyVoice(next)
            }
        }
    }

    /**
     * Needs an equal key; when either content is empty the key alone decides, otherwise the
     * reported content must contain the item's content, e.g. "A12" matches "Please A12".
     */
    private fun matchesCurrent(key: String?, content: String?): Boolean {
        val current = currentVoice ?: return false
        if (current.key != key) return false
        val voiceContent = current.content
        if (voiceContent.isNullOrEmpty() || content.isNullOrEmpty()) {
            return current.key == key
        }
        return content.contains(voiceContent)
    }

    private fun applyVoice(voice: VoiceData?) {
        if (voice == null) {
            isPlaying = false
            return
        }
        // Without a player, the item already taken from the queue is dropped and isPlaying stays
        // false.
        if (callPlayer != null) {
            currentVoice = voice
            callPlayer!!.playVoice(voice)
            isPlaying = true
        } else {
            isPlaying = false
        }
    }

    private fun handlePlayStart(key: String?, content: String?) {
        Logger.i(TAG, "doPlayStart <$key , $content>")
        if (matchesCurrent(key, content)) {
            currentVoice?.callback?.onPlayStart(currentVoice?.key, currentVoice?.content)
            notifyStateListeners()
        }
    }

    private fun handlePlayEnd(key: String?, content: String?) {
        Logger.i(TAG, "doPlayerEnd <$key , $content>")
        if (matchesCurrent(key, content)) {
            val current = currentVoice
            val currentKey = current?.key
            val currentContent = current?.content
            val currentCallback = current?.callback
            if (current != null) {
                // A finished play with more than one repeat left decrements the count and keeps
                // the item, so playNextPending replays it.
                if (current.repeatTimes > 1) {
                    current.repeatTimes -= 1
                    currentVoice = current
                } else {
                    notifyContentListeners(currentContent)
                    currentVoice = null
                }
            }
            currentCallback?.onPlayEnd(currentKey, currentContent)
            // isPlaying must be cleared before playNextPending, or its guard would block the next
            // play.
            isPlaying = false
            notifyStateListeners()
            playNextPending()
        }
    }

    private fun handlePlayError(errorInfo: String?, key: String?, content: String?) {
        Logger.i(TAG, "doPlayerError <$errorInfo , $key , $content>")
        if (matchesCurrent(key, content)) {
            val current = currentVoice
            val currentKey = current?.key
            val currentContent = current?.content
            val currentCallback = current?.callback
            if (current != null) {
                // An error counts as a completed play, so repeats and listeners are handled the
                // same way as a normal end.
                if (current.repeatTimes > 1) {
                    current.repeatTimes -= 1
                    currentVoice = current
                } else {
                    notifyContentListeners(currentContent)
                    currentVoice = null
                }
            }
            currentCallback?.onPlayError(errorInfo, currentKey, currentContent)
            isPlaying = false
            notifyStateListeners()
            playNextPending()
        }
    }

    /**
     * 播放开始回调
     */
    override fun onPlayStart(content: String?, key: String?) {
        // Player reports are posted to scope rather than handled at once, so they are processed in
        // the same coroutine scope as the queue changes.
        scope.launch { handlePlayStart(content, key) }
    }

    /**
     * 播放完毕回调
     */
    override fun onPlayEnd(content: String?, key: String?) {
        scope.launch { handlePlayEnd(content, key) }
    }

    /**
     * 播放出错回调
     */
    override fun onPlayError(errorInfo: String?, content: String?, key: String?) {
        scope.launch { handlePlayError(errorInfo, content, key) }
    }
}
