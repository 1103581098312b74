package com.meituan.ssologin.entity.response

/**
 * Response of the IAM endpoints (captcha, reset password): status 200 is success, any other
 * status is described by error.
 */
data class IamBaseResponse(
        var status: Int,
        var error: Error?
) {
    data class Error(
            var code: Int,
            var message: String?
    )
}
