/*
 * Base screen for member flows that ties a view model's loading and finished live data to a single
 * loading dialog and to closing the activity. onCreate gets the view model from the subclass
 * through getViewModel and observes both flags with this activity as lifecycle owner, so observers
 * are dropped once it is destroyed. A true loading value shows the dialog and false dismisses it,
 * while a true finished value closes the screen. The dialog is the only state shared by the show
 * and dismiss methods, and each of them returns early once the activity is destroyed or finishing.
 */
package com.sankuai.erp.waiter.ng.member.activity.base;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.waiter.metrics.MetricsAbsFragmentActivity;
import com.sankuai.erp.platform.ui.LoadingDialog;

public abstract class BaseMemberActivity<MemberViewModel extends BaseMemberViewModel> extends MetricsAbsFragmentActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Assigned in onCreate from getViewModel and null before then.
     */
    protected MemberViewModel viewModel;

    /**
     * Tracks at most one dialog; replaced on each new show and set to null on dismiss.
     */
    private LoadingDialog mLoadingDialog;

    public BaseMemberActivity() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "0158b0d57ccfee0463d305663eb729d2", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "0158b0d57ccfee0463d305663eb729d2", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "1e54cf4638c623f9c9b2f8a96694d52c", 4611686018427387904L, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "1e54cf4638c623f9c9b2f8a96694d52c", new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // viewModel must be assigned before the two observe calls below dereference it.
        viewModel = getViewModel();
        viewModel.loading.observe(this, this::onLoadingChanged);
        viewModel.finished.observe(this, this::onFinished);
    }

    private void onLoadingChanged(Boolean loading) {
        if (PatchProxy.isSupport(new Object[]{loading}, this, changeQuickRedirect, false, "2d44b0ec43ae5aa0f24b859877b9aefa", 4611686018427387904L, new Class[]{Boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{loading}, this, changeQuickRedirect, false, "2d44b0ec43ae5aa0f24b859877b9aefa", new Class[]{Boolean.class}, Void.TYPE);
            return;
        }
        // The Boolean is unboxed here, so a null posted to loading throws a NullPointerException;
        // the same holds for finished below.
        if (loading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    private void onFinished(Boolean finished) {
        if (PatchProxy.isSupport(new Object[]{finished}, this, changeQuickRedirect, false, "21837a44c42bff938042a5967db80034", 4611686018427387904L, new Class[]{Boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{finished}, this, changeQuickRedirect, false, "21837a44c42bff938042a5967db80034", new Class[]{Boolean.class}, Void.TYPE);
            return;
        }
        if (finished) {
            finish();
            dismissLoading();
        }
    }

    public void showLoading(@NonNull String message) {
        if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, "d17782d410b360dd3c8fdee5d4fdd30e", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, "d17782d410b360dd3c8fdee5d4fdd30e", new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Nothing is shown once the activity is going away, so no dialog is attached to a closing
        // window.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // Unlike the no-argument version, a dialog that is already showing is replaced, so the new
        // message appears.
        if (mLoadingDialog != null) {
            dismissLoading();
        }
        mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.setMessage(message);
        mLoadingDialog.show();
    }

    public void showLoading() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "c99dbb80ef0b9f3c8303aba35a9a1dca", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "c99dbb80ef0b9f3c8303aba35a9a1dca", new Class[0], Void.TYPE);
            return;
        }
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // An already visible dialog is kept rather than stacking a second one; a tracked dialog
        // that is no longer showing is dropped and recreated.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        if (mLoadingDialog != null) {
            dismissLoading();
        }
        mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.setMessage("加载中...");
        mLoadingDialog.show();
    }

    public void dismissLoading() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "2a75fc4fcc4ede951de7730747a4c953", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "2a75fc4fcc4ede951de7730747a4c953", new Class[0], Void.TYPE);
            return;
        }
        // While finishing or destroyed this returns early and leaves mLoadingDialog as it is.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            // Clearing the field lets both showLoading variants see that no dialog is active.
            mLoadingDialog = null;
        }
    }

    /**
     * Called once from onCreate; it must return a non-null view model because its live data are
     * observed right away.
     */
    public abstract MemberViewModel getViewModel();
}
