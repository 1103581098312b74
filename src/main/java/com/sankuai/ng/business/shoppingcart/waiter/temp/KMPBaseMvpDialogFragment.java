/*
 * Base MVP dialog fragment. It obtains its presenter from the subclass in onCreate, attaches
 * itself as the presenter's view, and detaches in onDestroy. Toasts and error display go to shared
 * helpers.
 */
package com.sankuai.ng.business.shoppingcart.waiter.temp;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.common.widget.mobile.utils.ToastUtils;
import com.sankuai.ng.kmp.common.base.mvp.Presenter;
import com.sankuai.ng.kmp.common.base.mvp.LoadingView2;

import org.jetbrains.annotations.NotNull;

/**
 * 基础MVPDialog
 *
 */
public abstract class KMPBaseMvpDialogFragment<P extends Presenter> extends BaseDialogFragment implements LoadingView2 {

    private P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass may return null; then nothing is attached or detached.
        presenter = applyWindowLayout();
        if (presenter != null) {
            presenter.attachView(this);
        }

    }

    @Override
    public void showToast(@NotNull String text) {
        ToastUtils.show(text);
    }

    @Override
    public void showError10(@Nullable String message) {
        // Delegates to the interface's default implementation.
        LoadingView2.DefaultImpls.showError10(this, message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    protected abstract P applyWindowLayout();

    /**
     * Returns null before onCreate, or for good if applyWindowLayout returned null.
     */
    protected final P getPresenter() {
        return presenter;
    }

}
