package com.meituan.ssologin.entity.response

/**
 * Result of sending an SMS code: code 200 sent, 20020/20024 image captcha needed, 20025/20026
 * warning, 20034 degraded.
 */
data class SendSmsCodeResponse(
        var code: Int,
        var msg: String?
)
