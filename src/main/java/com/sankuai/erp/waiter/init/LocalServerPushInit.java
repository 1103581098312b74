/*
 * Starts WsNetChecker in every process at priority 24, the highest priority value among these
 * initialisers, by calling its static init() from onCreate.
 */
package com.sankuai.erp.waiter.init;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;
import com.sankuai.erp.component.appinit.common.AppInit;
import com.sankuai.erp.waiter.ng.net.ws.WsNetChecker;

@AppInit(process = com.sankuai.erp.component.appinit.common.Process.ALL, priority = 24)
public class LocalServerPushInit extends SimpleAppInit {
    public static ChangeQuickRedirect changeQuickRedirect;

    public LocalServerPushInit() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "d0bc768efd9c99b531476345d474ffd4", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "d0bc768efd9c99b531476345d474ffd4", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onCreate() {
        // If a patch handles onCreate, WsNetChecker.init() is not reached from here.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "d451a904228aa30edfa9714278b0e9a8", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "d451a904228aa30edfa9714278b0e9a8", new Class[0], Void.TYPE);
        } else {
            // Takes no arguments and does not use the application field.
            WsNetChecker.init();
        }
    }
}
