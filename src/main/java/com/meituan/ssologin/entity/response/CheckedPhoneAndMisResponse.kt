package com.meituan.ssologin.entity.response

/**
 * Result of checking that a phone number belongs to the account: only the code and message.
 */
data class CheckedPhoneAndMisResponse(
        var code: Int,
        var msg: String?
)
