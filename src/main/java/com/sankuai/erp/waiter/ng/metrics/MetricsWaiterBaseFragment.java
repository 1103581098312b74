/*
 * Times how fast a page appears, as a base fragment whose subclasses inherit the measurement.
 * onCreate builds a meter named after the concrete subclass, onStart marks the page start through
 * MetricsUtils, and onResume reports through it and stores the flag it returns. The pageMeter and
 * metricsEnabled fields carry state between these callbacks, so the lifecycle order onCreate,
 * onStart, onResume is what makes pageMeter exist before it is used.
 */
package com.sankuai.erp.waiter.ng.metrics;

import android.os.Bundle;

import com.meituan.metrics.speedmeter.SpeedMeterTask;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.waiter.common.utils.MetricsUtils;
import com.sankuai.erp.waiter.ng.base.WaiterBaseFragment;

/**
 * 在 onStart、onResume 时记录页面测速指标的 Fragment 基类。
 */
public abstract class MetricsWaiterBaseFragment extends WaiterBaseFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigned in onCreate and null before it; public, so subclasses can reach the same meter.
     */
    public SpeedMeterTask pageMeter;
    /**
     * Starts true in the constructor; after that only onResume changes it, using the value
     * MetricsUtils.onPageResume returns.
     */
    private boolean metricsEnabled;

    public MetricsWaiterBaseFragment() {
        // When PatchProxy.isSupport finds a redirect for this method, the call goes to
        // accessDispatch and the original body below is skipped; every method here opens with this
        // guard.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "3a5a53152cdd39938ce9df981c7d10a6", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "3a5a53152cdd39938ce9df981c7d10a6", new Class[0], Void.TYPE);
            return;
        }
        metricsEnabled = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "1474b379948e21f6e27a0a4d96624464", 4611686018427387904L, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "1474b379948e21f6e27a0a4d96624464", new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // getClass() is the runtime subclass, so a subclass named OrderFragment gets a meter named
        // "OrderFragment", not the name of this base class.
        pageMeter = MetricsUtils.createMeter(getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "78cd41d00156bad20910b932e3869526", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "78cd41d00156bad20910b932e3869526", new Class[0], Void.TYPE);
            return;
        }
        super.onStart();
        MetricsUtils.onPageStart(pageMeter, metricsEnabled);
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "c0959b8efd8707b28590aafeaf1b1592", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "c0959b8efd8707b28590aafeaf1b1592", new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        // Writing the result back means whatever onPageResume returns is what the next onStart and
        // onResume pass in.
        metricsEnabled = MetricsUtils.onPageResume(pageMeter, metricsEnabled, true);
    }
}
