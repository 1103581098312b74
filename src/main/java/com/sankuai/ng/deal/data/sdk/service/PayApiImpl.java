/*
 * Carries out the pay operations by calling PayRemoteApi through NetworkManager and passing each
 * response through ErpObservableTransformer.transform. Most calls fetch a business uuid from
 * BusUuidUtils under a fixed integer key and send it with the request. They refresh that key once
 * a response is emitted, so a failed call skips the refresh. The uuid is read when the method
 * runs, not at subscription, so resubscribing one returned Observable resends the same value. A
 * single lazily created instance holds payFlag, which DealDataService.setPaying changes and
 * refundOnlinePay reads. The last four calls send no uuid.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.deal.data.sdk.api.PayRemoteApi;
import com.sankuai.ng.deal.data.sdk.util.BusUuidUtils;
import com.sankuai.sjst.rms.ls.order.to.AccountingPayReq;
import com.sankuai.sjst.rms.ls.order.to.AccountingPayResp;
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq;
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp;
import com.sankuai.sjst.rms.ls.order.to.CreateQrCodeReq;
import com.sankuai.sjst.rms.ls.order.to.ExceptionPayMarkReq;
import com.sankuai.sjst.rms.ls.order.to.ManualEntryOrderReq;
import com.sankuai.sjst.rms.ls.order.to.OfflinePayResp;
import com.sankuai.sjst.rms.ls.order.to.OfflineVoucherPayCancelReq;
import com.sankuai.sjst.rms.ls.order.to.OfflineVoucherPayReq;
import com.sankuai.sjst.rms.ls.order.to.OfflineVoucherPayResp;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayResp;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayTO;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.PayCancelReq;
import com.sankuai.sjst.rms.ls.order.to.PayExceptionTypesResp;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.ls.order.to.ThirdOrderPayResultReq;
import com.sankuai.sjst.rms.ls.order.to.ThirdOrderPayResultResp;
import com.sankuai.sjst.rms.ls.order.to.ThirdOwnPayReq;
import com.sankuai.sjst.rms.ls.order.to.ThirdOwnPayResp;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * 支付 api
 *
 */
final class PayApiImpl implements PayApi {
    /**
     * Starts true and is read only by refundOnlinePay. It is a plain field on the single instance,
     * so every caller shares its value.
     */
    private boolean payFlag = true;

    private PayApiImpl() {
    }

    /**
     * The holder creates the instance on the first getInstance call. JVM class initialisation runs
     * that creation once.
     */
    private static class InstanceHolder {
        private final static PayApiImpl INSTANCE = new PayApiImpl();
    }

    public static PayApiImpl getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void setPayFlag(boolean payFlag) {
        this.payFlag = payFlag;
    }

    /**
     * Sends payRequest and retryCount to payOnlinePre under key 400.
     */
    @Override
    public Observable<OnlinePayResp> onlinePayWithRetry(OnlinePayTO payRequest, int retryCount) {
        return NetworkManager.getService(PayRemoteApi.class)
                .payOnlinePre(payRequest, BusUuidUtils.getBusUuid(400), retryCount)
                .compose(ErpObservableTransformer.transform())
                .doOnNext(new Consumer<OnlinePayResp>() {
                    @Override
                    public void accept(OnlinePayResp res) throws ApiException {
                        // Runs only after a successful emission past transform. An error skips it,
                        // so key 400 is not refreshed after a failure.
                        BusUuidUtils.refreshBusUuid(400);
                    }
                });
    }

    @Override
    public Observable<OnlinePayResp> onlinePay(OnlinePayTO payRequest) {
        // Sends the request to payOnline under key 401, with the same fetch, send and refresh
        // steps.
        return NetworkManager.getService(PayRemoteApi.class)
                .payOnline(payRequest, BusUuidUtils.getBusUuid(401))
                .compose(ErpObservableTransformer.transform())
                .doOnNext(new Consumer<OnlinePayResp>() {
                    @Override
                    public void accept(OnlinePayResp res) throws ApiException {
                        BusUuidUtils.refreshBusUuid(401);
                    }
                });
    }

