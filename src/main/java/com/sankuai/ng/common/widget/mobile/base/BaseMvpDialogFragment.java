/*
 * Adds a presenter to BaseDialogFragment. createPresenter is called in onCreate and the result, if
 * not null, is attached to this view. It is detached in onDestroy after the parent has dropped its
 * subscriptions and loading dialog. Toasts go through MobileToastUtils.
 */
package com.sankuai.ng.common.widget.mobile.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.widget.mobile.utils.MobileToastUtils;

/**
 * Title: BaseMvpDialogFragment.
 *
 */
public abstract class BaseMvpDialogFragment<P extends Presenter> extends BaseDialogFragment implements MvpView<P> {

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
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public P getPresenter() {
        if (presenter == null) {
            // A null createPresenter result is reported only here, on first use, not in onCreate.
            throw new RuntimeException("you must override createPresenter method before getPresenter");
        }
        return presenter;
    }

    @Override
    public void showToast(String msg) {
        MobileToastUtils.show(msg);
    }

    @Override
    public abstract P createPresenter();
}
