/*
 * Base presenter for the damage pages. It adds permission handling from its parent, ties
 * subscription lifetime to page visibility and provides a shared scheduler transformer. Every
 * disposable added is wrapped in a WeakDisposable before it is registered, and hiding the page
 * disposes all of them, so requests started while the page is shown are cut off when it hides.
 */
package com.sankuai.ng.business.stock.damage.page.base;

import com.sankuai.ng.business.stock.page.base.StockPageContract;
import com.sankuai.ng.business.stock.page.pem.BasePermissionPresenter;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.rx.WeakDisposable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseDamagePresenter<V extends MvpView>
        extends BasePermissionPresenter<V>
        implements StockPageContract.StockPageView<V> {

    @Override
    public void onPageHide() {
        disposeAll();
    }

    @Override
    public synchronized void addDisposable(Disposable disposable) {
        super.addDisposable(new WeakDisposable(disposable));
    }

    @Override
    public void onPageShow() {

    }

    // Subscribes upstream on a background scheduler and delivers results on the UI scheduler.
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        .subscribeOn(Schedulers.computation())
                        .observeOn(ThreadUtils.getScheduler());
            }
        };

    }
}
