/*
 * Lists and deletes the user's login devices through DeviceApi and reports the results to
 * DeviceListView. Both calls go through singleModeThread(view) and then a token filter. A response
 * with status 401 triggers view.tokenExpired() and is dropped, so neither the success nor the
 * failure callback runs for it. The remaining responses reach a handler that treats status 200 as
 * success and anything else as failure. Each subscription's Disposable is added to the inherited
 * disposables set.
 */
package com.meituan.ssologin.presenter;

import com.meituan.ssologin.biz.api.DeviceApi;
import com.meituan.ssologin.biz.impl.DeviceImpl;
import com.meituan.ssologin.entity.response.DeleteDeviceResponse;
import com.meituan.ssologin.entity.response.DeviceBaseResponse;
import com.meituan.ssologin.entity.response.DeviceListResponse;
import com.meituan.ssologin.retrofit.KNetObserver;
import com.meituan.ssologin.retrofit.RxHelper;
import com.meituan.ssologin.view.api.DeviceListView;

import io.reactivex.functions.Predicate;

/**
 * DevicePresenter
 *
 */
public class DevicePresenter extends BasePresenter {
    /**
     * DeviceListView
     */
    private DeviceListView view;
    /**
     * DeviceBiz
     */
    private DeviceApi deviceBiz;

    /**
     * 构造器
     *
     * @param view
     */
    public DevicePresenter(DeviceListView view) {
        this.view = view;
        this.deviceBiz = new DeviceImpl();
    }

    /**
     * 查询设备列表
     *
     * @param tgc
     */
    public void queryDeviceList(String tgc) {
        // The filter is placed before subscribe, so a 401 response never reaches handleResponse.
        deviceBiz.queryDevices2(tgc)
                .compose(RxHelper.singleModeThread(view))
                .filter(createTokenFilter(view))
                .subscribe(new KNetObserver<DeviceBaseResponse>() {
                    @Override
                    public void onStart(io.reactivex.disposables.Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onResult(DeviceBaseResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(DeviceBaseResponse<DeviceListResponse> response) {
                        // On a non-200 status, the code and message are read from the error
                        // object. deleteDevice does it differently and uses the raw status and
                        // data.msg.
                        if (response.getStatus() == 200) {
                            // 获取到设备列表
                            view.onQueryDeviceListSuccess(response.getData().getDevices());
                        } else {
                            // 设备列表获取失败
                            view.onQueryDeviceListFailed(response.getError().getCode(), response.getError().getMessage());
                        }
                    }

                    // -1 marks a transport failure; the message is whatever KNetObserver passes
                    // in.
                    @Override
                    public void onFailure(String message) {
                        // 请求失败
                        view.onQueryDeviceListFailed(-1, message);
                    }

                });
    }

    /**
     * Builds a new predicate for each request. It captures the view so expiry is reported to the
     * same view the presenter holds.
     */
    private Predicate<DeviceBaseResponse> createTokenFilter(final DeviceListView view) {
        return new Predicate<DeviceBaseResponse>() {
            @Override
            public boolean test(DeviceBaseResponse deviceBaseResponse) throws Exception {
                return isTokenValid(deviceBaseResponse);
            }

            public boolean isTokenValid(DeviceBaseResponse response) {
                // Only 401 is treated as token expiry. Every other status passes through,
                // including error statuses, and is left to the observer.
                if (response.getStatus() == 401) {
                    view.tokenExpired();
                    return false;
                }
                return true;
            }
        };
    }

    /**
     * 删除设备
     *
     * @param tgc
     * @param deviceId
     */
    public void deleteDevice(final String tgc, final String deviceId) {
        // deviceId is final because the success callback reports it back, which lets the view
        // remove that row without any id from the server.
        deviceBiz.deleteDevice2(tgc, deviceId).compose(RxHelper.singleModeThread(view)).filter(createTokenFilter(view)).subscribe(new KNetObserver<DeviceBaseResponse>() {
            @Override
            public void onStart(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onResult(DeviceBaseResponse response) {
                handleResponse(response);
            }

            public void handleResponse(DeviceBaseResponse<DeleteDeviceResponse> response) {
                // On a non-200 status, the status itself is passed as the code and the message
                // comes from data.msg, so data is expected even on failure.
                if (response.getStatus() == 200) {
                    //删除设备成功
                    view.onDeleteDeviceSuccess(deviceId);
                } else {
                    //删除设备失败
                    view.onDeleteDeviceFailed(response.getStatus(), response.getData().getMsg());
                }
            }

            // -1 again marks a transport failure and is kept apart from HTTP-style statuses.
            @Override
            public void onFailure(String message) {
                // 请求失败
                view.onDeleteDeviceFailed(-1, message);
            }

        });
    }

}
