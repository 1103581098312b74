package com.meituan.ai.speech.embedtts.text

/**
 * One piece of text to synthesise: the segment (request) it belongs to, its own id and its place
 * in the segment. [textId], [sequence] and [content] read the same values under the names the
 * caches and the dispatcher use.
 */
class TextSegment {
    @JvmField
    var segmentId: String = ""

    @JvmField
    var id: String = ""

    @JvmField
    var text: String = ""

    var index: Int = 0

    val textId: String
        get() = id

    val sequence: Int
        get() = index

    val content: String
        get() = text
}
