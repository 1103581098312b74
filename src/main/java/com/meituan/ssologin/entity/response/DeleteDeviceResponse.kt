package com.meituan.ssologin.entity.response

/**
 * Result of signing a device out; msg says why when it failed.
 */
data class DeleteDeviceResponse(
        var msg: String?
)
