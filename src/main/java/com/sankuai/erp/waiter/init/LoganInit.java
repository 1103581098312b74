/*
 * Initialises logging through LoganInitHelper in every process. Its priority value of 2 is the
 * lowest among these initialisers.
 */
package com.sankuai.erp.waiter.init;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;
import com.sankuai.erp.component.appinit.common.AppInit;

@AppInit(process = com.sankuai.erp.component.appinit.common.Process.ALL, priority = 2)
public class LoganInit extends SimpleAppInit {
    public static ChangeQuickRedirect changeQuickRedirect;

    public LoganInit() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "50ee4efdc88d1e175e8d13238892e169", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "50ee4efdc88d1e175e8d13238892e169", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onCreate() {
        // A patch covering onCreate replaces the helper call in the else branch.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "a04633eb9ecf719f2f0b3dbe0b075ab6", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "a04633eb9ecf719f2f0b3dbe0b075ab6", new Class[0], Void.TYPE);
        } else {
            // The inherited application is handed to the helper, so the helper gets the
            // Application and not this init object.
            com.sankuai.erp.waiter.init.loganlog.LoganInitHelper.init(application);
        }
    }
}
