/*
 * Initializes XpushSdk with the application in every process. It is registered at priority 25, the
 * largest value among these init classes. The constructor and onCreate defer to a patched body
 * when PatchProxy reports one for patchRedirect.
 */
package com.sankuai.erp.waiter.init;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;
import com.sankuai.erp.component.appinit.common.AppInit;
import com.sankuai.erp.component.appinit.common.Process;
import com.sankuai.erp.waiter.xpush.XpushSdk;

@AppInit(process = Process.ALL, priority = 25)
public class XpushInit extends SimpleAppInit {
    public static ChangeQuickRedirect patchRedirect;

    public XpushInit() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "7a44f7aabbfc886627f7a8762238d990", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "7a44f7aabbfc886627f7a8762238d990", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onCreate() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "a968dca7d08260e49787ed851a58c66b", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "a968dca7d08260e49787ed851a58c66b", new Class[0], Void.TYPE);
        } else {
            // Runs only on the else branch, so a dispatched patch body replaces this call
            // entirely.
            XpushSdk.init(application);
        }
    }
}