    @Override
    public Observable<OnlinePayResp> cancelOnlinePay(PayCancelReq req) {
        // Sends the request to cancelPayPre under key 402.
        return NetworkManager.getService(PayRemoteApi.class)
                .cancelPayPre(req, BusUuidUtils.getBusUuid(402))
                .compose(ErpObservableTransformer.transform())
                .doOnNext(new Consumer<OnlinePayResp>() {
                    @Override
                    public void accept(OnlinePayResp res) throws ApiException {
                        BusUuidUtils.refreshBusUuid(402);
                    }
                });
    }

    @Override
    public Observable<OnlinePayResp> refundOnlinePay(PayCancelReq req) {
        // payFlag is read when this method runs: true sends the request to cancelPayV2, false
        // sends it to cancelPay. Both branches use key 403 and refresh it on success.
        return (payFlag ? NetworkManager.getService(PayRemoteApi.class).cancelPayV2(req, BusUuidUtils.getBusUuid(403)) : NetworkManager.getService(PayRemoteApi.class).cancelPay(req, BusUuidUtils.getBusUuid(403)))
                .compose(ErpObservableTransformer.transform())
                .doOnNext(new Consumer<OnlinePayResp>() {
                    @Override
                    public void accept(OnlinePayResp res) throws ApiException {
                        BusUuidUtils.refreshBusUuid(403);
                    }
                });
    }

    @Override
    public Observable<OnlinePayResp> markExceptionPay(ExceptionPayMarkReq req) {
        // Sends the mark request to markPayException, with the fetch, send and refresh steps.
        return NetworkManager.getService(PayRemoteApi.class)
                .markPayException(req, BusUuidUtils.getBusUuid(403))
                .compose(ErpObservableTransformer.transform())
                .doOnNext(new Consumer<OnlinePayResp>() {
                    @Override
                    public void accept(OnlinePayResp res) throws ApiException {
                        BusUuidUtils.refreshBusUuid(403);
                    }
                });
    }

    @Override
    public Observable<OfflinePayResp> offlinePay(OrderTO orderTO) {
        // Sends the whole OrderTO to saveOfflineOrderPay under key 404.
        return NetworkManager.getService(PayRemoteApi.class)
                .saveOfflineOrderPay(orderTO, BusUuidUtils.getBusUuid(404))
                .compose(ErpObservableTransformer.transform())
                .doOnNext(new Consumer<OfflinePayResp>() {
                    @Override
                    public void accept(OfflinePayResp res) throws ApiException {
                        BusUuidUtils.refreshBusUuid(404);
                    }
                });
    }

    @Override
    public Observable<AccountingPayResp> accountingPayWithRetry(AccountingPayReq req, int retryCount) {
        // Sends the request and retryCount to saveOfflinePay under key 405.
        return NetworkManager.getService(PayRemoteApi.class)
                .saveOfflinePay(req, BusUuidUtils.getBusUuid(405), retryCount)
                .compose(ErpObservableTransformer.transform())
                .doOnNext(new Consumer<AccountingPayResp>() {
                    @Override
                    public void accept(AccountingPayResp res) throws ApiException {
                        BusUuidUtils.refreshBusUuid(405);
                    }
                });
    }

    @Override
    public Observable<AccountingPayResp> accountingPay(AccountingPayReq req) {
        // The request is sent to cancelOfflinePay under key 406.
        return NetworkManager.getService(PayRemoteApi.class)
                .cancelOfflinePay(req, BusUuidUtils.getBusUuid(406))
                .compose(ErpObservableTransformer.transform())
                .doOnNext(new Consumer<AccountingPayResp>() {
                    @Override
                    public void accept(AccountingPayResp res) throws ApiException {
                        BusUuidUtils.refreshBusUuid(406);
                    }
                });
    }

    @Override
    public Observable<OfflineVoucherPayResp> offlineVoucherPayWithRetry(OfflineVoucherPayReq req, int retryCount) {
        // Sends the voucher request and retryCount to payByVoucher under key 407.
        return NetworkManager.getService(PayRemoteApi.class)
                .payByVoucher(req, BusUuidUtils.getBusUuid(407), retryCount)
                .compose(ErpObservableTransformer.transform())
                .doOnNext(new Consumer<OfflineVoucherPayResp>() {
                    @Override
                    public void accept(OfflineVoucherPayResp res) throws ApiException {
                        BusUuidUtils.refreshBusUuid(407);
                    }
                });
    }

