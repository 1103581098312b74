/*
 * Runs PosTypeConfig.init in every process at app start, registered with priority 12 among the
 * @AppInit classes. The constructor and onCreate each ask PatchProxy whether patchRedirect holds a
 * patched body, and run that body instead when it does.
 */
package com.sankuai.erp.waiter.init;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;
import com.sankuai.erp.component.appinit.common.AppInit;
import com.sankuai.erp.component.appinit.common.Process;
import com.sankuai.erp.waiter.ng.base.PosTypeConfig;

@AppInit(process = Process.ALL, priority = 12)
public class PosTypeConfigInit extends SimpleAppInit {
    public static ChangeQuickRedirect patchRedirect;

    public PosTypeConfigInit() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "4d451612c7d4b013891d5f89c4ab628c", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "4d451612c7d4b013891d5f89c4ab628c", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onCreate() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "6ed6705f55169fc570b9b087c25388c9", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "6ed6705f55169fc570b9b087c25388c9", new Class[0], Void.TYPE);
        } else {
            // This call takes no arguments and does not use the inherited application field,
            // unlike the application-based inits alongside it.
            PosTypeConfig.init();
        }
    }
}
