/*
 * Holds a login response in which an integer code and a msg wrap a mutable Data record describing
 * the result, including the supported auth ways, the AuthFactor list, ssoid, account and TGC
 * cookie details.
 */
package com.meituan.ssologin.entity.response

import com.meituan.ssologin.entity.AuthFactor

data class LoginResponse(
        var code: Int,
        var data: Data,
        var msg: String
) {
        data class Data(
                var type: String,
                // 支持的认证方式
                var authWay: List<String>,
                var factorList: List<AuthFactor>,
                var ssoid: String,
                var account: String,
                var tgc: String,
                var tgcCookieExpireTime: Int,
                var tgcCookieName: String,
                var loginUrl: String,
                var secondLoginUrl: String,
                var switch: Int,
                var message: String,
                var applyUrl: String?,
                var todoCheckUrl: String?,
                var mobile: String?,
                var interCode: String?
        )
}
