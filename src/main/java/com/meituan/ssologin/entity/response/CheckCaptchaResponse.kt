package com.meituan.ssologin.entity.response

/**
 * Whether an account must type a captcha: the code tells (200, 1000, 121019, 20034, ...).
 */
data class CheckCaptchaResponse(
        var code: Int,
        var msg: String?
)
