/*
 * Initializes RobustSdk with the application in every process, registered at priority 8. The
 * constructor and onCreate go through the same PatchProxy check as the other inits here. They
 * defer to a patched body in patchRedirect when one is reported.
 */
package com.sankuai.erp.waiter.init;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;
import com.sankuai.erp.component.appinit.common.AppInit;
import com.sankuai.erp.component.appinit.common.Process;
import com.sankuai.erp.waiter.sdk.RobustSdk;

@AppInit(process = Process.ALL, priority = 8)
public class RobustInit extends SimpleAppInit {
    /**
     * One static slot serves both patch checks in this class.
     */
    public static ChangeQuickRedirect patchRedirect;

    public RobustInit() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "c8aece2f19aa7347c9c30d6fb2185767", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "c8aece2f19aa7347c9c30d6fb2185767", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onCreate() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "43a10564293a415bf4311076b3815be5", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "43a10564293a415bf4311076b3815be5", new Class[0], Void.TYPE);
        } else {
            // Passes the inherited application field, which the dispatched patch path never
            // reaches.
            RobustSdk.init(application);
        }
    }
}
