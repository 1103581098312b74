/*
 * Two hooks, onStart and onFinish, that take no arguments and return nothing.
 */
package com.sankuai.ng.kmp.business.payability.callback

interface LifecycleCallback {
    fun onStart()

    fun onFinish()
}
