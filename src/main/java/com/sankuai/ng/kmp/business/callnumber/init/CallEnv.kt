/*
 * Host contract combining voice playback with a call-enabled flag and a call status.
 */
package com.sankuai.ng.kmp.business.callnumber.init

import com.sankuai.ng.kmp.business.callnumber.callplayer.CallPlayer

interface CallEnv : CallPlayer {
    fun isCallEnabled(): Boolean
    fun getCallStatus(): Int
}
