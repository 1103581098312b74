package com.sankuai.ng.waimai.sdk.model.permission;

import com.sankuai.ng.business.order.common.data.to.waimai.CustomTakeoutPermissionLogReq;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * A flatMap step bound to one prepared permission-log request. When the device name arrives, it
 * calls PermissionModelImpl.uploadWithDeviceName, which writes the name into that request and
 * uploads it, so each upload needs a new instance.
 */
class PermissionLogDeviceMapper implements Function<String, ObservableSource<Boolean>> {
    private final CustomTakeoutPermissionLogReq req;

    public PermissionLogDeviceMapper(CustomTakeoutPermissionLogReq req) {
        this.req = req;
    }

    @Override
    public ObservableSource<Boolean> apply(String deviceName) throws Exception {
        return PermissionModelImpl.uploadWithDeviceName(req, deviceName);
    }
}
