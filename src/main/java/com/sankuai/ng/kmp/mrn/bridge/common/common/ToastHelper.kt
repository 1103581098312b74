/*
 * Shows a toast by passing the message straight to ToastUtils.show.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.common

import com.sankuai.ng.commonutils.ToastUtils

object ToastHelper {
    /**
     * 展示Toast
     * @param msg 消息文案
     */
    fun showToast(msg: String) {
        ToastUtils.show(msg)
    }
}
