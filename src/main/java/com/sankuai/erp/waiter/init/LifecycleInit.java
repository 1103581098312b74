/*
 * Registers an AppLifecycleCallbacks instance on the Application, in the main process only and at
 * priority 15, so activity lifecycle events from then on reach it.
 */
package com.sankuai.erp.waiter.init;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;
import com.sankuai.erp.component.appinit.common.AppInit;
import com.sankuai.erp.waiter.ng.base.AppLifecycleCallbacks;

@AppInit(process = com.sankuai.erp.component.appinit.common.Process.MAIN, priority = 15)
public class LifecycleInit extends SimpleAppInit {
    public static ChangeQuickRedirect changeQuickRedirect;

    public LifecycleInit() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "297a073287e544ab47e6755b172f1f8e", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "297a073287e544ab47e6755b172f1f8e", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onCreate() {
        // A patch taking over onCreate bypasses the registration in the else branch.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "5f20ab1d4cfa5bb844d9b659d1dd8aa5", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "5f20ab1d4cfa5bb844d9b659d1dd8aa5", new Class[0], Void.TYPE);
        } else {
            // A new callback object is made on each onCreate call. Application keeps every
            // registered callback, so calling this twice would add a second listener.
            application.registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());
        }
    }
}
