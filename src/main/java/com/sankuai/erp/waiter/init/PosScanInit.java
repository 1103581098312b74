/*
 * Initializes the scan manager in the main process only, passing the flag false. The constructor
 * and onCreate first let PatchProxy dispatch to a patched body held in patchRedirect. The local
 * call runs only when no patched body is reported.
 */
package com.sankuai.erp.waiter.init;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;
import com.sankuai.erp.component.appinit.common.AppInit;
import com.sankuai.erp.component.appinit.common.Process;
import com.sankuai.erp.waiter.service.actions.scan.ScanManager;

@AppInit(process = Process.MAIN, priority = 14)
public class PosScanInit extends SimpleAppInit {
    public static ChangeQuickRedirect patchRedirect;

    public PosScanInit() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "18b469c5c6817aa34efa55000324acea", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "18b469c5c6817aa34efa55000324acea", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onCreate() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "c25538450241480856e47b7c4b54ae7d", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "c25538450241480856e47b7c4b54ae7d", new Class[0], Void.TYPE);
        } else {
            // The argument is a fixed false because this class reads no configuration, so a
            // different setting has to be passed here.
            ScanManager.getInstance().init(false);
        }
    }
}
