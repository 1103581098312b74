/*
 * Turns a custom-discount request into a DiscountApplyResult that carries a DiscountChangeParam
 * for the order. applyDiscount2 stores the request in customReq, which getOrder and
 * getGoodsNoGroups read later. It then sends pick and update to subclasses, and sends cancel to
 * applyByType, which chooses goods, service-fee or order-level removal by the request's type. The
 * removal paths gather existing discount numbers and hand them to createChangeParam. The public
 * apply methods instead fill a calculator parameter, call DiscountCalculator, and convert its
 * result against getOrder(). Each CustomDiscountReq passed to applyDiscount2 replaces the stored
 * one, so state carries over between calls on the same instance.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.Stream;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.log.HttpLogPrinter;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignHelper;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignTimeStateFactory;
import com.sankuai.ng.deal.common.sdk.campaign.DiscountActionInfo;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.deal.data.sdk.util.OrderVipCardUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBatchApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseCustomDiscountProcessor extends BaseDiscountProcessor {

    private static final String TAG = "BaseCustomDiscountProcessor";

    /**
     * 用于算价的入参
     */
    private CustomDiscountReq customReq;

    /**
     * Returns null when data is not a CustomDiscountReq or its action matches none of the three
     * cases. Otherwise the request is saved in customReq before dispatch, so helpers that call
     * getOrder and getGoodsNoGroups see it. Any non-null result is stamped with
     * DiscountMode.CUSTOM, the request's sub type and its place flag, so subclasses need not set
     * these.
     */
    @Override
    public DiscountApplyResult applyDiscount2(DiscountActionInfo data) throws ApiException {
        DiscountApplyResult result = null;
        if (data instanceof CustomDiscountReq) {
            // 需要算价
            CustomDiscountReq customDiscountReq = (CustomDiscountReq) data;
            customReq = customDiscountReq;
            switch (customDiscountReq.getAction()) {
                case ACTION_PICK:
                    result = applyPick(customDiscountReq);
                    break;
                // Cancelling goes straight to type-based removal, which collects the numbers of
                // existing discounts rather than computing a new one.
                case ACTION_CANCEL:
                    result = applyByType(customDiscountReq);
                    break;
                case ACTION_UPDATE:
                    result = applyUpdate(customDiscountReq);
                    break;
                default:
                    break;
            }

            if (result != null) {
                result.setDiscountMode(DiscountMode.CUSTOM);
                result.setSubType(data.getSubDiscountType());
                result.setNeedSetPlaceState(data.isNeedChangeDiscountStateToPlace());
            }
        }
        return result;
    }

    /**
     * 校验商品
     */
    protected boolean validateGoods(CustomDiscountReq goodsData) throws ApiException {
        // Null and empty goods lists both throw, so the method never returns false and callers
        // rely on it only for its exception.
        if (CollectionUtils.isEmpty(goodsData.getGoodsCountList())) {
            throw ApiException.builder().errorMsg("没有选择商品");
        }
        return true;
    }

    /**
     * 根据类型计算优惠
     *
     * @param customDiscountReq 定制优惠数据
     */
    protected DiscountApplyResult applyByType(CustomDiscountReq customDiscountReq) throws ApiException {
        // Goods types remove the discounts attached to the selected goods. Service-fee types
        // remove service-fee discounts that cover any selected goods. Every other type removes all
        // custom discounts of the request's sub type.
        CustomType type = customDiscountReq.getType();
        switch (type) {
            case GOODS_PRESENT:
            case GOODS_REDUCE:
            case GOODS_CUSTOM:
                return applyGoodsDiscounts(customDiscountReq);
            case SERVICE_FEE_CUSTOM:
            case SERVICE_FEE_REDUCE:
                return applyServiceFee(customDiscountReq);
            default:
                return applyOrderDiscounts(customDiscountReq);
        }
    }

    /**
     * 取消服务费体现优惠。需要判断优惠保留的商品
     *
     * @param customDiscountReq 定制优惠数据
     */
    private DiscountApplyResult applyServiceFee(CustomDiscountReq customDiscountReq) {
        //获取所有商品编号
        List<String> allGoodsNo = Stream.ofNullable(getGoodsNoGroups())
                .flatMap(ListStreamFunction.getInstance())
                .toList();
        //校验订单是否需要删除服务费体现优惠
        List<String> discountNoList = Stream.ofNullable(getOrder().getDiscounts())
                .filter(ServiceFeeDiscountPredicate.getInstance())
                .map(CustomDetailFunction.getInstance())
                .filter(GoodsNoRetainPredicate.of(allGoodsNo))
                .map(DiscountNoFunction.getInstance())
                .toList();

        // discountNoList holds the numbers of custom service-fee discounts whose goods list shares
        // at least one number with the selected goods. For example, selected goods A and B keep a
        // discount over B and C but skip one over C alone. An empty list still yields a
        // DiscountChangeParam, an empty one, which gets the place flag.
        DiscountChangeParam discountChangeParam = createChangeParam(getOrder(), discountNoList);
        discountChangeParam.setNeedPlace(customDiscountReq.isNeedChangeDiscountStateToPlace());
        return new DiscountApplyResult.Builder().setDiscountChangeData(discountChangeParam).build();
    }

    /**
     * 把order里指定子类型的优惠删除
     *
     * @param order             订单
     * @param customDiscountReq 定制优惠数据
     */
    protected OrderTO removeSubTypeDiscounts(OrderTO order, CustomDiscountReq customDiscountReq) {
        // Candidates are read from getOrder(), which is the request's order or the data center's,
        // while removal acts on the passed OrderTO's discounts. The two are matched only by
        // discount number.
        List<OrderDiscount> currentSubTypeOrderDiscounts = CollectionUtils.filter(
                getOrder().getDiscounts(),
                new CollectionUtils.Filter<OrderDiscount>() {
                    @Override
                    public boolean filter(OrderDiscount orderDiscount) {
                        return orderDiscount.getDiscountMode() == DiscountMode.CUSTOM
                                && orderDiscount.getSubModeValue() == customDiscountReq.getSubDiscountType();
                    }
                });

        List<String> discountNoList = ConverterFactory.toList(currentSubTypeOrderDiscounts, new CollectionUtils.Transformer<OrderDiscount, String>() {
            @Override
            public String transferTo(OrderDiscount orderDiscount) {
                return orderDiscount.getDisCountNo();
            }
        });

        // The returned OrderTO is the same object that was passed in, with removeDiscountsByNo
        // applied to its order's discount list.
        OrderDiscountUtils.removeDiscountsByNo(order.getOrder().getDiscounts(), discountNoList);
        return order;
    }

    /**
     * 收集商品uuid
     *
     * @param order             订单
     * @param customDiscountReq 定制优惠数据
     */
    protected List<List<String>> collectGoodsUuids(OrderTO order, CustomDiscountReq customDiscountReq) throws ApiException {
        // Throws ApiException before any lookup when no goods groups are selected or the order is
        // null.
        validateGoods(customDiscountReq);
        checkParam(order);

        List<List<String>> goodsList = new ArrayList<>();

        // 获取所有商品
        Map<String, IGoods> allGoods = OrderDataCenter.getInstance().getGoodsMap();
        // For a union order the map is replaced by GoodsUtils.flatUnionGoodsMap's result before
        // any goods are looked up.
        if (getOrder().isUnionOrder()) {
            allGoods = GoodsUtils.flatUnionGoodsMap(allGoods);
        }

        // 收集要删除的优惠号
        List<String> discountNos = new ArrayList<>(customDiscountReq.getGoodsCountList().size());

        // Each request group yields exactly one output list, even an empty one, so output indexes
        // match the input groups. For groups [[g1, g2], [g3]] where g2 has no discount, the result
        // is [[uuid of g1], [uuid of g3]], and the discount numbers of g1 and g3 are queued for
        // removal.
        for (List<DiscountGoods> goodsNoCountList : customDiscountReq.getGoodsCountList()) {
            List<String> tempList = new ArrayList<>(goodsNoCountList.size());
            for (DiscountGoods discountGoods : goodsNoCountList) {
                IGoods goods = allGoods.get(discountGoods.getGoodsNo());
                // Goods missing from the map, or without a discount number, are skipped and add
                // neither a uuid nor a number.
                if (goods == null || StringUtils.isEmpty(goods.getDiscountNo())) {
                    // 未设置优惠
                    continue;
                }

                // 添加要删除的优惠
                discountNos.add(goods.getDiscountNo());
                // 添加需要重算的商品
                tempList.add(goods.getUUID());
            }
            goodsList.add(tempList);
        }

        // Removal runs once, after all groups are scanned. Goods that share a discount add its
        // number once per goods.
        OrderDiscountUtils.removeDiscountsByNo(order.getOrder().getDiscounts(), discountNos);
        return goodsList;
    }

    /**
     * 拿到指定子类型的所有订单优惠
     *
     * @param customDiscountReq 定制优惠数据
     */
    private DiscountApplyResult applyOrderDiscounts(CustomDiscountReq customDiscountReq) throws ApiException {
        // Uses the same custom sub-type filter as removeSubTypeDiscounts, but leaves the order
        // untouched and returns the numbers as a change param with the place flag set.
        List<OrderDiscount> currentSubTypeOrderDiscounts = CollectionUtils.filter(
                getOrder().getDiscounts(),
                new CollectionUtils.Filter<OrderDiscount>() {
                    @Override
                    public boolean filter(OrderDiscount orderDiscount) {
                        return orderDiscount.getDiscountMode() == DiscountMode.CUSTOM
                                && orderDiscount.getSubModeValue() == customDiscountReq.getSubDiscountType();
                    }
                });
        List<String> discountNoList = ConverterFactory.toList(currentSubTypeOrderDiscounts, new CollectionUtils.Transformer<OrderDiscount, String>() {
            @Override
            public String transferTo(OrderDiscount orderDiscount) {
                return orderDiscount.getDisCountNo();
            }
        });
        DiscountChangeParam discountChangeParam = createChangeParam(getOrder(), discountNoList);
        discountChangeParam.setNeedPlace(customDiscountReq.isNeedChangeDiscountStateToPlace());
        return new DiscountApplyResult.Builder().setDiscountChangeData(discountChangeParam).build();
    }


    /**
     * 获取所选商品的所有优惠
     *
     * @param customDiscountReq 定制优惠数据
     */
    private DiscountApplyResult applyGoodsDiscounts(CustomDiscountReq customDiscountReq) throws ApiException {
        validateGoods(customDiscountReq);
        Map<String, String> goodsDiscountsMap = getOrder().getGoodsDiscountsMap();
        // When the order has no goods-to-discount entries, a bare DiscountApplyResult is returned
        // and createChangeParam is never reached.
        if (CollectionUtils.isEmpty(goodsDiscountsMap)) {
            return new DiscountApplyResult();
        }
        //获取所有商品要删除的优惠
        List<String> discountNoList = Stream.of(customDiscountReq.getGoodsCountList())
                .flatMap(GoodsListStreamFunction.getInstance())
                .map(GoodsDiscountMapFunction.of(goodsDiscountsMap))
                .filterNot(NonEmptyStringPredicate.getInstance())
                .toList();

        // discountNoList maps each selected goods number, across all groups, to its discount
        // number. It drops values that NonEmptyStringPredicate reports as empty, and goods that
        // share a discount repeat its number. The place flag is not set on this change param;
        // applyDiscount2 still sets it on the result.
        DiscountChangeParam discountChangeParam = createChangeParam(getOrder(), discountNoList);
        return new DiscountApplyResult.Builder().setDiscountChangeData(discountChangeParam).build();
    }

    /**
     * 拼装订单指定优惠的DiscountChangeParam
     */
    public DiscountChangeParam createChangeParam(Order order, List<String> discountNoList) {
        // A null order or an empty number list gives a fresh empty DiscountChangeParam instead of
        // calling the time-state builder.
        if (order == null || CollectionUtils.isEmpty(discountNoList)) {
            return new DiscountChangeParam();
        }
        // Change params are always built through the NORMAL campaign time state.
        return CampaignTimeStateFactory.createTimeState(CampaignTimeState.NORMAL).buildChangeParamByIds(order, discountNoList);
    }
    //=================优惠算价使用批量计算================================

    /**
     * 批量算价
     *
     * @param order    订单
     * @param details  优惠详情
     * @param sourceId 算价原因
     */
    public DiscountChangeParam batchApplyDiscounts(OrderTO order, List<AbstractDiscountDetail> details, String sourceId) throws ApiException {
        // Both arguments must be non-null; an empty details list passes the check and is sent to
        // the calculator.
        checkParam(order);
        checkParam(details);

        DiscountBatchApplyParam applyParam = new DiscountBatchApplyParam();
        applyParam.setReason(sourceId);
        applyParam.setDiscountList(details);
        applyParam.setOrder(order.getOrder());

        // Sets force and derives the shared-group parameter from the order's member card type id,
        // the same setup the two single-discount methods below use.
        applyParam.setForce(true);
        String vipCardTypeId = OrderVipCardUtil.getVipCardTypeId(order.getOrder());
        applyParam.setAllSharedGroupParam(OrderDiscountUtils.buildShareGroupParam(vipCardTypeId));

        // The whole parameter is serialized to JSON only in debug builds, while the timing log
        // below is written on every call.
        if (AppInfo.isDebug) {
            LogHelper.monitor(TAG, "DiscountCalculator.batchApplyDiscount", "|", GsonUtils.toJson(applyParam));
        }
        long timeStamp = System.currentTimeMillis();
        com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult result = DiscountCalculator.getInstance().batchApplyDiscount(applyParam);
        LogHelper.monitor(TAG, "method= applyGoodsCustomDiscounts " + " cost: " + (System.currentTimeMillis() - timeStamp));
        // The calculator result is converted against getOrder() rather than against the OrderTO
        // that was passed in.
        DiscountChangeParam changeParam = CampaignHelper.buildDiscountChangeParam(getOrder(), result);
        return changeParam;
    }

    /**
     * 服务费体现
     */
    public DiscountChangeParam applyServiceFeeDetails(OrderTO order, List<AbstractDiscountDetail> details, String sourceId) throws ApiException {
        checkParam(order);
        checkParam(details);
        DiscountApplyParam applyParam = new DiscountApplyParam();
        applyParam.setReason(sourceId);
        // Only the first detail is sent. An empty list passes checkParam but makes get(0) throw
        // IndexOutOfBoundsException.
        applyParam.setDiscount(details.get(0));
        applyParam.setOrder(order.getOrder());

        applyParam.setForce(true);
        String vipCardTypeId = OrderVipCardUtil.getVipCardTypeId(order.getOrder());
        applyParam.setAllSharedGroupParam(OrderDiscountUtils.buildShareGroupParam(vipCardTypeId));

        if (AppInfo.isDebug) {
            LogHelper.monitor(TAG, "DiscountCalculator.applyServiceFeeCustom", "|", GsonUtils.toJson(applyParam));
        }
        long timeStamp = System.currentTimeMillis();
        // Uses the calculator's service-fee entry point rather than applyDiscount or
        // batchApplyDiscount.
        com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult result = DiscountCalculator.getInstance().applyServiceFeeDiscount(applyParam);
        LogHelper.monitor(TAG, "method= applyServiceFeeCustom " + " cost: " + (System.currentTimeMillis() - timeStamp));
        DiscountChangeParam changeParam = CampaignHelper.buildDiscountChangeParam(getOrder(), result);
        return changeParam;
    }

    /**
     * 单个优惠算价
     */
    public DiscountChangeParam applyOrderDiscount(OrderTO order, AbstractDiscountDetail abstractDiscountDetail, String reason) throws ApiException {
        checkParam(order);
        checkParam(abstractDiscountDetail);

        DiscountApplyParam applyParam = new DiscountApplyParam();
        applyParam.setReason(reason);
        applyParam.setDiscount(abstractDiscountDetail);
        applyParam.setOrder(order.getOrder());

        applyParam.setForce(true);
        String vipCardTypeId = OrderVipCardUtil.getVipCardTypeId(order.getOrder());
        applyParam.setAllSharedGroupParam(OrderDiscountUtils.buildShareGroupParam(vipCardTypeId));

        // Parameter logging here depends on HttpLogPrinter.isEnabled rather than the debug flag,
        // and reuses the batch method's log label.
        if (HttpLogPrinter.isEnabled()) {
            LogHelper.monitor(TAG, "DiscountCalculator.batchApplyDiscount", "|", GsonUtils.toJson(applyParam));
        }
        long timeStamp = System.currentTimeMillis();
        com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult result = DiscountCalculator.getInstance().applyDiscount(applyParam);
        LogHelper.monitor(TAG, "method= applyOrderCustomReduce " + " cost: " + (System.currentTimeMillis() - timeStamp));
        DiscountChangeParam changeParam = CampaignHelper.buildDiscountChangeParam(getOrder(), result);
        return changeParam;
    }

    /**
     * 获取订单
     */
    protected Order getOrder() {
        //如果请求中没有订单信息，就使用 OrderDataCenter 中的订单
        if (customReq == null || customReq.getOrder() == null) {
            // Falls back to the data center's current order when no request is stored or the
            // request carries none, so calls made before applyDiscount2 still see an order.
            return OrderDataCenter.getInstance().getOrder();
        }
        return customReq.getOrder();
    }

    /**
     * 获取商品组
     */
    protected List<List<String>> getGoodsNoGroups() {
        // Mirrors the request's goods groups as goods numbers, one list per group. A null or empty
        // inner group yields an empty list, and no groups yields an empty outer list. customReq
        // must already be set, since it is read without a null check.
        List<List<String>> goodsNoGroups = new ArrayList<>();
        if (!CollectionUtils.isEmpty(customReq.getGoodsCountList())) {
            for (List<DiscountGoods> discountGoodsList : customReq.getGoodsCountList()) {
                List<String> goodsNos = new ArrayList<>();

                if (!CollectionUtils.isEmpty(discountGoodsList)) {
                    for (DiscountGoods discountGoods : discountGoodsList) {
                        goodsNos.add(discountGoods.getGoodsNo());
                    }
                }
                goodsNoGroups.add(goodsNos);
            }
        }
        return goodsNoGroups;
    }

    /**
     * 更新优惠
     *
     * @param customDiscountReq 定制优惠数据
     */
    protected abstract DiscountApplyResult applyUpdate(CustomDiscountReq customDiscountReq) throws ApiException;

    /**
     * 选择优惠
     *
     * @param customDiscountReq 定制优惠数据
     */
    protected abstract DiscountApplyResult applyPick(CustomDiscountReq customDiscountReq) throws ApiException;
}
