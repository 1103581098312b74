/*
 * Wires up the payment manager in the main process. PayManager receives the platformApi service
 * from ServiceFactory and an availability check. isPayAvailable is the static check handed over as
 * a method reference. It reports payment as possible when the websocket link is connected, or else
 * when the local server is available.
 */
package com.sankuai.erp.waiter.init;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;
import com.sankuai.erp.component.appinit.common.AppInit;
import com.sankuai.erp.component.appinit.common.Process;
import com.sankuai.erp.waiter.ng.localServer.LocalServerChecker;
import com.sankuai.erp.waiter.ng.net.ServiceFactory;
import com.sankuai.erp.waiter.ng.net.ws.WsNetChecker;
import com.sankuai.erp.waiter.service.actions.pay.PayManager;
import com.sankuai.erp.waiter.service.actions.pay.PayPlatformApi;

@AppInit(process = Process.MAIN, priority = 16)
public class PayManagerInit extends SimpleAppInit {
    public static ChangeQuickRedirect patchRedirect;

    public PayManagerInit() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "ba673998e9a414aef8eb13e2cd149643", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "ba673998e9a414aef8eb13e2cd149643", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onCreate() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "4f5a8529875e63026b971af5b1d6a42e", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "4f5a8529875e63026b971af5b1d6a42e", new Class[0], Void.TYPE);
        } else {
            // The checker is passed as a method reference, so availability is worked out each time
            // PayManager calls it, not once during start-up.
            PayManager.getInstance().setPlatformApi(ServiceFactory.getService("platformApi", PayPlatformApi.class)).setAvailabilityChecker(PayManagerInit::isPayAvailable);
        }
    }

    /**
     * The method is static, so its patch check passes null as the instance and true as the static
     * flag. The || short-circuits: when WsNetChecker.isConnected() returns true,
     * LocalServerChecker.isAvailable is never called.
     */
    public static final boolean isPayAvailable() {
        return PatchProxy.isSupport(new Object[0], null, patchRedirect, true, "f03312b3b9dd366ae175f6da18336ec9", 4611686018427387904L, new Class[0], Boolean.TYPE) ? ((Boolean) PatchProxy.accessDispatch(new Object[0], null, patchRedirect, true, "f03312b3b9dd366ae175f6da18336ec9", new Class[0], Boolean.TYPE)).booleanValue() : WsNetChecker.isConnected() || LocalServerChecker.isAvailable();
    }
}
