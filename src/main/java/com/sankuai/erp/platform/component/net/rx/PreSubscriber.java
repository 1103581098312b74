/*
 * A subscriber that shows a loading indicator on a view while a request runs and hides it when an
 * item or an error arrives. It holds the view only weakly, and once the view is gone every
 * callback returns early, so neither onSuccess nor onFailure runs. The indicator is used only when
 * the view also implements LoadingView and disableLoading returns false.
 */
package com.sankuai.erp.platform.component.net.rx;

import android.text.TextUtils;

import com.sankuai.erp.platform.BaseView;
import com.sankuai.erp.platform.LoadingView;

import java.lang.ref.WeakReference;

/**
 * 默认加载loading
 */

public abstract class PreSubscriber<T> extends RxSubscriber<T> {

    /**
     * Held weakly so that a pending request does not keep a closed screen in memory.
     */
    private WeakReference<BaseView> mBaseViewWr;
    private String mLoadingTxt;

    public PreSubscriber(BaseView baseView) {
        this(baseView, null);
    }

    public PreSubscriber(BaseView baseView, String loadingTxt) {
        mBaseViewWr = new WeakReference<>(baseView);
        this.mLoadingTxt = loadingTxt;
    }

    @Override
    public void onStart() {
        if (getView() == null) {
            return;
        }
        super.onStart();
        if (getView() instanceof LoadingView) {
            if (!disableLoading()) {
                // An empty or null text falls back to the view's default loading display.
                if (TextUtils.isEmpty(mLoadingTxt)) {
                    ((LoadingView) getView()).showLoading();
                } else {
                    ((LoadingView) getView()).showLoading(mLoadingTxt);
                }
            }
        }
    }

    @Override
    public void onNext(T data) {
        if (getView() == null) {
            return;
        }
        // The result is delivered before the indicator is hidden, so onSuccess runs while loading
        // is still shown.
        super.onNext(data);
        if (getView() instanceof LoadingView) {
            if (!disableLoading()) {
                ((LoadingView) getView()).dismissLoading();
            }
        }

    }

    @Override
    public void onError(Throwable e) {
        if (getView() == null) {
            return;
        }
        super.onError(e);
        if (getView() instanceof LoadingView) {
            if (!disableLoading()) {
                ((LoadingView) getView()).dismissLoading();
            }
        }
    }

    private BaseView getView() {
        return mBaseViewWr != null && mBaseViewWr.get() != null ? mBaseViewWr.get() : null;
    }

    /**
     * Subclasses return true to run the request without any loading indicator.
     */
    protected boolean disableLoading() {
        return false;
    }
}
