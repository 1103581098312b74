/*
 * Adds speed-meter timing to a PopupWindowFragment base. onCreate creates a task keyed by the
 * runtime subclass's simple name, onStart starts it with isFirstLoad, and onResume overwrites
 * isFirstLoad with checkFirstLoad's result. Because the platform calls create, then start, then
 * resume, the task is set before onStart uses it, and each restart reads the flag left by the last
 * resume. PatchProxy checks at the head of each method divert the call to a patch when one is
 * installed for it.
 */
package com.sankuai.erp.waiter.metrics;

import android.os.Bundle;

import com.meituan.metrics.speedmeter.SpeedMeterTask;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.waiter.app.PopupWindowFragment;
import com.sankuai.erp.waiter.common.utils.MetricsUtils;

public abstract class MetricsPopupWindowFragment extends PopupWindowFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    private boolean isFirstLoad;
    public SpeedMeterTask speedMeterTask;

    public MetricsPopupWindowFragment() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "88b94890d800806b1ec2e3bf0920dfdb", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "88b94890d800806b1ec2e3bf0920dfdb", new Class[0], Void.TYPE);
        } else {
            // The flag is set only on the unpatched path. When a patch handles the constructor,
            // the flag keeps Java's default of false.
            this.isFirstLoad = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "4256432fbe04b319cb932d8743e128d5", 4611686018427387904L, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "4256432fbe04b319cb932d8743e128d5", new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        this.speedMeterTask = MetricsUtils.createSpeedMeterTask(getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "7e01dc0b2d0a44659900e9ae9cc8c9d6", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "7e01dc0b2d0a44659900e9ae9cc8c9d6", new Class[0], Void.TYPE);
            return;
        }
        super.onStart();
        MetricsUtils.startSpeedMeter(this.speedMeterTask, this.isFirstLoad);
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "8c36aab6d88b7424e42acd021837e745", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "8c36aab6d88b7424e42acd021837e745", new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        // The third argument is always true here, as in the other metrics bases. The stored result
        // is what the next onStart passes to startSpeedMeter.
        this.isFirstLoad = MetricsUtils.checkFirstLoad(this.speedMeterTask, this.isFirstLoad, true);
    }
}
