/*
 * Sends checkout, charge-back and post-checkout adjustment requests through CheckoutApi and, after
 * each successful reply, posts a sticky CHECK_OUT OpResultEvent on RxBus. Requests that carry a
 * bus uuid read it for a fixed key and refresh that key in doOnNext, before the event is posted in
 * doAfterNext. Because of that order, the event goes out only after the subscriber has received
 * the value. The event payload is the skip-limit flag, and its pending flag is true only for
 * checkoutAdjust.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.data.sdk.api.CheckoutApi;
import com.sankuai.ng.deal.data.sdk.util.BusUuidUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.order.to.OrderChargeBackReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

/**
 * 结算、反结算 相关API
 *
 */

final class CheckoutApiServiceImpl implements CheckoutApiService {


    /**
     * Private so that the only instance is the one created by InstanceHolder.
     */
    private CheckoutApiServiceImpl() {
    }

    public static CheckoutApiServiceImpl getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 结算正餐(TF结算)
     */
    @Override
    public Observable<Integer> tfCheckoutDinner(OrderTO orderOperateRequest, final boolean isSkipLimitInfo) {
        // 设置 busUuid 301
        LogHelper.debug(LOG_TAG, "[method = tfCheckoutDinner]");
        // Uses uuid key 301; the refresh runs before the subscriber's onNext, and the event runs
        // after it.
        return NetworkManager.getService(CheckoutApi.class)
                .checkoutDinner(orderOperateRequest, BusUuidUtils.getBusUuid(301))
                .compose(ErpObservableTransformer.<Integer>transform())
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer result) throws Exception {
                        BusUuidUtils.refreshBusUuid(301);
                    }
                }).doAfterNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        sendCheckoutEvent(isSkipLimitInfo);
                    }
                });
    }

    /**
     * 结算快餐(TF结算)
     */
    @Override
    public Observable<Integer> tfCheckoutSnack(OrderTO orderOperateRequest, final boolean isSkipLimitInfo) {
        // 设置 busUuid 302
        LogHelper.debug(LOG_TAG, "[method = tfCheckoutSnack]");
        // Uses uuid key 302. After the refresh, OrderLogConsumer acts on this request's order id,
        // and both steps finish before the subscriber's onNext and the checkout event.
        return NetworkManager.getService(CheckoutApi.class)
                .checkoutSnack(orderOperateRequest, BusUuidUtils.getBusUuid(302))
                .compose(ErpObservableTransformer.<Integer>transform())
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer result) throws Exception {
                        BusUuidUtils.refreshBusUuid(302);
                    }
                })
                .doOnNext(OrderLogConsumer.create(orderOperateRequest))
                .doAfterNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        sendCheckoutEvent(isSkipLimitInfo);
                    }
                });
    }

    /**
     * 反结算(TF结算)
     */
    @Override
    public Observable<Integer> checkoutChargeBack(final OrderChargeBackReq backReq) {
        // 无 busUuid
        LogHelper.debug(LOG_TAG, "[method = checkoutChargeBack]");
        // Sends the request without a bus uuid, so there is no refresh step, and the event always
        // carries true as its payload.
        return NetworkManager.getService(CheckoutApi.class)
                .checkoutChargeBack(backReq)
                .compose(ErpObservableTransformer.<Integer>transform())
                .doAfterNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        sendCheckoutEvent(true);
                    }
                });
    }

    /**
     * 结算后调价(TF结算)
     */
    @Override
    public Observable<Integer> checkoutAdjust(OrderTO orderOperateRequest, final boolean skipLimitInfo) {
        // 设置 busUuid 315
        LogHelper.debug(LOG_TAG, "[method = CheckoutAdjust]");
        // Uses uuid key 315 and posts the event with pending set to true, which the other three
        // calls never do.
        return NetworkManager.getService(CheckoutApi.class)
                .checkoutAdjust(orderOperateRequest, BusUuidUtils.getBusUuid(315))
                .compose(ErpObservableTransformer.<Integer>transform())
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer result) throws Exception {
                        BusUuidUtils.refreshBusUuid(315);
                    }
                })
                .doAfterNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        sendCheckoutEvent(skipLimitInfo, true);
                    }
                });
    }

    /**
     * Used by the dinner, snack and charge-back paths, so their events always have pending false.
     */
    void sendCheckoutEvent(boolean skipLimitInfo) {
        // success checkout
        sendCheckoutEvent(skipLimitInfo, false);
    }

    void sendCheckoutEvent(boolean skipLimitInfo, boolean ignoreLimit) {
        // The payload is boxed explicitly as a Boolean; a failed request never reaches this point,
        // so no event is posted for it.
        RxBus.getInstance().postSticky(new OpResultEvent.Builder2()
                .withEventType(EventTypeEnum.CHECK_OUT)
                .withPayload((Object) Boolean.valueOf(skipLimitInfo))
                .withPending(ignoreLimit).build());
    }

    private static class InstanceHolder {
        private static final CheckoutApiServiceImpl INSTANCE = new CheckoutApiServiceImpl();
    }

}
