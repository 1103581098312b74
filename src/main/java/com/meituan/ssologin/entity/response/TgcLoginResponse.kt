package com.meituan.ssologin.entity.response

import com.meituan.ssologin.entity.AuthFactor

/**
 * Login by the saved ticket-granting cookie: code 200 gives the session (type "auth" asks for a
 * second factor first), 302 sends to redirectUrl.
 */
data class TgcLoginResponse(
        var code: Int,
        var data: Data?,
        var msg: String?
) {
    data class Data(
            var type: String?,
            var ssoid: String?,
            var account: String?,
            var tgc: String?,
            var tgcCookieExpireTime: Int,
            var tgcCookieName: String?,
            var redirectUrl: String?,
            var authWay: List<String>?,
            var authStyle: String?,
            var factorList: List<AuthFactor>?,
            var mobile: String?,
            var interCode: String?
    )
}
