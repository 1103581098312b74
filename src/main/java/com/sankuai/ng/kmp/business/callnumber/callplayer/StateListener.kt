/*
 * Signals that the queue or the playback state has changed.
 */
package com.sankuai.ng.kmp.business.callnumber.callplayer

interface StateListener {

    fun onStateChanged()

}
