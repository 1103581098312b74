/*
 * Implements DeviceApi against the common gateway, turning the ssoId into a prefixed string before
 * each request.
 */
package com.meituan.ssologin.biz.impl;

import com.meituan.ssologin.biz.api.BaseApi;
import com.meituan.ssologin.biz.api.DeviceApi;
import com.meituan.ssologin.entity.response.DeleteDeviceResponse;
import com.meituan.ssologin.entity.response.DeviceBaseResponse;
import com.meituan.ssologin.entity.response.DeviceListResponse;

import io.reactivex.Observable;

public class DeviceImpl extends BaseApi implements DeviceApi {

    @Override
    public Observable<DeviceBaseResponse<DeviceListResponse>> queryDevices2(String ssoId) {
        // The ssoId is appended to a fixed prefix. Both methods build the same string, so a change
        // to the prefix must be made in both.
        return getCommonService().queryDevices("com.sankuai.it.iam.iamdc_ssoid=" + ssoId);
    }

    @Override
    public Observable<DeviceBaseResponse<DeleteDeviceResponse>> deleteDevice2(String ssoId, String deviceId) {
        return getCommonService().deleteDevice("com.sankuai.it.iam.iamdc_ssoid=" + ssoId, deviceId);
    }
}
