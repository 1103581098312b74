/*
 * Implements VipPaymentService as a lazily created singleton. Each call obtains VipApi from
 * NetworkManager and unwraps the response with ErpObservableTransformer. The methods differ in
 * threading and timeout: lock, unlock, login and rollback subscribe on the io scheduler and
 * deliver on ThreadUtils's scheduler. Pre-pay and pay V2 add a 15-second timeout and subscribe on
 * io without observeOn. The remaining calls only subscribe on io, except queryDiscountUsedLimit,
 * which sets no scheduler.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.data.sdk.api.VipApi;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.sjst.rms.ls.discount.controller.model.DiscountUsedLimitQueryReq;
import com.sankuai.sjst.rms.ls.discount.controller.model.DiscountUsedLimitQueryResp;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountResp;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;
import com.sankuai.sjst.rms.ls.order.to.VipLoginResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayReqV2;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayResp;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

final class VipPaymentServiceImpl implements VipPaymentService {

    public static VipPaymentService getInstance() {
        // The holder class is loaded on the first getInstance call, so the single instance is
        // created then, without explicit locking.
        return VipPaymentServiceImpl.InstanceHolder.INSTANCE;
    }

    @Override
    public Observable<Integer> lockOrder(@Query("orderId") String orderId, @Query("orderVersion") int orderVersion) {
        // Lock and unlock call the same logoutVip endpoint and differ only in the third argument,
        // 0 here and 1 in unlockOrder.
        return NetworkManager.getService(VipApi.class)
                .logoutVip(orderId, orderVersion, 0)
                .compose(ErpObservableTransformer.transform())
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<Integer> unlockOrder(String orderId, int orderVersion) {

        return NetworkManager.getService(VipApi.class)
                .logoutVip(orderId, orderVersion, 1)
                .compose(ErpObservableTransformer.transform())
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<VipLoginResp> vipLogin(VipLoginReq request) {
        return NetworkManager.getService(VipApi.class)
                .bindVip(request)
                .compose(ErpObservableTransformer.transform())
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<Integer> vipPayBackVersion(VipPayBackReq request) {
        // The mapper runs after vipPayBack's observeOn, so it runs on ThreadUtils's scheduler. A
        // failure it throws reaches subscribers as onError.
        return vipPayBack(request)
                .map(VipPayBackResultMapper.getInstance());
    }

    @Override
    public Observable<VipPayBackResp> vipPayBack(VipPayBackReq request) {
        // Results are delivered on ThreadUtils's scheduler, which vipPayBackVersion relies on for
        // its mapping step.
        return NetworkManager.getService(VipApi.class)
                .cancelVipPay(request)
                .compose(ErpObservableTransformer.transform())
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<VipPrePayResp> vipPrePay(VipPrePayReq request, boolean force) {
        // force picks OPERATE_FORCE (1) or OPERATE_NORMAL (2). The timeout sits after the unwrap,
        // and with no observeOn, subscribers get the result on the emitting thread.
        return NetworkManager.getService(VipApi.class).
                prePayVip(request, force ? OPERATE_FORCE : OPERATE_NORMAL)
                .compose(ErpObservableTransformer.transform())
                .compose(PrePayTimeoutTransformer.getInstance())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Integer> vipPayV2(VipPayReqV2 request) {
        // Same shape as vipPrePay, with PayV2TimeoutTransformer's 15-second limit and no force
        // flag.
        return NetworkManager.getService(VipApi.class)
                .payVip(request)
                .compose(ErpObservableTransformer.transform())
                .compose(PayV2TimeoutTransformer.getInstance())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Integer> applyVipDiscount(VipDiscountReq request) {
        // No observeOn, so the caller must move to its own thread before touching the UI or other
        // single-threaded state.
        return NetworkManager.getService(VipApi.class)
                .vipDiscount(request)
                .compose(ErpObservableTransformer.transform())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<VipDiscountResp> queryVipDiscount(VipDiscountReq request) {
        return NetworkManager.getService(VipApi.class)
                .vipDiscountV2(request)
                .compose(ErpObservableTransformer.transform())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Integer> queryOrderFlag(String orderId, Integer priceVersion) {
        // Calls updateVipPriceByVersion with the given price version and emits the unwrapped
        // Integer result.
        return NetworkManager.getService(VipApi.class)
                .updateVipPriceByVersion(orderId, priceVersion)
                .compose(ErpObservableTransformer.transform())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<VipPayBackResp> vipPayBackCheck(VipPayBackReq request) {
        // Uses the V2 rollback endpoint and returns the full response without
        // VipPayBackResultMapper's checks, leaving the caller to read pay and coupon results.
        return NetworkManager.getService(VipApi.class)
                .cancelVipPayV2(request)
                .compose(ErpObservableTransformer.transform())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<DiscountUsedLimitQueryResp> queryDiscountUsedLimit(DiscountUsedLimitQueryReq request) {
        // No subscribeOn is applied, so the request runs on whatever thread subscribes unless the
        // caller adds a scheduler.
        return NetworkManager.getService(VipApi.class)
                .batchQueryDiscountUsed(request)
                .compose(ErpObservableTransformer.transform());
    }
    
    @Override
    public Observable<PayQueryResp> queryPayResult(PayQueryReq request) {
        return NetworkManager.getService(VipApi.class)
                .queryPayResult(request)
                .compose(ErpObservableTransformer.transform())
                .subscribeOn(Schedulers.io());
    }
    
    private static class InstanceHolder {
        private static final VipPaymentService INSTANCE = new VipPaymentServiceImpl();
    }
}
