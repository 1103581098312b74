/*
 * Wraps the goods-operation endpoints of GoodsOperateApi in RxJava Observables for work on an
 * order's dishes: retreat, exchange, serve, urge, transfer, weight, price and commission changes,
 * temporary combos, sale-plan checks and kitchen display queries. Most public methods check their
 * arguments first and return Observable.error with a message instead of throwing, so a failure
 * only reaches the caller once it subscribes. Requests are built by LsPackDataUtil or by the
 * private builders near the end, fetched through NetworkManager and composed with
 * ErpObservableTransformer. Four methods also read the order held by OrderDataCenter and write the
 * version the server returns back into it.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.annimon.stream.Stream;
import com.sankuai.ng.common.log.LogUtils;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.SelectedGoodsManager;
import com.sankuai.ng.deal.data.sdk.api.GoodsOperateApi;
import com.sankuai.ng.deal.data.sdk.bean.goods.ChangeWeightType;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsTransferParam;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.RetreatGoodsParams;
import com.sankuai.ng.deal.data.sdk.bean.goods.TempComboParam;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.sjst.rms.ls.goods.content.AllowOversoldEnum;
import com.sankuai.sjst.rms.ls.goods.content.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;
import com.sankuai.sjst.rms.ls.goods.pojo.OrderGoodsInfo;
import com.sankuai.sjst.rms.ls.goods.pojo.OrderGoodsInfoReq;
import com.sankuai.sjst.rms.ls.kds.req.KdsKitchenOrderReq;
import com.sankuai.sjst.rms.ls.kds.resp.KdsKitchenOrderListResp;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.CartOperateTempComboReq;
import com.sankuai.sjst.rms.ls.order.to.CartOperateTempComboResp;
import com.sankuai.sjst.rms.ls.order.to.GoodsCommissionModifyReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsCommissionModifyTO;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsPriceModifyReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsPriceModifyTO;
import com.sankuai.sjst.rms.ls.order.to.GoodsTransferReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsWeightModifyReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsWeightModifyTO;
import com.sankuai.sjst.rms.ls.order.to.OrderingWaitCallResult;
import com.sankuai.sjst.rms.ls.order.to.TransferDishResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 菜品相关的api服务
 */
final class GoodsApiServiceImpl implements GoodsApiService {

    public static final String TAG = "GoodsApiServiceImpl";

    /**
     * Private, so the only instance is the one SingletonHolder creates.
     */
    private GoodsApiServiceImpl() {

    }

    /**
     * INSTANCE is built the first time getInstance touches SingletonHolder; the JVM initializes a
     * class at most once, so every caller shares one instance without explicit locking.
     */
    private static class SingletonHolder {
        private static final GoodsApiService INSTANCE = new GoodsApiServiceImpl();
    }

