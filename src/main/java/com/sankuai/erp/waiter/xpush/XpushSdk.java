package com.sankuai.erp.waiter.xpush;

import android.app.Application;

import com.sankuai.erp.waiter.init.xpush.WaiterPushConfig;
import com.sankuai.erp.waiter.init.xpush.WaiterPushSettings;
import com.sankuai.ng.common.push.PushManager;
import com.sankuai.ng.common.xmd.XmdPushTunnel;

/**
 * Starts the push channel: the waiter's push settings over the xmd tunnel. PushManager ignores a
 * second init.
 */
public final class XpushSdk {
    private XpushSdk() {
    }

    public static void init(Application application) {
        PushManager.getInstance().init(new WaiterPushSettings(), new XmdPushTunnel(application, new WaiterPushConfig()));
    }
}
