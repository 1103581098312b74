/*
 * Adds a toJson extension to any object that delegates to GsonUtils.
 */
package com.sankuai.ng.kmp.common.utils

import com.sankuai.ng.commonutils.GsonUtils

public object KtPlatformJsonUtil {

    public fun Any.toJson(): String {
        return GsonUtils.toJson(this)
    }
}
