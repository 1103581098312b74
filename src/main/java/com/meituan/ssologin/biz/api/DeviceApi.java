/*
 * Declares listing and deleting a user's devices, both keyed by ssoId and wrapped in
 * DeviceBaseResponse.
 */
package com.meituan.ssologin.biz.api;

import com.meituan.ssologin.entity.response.DeleteDeviceResponse;
import com.meituan.ssologin.entity.response.DeviceBaseResponse;
import com.meituan.ssologin.entity.response.DeviceListResponse;

import io.reactivex.Observable;

public interface DeviceApi {
    Observable<DeviceBaseResponse<DeviceListResponse>> queryDevices2(String ssoId);

    /**
     * deviceId selects which device of that ssoId to remove.
     */
    Observable<DeviceBaseResponse<DeleteDeviceResponse>> deleteDevice2(String ssoId, String deviceId);
}
