/*
 * Service binding for IGestureInterface under the key "GestureInterfaceImpl": refreshOrderId
 * starts a gesture session for the given order and endReport ends it, both on the
 * GestureMonitorManager singleton.
 */
package com.sankuai.ng.business.monitor.rms.gesture;

import com.sankuai.ng.business.rms.gesture.IGestureInterface;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

/**
 * 手势RMS上报接口实现类
 */

@Keep
@ServiceInterface(interfaceClass = IGestureInterface.class, key = "GestureInterfaceImpl")
public class GestureInterfaceImpl implements IGestureInterface {

    @Override
    public void refreshOrderId(String orderId) {
        GestureMonitorManager.getInstance().startSession(orderId);
    }

    @Override
    public void endReport() {
        GestureMonitorManager.getInstance().endSession();
    }
}
