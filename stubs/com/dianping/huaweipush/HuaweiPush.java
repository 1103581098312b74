// Stand-in for the Huawei push channel adapter (com.dianping.huaweipush.HuaweiPush, a vendor device push service, not
// served). Only the called member: the constructor. It carries the channel's keys; the push service
// stand-in only records it.
package com.dianping.huaweipush;

import android.app.Application;

public class HuaweiPush {
    private final Application application;

    public HuaweiPush(Application application) {
        this.application = application;
    }

    @Override
    public String toString() {
        return "HuaweiPush";
    }
}
