/*
 * Wraps the campaign discount service's saveDiscount call for one order in an Observable. Each
 * subscription sends a new DiscountSaveReq for the stored order. It forwards the resulting event
 * through onNext and turns an API error into onError.
 */
package com.sankuai.ng.checkout.Interactor;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.deal.campaign.CampaignDiscountService;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountSaveReq;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * 保存订单优惠操作
 */
public final class SaveOrderDiscountOperation {

    private final String tag = "saveOrderDiscountOperation";
    private CampaignDiscountService discountOperation;

    /**
     * 订单对象
     */
    private Order order;

    public SaveOrderDiscountOperation(final Order order) {
        this.order = order;
        // The campaign service is fetched once when the operation is created and reused for every
        // subscription.
        discountOperation = DealOperations.getCampaignOperation();
    }

    public Observable<OpResultEvent> saveDiscount() {
        return Observable.create(new ObservableOnSubscribe<OpResultEvent>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<OpResultEvent> emitter) throws Exception {

                // The three boolean flags of DiscountSaveReq are fixed at true, false, false for
                // every save.
                discountOperation.saveDiscount(new DiscountSaveReq(order, true, false, false))
                        .subscribe(new ApiSingleObserver<OpResultEvent>() {
                            @Override
                            public void onNext(@NotNull OpResultEvent opResultEvent) {
                                emitEvent(opResultEvent);
                            }

                            @Override
                            public void onApiError(ApiException e) {
                                LogHelper.debug(tag, e != null ? e.getErrorMsg() : "save order discounts failed.");
                                // A null error is replaced by a Throwable with a message, so
                                // subscribers receive a non-null error.
                                emitter.onError(e == null ? new Throwable("save order failed.") : e);
                            }

                            @Override
                            public void onSubscribe(@NotNull Disposable d) {

                            }

                            public void emitEvent(@NotNull OpResultEvent opResultEvent) {
                                emitter.onNext(opResultEvent);
                            }
                        });
            }
        });
    }
}
