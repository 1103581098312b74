/*
 * Ties a fragment's lifecycle to a speed-meter task named after the concrete subclass. onCreate
 * builds the task, onStart starts it with the current first-load flag, and onResume replaces that
 * flag with what MetricsUtils.checkFirstLoad returns. Android calls these in create, start, resume
 * order, so the task exists before onStart reads it, and each later onStart sees the flag stored
 * by the previous onResume. Each method first asks PatchProxy whether an installed redirect
 * handles it, and if so runs the dispatched call instead of the body.
 */
package com.sankuai.erp.waiter.metrics;

import android.os.Bundle;

import com.meituan.metrics.speedmeter.SpeedMeterTask;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.waiter.app.AbsFragment;
import com.sankuai.erp.waiter.common.utils.MetricsUtils;

public abstract class MetricsAbsFragment extends AbsFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts true so the first onStart reports a first load. After that it changes only through
     * the value onResume gets back from checkFirstLoad.
     */
    private boolean isFirstLoad;
    public SpeedMeterTask speedMeterTask;

    public MetricsAbsFragment() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "feaf7d663da9d48dc4ffdfe78a017d5a", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "feaf7d663da9d48dc4ffdfe78a017d5a", new Class[0], Void.TYPE);
        } else {
            this.isFirstLoad = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "1764be7ad583836bcf8347c326269633", 4611686018427387904L, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "1764be7ad583836bcf8347c326269633", new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // getSimpleName of the runtime class gives each subclass its own task name. For example, a
        // subclass named OrderFragment gets a task named OrderFragment, not MetricsAbsFragment.
        this.speedMeterTask = MetricsUtils.createSpeedMeterTask(getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "c24987ef0b5e02b8cedfb3e66c295e31", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "c24987ef0b5e02b8cedfb3e66c295e31", new Class[0], Void.TYPE);
            return;
        }
        super.onStart();
        MetricsUtils.startSpeedMeter(this.speedMeterTask, this.isFirstLoad);
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "d9571d29a338c81b25c9560569884bb0", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "d9571d29a338c81b25c9560569884bb0", new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        this.isFirstLoad = MetricsUtils.checkFirstLoad(this.speedMeterTask, this.isFirstLoad, true);
    }
}
