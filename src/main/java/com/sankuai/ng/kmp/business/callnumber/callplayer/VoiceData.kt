/*
 * Item to be played; equality ignores repeatTimes and callback, so the manager's queue treats
 * items that differ only in those fields as duplicates.
 */
package com.sankuai.ng.kmp.business.callnumber.callplayer

import com.sankuai.ng.kmp.business.callnumber.util.ListHashUtil

class VoiceData(
    val voiceId: Int = 0, //播放条目id
    val key: String?, //播放key值
    val content: String?, //播报内容
    val speed: VoiceSpeedEnum, //语速
    var repeatTimes: Int, //语音次数
    val callback: PlayerCallback? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoiceData) return false

        return key == other.key &&
                content == other.content &&
                speed == other.speed &&
                voiceId == other.voiceId
    }

    /**
     * Hashes the same four fields that equals compares, so equal items get equal hashes.
     */
    override fun hashCode(): Int {
        return ListHashUtil.computeListHash(listOf(key, content, speed, voiceId))
    }
}
