/*
 * Reports start, end or error for a voice, identified by its key and content.
 */
package com.sankuai.ng.kmp.business.callnumber.callplayer

interface PlayerCallback {

    fun onPlayStart(key: String?, content: String?)

    fun onPlayError(errorInfo: String?, key: String?, content: String?)

    fun onPlayEnd(key: String?, content: String?)

}
