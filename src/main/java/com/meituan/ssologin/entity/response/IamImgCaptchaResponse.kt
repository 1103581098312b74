package com.meituan.ssologin.entity.response

/**
 * IAM image captcha: on status 200 data.captcha holds the image (Base64), else error tells why.
 */
data class IamImgCaptchaResponse(
        var status: Int,
        var data: Data?,
        var error: IamBaseResponse.Error?
) {
    data class Data(
            var captcha: String?
    )
}
