package com.meituan.ssologin.entity.response

/**
 * Image captcha of the login page: on code 200 data.captcha holds the image (Base64).
 */
data class LoginImgCaptchaResponse(
        var code: Int,
        var data: Data?,
        var msg: String?
) {
    data class Data(
            var captcha: String?
    )
}
