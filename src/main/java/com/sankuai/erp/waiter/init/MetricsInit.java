/*
 * Sets up MetricsUtils in every process at priority 18 with a MetricsProvider built on the
 * NetworkHelper singleton, then records an "appOnCreate" metric.
 */
package com.sankuai.erp.waiter.init;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;
import com.sankuai.erp.component.appinit.common.AppInit;
import com.sankuai.erp.waiter.common.utils.MetricsUtils;
import com.sankuai.erp.waiter.init.helper.NetworkHelper;

@AppInit(process = com.sankuai.erp.component.appinit.common.Process.ALL, priority = 18)
public class MetricsInit extends SimpleAppInit {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MetricsInit() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "abc7f4ed949ee65c4fecd7a8a77c826c", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "abc7f4ed949ee65c4fecd7a8a77c826c", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onCreate() {
        // A patch covering onCreate skips both the init and the record below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "65bd2af5057d3db4f4583323bf2d65ac", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "65bd2af5057d3db4f4583323bf2d65ac", new Class[0], Void.TYPE);
            return;
        }
        // The provider wraps NetworkHelper.getInstance(). init runs before the record call on the
        // next line, so the event goes through the utility this line has just set up.
        MetricsUtils.init(application, new com.sankuai.erp.waiter.sdk.MetricsProvider(NetworkHelper.getInstance()));
        // Records "appOnCreate" with false as its second argument, right after set-up.
        MetricsUtils.record("appOnCreate", false);
    }
}
