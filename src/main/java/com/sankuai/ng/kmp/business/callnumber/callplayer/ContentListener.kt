/*
 * Told a voice's content once all of its repeats have finished.
 */
package com.sankuai.ng.kmp.business.callnumber.callplayer

interface ContentListener {
    fun onContentEnd(content: String?)
}
