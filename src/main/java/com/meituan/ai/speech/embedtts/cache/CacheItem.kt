/*
 * Holds one cached text segment: its ids, its sequence, the audio bytes gathered so far and
 * whether it has finished.
 */
package com.meituan.ai.speech.embedtts.cache

import com.meituan.ai.speech.embedtts.text.TextSegment

class CacheItem {
    lateinit var textId: String
    lateinit var segmentId: String
    var size: Int = 0
    lateinit var text: TextSegment
    var sequence: Int = -1
    var audioData = ArrayList<Byte>()
    var isFinished: Boolean = false
}
