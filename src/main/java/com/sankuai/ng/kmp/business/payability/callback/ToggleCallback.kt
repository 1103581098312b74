/*
 * Single-method interface, so a lambda can receive the Boolean enabled flag from onToggle.
 */
package com.sankuai.ng.kmp.business.payability.callback

fun interface ToggleCallback {
    fun onToggle(enabled: Boolean)
}
