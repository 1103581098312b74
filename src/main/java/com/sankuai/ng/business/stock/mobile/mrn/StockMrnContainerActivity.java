/*
 * Hosts the stock management React Native page and ties stock events to its lifetime. Between
 * onResume and onPause, the shared event manager is bound to this page's MRN instance, and an
 * RxBus subscription turns shop sale plan change events into goods-changed notifications. onPause
 * undoes both, so the page receives events only while it is resumed.
 */
package com.sankuai.ng.business.stock.mobile.mrn;

import com.meituan.android.mrn.container.MRNBaseActivity;
import com.sankuai.ng.business.stock.mobile.event.StockEventManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.rx.WeakDisposable;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.waimai.router.annotation.RouterPage;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

@RouterPage(path = "/stock/main")
public class StockMrnContainerActivity extends MRNBaseActivity {

    private static final String JS_BUNDLE_NAME = "rn_rms_waiter-stock-manage";
    private static final String MAIN_COMPONENT_NAME = "waiter-stock-manage";

    /**
     * Created lazily by addDisposable. On pause it is cleared rather than disposed, so the next
     * onResume can add to it again.
     */
    private CompositeDisposable mCompositeDisposable;

    @Override
    public void onResume() {
        super.onResume();
        // Bound on every resume because unbind on pause drops the instance; it pairs one-to-one
        // with the unbind in onPause.
        StockEventManager.getInstance().bind(getMRNInstance());
        registerEvent();
    }

    @Override
    public void onPause() {
        super.onPause();
        StockEventManager.getInstance().unbind();
        unRegisterEvent();
    }

    private void unRegisterEvent() {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }

    protected synchronized void addDisposable(Disposable disposable) {
        CompositeDisposable compositeDisposable = mCompositeDisposable;
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
            mCompositeDisposable = compositeDisposable;
        }
        compositeDisposable.add(new WeakDisposable(disposable));
    }

    private void registerEvent() {
        // Each resume creates a new subscription. Its disposable is collected through onSubscribe,
        // so unRegisterEvent on pause ends it.
        RxBus.getInstance().observe(OpResultEvent.class)
                .filter(new Predicate<OpResultEvent>() {

                    @Override
                    public boolean test(@NonNull OpResultEvent opResultEvent) throws Exception {
                        return opResultEvent != null && opResultEvent.getEventType() == EventTypeEnum.SHOP_SALE_PLAN_CHANGED;
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<OpResultEvent>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull OpResultEvent opResultEvent) {
                        // No field of the event is read; the manager sends a fixed
                        // goods-quantity-change map.
                        StockEventManager.getInstance().notifyGoodsChanged();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                    }
                });
    }

    @Override
    public String getJSBundleName() {
        return JS_BUNDLE_NAME;
    }

    @Override
    public String getMainComponentName() {
        return MAIN_COMPONENT_NAME;
    }
}
