/*
 * Installs the popup hook manager on the application in every process through
 * PopupHookManager.getInstance. The constructor and onCreate run a patched body instead when
 * PatchProxy reports one for patchRedirect.
 */
package com.sankuai.erp.waiter.init;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;
import com.sankuai.erp.component.appinit.common.AppInit;
import com.sankuai.erp.component.appinit.common.Process;
import com.sankuai.erp.waiter.app.PopupHookManager;

@AppInit(process = Process.ALL, priority = 17)
public class PopupWindowHookInit extends SimpleAppInit {
    /**
     * One static slot serves both patch checks in this class.
     */
    public static ChangeQuickRedirect patchRedirect;

    public PopupWindowHookInit() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "4dc0d91c704d837475a5d18c03f713f6", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "4dc0d91c704d837475a5d18c03f713f6", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onCreate() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "0a4ded13be9ade937aa671b47cb56a13", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "0a4ded13be9ade937aa671b47cb56a13", new Class[0], Void.TYPE);
        } else {
            // Runs only when no patch is dispatched; the patched path returns without calling
            // install on the application.
            PopupHookManager.getInstance().install(application);
        }
    }
}
