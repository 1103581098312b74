/*
 * Callback interface with a single no-argument hook that signals an update.
 */
package com.sankuai.ng.kmp.business.callnumber.env

/**
 * 更新回调
 */
internal interface CallNumberCallback {

    fun onUpdate()
}
