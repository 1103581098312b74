/*
 * Registers the app-wide API exception handler in every process at priority 21, by calling
 * GlobalApiExceptionHandler.init() from onCreate.
 */
package com.sankuai.erp.waiter.init;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;
import com.sankuai.erp.component.appinit.common.AppInit;
import com.sankuai.erp.waiter.ng.event.GlobalApiExceptionHandler;

@AppInit(process = com.sankuai.erp.component.appinit.common.Process.ALL, priority = 21)
public class GlobalApiExceptionHandlerInit extends SimpleAppInit {
    public static ChangeQuickRedirect changeQuickRedirect;

    public GlobalApiExceptionHandlerInit() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "ea1842c70b666fd5ffe10a9eb8a376c6", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "ea1842c70b666fd5ffe10a9eb8a376c6", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onCreate() {
        // When a patch claims onCreate, the else branch is skipped, so this class does not call
        // init().
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "ca35f2166c3e4a6b973ef07ec158f686", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "ca35f2166c3e4a6b973ef07ec158f686", new Class[0], Void.TYPE);
        } else {
            // Static call with no arguments; unlike several neighbouring initialisers, it does not
            // use the application field.
            GlobalApiExceptionHandler.init();
        }
    }
}
