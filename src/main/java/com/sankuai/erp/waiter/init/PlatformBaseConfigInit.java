/*
 * Initializes the shared AppInfo platform fields from the application in every process. The
 * constructor and onCreate each defer to a patched body through PatchProxy when patchRedirect
 * provides one. Otherwise onCreate runs AppInfo.init.
 */
package com.sankuai.erp.waiter.init;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;
import com.sankuai.erp.component.appinit.common.AppInit;
import com.sankuai.erp.component.appinit.common.Process;
import com.sankuai.erp.platform.AppInfo;

@AppInit(process = Process.ALL, priority = 3)
public class PlatformBaseConfigInit extends SimpleAppInit {
    public static ChangeQuickRedirect patchRedirect;

    public PlatformBaseConfigInit() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "aa1b715e5af6e00fcf1d973cc107124a", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "aa1b715e5af6e00fcf1d973cc107124a", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onCreate() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "b70046ac37bfeac7378f4bca13ecfa29", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "b70046ac37bfeac7378f4bca13ecfa29", new Class[0], Void.TYPE);
        } else {
            // NVNETWorkInit later reads AppInfo.appKey and AppInfo.uuid, which are fields of the
            // class this call sets up from the application.
            AppInfo.init(application);
        }
    }
}
