package com.meituan.ssologin.entity.response

/**
 * Request code of a verification to launch.
 */
data class YodaCodeResponse(
        var code: Int,
        var data: Data?,
        var msg: String?
) {
    data class Data(
            var requestCode: String?
    )
}
