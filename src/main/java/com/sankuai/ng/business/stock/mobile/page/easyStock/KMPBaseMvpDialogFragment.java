/*
 * Base dialog fragment that owns a presenter for its lifetime: onCreate asks the subclass for one
 * through createPresenter and attaches this fragment as its view, and onDestroy detaches it. A
 * null presenter is allowed and simply skipped. Toasts go through ToastUtils, and showError10 uses
 * LoadingView2's default implementation.
 */
package com.sankuai.ng.business.stock.mobile.page.easyStock;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.common.widget.mobile.utils.ToastUtils;
import com.sankuai.ng.kmp.common.base.mvp.LoadingView2;
import com.sankuai.ng.kmp.common.base.mvp.Presenter;

import org.jetbrains.annotations.NotNull;

public abstract class KMPBaseMvpDialogFragment<P extends Presenter> extends BaseDialogFragment
        implements LoadingView2 {

    private P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void showToast(@NotNull String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showError10(@Nullable String message) {
        LoadingView2.DefaultImpls.showError10(this, message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Returns null before onCreate or when createPresenter returned null; after onDestroy it still
     * returns the detached presenter.
     */
    protected final P getPresenter() {
        return presenter;
    }

    protected abstract P createPresenter();
}
