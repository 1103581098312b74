package com.meituan.ssologin.entity.response

/**
 * Login ways offered for an account (or by default).
 */
data class LoginWaysResponse(
        var code: Int,
        var data: Data?,
        var msg: String?
) {
    data class Data(
            var loginWay: List<String>?
    )
}
