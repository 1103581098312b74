/*
 * Base activity that runs a speed-meter task through its lifecycle and releases RxJava
 * subscriptions on destroy. onCreate creates the task under the subclass's simple name, onStart
 * starts it with mIsFirstLoad, and onResume stores the flag returned by
 * MetricsUtils.checkFirstLoad for the next start. onActivityResult turns an OK result for
 * REQUEST_CODE_LOADING into a call to onNetReconnect. The constructor and each overridden
 * lifecycle method first let PatchProxy run a patched replacement when one claims the call.
 */
package com.sankuai.erp.waiter.metrics;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.meituan.metrics.speedmeter.SpeedMeterTask;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.waiter.app.AbsFragmentActivity;
import com.sankuai.erp.waiter.common.utils.MetricsUtils;
import com.sankuai.erp.waiter.helper.DisposableHelper;

import io.reactivex.disposables.CompositeDisposable;

public class MetricsAbsFragmentActivity extends AbsFragmentActivity {
    /**
     * This is the request code a caller passes when starting the activity whose OK result should
     * trigger onNetReconnect. onActivityResult compares against the literal 2, so both values must
     * change together.
     */
    public static final int REQUEST_CODE_LOADING = 2;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Subclasses add their subscriptions here so onDestroy can dispose them all at once. It is set
     * only on the constructor's unpatched path.
     */
    protected CompositeDisposable disposable;
    private boolean mIsFirstLoad;
    public SpeedMeterTask mMetricsSpeedMeterTask;

    public MetricsAbsFragmentActivity() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "fe34d1106800794677cf57d318bf6b09", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "fe34d1106800794677cf57d318bf6b09", new Class[0], Void.TYPE);
            return;
        }
        this.mIsFirstLoad = true;
        this.disposable = new CompositeDisposable();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "e63302900b5a5e6520e546e2f5e36bc2", 4611686018427387904L, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "e63302900b5a5e6520e546e2f5e36bc2", new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        this.mMetricsSpeedMeterTask = MetricsUtils.createSpeedMeterTask(getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "c2b8853b86094d8b6f1cf3b480b318fb", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "c2b8853b86094d8b6f1cf3b480b318fb", new Class[0], Void.TYPE);
            return;
        }
        super.onStart();
        MetricsUtils.startSpeedMeter(this.mMetricsSpeedMeterTask, this.mIsFirstLoad);
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "3b628ce0e3381ed36c335b181337a5b9", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "3b628ce0e3381ed36c335b181337a5b9", new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        this.mIsFirstLoad = MetricsUtils.checkFirstLoad(this.mMetricsSpeedMeterTask, this.mIsFirstLoad, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, "38fdb9a540a1bbe46e2ec73a21bb17ec", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, "38fdb9a540a1bbe46e2ec73a21bb17ec", new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. For example, requestCode 2 with resultCode -1 calls
        // onNetReconnect, while a cancelled result (0) or any other request code does nothing
        // beyond super.
        if (requestCode == 2 && resultCode == -1) {
            onNetReconnect();
        }
    }

    /**
     * Empty by default, so a subclass that never starts REQUEST_CODE_LOADING, or never overrides
     * this, sees no effect. Override it to react when that request returns OK.
     */
    public void onNetReconnect() {
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "ea555cc617469f4598a41569396af754", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "ea555cc617469f4598a41569396af754", new Class[0], Void.TYPE);
            return;
        }
        // Disposal runs before super.onDestroy, so subscriptions added by subclasses are stopped
        // before the activity's own teardown proceeds.
        DisposableHelper.dispose(this.disposable);
        super.onDestroy();
    }
}
