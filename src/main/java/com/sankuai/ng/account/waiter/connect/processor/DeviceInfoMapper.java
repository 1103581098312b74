/*
 * Adapts ConnectProcessor.validateDeviceInfo into a raw RxJava Function. The input must be a
 * DeviceInfoTO, or the cast throws inside the stream.
 */
package com.sankuai.ng.account.waiter.connect.processor;

import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;

import io.reactivex.functions.Function;

/**
 * 设备信息转换器
 */
class DeviceInfoMapper implements Function {

    private final ConnectProcessor processor;

    public DeviceInfoMapper(ConnectProcessor processor) {
        this.processor = processor;
    }

    @Override
    public Object apply(Object deviceInfo) throws Exception {
        return processor.validateDeviceInfo((DeviceInfoTO) deviceInfo);
    }
}