    @Override
    public Observable<Integer> cancelOfflineVoucherPay(OfflineVoucherPayCancelReq req) {
        // Sends the request to cancelVoucherPay under key 408 and emits the Integer that call
        // returns.
        return NetworkManager.getService(PayRemoteApi.class)
                .cancelVoucherPay(req, BusUuidUtils.getBusUuid(408))
                .compose(ErpObservableTransformer.transform())
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer res) throws ApiException {
                        BusUuidUtils.refreshBusUuid(408);
                    }
                });
    }

    @Override
    public Observable<CouponPayCancelResp> cancelCouponPay(CouponPayCancelReq req) {
        // Sends the request to cancelCouponPay under key 409.
        return NetworkManager.getService(PayRemoteApi.class)
                .cancelCouponPay(req, BusUuidUtils.getBusUuid(409))
                .compose(ErpObservableTransformer.transform())
                .doOnNext(new Consumer<CouponPayCancelResp>() {
                    @Override
                    public void accept(CouponPayCancelResp res) throws ApiException {
                        BusUuidUtils.refreshBusUuid(409);
                    }
                });
    }

    @Override
    public Observable<PayQueryResp> queryPay(PayQueryReq req) {
        // Sends the request to queryRefundResult under key 410.
        return NetworkManager.getService(PayRemoteApi.class)
                .queryRefundResult(req, BusUuidUtils.getBusUuid(410))
                .compose(ErpObservableTransformer.transform())
                .doOnNext(new Consumer<PayQueryResp>() {
                    @Override
                    public void accept(PayQueryResp res) throws ApiException {
                        BusUuidUtils.refreshBusUuid(410);
                    }
                });
    }

    @Override
    public Observable<Boolean> queryPayFlag(String tradeNo) {
        // Sends tradeNo to lockQrCodePay under key 411.
        return NetworkManager.getService(PayRemoteApi.class)
                .lockQrCodePay(tradeNo, BusUuidUtils.getBusUuid(411))
                .compose(ErpObservableTransformer.transform())
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean res) throws ApiException {
                        BusUuidUtils.refreshBusUuid(411);
                    }
                });
    }

    @Override
    public Observable<Boolean> queryPayLock(String tradeNo) {
        // Sends tradeNo to unlockQrCodePay under key 412.
        return NetworkManager.getService(PayRemoteApi.class)
                .unlockQrCodePay(tradeNo, BusUuidUtils.getBusUuid(412))
                .compose(ErpObservableTransformer.transform())
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean res) throws ApiException {
                        BusUuidUtils.refreshBusUuid(412);
                    }
                });
    }

    @Override
    public Observable<String> createQrCode(CreateQrCodeReq req) {
        // Sends the request to createQrCodeUrl under key 413 and emits the returned String.
        return NetworkManager.getService(PayRemoteApi.class)
                .createQrCodeUrl(req, BusUuidUtils.getBusUuid(413))
                .compose(ErpObservableTransformer.transform())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String res) throws ApiException {
                        BusUuidUtils.refreshBusUuid(413);
                    }
                });
    }

    @Override
    public Observable<PayExceptionTypesResp> queryPayExceptionTypes(String tradeNo) {
        // This call and the three below send and refresh no uuid; only the transform is applied.
        return NetworkManager.getService(PayRemoteApi.class)
                .queryPayExceptionTypes(tradeNo)
                .compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<ThirdOrderPayResultResp> queryThirdOrderPayResult(ThirdOrderPayResultReq thirdOrderPayResultReq) {
        // Sends the request to handleThirdPayCallback.
        return NetworkManager.getService(PayRemoteApi.class)
                .handleThirdPayCallback(thirdOrderPayResultReq)
                .compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<ThirdOwnPayResp> thirdOwnPay(ThirdOwnPayReq thirdOwnPayReq) {
        // Sends the request to cancelThirdPay.
        return NetworkManager.getService(PayRemoteApi.class)
                .cancelThirdPay(thirdOwnPayReq)
                .compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<AccountingPayResp> manualEntryPay(ManualEntryOrderReq req) {
        // Sends the request to entryManualOrder.
        return NetworkManager.getService(PayRemoteApi.class)
                .entryManualOrder(req)
                .compose(ErpObservableTransformer.transform());
    }
}
