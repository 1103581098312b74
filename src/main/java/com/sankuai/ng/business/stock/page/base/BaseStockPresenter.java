package com.sankuai.ng.business.stock.page.base;

import com.sankuai.ng.business.stock.page.pem.BasePermissionPresenter;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.rx.WeakDisposable;
import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

/**
 * 库存看板Presenter抽象父类
 */
public abstract class BaseStockPresenter<V extends MvpView> extends BasePermissionPresenter<V> implements
        StockPageContract.StockPageView<V> {

    @Override
    public void onPageHide() {
        // Ends every subscription so nothing keeps updating a page that is hidden.
        disposeAll();
    }

    /**
     * Subscribes upstream on Schedulers.computation() and delivers results on the ThreadUtils scheduler.
     */
    public static <T>ObservableTransformer<T, T> ioToMainTransformer(){
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(final Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.computation()).observeOn(ThreadUtils.getScheduler());
            }
        };
    }

    @Override
    public synchronized void onChanged(final io.reactivex.disposables.Disposable disposable) {
        // Each disposable is wrapped in a WeakDisposable before it reaches the parent's tracking.
        super.onChanged(new WeakDisposable(disposable));
    }

    @Override
    public void onPageShow() {
    }

    /**
     * Listens on the RxBus for events of the class that pass the filter; they arrive on the
     * ThreadUtils scheduler, and the subscription ends with the others in onPageHide.
     */
    protected <T extends BusEvent> void subscribeEvent(Class<T> eventClass, Predicate<? super T> filter, DisposableObserver<T> observer) {
        addDisposable(RxBus.getInstance().observe(eventClass)
                .filter(filter)
                .observeOn(ThreadUtils.getScheduler())
                .subscribeWith(observer));
    }
}
