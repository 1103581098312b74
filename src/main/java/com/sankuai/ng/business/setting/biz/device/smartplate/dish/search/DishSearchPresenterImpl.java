/*
 * Runs keyword dish searches through a DefaultDishSource and passes the results to the view,
 * keeping only the latest search alive. search stores the keyword and disposes the previous
 * in-flight subscription before starting a new one. The observer's onSubscribe records the new
 * disposable both in a field and in the presenter's tracked set. subscribeConfigUpdate listens on
 * the RxBus for GOODS config events and reruns the last keyword, so results refresh after goods
 * data changes. release disposes everything registered through onChanged.
 */
package com.sankuai.ng.business.setting.biz.device.smartplate.dish.search;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.setting.biz.device.smartplate.dish.base.DefaultDishSource;
import com.sankuai.ng.business.setting.biz.device.smartplate.dish.base.DishItem2;
import com.sankuai.ng.business.setting.biz.device.smartplate.dish.base.DishSource;
import com.sankuai.ng.business.setting.biz.device.smartplate.dish.menu.GoodsMenuPresenter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.rx.WeakDisposable;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public class DishSearchPresenterImpl extends BasePresenter<DishSearchContract.DishSearchView> implements DishSearchContract.DishSearchPresenter {

    private Disposable subscription;

    private DishSource dishService;

    /**
     * Last keyword passed to search; the config-update listener reuses it to repeat the query.
     */
    private String keyword;

    public DishSearchPresenterImpl(GoodsSourceType sourceType) {
        this.dishService = new DefaultDishSource();
    }

    @Override
    public void search(final String keyword) {
        this.keyword = keyword;
        // cancel the previous search still in flight
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        Observable<List<DishItem2>> dishes = dishService.searchDishes(keyword);
        // applySchedulers from GoodsMenuPresenter sets the threading for this stream; results
        // reach the view through onNext.
        dishes.compose(GoodsMenuPresenter.applySchedulers())
                .subscribe(new ApiSingleObserver<List<DishItem2>>() {
                    @Override
                    public void onNext(List<DishItem2> dishItems) {
                        this.showResults(dishItems);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registers a weak wrapper in the presenter's tracked disposables so
                        // release also cancels this search.
                        DishSearchPresenterImpl.this.onChanged(disposable);
                        // subscribe(Observer) returns nothing, so onSubscribe is the only place to
                        // capture the disposable that the next search call disposes.
                        subscription = disposable;
                    }

                    public void showResults(List<DishItem2> results) {
                        getView2().showResults(results);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // Failures are only logged; the view gets no call for them.
                        LogHelper.error("BasePresenter", "搜索" + keyword + "失败", e);
                    }
                });
    }

    @Override
    public void subscribeConfigUpdate() {
        // Only GOODS events pass the filter; the listener's disposable goes through onChanged so
        // release ends it.
        onChanged(RxBus.getInstance().observe(ConfigUpdateEvent.class).filter(new Predicate<ConfigUpdateEvent>() {
            @Override
            public boolean test(ConfigUpdateEvent event) throws Exception {
                return isGoodsUpdate(event);
            }

            public boolean isGoodsUpdate(ConfigUpdateEvent event) {
                return event == ConfigUpdateEvent.GOODS;
            }
        }).subscribeWith(new DisposableObserver<ConfigUpdateEvent>() {
            @Override
            public void onNext(ConfigUpdateEvent event) {
                handleConfigUpdate(event);
            }

            public void handleConfigUpdate(ConfigUpdateEvent event) {
                if (event == ConfigUpdateEvent.GOODS) {
                    // Repeats the search with the stored keyword, which is still null if search
                    // has never been called.
                    search(keyword);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    @Override
    public synchronized void onChanged(Disposable disposable) {
        super.onChanged(new WeakDisposable(disposable));
    }

    @Override
    public void release() {
        // Disposes all tracked disposables, including the current search and, if subscribed, the
        // config listener.
        disposeAll();
    }
}
