package com.meituan.ssologin.entity.response

/**
 * Devices the account is signed in on.
 */
data class DeviceListResponse(
        var devices: List<DeviceInfo>?
) {
    data class DeviceInfo(
            var deviceId: String?,
            var deviceName: String?,
            var deviceType: String?,
            var loginPlace: String?,
            // 登录时间，毫秒
            var loginTime: Long
    )
}
