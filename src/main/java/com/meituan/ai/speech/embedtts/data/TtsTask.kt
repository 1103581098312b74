/*
 * Mutable holder for one synthesis segment; a dispatcher reads its lateinit fields, so they must
 * be set before dispatch.
 */
package com.meituan.ai.speech.embedtts.data

import com.meituan.ai.speech.embedtts.TTSConfig
import com.meituan.ai.speech.embedtts.text.TextSegment

class TtsTask {

    var finished = false
    lateinit var segmentId: String
    lateinit var text: TextSegment
    lateinit var appKey: String
    lateinit var config: TTSConfig
    lateinit var cacheCallback: TaskCallback
}
