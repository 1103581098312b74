/*
 * Shared stateless error fallback for queryDeviceInfo. It logs the failed master-info lookup
 * through ignoreFetchError and continues with an empty source, so one device's failure does not
 * end the discovery stream.
 */
package com.sankuai.ng.account.waiter.discover;

import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class IgnoreErrorFunction implements Function<Throwable, ObservableSource<? extends Pair<DeviceInfoTO, DeviceInfo>>> {
    public static final IgnoreErrorFunction INSTANCE = new IgnoreErrorFunction();

    @Override
    public ObservableSource<? extends Pair<DeviceInfoTO, DeviceInfo>> apply(Throwable throwable) throws Exception {
        return DeviceDiscoverManager.ignoreFetchError(throwable);
    }
}
