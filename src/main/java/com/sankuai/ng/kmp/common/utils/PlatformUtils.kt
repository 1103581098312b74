/*
 * Answers platform questions from the app code; this build always reports JVM, never native iOS,
 * and setAppCode has no effect.
 */
package com.sankuai.ng.kmp.common.utils

import com.sankuai.ng.common.info.AppInfo

public object PlatformUtils {

    // 根据应用编码区分Pad端与服务员端
    public fun isPad(): Boolean = AppInfo.appCode == 58
    public fun isWaiter(): Boolean = AppInfo.appCode == 45
    public fun isJvm(): Boolean = true
    public fun isNativeIos(): Boolean = false
    public fun setAppCode(code: Int) {}
}
