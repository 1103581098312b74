/*
 * Speed choices that each VoiceData carries for playback.
 */
package com.sankuai.ng.kmp.business.callnumber.callplayer

enum class VoiceSpeedEnum {
    NORMAL,
    FAST,
    SLOW
}
