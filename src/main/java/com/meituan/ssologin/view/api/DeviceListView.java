/*
 * Results of querying and deleting devices: the list or a code and message on query failure, the
 * deleted id or a code and message on delete failure, and token expiry.
 */
package com.meituan.ssologin.view.api;

import com.meituan.ssologin.entity.response.DeviceListResponse;
import com.meituan.ssologin.retrofit.IBaseView;

import java.util.List;

public interface DeviceListView extends IBaseView {
    void onQueryDeviceListSuccess(List<DeviceListResponse.DeviceInfo> devices);

    void onQueryDeviceListFailed(int code, String message);

    void onDeleteDeviceSuccess(String deviceId);

    void onDeleteDeviceFailed(int code, String message);

    void tokenExpired();
}
