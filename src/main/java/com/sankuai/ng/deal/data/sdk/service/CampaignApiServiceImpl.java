/*
 * Sends order update requests through the OrderUpdateApi network service and turns each reply into
 * an Observable of an Integer. Every method reads a bus uuid from BusUuidUtils for a fixed numeric
 * key, sends the request, passes the reply through ErpObservableTransformer, and refreshes the
 * uuid under the same key once a value arrives. Most methods first reject an empty request or
 * order id by returning an error Observable, so no network call is made. Several methods also
 * write the returned Integer into OrderDataCenter as the order version, which is state shared with
 * the rest of the SDK.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.api.OrderUpdateApi;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.util.BusUuidUtils;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq;

import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

/**
 * Keeps no mutable fields of its own, so all state it reads or writes lives in BusUuidUtils and
 * OrderDataCenter and is shared with every other caller of those.
 */
final class CampaignApiServiceImpl implements OrderRequestService {

    private static final String LOG_TAG = "CampaignApiServiceImpl";

    /**
     * Private so that the only instance is the one created by InstanceHolder.
     */
    private CampaignApiServiceImpl() {
    }

    /**
     * The instance is built when InstanceHolder is first loaded by this call, and the JVM's class
     * initialization runs that only once even with concurrent callers.
     */
    public static CampaignApiServiceImpl getInstance() {
        return CampaignApiServiceImpl.InstanceHolder.INSTANCE;
    }


