package com.meituan.ssologin.entity.response

/**
 * Response of the trusted-device endpoints: status 200 is success with data, 401 an expired
 * ticket, anything else described by error.
 */
data class DeviceBaseResponse<T>(
        var status: Int,
        var data: T?,
        var error: IamBaseResponse.Error?
)
