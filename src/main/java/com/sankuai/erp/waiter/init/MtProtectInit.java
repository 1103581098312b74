/*
 * Registers a start-up task that runs in every process and passes the application to
 * Installer.install. The constructor and onCreate first ask PatchProxy whether patchRedirect
 * supplies a replacement body. If it does, they dispatch to that body and skip the local code.
 */
package com.sankuai.erp.waiter.init;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;
import com.sankuai.erp.component.appinit.common.AppInit;
import com.sankuai.erp.component.appinit.common.Process;

import mt.protect.Installer;

@AppInit(process = Process.ALL, priority = 9)
public class MtProtectInit extends SimpleAppInit {
    /**
     * One static slot serves both patch checks in this class, so a single assignment redirects the
     * constructor and onCreate together.
     */
    public static ChangeQuickRedirect patchRedirect;

    public MtProtectInit() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "2a35148491e80f69876b08778b786af2", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "2a35148491e80f69876b08778b786af2", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onCreate() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "805050f2c18daf0955dafe6224de5edb", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "805050f2c18daf0955dafe6224de5edb", new Class[0], Void.TYPE);
        } else {
            // Runs only on the else branch, so a dispatched patch body replaces the install call
            // completely.
            Installer.install(application);
        }
    }
}