    /**
     * Sends the request to updateReduction under uuid key 100 and emits the Integer the server
     * returns; the order version in OrderDataCenter is not touched here.
     */
    @Override
    public Observable<Integer> createOrder(OrderTO orderOperateRequest) {
        // 1 参数校验
        if (EmptyUtils.isEmptyObject(orderOperateRequest)
                || EmptyUtils.isEmptyObject(orderOperateRequest.getOrder())
                || StringUtils.isEmpty(orderOperateRequest.getOrder().getOrderId())) {
            return Observable.error(ApiException.builder().errorMsg("order is null or orderId is null"));
        }

        // 设置 busUuid 100
        return NetworkManager.getService(OrderUpdateApi.class)
                .updateReduction(orderOperateRequest, BusUuidUtils.getBusUuid(100))
                .compose(ErpObservableTransformer.<Integer>transform())
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer result) throws Exception {
                        // doOnNext runs only when a value arrives, so if the request fails the
                        // uuid for key 100 is left unchanged and the next call under that key
                        // reuses it.
                        BusUuidUtils.refreshBusUuid(100);
                    }
                });
    }

    /**
     * Both branches use uuid key 101 and differ only in the endpoint; the order version is not
     * stored here.
     */
    @Override
    public Observable<Integer> applyDiscount(DiscountMode discountMode, OrderTO orderOperateRequest) {
        // 1 参数校验
        if (EmptyUtils.isEmptyObject(orderOperateRequest)
                || EmptyUtils.isEmptyObject(orderOperateRequest.getOrder())
                || StringUtils.isEmpty(orderOperateRequest.getOrder().getOrderId())) {
            return Observable.error(ApiException.builder().errorMsg("order is null or orderId is null"));
        }
        // Only CUSTOM goes to updateDiscount; every other mode, and a null discountMode, since the
        // == test is then false, goes to updateCampaignDiscount.
        if (discountMode == DiscountMode.CUSTOM) {
            // 设置 busUuid 101
            return NetworkManager.getService(OrderUpdateApi.class)
                    .updateDiscount(orderOperateRequest, BusUuidUtils.getBusUuid(101))
                    .compose(ErpObservableTransformer.<Integer>transform())
                    .doOnNext(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer result) throws Exception {
                            BusUuidUtils.refreshBusUuid(101); //调价请求后刷新busUuid
                        }
                    });
        } else {
            // 设置 busUuid 101
            return NetworkManager.getService(OrderUpdateApi.class)
                    .updateCampaignDiscount(orderOperateRequest, BusUuidUtils.getBusUuid(101))
                    .compose(ErpObservableTransformer.<Integer>transform())
                    .doOnNext(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer result) throws Exception {
                            BusUuidUtils.refreshBusUuid(101); //调价请求后刷新busUuid
                        }
                    });
        }
    }

    @Override
    public Observable<Integer> settleOrder(OrderTO orderOperateRequest) {
        // Only the order is copied into the new VipDiscountReq, so other fields of
        // orderOperateRequest are not sent to updateVipDiscount.
        VipDiscountReq vipDiscountReq = new VipDiscountReq();
        vipDiscountReq.setOrder(orderOperateRequest.getOrder());
        // The id is read now, before the request, so the callback can compare it with the order
        // current when the reply arrives; it is null when the request has no order.
        final String lastOrderId = orderOperateRequest.getOrder() == null
                ? null : orderOperateRequest.getOrder().getOrderId();
        // 设置 busUuid 104
        return NetworkManager.getService(OrderUpdateApi.class)
                .updateVipDiscount(vipDiscountReq, BusUuidUtils.getBusUuid(104))
                .compose(ErpObservableTransformer.<Integer>transform())
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer result) throws Exception {
                        // The returned version is stored only when the current order id still
                        // matches, as in cancelOrder.
                        BusUuidUtils.refreshBusUuid(104);
                        // Example: if this call was made for order A and OrderDataCenter now holds
                        // order B, the ids differ and A's returned version is not written over
                        // B's; the uuid for key 104 is refreshed either way, since that line comes
                        // first.
                        if (StringUtils.contentEquals(OrderDataCenter.getInstance().getOrderId(), lastOrderId)) {
                            OrderDataCenter.getInstance().setOrderVersion(result);
                        }
                    }
                });
    }

    @Override
    public Observable<Integer> cancelOrder(final OrderTO orderOperateRequest) {
        // 1 参数校验
        if (EmptyUtils.isEmptyObject(orderOperateRequest)
                || EmptyUtils.isEmptyObject(orderOperateRequest.getOrder())
                || StringUtils.isEmpty(orderOperateRequest.getOrder().getOrderId())) {
            return Observable.error(ApiException.builder().errorMsg("order is null or orderId is null"));
        }
        // Safe to dereference here because the check above has already rejected a missing order or
        // an empty id.
        final String lastOrderId = orderOperateRequest.getOrder().getOrderId();
        // 设置 busUuid 103
        return NetworkManager.getService(OrderUpdateApi.class)
                .updateAutoOddment(orderOperateRequest, BusUuidUtils.getBusUuid(103))
                .compose(ErpObservableTransformer.<Integer>transform())
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer result) throws Exception {
                        // Both ids are logged so a skipped version update can be traced.
                        String currentOrderId = OrderDataCenter.getInstance().getOrderId();
                        LogHelper.info(LOG_TAG, "[method = accept] lastOrderId = "
                                + lastOrderId
                                + " , currentOrderId = "
                                + currentOrderId);

                        // The version is stored only if OrderDataCenter still holds the order this
                        // request was made for.
                        if (StringUtils.contentEquals(currentOrderId, lastOrderId)) {
                            OrderDataCenter.getInstance().setOrderVersion(result);
                        }
                        // Unlike settleOrder, the refresh for key 103 runs after the version
                        // check, but it still runs whether or not the version was stored.
                        BusUuidUtils.refreshBusUuid(103);
                    }
                });

    }

    /**
     * Sends only the order id and operateType to updateVipPrice under uuid key 102; an empty order
     * id fails before any call.
     */
    @Override
    public Observable<Integer> lockGoodsStock(String orderId, int operateType) {
        if (StringUtils.isEmpty(orderId)) {
            return Observable.error(ApiException.builder().errorMsg("order is  null"));
        }
        return NetworkManager.getService(OrderUpdateApi.class)
                .updateVipPrice(orderId, operateType, BusUuidUtils.getBusUuid(102))
                .compose(ErpObservableTransformer.<Integer>transform())
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer integer) throws Exception {
                        // The version is stored with no check of the current order id, unlike
                        // settleOrder and cancelOrder; if this throws, map emits an error and the
                        // uuid refresh below is skipped.
                        OrderDataCenter.getInstance().setOrderVersion(integer);
                        BusUuidUtils.refreshBusUuid(102);
                        // The value is passed on unchanged, so subscribers see the same version
                        // that was stored.
                        return integer;
                    }
                });

    }

    /**
     * orderVersion is the version the request is built on; on success the server's reply replaces
     * it in OrderDataCenter.
     */
    @Override
    public Observable<Integer> submitOrder(String orderId, int orderVersion, List<Goods> oldGoods,
                                  String batchNo, boolean isSubmit) {
        if (StringUtils.isEmpty(orderId)) {
            return Observable.error(ApiException.builder().errorMsg("order is  null"));
        }
        // LsPackDataUtil.buildOperateReq folds batchNo, orderId, orderVersion, isSubmit and
        // oldGoods into one request for giveGoods, sent under uuid key 105.
        return NetworkManager.getService(OrderUpdateApi.class)
                .giveGoods(LsPackDataUtil.buildOperateReq(batchNo, orderId, orderVersion, isSubmit, oldGoods),
                        BusUuidUtils.getBusUuid(105))
                .compose(ErpObservableTransformer.<Integer>transform())
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer integer) throws Exception {
                        // As in lockGoodsStock, the returned version is stored unconditionally,
                        // then key 105 is refreshed.
                        OrderDataCenter.getInstance().setOrderVersion(integer);
                        BusUuidUtils.refreshBusUuid(105);
                        return integer;
                    }
                });

    }

    /**
     * Same validation and branch rule as applyDiscount, but under uuid key 106 and with a
     * different error message; the order version is not stored.
     */
    @Override
    public Observable<Integer> removeDiscount(DiscountMode discountMode, OrderTO orderOperateRequest) {
        // 1 参数校验
        if (EmptyUtils.isEmptyObject(orderOperateRequest)
                || EmptyUtils.isEmptyObject(orderOperateRequest.getOrder())
                || StringUtils.isEmpty(orderOperateRequest.getOrder().getOrderId())) {
            return Observable.error(ApiException.builder().errorMsg("订单参数错误"));
        }

        // CUSTOM goes to updateDiscountGoods; any other mode, including null, goes to
        // updateCampaignDiscountGoods.
        if (discountMode == DiscountMode.CUSTOM) {
            // 设置 busUuid 106
            return NetworkManager.getService(OrderUpdateApi.class)
                    .updateDiscountGoods(orderOperateRequest, BusUuidUtils.getBusUuid(106))
                    .compose(ErpObservableTransformer.<Integer>transform())
                    .doOnNext(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer result) throws Exception {
                            BusUuidUtils.refreshBusUuid(106);
                        }
                    });
        } else {
            // 设置 busUuid 106
            return NetworkManager.getService(OrderUpdateApi.class)
                    .updateCampaignDiscountGoods(orderOperateRequest, BusUuidUtils.getBusUuid(106))
                    .compose(ErpObservableTransformer.<Integer>transform())
                    .doOnNext(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer result) throws Exception {
                            BusUuidUtils.refreshBusUuid(106);
                        }
                    });
        }
    }

    /**
     * Holder class whose loading creates the single instance on first use.
     */
    private static class InstanceHolder {
        private static final CampaignApiServiceImpl INSTANCE = new CampaignApiServiceImpl();
    }
}
