/*
 * Contract for the component that actually plays a voice item.
 */
package com.sankuai.ng.kmp.business.callnumber.callplayer

interface CallPlayer {

    fun setPlayerCallback(callback: PlayerCallback)

    fun playVoice(voice: VoiceData)

}
