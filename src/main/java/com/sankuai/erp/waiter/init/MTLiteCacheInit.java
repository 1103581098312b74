/*
 * Builds and starts the MTLiteCache store in every process at priority 11. It configures
 * encryption and serialisation interceptors and a root block, then calls initialize().
 */
package com.sankuai.erp.waiter.init;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;
import com.sankuai.erp.component.appinit.common.AppInit;
import com.sankuai.lite.cache.MTLiteCache;

@AppInit(process = com.sankuai.erp.component.appinit.common.Process.ALL, priority = 11)
public class MTLiteCacheInit extends SimpleAppInit {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MTLiteCacheInit() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "ad610e8d7b2cb5217f45f47ed8dc0ee8", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "ad610e8d7b2cb5217f45f47ed8dc0ee8", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onCreate() {
        // When a patch handles onCreate, the return skips the whole cache set-up.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "7959bc1371f8efd5b24c88c4535ab5de", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "7959bc1371f8efd5b24c88c4535ab5de", new Class[0], Void.TYPE);
            return;
        }
        // Builder chain with debug off, EncryptInterceptor for encryption, CacheSerializer for
        // serialisation and "ng_waiter" as the root block. The settings take effect only when
        // initialize() ends the chain, so it must remain the last call.
        MTLiteCache.initializer(application).debug(false).encyptInterceptor(new com.sankuai.erp.waiter.ng.cache.interceptor.EncryptInterceptor()).serializeInterceptor(new com.sankuai.erp.waiter.init.mtlitecache.CacheSerializer()).rootBlock("ng_waiter").initialize();
    }
}
