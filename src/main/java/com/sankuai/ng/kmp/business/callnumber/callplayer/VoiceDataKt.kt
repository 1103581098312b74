/*
 * Builds a new VoiceData with the same field values, so changing the copy's repeatTimes leaves the
 * original unchanged; the callback object is shared.
 */
package com.sankuai.ng.kmp.business.callnumber.callplayer

fun copyVoiceData(voiceData: VoiceData?): VoiceData? {
    if (voiceData == null) return null
    return VoiceData(
        voiceId = voiceData.voiceId,
        key = voiceData.key,
        content = voiceData.content,
        speed = voiceData.speed,
        repeatTimes = voiceData.repeatTimes,
        callback = voiceData.callback
    )
}