    public static GoodsApiService getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 退菜
     *
     * @param retreatGoodsParams 退菜参数
     * @param orderId            订单id
     * @param version            订单版本
     * @param goods              退菜商品
     */
    @Override
    public Observable<Integer> retreatGoods(RetreatGoodsParams retreatGoodsParams, String orderId, int version, List<Goods> goods) {
        // An empty order id or goods list ends the call with an error Observable before any
        // request is built; most methods below open with these same two checks.
        if (StringUtils.isEmpty((CharSequence) orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号不能为空"));
        }
        if (CollectionUtils.isEmpty((Collection<?>) goods)) {
            return Observable.error(ApiException.builder().errorMsg("菜品不可以为空"));
        }
        // Null is passed as the original goods list, so the request carries only the dishes being
        // retreated plus the reason, print flag, can-sale type, refund-discount setting and batch
        // flag taken from the params object.
        GoodsOperateReq req = LsPackDataUtil.buildOperateReq(retreatGoodsParams.getReason(), orderId, version,
                retreatGoodsParams.isPrint(), goods, null, retreatGoodsParams.getCanSaleType(), retreatGoodsParams.getRefundDiscountDish(),
                retreatGoodsParams.isBatch());
        return NetworkManager.getService(GoodsOperateApi.class).retreatGoods(req).compose(ErpObservableTransformer.transform());
    }

    /**
     * Same retreat endpoint as retreatGoods, but the IGoods list is also handed to the builder,
     * and the request's extra map gets an operateType entry of "refund".
     */
    @Override
    public Observable<Integer> retreatGoodsWithGoods(RetreatGoodsParams retreatGoodsParams, String orderId, int version, List<Goods> goods, List<IGoods> iGoods) {
        if (StringUtils.isEmpty((CharSequence) orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号不能为空"));
        }
        if (CollectionUtils.isEmpty((Collection<?>) goods)) {
            return Observable.error(ApiException.builder().errorMsg("菜品不可以为空"));
        }
        GoodsOperateReq req = LsPackDataUtil.buildOperateReq(retreatGoodsParams.getReason(), orderId, version,
                retreatGoodsParams.isPrint(), goods, iGoods, retreatGoodsParams.getCanSaleType(), retreatGoodsParams.getRefundDiscountDish(),
                retreatGoodsParams.isBatch());
        // 标记操作类型为退菜
        Map<String, String> extra = new HashMap<>();
        extra.put("operateType", "refund");
        req.setExtra(extra);
        return NetworkManager.getService(GoodsOperateApi.class).retreatGoods(req).compose(ErpObservableTransformer.transform());
    }

    /**
     * Sends an exchange: returnGoods and originalGoodsList go to the builder together with the
     * remark, print flag and can-sale type. Only originalGoodsList is checked for emptiness here;
     * returnGoods is passed on as given.
     */
    @Override
    public Observable<Integer> submitGoodsOperation(
            List<IGoods> originalGoodsList, List<Goods> returnGoods, String remark, String orderId,
            int orderVersion, boolean print, int canSaleType) {
        if (StringUtils.isEmpty((CharSequence) orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号不能为空"));
        }
        if (CollectionUtils.isEmpty((Collection<?>) originalGoodsList)) {
            return Observable.error(ApiException.builder().errorMsg("菜品不可以为空"));
        }
        GoodsOperateReq req = LsPackDataUtil.buildOperateReq(
                remark, orderId, orderVersion, print, returnGoods, originalGoodsList, canSaleType);
        // The oversold flag is fixed at 2 here, the same value submitGoodsChanges sends when
        // isTempUpdate is true; the only other value this class sets through setAllowOversold on
        // GoodsOperateReq is 1.
        req.setAllowOversold(2);
        return NetworkManager.getService(GoodsOperateApi.class).exchangeGoods(req)
                .compose(ErpObservableTransformer.transform());
    }

    /**
     * This method takes no reason, so the builder receives an empty string for it, with printing
     * always on.
     */
    @Override
    public Observable<Integer> cancelRetreatGoods(String orderId, int orderVersion, List<Goods> goods) {
        if (StringUtils.isEmpty((CharSequence) orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号不能为空"));
        }
        if (CollectionUtils.isEmpty((Collection<?>) goods)) {
            return Observable.error(ApiException.builder().errorMsg("菜品不可以为空"));
        }
        GoodsOperateReq req = LsPackDataUtil.buildOperateReq("", orderId, orderVersion, true, goods);
        return NetworkManager.getService(GoodsOperateApi.class).cancelRetreatGoods(req).compose(ErpObservableTransformer.transform());
    }

    /**
     * The remark becomes the builder's reason argument and printing is always on. checkGoodsList
     * calls the same serveGoods endpoint but takes the order id and version from OrderDataCenter
     * instead.
     */
    @Override
    public Observable<Integer> addGoodsToTable(String remark, String orderId,
                                      int orderVersion, List<Goods> goods) {
        if (StringUtils.isEmpty((CharSequence) orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号不能为空"));
        }
        if (CollectionUtils.isEmpty((Collection<?>) goods)) {
            return Observable.error(ApiException.builder().errorMsg("菜品不可以为空"));
        }
        GoodsOperateReq req = LsPackDataUtil.buildOperateReq(remark, orderId, orderVersion, true, goods);
        return NetworkManager.getService(GoodsOperateApi.class).serveGoods(req).compose(ErpObservableTransformer.transform());
    }

    /**
     * Same request shape as addGoodsToTable, but sent to waitCallOrdering, and it emits an
     * OrderingWaitCallResult instead of an integer.
     */
    @Override
    public Observable<OrderingWaitCallResult> queryWaitCall(String remark, String orderId,
                                                   int orderVersion, List<Goods> goods) {
        if (StringUtils.isEmpty((CharSequence) orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号不能为空"));
        }
        if (CollectionUtils.isEmpty((Collection<?>) goods)) {
            return Observable.error(ApiException.builder().errorMsg("菜品不能为空"));
        }
        GoodsOperateReq req = LsPackDataUtil.buildOperateReq(remark, orderId, orderVersion, true, goods);
        return NetworkManager.getService(GoodsOperateApi.class).waitCallOrdering(req).compose(ErpObservableTransformer.transform());
    }

    /**
     * This and operateTempComboResult forward the caller's request unchanged and without checks,
     * to generateTempCombo and updateTempCombo respectively.
     */
    @Override
    public Observable<CartOperateTempComboResp> operateTempCombo(CartOperateTempComboReq req) {
        return NetworkManager.getService(GoodsOperateApi.class).generateTempCombo(req).compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<CartOperateTempComboResp> operateTempComboResult(CartOperateTempComboReq req) {
        return NetworkManager.getService(GoodsOperateApi.class).updateTempCombo(req).compose(ErpObservableTransformer.transform());
    }

    /**
     * Folds retreat, exchange, weight and price changes for a temporary combo into one
     * updateGoodsTempCombo request. No order id or list checks happen here, so the builder
     * receives whatever was passed.
     */
    @Override
    public Observable<Integer> submitGoodsChanges(List<IGoods> originalGoodsList, List<Goods> returnGoods,
            String orderId, int orderVersion, List<RetreatGoodsParams> retreatGoodsParams, List<GoodsWeightModifyTO> moifiedWeightList,
            GoodsPriceModifyTO priceTO, boolean isTempUpdate) {
        GoodsOperateReq req;
        // Without retreat params the builder gets an empty reason and printing on. With them only
        // the first element is read, so for a list of two params the second one's reason and flags
        // are not used.
        if (retreatGoodsParams == null || CollectionUtils.isEmpty(retreatGoodsParams)) {
            req = LsPackDataUtil.buildOperateReq("", orderId, orderVersion, true, returnGoods, originalGoodsList);
        } else {
            RetreatGoodsParams retreatGoodsParam = retreatGoodsParams.get(0);
            req = LsPackDataUtil.buildOperateReq(retreatGoodsParam.getReason(), orderId, orderVersion,
                    retreatGoodsParam.isPrint(), returnGoods, originalGoodsList,
                    retreatGoodsParam.getCanSaleType(), retreatGoodsParam.getRefundDiscountDish(),
                    retreatGoodsParam.isBatch());
        }
        // The parent union group id comes from the first original goods that TempComboPredicate
        // accepts, and is set only when that goods has a non-empty union uuid.
        if (originalGoodsList != null && !CollectionUtils.isEmpty(originalGoodsList)) {
            List<IGoods> tempComboGoods = Stream.of(originalGoodsList).filter(TempComboPredicate.getInstance()).toList();
            if (!CollectionUtils.isEmpty(tempComboGoods)) {
                IGoods parentGoods = tempComboGoods.get(0);
                if (!StringUtils.isEmpty((CharSequence) parentGoods.getUnionUuid())) {
                    req.setParentGoodsUnionGroupId(parentGoods.getUnionUuid());
                }
            }
        }
        if (priceTO != null) {
            List<GoodsPriceModifyTO> goodsPriceModifyTOList = new ArrayList<>();
            // refresh is called before the selection is read. If the selection is a UnionGoods
            // with members, priceTO's single price is copied onto every member's UUID (three
            // members give three entries at the same price); otherwise priceTO is sent as given.
            SelectedGoodsManager.getInstance().refresh();
            if (SelectedGoodsManager.getInstance().getSelectedGoods() instanceof UnionGoods
                    && !CollectionUtils.isEmpty(SelectedGoodsManager.getInstance().getSelectedGoods().getUnions())) {
                for (IGoods goods : SelectedGoodsManager.getInstance().getSelectedGoods().getUnions()) {
                    goodsPriceModifyTOList.add(new GoodsPriceModifyTO(goods.getUUID(), priceTO.getPrice()));
                }
            } else {
                goodsPriceModifyTOList.add(priceTO);
            }
            req.setModifyPriceGoods(goodsPriceModifyTOList);
        }
        // The weight list is set even when null. The oversold flag is 2 for a temporary update and
        // 1 otherwise, and the request is tagged with operateType "tempComboUpdate".
        req.setModifyWeightGoods(moifiedWeightList);
        req.setAllowOversold(isTempUpdate ? 2 : 1);
        req.putToExtra("operateType", "tempComboUpdate");
        // 不打印后厨单
        req.setPrintOrderKitchen(false);
        // The receipt flag is set to 1 while kitchen printing was just turned off.
        req.setPrintReceiptNew(1);
        return NetworkManager.getService(GoodsOperateApi.class).updateGoodsTempCombo(req).compose(ErpObservableTransformer.transform());
    }

    /**
     * Only the order id is checked. Breakage goods, exchange goods, refund-discount setting,
     * modified prices and modified names all come from the param object, and the request goes to
     * the same updateGoodsTempCombo endpoint as submitGoodsChanges.
     */
    @Override
    public Observable<Integer> addTempCombo(TempComboParam param) {
        if (StringUtils.isEmpty((CharSequence) param.getOrderId())) {
            return Observable.error(ApiException.builder().errorMsg("订单号不能为空"));
        }

        GoodsOperateReq req = LsPackDataUtil.buildOperateReq(param.getReason(), param.getOrderId(), param.getOrderVersion(),
                param.getPrint(), param.getBreakageGoods(), param.getExchangeGoodsList(), param.getRefundDiscountDish());
        req.setModifyPriceGoods(param.getModifyPriceGoodsList());
        req.setModifyNameGoods(param.getModifyNameGoodsList());
        return NetworkManager.getService(GoodsOperateApi.class).updateGoodsTempCombo(req).compose(ErpObservableTransformer.transform());
    }

    /**
     * Built like addGoodsToTable (remark as reason, printing on) but sent to urgeGoods; the
     * integer returned by the endpoint is emitted.
     */
    @Override
    public Observable<Integer> returnGoodsToTable(String remark,
                                         String orderId, final int orderVersion, List<Goods> goods) {
        if (StringUtils.isEmpty((CharSequence) orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号不能为空"));
        }
        if (CollectionUtils.isEmpty((Collection<?>) goods)) {
            return Observable.error(ApiException.builder().errorMsg("菜品不可以为空"));
        }
        GoodsOperateReq req = LsPackDataUtil.buildOperateReq(
                remark, orderId, orderVersion, true, goods);
        return NetworkManager.getService(GoodsOperateApi.class)
                .urgeGoods(req).compose(ErpObservableTransformer.transform()).doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer result) throws Exception {
                    }
                });
    }

    /**
     * Same request shape as returnGoodsToTable, sent to serveUrgeGoods instead.
     */
    @Override
    public Observable<Integer> cancelGoodsOnTable(String remark,
                                         String orderId, int orderVersion, List<Goods> goods) {
        if (StringUtils.isEmpty((CharSequence) orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号不能为空"));
        }
        if (CollectionUtils.isEmpty((Collection<?>) goods)) {
            return Observable.error(ApiException.builder().errorMsg("菜品不可以为空"));
        }
        GoodsOperateReq req = LsPackDataUtil.buildOperateReq(
                remark, orderId, orderVersion, true, goods);
        return NetworkManager.getService(GoodsOperateApi.class).serveUrgeGoods(req).compose(ErpObservableTransformer.transform());
    }

    /**
     * A null param fails the same check as a blank order id, so both give the order-id error; the
     * transfer request is then built from the whole param by buildTransferReq.
     */
    @Override
    public Observable<TransferDishResult> transferDish(GoodsTransferParam param) {
        if (param == null || StringUtils.isEmpty((CharSequence) param.getOrderID())) {
            return Observable.error(ApiException.builder().errorMsg("订单号不能为空"));
        }
        if (CollectionUtils.isEmpty(param.getGoodsList())) {
            return Observable.error(ApiException.builder().errorMsg("菜品不可以为空"));
        }
        GoodsTransferReq req = LsPackDataUtil.buildTransferReq(param);

        return NetworkManager.getService(GoodsOperateApi.class).transferGoods(req).compose(ErpObservableTransformer.transform());
    }

    /**
     * Like addGoodsToTable but sent to lineGoods, with isAsyncAction passed to the endpoint
     * alongside the request.
     */
    @Override
    public Observable<Integer> addGoodsToTableWithFlag(String remark, String orderId, int orderVersion, List<Goods> goods, boolean isAsyncAction) {
        if (StringUtils.isEmpty((CharSequence) orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号不能为空"));
        }
        if (CollectionUtils.isEmpty(goods)) {
            return Observable.error(ApiException.builder().errorMsg("菜品不可以为空"));
        }
        GoodsOperateReq req = LsPackDataUtil.buildOperateReq(remark, orderId, orderVersion, true, goods);
        return NetworkManager.getService(GoodsOperateApi.class).lineGoods(req, isAsyncAction).compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<Integer> changeGoodsWeight(String orderId, int orderVersion,
                                        List<Goods> selectedGoodsList, boolean isTempUpdate, ChangeWeightType weightType) {
        if (StringUtils.isEmpty((CharSequence) orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号不能为空"));
        }
        if (CollectionUtils.isEmpty(selectedGoodsList)) {
            return Observable.error(ApiException.builder().errorMsg("菜品不可以为空"));
        }
        // The weight request is built once, before weightType chooses which endpoint receives it.
        GoodsWeightModifyReq req = buildWeightRequest(orderId, orderVersion, selectedGoodsList, isTempUpdate);

        Observable<Integer> result;
        // Plain and combo sub-goods changes share updateGoodsWeight, UNION_GOODS_WEIGHT_CHANGE
        // goes to updateUnionWeight, and any other constant returns an error without a network
        // call.
        switch (weightType) {
            case GOODS_WEIGHT_CHANGE:
            case COMBO_SUB_GOODS_WEIGHT_CHANGE:
                result = NetworkManager.getService(GoodsOperateApi.class).updateGoodsWeight(req).compose(ErpObservableTransformer.transform());
                break;
            case UNION_GOODS_WEIGHT_CHANGE:
                result = NetworkManager.getService(GoodsOperateApi.class).updateUnionWeight(req).compose(ErpObservableTransformer.transform());
                break;
            default:
                return Observable.error(ApiException.builder().errorMsg("修改菜品类型错误"));
        }

        return result;
    }

    /**
     * The first argument is the one checked for emptiness and placed in the order-id position of
     * buildWeightRequest. The kitchen-print flag is true, and the request is sent to
     * updateMeasure.
     */
    @Override
    public Observable<Integer> addGoodsByName(String remark, int orderVersion,
                                     List<Goods> goods) {
        if (StringUtils.isEmpty((CharSequence) remark)) {
            return Observable.error(ApiException.builder().errorMsg("订单号不能为空"));
        }
        if (CollectionUtils.isEmpty(goods)) {
            return Observable.error(ApiException.builder().errorMsg("菜品不可以为空"));
        }
        GoodsWeightModifyReq req = buildWeightRequest(remark, orderVersion, goods, true);
        return NetworkManager.getService(GoodsOperateApi.class).updateMeasure(req).compose(ErpObservableTransformer.transform());
    }

    /**
     * 检查订单中待提交菜品的数量
     */
    @Override
    public Observable<List<GoodsCountCheckResult>> checkGoodsCount(Order order) {
        // Observable.empty completes without emitting a list. It is returned when the order has no
        // goods or none qualifies, so subscribers can see completion with no onNext.
        Map<String, IGoods> goodsMap = order.getGoodsMap();
        if (CollectionUtils.isEmpty(goodsMap)) {
            return Observable.empty();
        }

        List<OrderGoodsInfo> orderGoodsInfos = new ArrayList<>();
        List<IGoods> goodsList = new ArrayList<>(goodsMap.values());
        // Sorting uses IGoods' natural ordering, so items are sent in that order rather than in
        // the map's iteration order.
        Collections.sort(goodsList);
        for (IGoods goods : goodsList) {
            // Only goods in TEMP status whose isTemp() is false are checked. A TEMP-status dish
            // with isTemp() true is skipped, as is any goods in another status.
            if (goods.getStatus() != GoodsStatusEnum.TEMP) {
                continue;
            }

            if (goods.isTemp()) {
                continue;
            }

            orderGoodsInfos.add(toOrderGoodsInfo(goods));
        }

        if (CollectionUtils.isEmpty(orderGoodsInfos)) {
            return Observable.empty();
        }

        OrderGoodsInfoReq orderGoodsInfoReq = new OrderGoodsInfoReq();
        orderGoodsInfoReq.setOrderId(order.getOrderId());
        orderGoodsInfoReq.setOrderGoodsInfoList(orderGoodsInfos);
        orderGoodsInfoReq.setChannelCode(0);
        return NetworkManager.getService(GoodsOperateApi.class)
                .checkSalePlan(orderGoodsInfoReq).compose(ErpObservableTransformer.transform());
    }


    /**
     * 追加菜品时检查下订单状态
     */
    @Override
    public Observable<Boolean> checkGoodsList(List<Goods> orderGoodsList) {
        // defer postpones reading OrderDataCenter until subscription, so each subscriber works
        // with the order current at that moment rather than when this method was called.
        return Observable.defer(new Callable<ObservableSource<? extends Boolean>>() {
            @Override
            public ObservableSource<? extends Boolean> call() throws Exception {
                final Order order = OrderDataCenter.getInstance().getOrder();
                if (order == null
                        || StringUtils.isEmpty((CharSequence) order.getOrderId())) {
                    return Observable.error(ApiException.builder().errorMsg("订单状态不合法"));
                }

                // Uses the current order's id and version, an empty reason and printing on, and
                // sends the request to serveGoods.
                GoodsOperateReq req = LsPackDataUtil.buildOperateReq("", order.getOrderId(), order.getOrderVersion(),
                        true, orderGoodsList);

                return NetworkManager.getService(GoodsOperateApi.class)
                        .serveGoods(req).compose(ErpObservableTransformer.transform()).map(new Function<Integer, Boolean>() {
                            @Override
                            public Boolean apply(Integer version) throws Exception {
                                //加菜成功后刷新订单版本
                                order.getBase().setOrderVersion(version);

                                return Boolean.TRUE;
                            }
                        });
            }
        });
    }

    @Override
    public Observable<Boolean> checkGoodsStock(String orderId, int orderVersion, Map<String, Long> goodsWeightSelected) {
        // Unlike checkGoodsList, the order is looked up at call time, and the orderId argument
        // must equal its id.
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null
                || StringUtils.isEmpty((CharSequence) order.getOrderId())) {
            return Observable.error(ApiException.builder().errorMsg("订单状态不合法"));
        }

        if (!StringUtils.equals((CharSequence) orderId, (CharSequence) order.getOrderId())) {
            return Observable.error(ApiException.builder().errorMsg("订单状态不合法"));
        }

        // Each map entry becomes one price-modify entry, built by buildPriceRequest and sent to
        // modifyGoodsPrice.
        GoodsPriceModifyReq req = buildPriceRequest(orderId, orderVersion, goodsWeightSelected);

        return NetworkManager.getService(GoodsOperateApi.class).modifyGoodsPrice(req).compose(ErpObservableTransformer.transform())
                .map(new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(Integer version) throws Exception {
                        LogUtils.info(TAG, "modifyGoodsPrice ls return version: ", version);
                        // The version is written to the order captured before the request, the
                        // same object the id check used.
                        order.getBase().setOrderVersion(version);

                        return Boolean.TRUE;
                    }
                });
    }

    @Override
    public Observable<Boolean> removeGoodsStock(final String orderId, final int orderVersion, Map<IGoods, Long> goodsPickerSelected) {
        if (StringUtils.isEmpty((CharSequence) orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号不能为空"));
        }
        if (CollectionUtils.isEmpty(goodsPickerSelected)) {
            return Observable.error(ApiException.builder().errorMsg("提成信息不可以为空"));
        }
        // Each map entry becomes one commission change for that goods, sent to
        // updateGoodsCommission.
        GoodsCommissionModifyReq req = buildCommissionRequest(orderId, orderVersion, goodsPickerSelected);
        return NetworkManager.getService(GoodsOperateApi.class).updateGoodsCommission(req).compose(ErpObservableTransformer.transform())
                .map(new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(Integer version) throws Exception {
                        // The order id is compared again when the response arrives. The version is
                        // written back only if OrderDataCenter still holds this order; otherwise
                        // only true is emitted.
                        if (StringUtils.equals((CharSequence) OrderDataCenter.getInstance().getOrderId(),
                                (CharSequence) orderId)) {
                            final Order order = OrderDataCenter.getInstance().getOrder();
                            order.setOrderVersion(version);
                        }
                        return Boolean.TRUE;
                    }
                });
    }

    /**
     * A null staff id yields a null staff list for that goods, while a value such as 12 becomes
     * the one-element list [12].
     */
    private GoodsCommissionModifyReq buildCommissionRequest(final String orderId, final int orderVersion, Map<IGoods, Long> goodsPickerSelected) {
        List<GoodsCommissionModifyTO> goodsTOS = new ArrayList<>();
        for (Map.Entry<IGoods, Long> entry : goodsPickerSelected.entrySet()) {
            GoodsCommissionModifyTO goodsTO = new GoodsCommissionModifyTO(entry.getKey().getUUID());
            goodsTO.setCommissionStaffIds(entry.getValue() == null ? null : Arrays.asList(entry.getValue()));
            goodsTOS.add(goodsTO);
        }
        return new GoodsCommissionModifyReq(orderId, orderVersion, goodsTOS);
    }

    /**
     * Each entry goes into the same GoodsPriceModifyTO constructor that submitGoodsChanges feeds
     * with a goods UUID and a price, keeping the map's iteration order.
     */
    private GoodsPriceModifyReq buildPriceRequest(String orderId, int orderVersion, Map<String, Long> goodsWeightSelected) {
        GoodsPriceModifyReq req = new GoodsPriceModifyReq();
        req.setOrderId(orderId);
        req.setOrderVersion(orderVersion);

        List<GoodsPriceModifyTO> goodsPriceModifyTOS = new ArrayList<>();

        for (Map.Entry<String, Long> entry : goodsWeightSelected.entrySet()) {
            GoodsPriceModifyTO goods = new GoodsPriceModifyTO(entry.getKey(), entry.getValue());
            goodsPriceModifyTOS.add(goods);
        }

        req.setGoods(goodsPriceModifyTOS);

        return req;
    }

    private OrderGoodsInfo toOrderGoodsInfo(IGoods goods) {
        OrderGoodsInfo orderGoodsInfo = new OrderGoodsInfo();
        // Weighed goods report their weight as the count and others their piece count. The type is
        // COMBO_GOODS only for a combo that is not an inner dish, so an inner combo dish is sent
        // as SINGLE_GOODS.
        orderGoodsInfo.setCount(goods.isWeight() ? goods.getWeight() : goods.getCount());
        orderGoodsInfo.setSpuId(goods.getSpuId());
        orderGoodsInfo.setSkuId(goods.getSkuId());
        orderGoodsInfo.setType(goods.isCombo() && !goods.isInnerDish() ? GoodsTypeEnum.COMBO_GOODS : GoodsTypeEnum.SINGLE_GOODS);
        orderGoodsInfo.setName(goods.getName());

        List<OrderGoodsInfo> subOrderGoodsInfos;
        // Side goods take precedence. When getSideGoodsPlacedList is non-empty its items become
        // the children and getComboGoodsList is not read. Combo children are used only when there
        // are no side goods, and with neither the sub list stays unset. Each child goes through
        // this same method, so nesting follows the goods tree.
        List<IGoods> subIGoods = goods.getSideGoodsPlacedList();
        if (!CollectionUtils.isEmpty(subIGoods)) {
            subOrderGoodsInfos = new ArrayList<>();

            for (IGoods goods1 : subIGoods) {
                OrderGoodsInfo subInfo = toOrderGoodsInfo(goods1);
                subOrderGoodsInfos.add(subInfo);
            }

            orderGoodsInfo.setSubOrderGoodsInfos(subOrderGoodsInfos);
        } else {
            subIGoods = goods.getComboGoodsList();
            if (!CollectionUtils.isEmpty(subIGoods)) {
                subOrderGoodsInfos = new ArrayList<>();

                for (IGoods goods1 : subIGoods) {
                    OrderGoodsInfo subInfo = toOrderGoodsInfo(goods1);
                    subOrderGoodsInfos.add(subInfo);
                }

                orderGoodsInfo.setSubOrderGoodsInfos(subOrderGoodsInfos);
            }
        }

        return orderGoodsInfo;
    }

    private GoodsWeightModifyReq buildWeightRequest(String orderId, int orderVersion, List<Goods> selectedGoodsList, boolean isTempUpdate) {
        GoodsWeightModifyReq req = new GoodsWeightModifyReq();
        req.setOrderId(orderId);
        req.setOrderVersion(orderVersion);
        // The kitchen-print flag mirrors isTempUpdate, and the oversold flag is always the
        // ALLOW_OVERSOLD code.
        req.setPrintOrderKitchen(isTempUpdate);
        req.setAllowOversold(AllowOversoldEnum.ALLOW_OVERSOLD.getCode());
        List<GoodsWeightModifyTO> toList = new ArrayList<>();
        GoodsWeightModifyTO to = null;
        for (Goods goods : selectedGoodsList) {
            // Each Goods goes through the goods-unit converter and is cast to GoodsWeightModifyTO,
            // so the converter must return that type for every selected goods.
            to = (GoodsWeightModifyTO) ConverterFactory.getGoodsUnitConverter().to(goods);
            toList.add(to);
        }
        req.setGoods(toList);
        return req;
    }

    @Override
    public Observable<Boolean> removeGoodsByName(final String orderId, final int orderVersion, final List<Goods> goods) {
        if (StringUtils.isEmpty((CharSequence) orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号不能为空"));
        }
        if (CollectionUtils.isEmpty(goods)) {
            return Observable.error(ApiException.builder().errorMsg("菜品不可以为空"));
        }
        // Empty reason and printing on, sent to unpackGoods.
        GoodsOperateReq req = LsPackDataUtil.buildOperateReq("", orderId, orderVersion, true, goods);
        return NetworkManager.getService(GoodsOperateApi.class).unpackGoods(req).compose(ErpObservableTransformer.transform())
                .map(new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(Integer version) throws Exception {
                        final Order order = OrderDataCenter.getInstance().getOrder();

                        // The version is written back only when OrderDataCenter holds an order
                        // with this id.
                        if (order != null && StringUtils.equals((CharSequence) orderId, (CharSequence) order.getOrderId())) {
                            // The version only moves forward: if the order holds 7 and the
                            // response says 5, it stays 7, while a response of 9 raises it to 9.
                            if (order.getOrderVersion() < version) {
                                order.setOrderVersion(version);
                            }
                        }

                        return Boolean.TRUE;
                    }
                });
    }


    @Override
    public Observable<KdsKitchenOrderListResp> queryKitchenOrdersByIds(List<String> tradeNoList) {
        // An empty trade number list errors out; otherwise the list is sent as is to
        // queryKdsAllItems.
        if (CollectionUtils.isEmpty(tradeNoList)) {
            return Observable.error(ApiException.builder().errorMsg("queryAllKdsItemsStatus 请求参数不能为空"));
        }
        return NetworkManager.getService(GoodsOperateApi.class).queryKdsAllItems(tradeNoList).compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<KdsKitchenOrderListResp> queryKitchenOrders(Map<String, List<String>> tradeNoSkuNoMap) {
        // An empty map errors out; otherwise it is wrapped in a KdsKitchenOrderReq and sent to
        // queryKdsPartItems.
        if (CollectionUtils.isEmpty(tradeNoSkuNoMap)) {
            return Observable.error(ApiException.builder().errorMsg("queryPartKdsItemsStatus 请求参数不能为空"));
        }
        KdsKitchenOrderReq req = new KdsKitchenOrderReq();
        req.setTradeNoSkuNoMap(tradeNoSkuNoMap);
        return NetworkManager.getService(GoodsOperateApi.class).queryKdsPartItems(req).compose(ErpObservableTransformer.transform());
    }
}
