/*
 * Single-method interface, so a Kotlin lambda can supply the Boolean handler for onChanged.
 */
package com.sankuai.ng.kmp.business.payability.callback

fun interface BooleanCallback {
    fun onChanged(value: Boolean)
}
