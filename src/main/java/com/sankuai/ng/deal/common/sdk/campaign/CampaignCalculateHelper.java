/*
 * Static helpers that run promotion calculations for an order and write the results back onto the
 * client-side Order. Most flows share one shape: convert the Order to an OrderTO, hand it to
 * DiscountCalculator or the NORMAL campaign time state, and turn the result into a
 * DiscountChangeParam with CampaignHelper.buildDiscountChangeParam. applyChangeParam then writes
 * that param into the Order in a fixed order: added goods, removed goods, split goods, discounts
 * and the share group. Goods splits from campaigns or dish vouchers go through a before/after
 * count check before OrderUtils2.mergeGoodsMap touches the order. The remaining methods gather
 * campaign numbers that need a checkout-time check and mark campaigns that should not auto-apply
 * again.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.Stream;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.log.HttpLogPrinter;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.ExecutionType;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.MemberDiscountType;
import com.sankuai.ng.deal.common.sdk.campaign.builder.CustomDetailFactory;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorEvent;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper2;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignProvider;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.ng.deal.data.sdk.converter.goods.UnionGoodsConverter;
import com.sankuai.ng.deal.data.sdk.util.CalculateUtils2;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.deal.data.sdk.util.OrderUtils2;
import com.sankuai.ng.deal.data.sdk.util.OrderVipCardUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.CheckDishVoucherSplitGoodsParm;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.bo.DishVoucherSplitGoodsCheckResult;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.campaign.GoodsActionEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BaseApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckExpiredCampaignParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountUtils;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CampaignCalculateHelper {

    private static final String LOG_TAG = "CampaignCalculateHelper";

    private CampaignCalculateHelper() {

    }

    /**
     * 解决优惠冲突
     *
     * @param order 订单
     * @return DiscountChangeParam  会修改order
     */
    public static DiscountChangeParam resolveConflictDiscounts(Order order) {
        // An order with no discounts returns null rather than an empty param, and so does an order
        // with no conflicts, so callers must handle null.
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return null;
        }
        // The calculator works on this converted copy; the Order itself is written only when
        // duplicates are dropped or a conflict is resolved.
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
        if (!CollectionUtils.isEmpty(orderTO.getOrder().getDiscounts())) {
            int startSize = CollectionUtils.isEmpty(orderTO.getOrder().getDiscounts()) ? 0 : orderTO.getOrder().getDiscounts().size();
            // Deduplication is detected by size alone. For example, 3 discounts of which two are
            // the same give 2, so the sizes differ and both the Order and the transfer order get
            // the shorter list. That keeps them in step for the conflict check and for the later
            // change-param build.
            List<OrderDiscount> discountList = DiscountUtils.deduplicateDiscounts(orderTO.getOrder().getDiscounts());
            int endSize = discountList.size();
            if (startSize != endSize) {
                order.setDiscounts(ConverterFactory.getDiscountConverter().fromList(discountList));
                orderTO.getOrder().setDiscounts(discountList);
                LogHelper.monitor(LOG_TAG, "find same discount no discounts");
            }
        }

        // Conflicts are checked on the deduplicated transfer order, so a duplicate is never
        // reported as a conflict with itself.
        List<ConflictDiscountDetailInfo> conflictDiscounts = DiscountCalculator.getInstance().checkOrderConflicts(orderTO.getOrder(), null);
        if (AppInfo.debug) {
            LogHelper.monitor(LOG_TAG, "DiscountCalculator.checkOrderConflicts", "|", GsonUtils.toJson(orderTO.getOrder()), "|", GsonUtils.toJson(conflictDiscounts));
        }
        if (!CollectionUtils.isEmpty(conflictDiscounts)) {
            LogHelper.monitor(LOG_TAG, "find conflict discounts");
            // The wrapped order is the one the handler works on, and the transfer order it wraps
            // is also passed as the original for comparison.
            com.sankuai.sjst.rms.ls.order.bo.Order bizOrder = new com.sankuai.sjst.rms.ls.order.bo.Order(orderTO.getOrder());
            DiscountHandleParam discountHandleParam = new DiscountHandleParam();
            discountHandleParam.setOrder(bizOrder);
            discountHandleParam.setOriginalOrder(orderTO.getOrder());
            discountHandleParam.setConflictDiscountList(conflictDiscounts);
            // Member usage limits are looked up by the order's vip card id, and the share-group
            // setting by the card's type id, so member-specific sharing rules apply when conflicts
            // are resolved.
            discountHandleParam.setDiscountLimitUsedList(CampaignProvider.getInstance().getMemberLimitUsed(orderTO.order.base.vipCardId));
            discountHandleParam.setAllSharedGroupParam(OrderDiscountUtils.buildShareGroupParam(OrderVipCardUtil.getVipCardTypeId(orderTO.order)));
            DiscountHandleResult handleResult = DiscountCalculator.getInstance().handleConflictDiscount(discountHandleParam);
            // The handler's result is wrapped in a DiscountApplyResult marked successful so the
            // same build-and-apply path used after normal discount applies can be reused; the
            // split result stays null if the handler returned null.
            DiscountApplyResult applyResult = new DiscountApplyResult();
            applyResult.setHandleResult(handleResult);
            applyResult.setSuccess(true);
            applyResult.setSplitResult(handleResult == null ? null : handleResult.getSplitResult());
            applyResult.setOrder(bizOrder);
            DiscountChangeParam discountChangeParam = CampaignHelper.buildDiscountChangeParam(order, applyResult);
            // The change is already applied to the order when it is returned, so callers must not
            // apply it a second time.
            applyChangeParam(order, discountChangeParam);
            return discountChangeParam;
        }
        return null;
    }

    /**
     * 正餐已下单的订单再次加菜时，对订单上暂存的商品自适应优惠
     *
     * @param orderTO 订单
     * @return OrderTO
     */
    public static OrderTO adjustDinnerOrderDiscounts(OrderTO orderTO) {
        // The start time feeds only the cost figure in the monitor log.
        long start = System.currentTimeMillis();
        // Only dinner orders in ORDERED status are adjusted; any other order comes back as the
        // same instance, unchanged.
        if (orderTO.getOrder().getBase().getBusinessType() != OrderBusinessTypeEnum.DINNER.getType().intValue()
                || orderTO.getOrder().getBase().getStatus() != OrderStatusEnum.ORDERED.getStatus().intValue()) {
            return orderTO;
        }
        // 存在暂存的优惠时，去除重复优惠
        if (Stream.ofNullable(orderTO.getOrder().getDiscounts()).anyMatch(discount -> discount.getStatus() == DiscountStatusEnum.STORAGE.getStatus().intValue())) {
            List<OrderDiscount> removedList = DiscountUtils.deduplicateDiscounts(orderTO.getOrder().getDiscounts());
            orderTO.getOrder().setDiscounts(removedList);
        }
        // 存在暂存商品，且有优惠或使用了会员时，重新自适应优惠
        boolean hasUseVip = orderTO.getOrder().getBase().getVipCardId() > 0;
        // Adaptive re-application runs only when a TEMP goods exists and the order either carries
        // discounts or uses a member; new goods on an order with neither need no discount work.
        if (Stream.ofNullable(orderTO.getOrder().getGoods()).anyMatch(goods -> goods.getStatus() == GoodsStatusEnum.TEMP.getType().intValue()) &&
                (!CollectionUtils.isEmpty(orderTO.getOrder().getDiscounts()) || hasUseVip)
        ) {
            LogHelper.monitor(LOG_TAG, "正餐、并且是已经下过单的订单再次加菜的时候， 对订单上暂存的商品自适应优惠 cost:" + (System.currentTimeMillis() - start));
            // CHANGE is passed with justSplicedGoods false, so the time state treats this as a
            // general goods change rather than a splice.
            DiscountApplyResult result = CampaignTimeStateFactory.createTimeState(CampaignTimeState.NORMAL)
                    .applyGoodsAction(orderTO, GoodsActionEnum.CHANGE, false);

            // If nothing usable comes back, the input order is kept; otherwise the calculated
            // order replaces it inside the same OrderTO, which is then returned.
            if (result != null && result.getOrder() != null) {
                orderTO.setOrder(result.getOrder());
            }
        }
        return orderTO;
    }

    public static DiscountChangeParam autoUpdateDiscount(Order order, OrderTO orderTO, GoodsActionEnum goodsAction, boolean justSplicedGoods) {

        // A transfer order the caller has already converted is reused to skip a second conversion,
        // so it must reflect the current state of order.
        orderTO = orderTO == null ? ConverterFactory.getOrderConverter().to(order) : orderTO;
        long start = System.currentTimeMillis();
        // The result is turned into a change param and written onto order straight away; callers
        // get a param that is already applied.
        DiscountApplyResult result = applyCampaignDiscounts(orderTO, goodsAction, justSplicedGoods);
        DiscountChangeParam changeParam = CampaignHelper.buildDiscountChangeParam(order, result);
        applyChangeParam(order, changeParam);
        LogHelper.monitor(LOG_TAG, "autoUpdateDiscount cost " + (System.currentTimeMillis() - start));
        return changeParam;
    }

    public static DiscountChangeParam applyChangeParam(Order order, DiscountChangeParam changeParam) {
        // A null param passes through untouched, so chained calls can hand on a null build result.
        if (changeParam == null) {
            return changeParam;
        }
        // 处理新加的商品
        boolean goodsCountChange = addMissingGoods(order, changeParam.getCampaignAddGoods(), changeParam.isNeedPlace(), changeParam.getReplacedGoods());

        // 处理需要删除的商品
        List<String> removeGoodsUids = collectRemovedGoodsUids(changeParam);

        List<IGoods> goodsList;
        if (!CollectionUtils.isEmpty(removeGoodsUids)) {
            goodsList = new ArrayList<>();
            for (String goodsUid : removeGoodsUids) {
                // takeGoods returns null for uids the order no longer holds; only goods actually
                // taken are counted and passed to the stock removal.
                IGoods goods = CampaignGoodsUtils.takeGoods(order, goodsUid);
                if (goods != null) {
                    goodsList.add(goods);
                    goodsCountChange = true;
                }
            }
            OrderDataCenter.getInstance().getNormalStock().removeGoodsList(goodsList);
        }

        // Split goods are merged after additions and removals, so the count check inside runs
        // against the order's current goods.
        Map<String, List<String>> campaignSplitMap = applySplitResultToOrder(order, changeParam);

        // The discount list is replaced wholesale by the after-change list, not merged with the
        // old one.
        order.setDiscounts(changeParam.getAfterChangeDiscounts());

        // The share group comes from the calculated transfer order if present, otherwise from the
        // after-change Order; with neither it is cleared to null and version 0.
        OrderTO disabledOrder = changeParam.getCalOrder();
        Order disabledBiz = changeParam.getAfterOrder();
        if (disabledOrder != null) {
            order.getBase().setShareGroup(disabledOrder.order.base.shareGroup);
            order.getBase().setUsedShareRelationVersion(disabledOrder.order.base.usedShareRelationVersion);
        } else if (disabledBiz != null) {
            order.getBase().setShareGroup(disabledBiz.getBase().getShareGroup());
            order.getBase().setUsedShareRelationVersion(disabledBiz.getBase().getUsedShareRelationVersion());
        } else {
            order.getBase().setShareGroup(null);
            order.getBase().setUsedShareRelationVersion(0);
        }

        // The non-short-circuit OR keeps the flag true if either the param already reported a
        // count change or this method changed goods.
        changeParam.setGoodsCountChange(changeParam.isGoodsCountChange() | goodsCountChange);
        // The map stored here is what the split step returned, so it is empty whenever the split
        // was missing or rejected.
        changeParam.setCampaignSplitMap(campaignSplitMap);
        return changeParam;
    }

    /**
     * 应用优惠拆菜结果到订单
     */
    public static Map<String, List<String>> applySplitResultToOrder(Order order, DiscountChangeParam changeParam) {
        Map<String, List<String>> map;
        // With no split result there is nothing to merge, and callers get an empty immutable map.
        if (changeParam == null || CollectionUtils.isEmpty(changeParam.getCampaignSplitResult())) {// 拆菜结果为空，直接返回
            map = Collections.emptyMap();
        } else {
            // The returned map is the one precomputed on the param; this method does not build it.
            map = changeParam.getCampaignSplitMap();
            final Map<String, List<IGoods>> splitResultMap = changeParam.getCampaignSplitResult();
            //先校验拆菜前和拆菜后的数量是否相同
            Map<String, IGoods> originGoodsMap = order.getAllGoodsMap();
            // The merge runs only when the split keeps goods counts consistent with the current
            // order; on a mismatch the order is left as is, an error is reported, and an empty map
            // is returned so nothing downstream relies on a split that was not applied.
            if (GoodsUtils.checkSplitGoodsCountRight(originGoodsMap, splitResultMap)) {
                OrderUtils2.mergeGoodsMap(order, splitResultMap);
            } else {
                MonitorHelper.reportDiscountError(order, "优惠拆菜错误", -1, new Exception("前后数量不一致"));
                LogHelper.error(LOG_TAG, "count not right, may change by other threads");
                map = Collections.emptyMap();
            }
        }
        return map;
    }

    public static boolean addMissingGoods(Order order, List<IGoods> addGoodsList, boolean needPlace, List<String> replaceGoods) {
        boolean goodsCountChange = false;
        // A null or empty list changes nothing and returns false.
        if (!CollectionUtils.isEmpty(addGoodsList)) {
            Map<String, IGoods> oGoodsMap = order.getGoodsMap();
            //联运订单，子订单商品需要平铺
            if (order.isUnionOrder()) {
                oGoodsMap = GoodsUtils.flatUnionGoodsMap(oGoodsMap);
            }
            for (IGoods addGoods : addGoodsList) {
                // Goods whose uuid is already present are skipped, so repeating the call with the
                // same list adds nothing.
                if (!oGoodsMap.containsKey(addGoods.getUUID())) {
                    // 没有才加，已有的不重复加
                    // 未指定子订单时挂在第一个子订单上
                    if (order.isUnionOrder() && !CollectionUtils.isEmpty(order.getSubOrderIds())) {
                        UnionGoods unionGoods = new UnionGoods(order.getSubOrderIds());
                        unionGoods.addUnion(addGoods);
                        if (StringUtils.isEmpty(addGoods.getSubOrderId())) {
                            addGoods.setSubOrderId(order.getSubOrderIds().get(0));
                        }
                        unionGoods.makeTree();
                        addGoods = unionGoods;
                    }
                    // Insertion goes into the order's own goods map, not the flattened copy used
                    // for the lookup, and is keyed by the wrapper's uuid for union orders.
                    order.getGoodsMap().put(addGoods.getUUID(), addGoods);
                    goodsCountChange = true;
                }
            }
        }
        return goodsCountChange;
    }

    /**
     * Uids from every disabled discount's delete list are gathered first, then the replaced goods;
     * duplicates are kept and the result is never null.
     */
    private static List<String> collectRemovedGoodsUids(DiscountChangeParam changeParam) {
        List<String> removeGoodsUids = new ArrayList<>();
        if (!CollectionUtils.isEmpty(changeParam.getDisabledDetails())) {
            for (DiscountDisabledDetail disabledDetail : changeParam.getDisabledDetails()) {
                if (!CollectionUtils.isEmpty(disabledDetail.getGoodsDeletesUids())) {
                    removeGoodsUids.addAll(disabledDetail.getGoodsDeletesUids());
                }
            }
        }
        if (!CollectionUtils.isEmpty(changeParam.getReplacedGoods())) {
            removeGoodsUids.addAll(changeParam.getReplacedGoods());
        }
        return removeGoodsUids;
    }

    /**
     * 删除点单商品时，标记自适应优惠
     */
    public static void markDiscountsNotAutoUseAfterGoodsDelete(Order order) {
        // Nothing happens when the order is null, has no discounts, or has no goods.
        if (order == null ||
                CollectionUtils.isEmpty(order.getDiscounts())) {
            return;
        }
        if (CollectionUtils.isEmpty(order.getGoodsMap())) {
            return;
        }
        long start = System.currentTimeMillis();
        markInvalidAutoApplyCampaigns(order);
        LogHelper.monitor(LOG_TAG, "markShouldNotAutoUseDiscountWhenDeleteGoods cost " + (System.currentTimeMillis() - start));
    }

    private static void markInvalidAutoApplyCampaigns(Order order) {
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return;
        }
        // Flattened so goods inside union sub-orders are found by uuid.
        Map<String, IGoods> goodsMap = GoodsUtils.flatUnionGoodsMap(order.getGoodsMap());
        for (com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount discount : order.getDiscounts()) {
            if (discount.getDetail() instanceof AbstractCampaignDetail) {
                AbstractCampaignDetail campaignDetail = (AbstractCampaignDetail) discount.getDetail();
                if (campaignDetail.getCampaignRule() == null) {
                    continue;
                }
                // Only rules marked auto-effected and only VIP campaign types are considered;
                // every other discount is left unmarked.
                if (!campaignDetail.getCampaignRule().getAutoEffected()) {
                    continue;
                }
                if (!OrderDiscountUtils.isVipCampaignType(discount.getDiscountMode(), discount.getSubModeValue())) {
                    continue;
                }
                List<String> list = discount.getDetail().getDiscountGoodsNoList();
                // An empty or missing goods-number list counts as "not all present", so such a
                // discount is always marked.
                boolean allExist = !CollectionUtils.isEmpty(list);
                if (allExist) {
                    for (String goodsId : list) {
                        // Goods that are missing or have CANCEL status both count as absent. For
                        // example, a discount on goods A and B after B is deleted: B is not found,
                        // allExist becomes false, and the campaign id is appended.
                        boolean exist = goodsMap.containsKey(goodsId) && goodsMap.get(goodsId).getStatus() != GoodsStatusEnum.CANCEL;
                        if (!exist) {
                            allExist = false;
                            break;
                        }
                    }
                }
                if (allExist) {
                    continue;
                }
                // Ids are appended one at a time, once for each affected discount.
                order.getBase().appendInvalidAutoApplyCampaign(Collections.singletonList(campaignDetail.getCampaignId()));
            }
        }
    }


    public static DiscountApplyResult applyCampaignDiscounts(OrderTO orderTO, GoodsActionEnum actionEnum, boolean justSplicedGoods) {
        // Thin wrapper: every goods action is applied through the NORMAL time state with no extra
        // handling.
        DiscountApplyResult result = CampaignTimeStateFactory.createTimeState(CampaignTimeState.NORMAL)
                .applyGoodsAction(orderTO, actionEnum, justSplicedGoods);
        return result;
    }


    @Deprecated
    public static DiscountChangeParam applyCustomOrderDiscount(Order order, int discountPrice, String reason) {
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
        // A nonzero amount first removes any existing order-level custom discount so only one
        // remains; an amount of 0 keeps the list and is labelled ORDER_FREE below.
        if (discountPrice != 0) { // 不为 0 时，先移除已有的整单自定义优惠
            OrderDiscountUtils.removeDiscountsByModeAndType(orderTO.getOrder().getDiscounts(), DiscountMode.CUSTOM, CustomType.ORDER_CUSTOM.getValue());
        }
        DiscountApplyParam param = new DiscountApplyParam();
        param.setReason(reason);
        param.setDiscount(CustomDetailFactory.buildOrderCustomDetail(discountPrice));
        param.setOrder(orderTO.getOrder());
        // Force is set so the calculator applies the discount directly.
        param.setForce(true);
        if (HttpLogPrinter.isEnabled()) {
            LogHelper.monitor(LOG_TAG, "DiscountCalculator.applyDiscount", "|", GsonUtils.toJson(param));
        }
        DiscountApplyResult result = DiscountCalculator.getInstance().applyDiscount(param);
        DiscountChangeParam changeParam = CampaignHelper.buildDiscountChangeParam(order, result);
        // Mode and subtype are stamped afterwards: 0 gives ORDER_FREE, any other amount gives
        // ORDER_CUSTOM.
        changeParam.setDiscountMode(DiscountMode.CUSTOM);
        changeParam.setSubType(discountPrice == 0 ? CustomType.ORDER_FREE.getValue() : CustomType.ORDER_CUSTOM.getValue());
        return changeParam;
    }

    /**
     * 应用整单自定义减免
     *
     * @param order 订单
     */
    @Deprecated
    public static DiscountChangeParam applyDiscountById(Order order, long discountId, String discountUid) {
        if (order == null) {
            // A null order yields an empty param, not null.
            return new DiscountChangeParam();
        }
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
        DiscountApplyParam param = new DiscountApplyParam();
        // The discount uid is passed as the apply reason.
        param.setReason(discountUid);
        param.setDiscount(CustomDetailFactory.buildOrderReduceDetail(discountId));
        param.setOrder(orderTO.getOrder());
        param.setForce(true);
        if (HttpLogPrinter.isEnabled()) {
            LogHelper.monitor(LOG_TAG, "DiscountCalculator.batchApplyDiscount", "|", GsonUtils.toJson(param));
        }
        long startTime = System.currentTimeMillis();
        DiscountApplyResult result = DiscountCalculator.getInstance().applyDiscount(param);
        LogHelper.monitor(LOG_TAG, "method= applyOrderCustomReduce  cost: " + (System.currentTimeMillis() - startTime));
        return CampaignHelper.buildDiscountChangeParam(order, result);
    }

    public static DiscountChangeParam applyMemberPriceDiscount(Order order) {
        BaseApplyParam baseApplyParam = new BaseApplyParam();
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
        baseApplyParam.setOrder(orderTO.getOrder());
        // Member price is applied with force, using the share-group setting for the order's vip
        // card type.
        baseApplyParam.setForce(true);
        baseApplyParam.setAllSharedGroupParam(OrderDiscountUtils.buildShareGroupParam(OrderVipCardUtil.getVipCardTypeId(order)));
        if (HttpLogPrinter.isEnabled()) {
            LogHelper.monitor(LOG_TAG, "DiscountCalculator.applyMemberPrice", "|", GsonUtils.toJson(baseApplyParam));
        }
        DiscountApplyResult result = DiscountCalculator.getInstance().applyMemberPrice(baseApplyParam);

        // 对会员价结果重新计算订单
        OrderTO tempOrder = new OrderTO();
        tempOrder.setOrder(result.getOrder());
        OrderCalculateResult calculateResult = CalculateUtils2.calculate(tempOrder, true);
        com.sankuai.sjst.rms.ls.order.bo.Order calculateOrder = tempOrder.getOrder();
        result.setOrder(calculateResult != null && calculateResult.getOrder() != null ? calculateResult.getOrder() : calculateOrder);

        DiscountChangeParam changeParam = CampaignHelper.buildDiscountChangeParam(order, result);
        // When no change param can be built, null is returned before the VIP mode and member-price
        // subtype are set.
        if (changeParam == null) {
            return null;
        }
        changeParam.setDiscountMode(DiscountMode.VIP);
        changeParam.setSubType(MemberDiscountType.MEMBER_PRICE.getValue());
        return changeParam;
    }

    /**
     * @return 按父菜 uuid 组织的拆菜商品
     */
    public static Map<String, List<IGoods>> buildSplitGoodsMap(Order order, Map<String, IGoods> oldGoodsMap, GoodsSplitResult splitResult) {
        // An empty map comes back when the order has no goods or the split result is null or
        // empty.
        if (CollectionUtils.isEmpty(order.getGoodsMap()) ||
                splitResult == null ||
                CollectionUtils.isEmpty(splitResult.getOriginSplitGoodsMap())) {
            return Collections.emptyMap();
        }
        return buildCampaignSplitGoodsMap(order, oldGoodsMap, splitResult.getOriginSplitGoodsMap());

    }

    /**
     * Looks a split key up in the flattened goods map, logs and returns null when it is absent,
     * and otherwise returns the top-level parent of that goods.
     */
    private static IGoods findTopGoods(Map<String, IGoods> allGoodsMap, String dealId) {
        if (!allGoodsMap.containsKey(dealId)) {
            LogHelper.error(LOG_TAG, "dealWithGoodsSplitReflect -> can't find goods:" + dealId);
            return null;
        }

        IGoods splitGoods = allGoodsMap.get(dealId);
        IGoods goods = GoodsUtils.getTopGoods(splitGoods);
        return goods;
    }

    /**
     * Builds a map from each split parent's uid to the pre-split goods involved: the parent first,
     * then each split spec dish found in the old map, skipping inner dishes and duplicates. Union
     * orders key by the parent's union uuid.
     */
    private static Map<String, List<IGoods>> buildCampaignSplitGoodsMap(Order order, Map<String, IGoods> oldGoodsMap, Map<String, List<OrderGoods>> splitGoodsMap) {
        if (CollectionUtils.isEmpty(oldGoodsMap) ||
                CollectionUtils.isEmpty(splitGoodsMap)) {
            return Collections.emptyMap();
        }
        boolean isUnionOrder = order.isUnionOrder();
        // The converter must match the order type, since union goods are rebuilt with sub-order
        // ids.
        BaseConverter goodsBaseConverter = isUnionOrder ? new UnionGoodsConverter(order.getSubOrderIds()) : ConverterFactory.getGoodsSpecConverter();
        Map<String, IGoods> allGoodsMap = order.getGoodsMap();
        if (isUnionOrder) {
            allGoodsMap = GoodsUtils.flatUnionGoodsMap(allGoodsMap);
        }
        // Both flattenings are needed because split keys may name nested or sub-order goods, not
        // just top-level ones.
        Map<String, IGoods> newGoodsMap = GoodsUtils.flatGoodsMap(allGoodsMap);

        Map<String, List<IGoods>> newSplitGoodsMap = new LinkedHashMap<>();
        for (Map.Entry<String, List<OrderGoods>> entry : splitGoodsMap.entrySet()) {
            String dealId = entry.getKey();
            // Unknown split keys are logged and skipped rather than failing the whole map.
            IGoods topGoods = findTopGoods(newGoodsMap, dealId);
            if (topGoods == null) {
                LogHelper.error(LOG_TAG, "dealWithGoodsSplitReflect -> can't find goods:" + dealId);
                continue;
            }

            List<IGoods> splitList = new ArrayList<>();

            String topGoodsUid = topGoods.getUUID();
            if (isUnionOrder) {// 联运订单
                topGoodsUid = topGoods.getUnionUuid();
            }
            // Several split entries under the same parent share one list. For example, two keys
            // whose top goods is P both extend P's list instead of replacing it.
            if (newSplitGoodsMap.containsKey(topGoodsUid)) {
                //同一父菜已有拆分列表时，继续追加
                splitList = newSplitGoodsMap.get(topGoodsUid);
            }

            //父菜是第一份，放在数组中的第一位
            if (oldGoodsMap.containsKey(topGoodsUid)) {
                IGoods oldGoods = oldGoodsMap.get(topGoodsUid);
                if (!splitList.contains(oldGoods)) {
                    splitList.add(oldGoods);
                }
            }

            // The converter turns the calculator's goods into a map keyed by uuid; only the keys
            // are used, to look up old goods.
            Map<String, IGoods> dishMap = (Map<String, IGoods>) goodsBaseConverter.from(entry.getValue());

            // 遍历规格菜
            for (String dishUuid : dishMap.keySet()) {
                IGoods oldGoods = oldGoodsMap.get(dishUuid);
                if (oldGoods != null && !splitList.contains(oldGoods)) {
                    // Inner dishes are left out of the list.
                    if (!oldGoods.isInnerDish()) {
                        splitList.add(oldGoods);
                    }
                }
            }
            // The parent is stored even when its list is empty.
            newSplitGoodsMap.put(topGoodsUid, splitList);
        }


        return newSplitGoodsMap;
    }

    public static Map<String, List<IGoods>> buildVoucherSplitGoodsMap(final Order order, OrderTO calculateOrder, DishVoucherSplitGoodsCheckResult dishVoucherRelateResult) {
        // An empty map comes back unless the voucher check reports a goods change with a non-empty
        // split map.
        if (dishVoucherRelateResult == null || !dishVoucherRelateResult.isOrderGoodsChange()
                || CollectionUtils.isEmpty(dishVoucherRelateResult.getSplitResultMap())) {
            return Collections.emptyMap();
        }
        Map<String, List<OrderGoods>> splitGoodsMap = dishVoucherRelateResult.getSplitResultMap();
        BaseConverter goodsBaseConverter = order.isUnionOrder() ? new UnionGoodsConverter(order.getSubOrderIds())
                : ConverterFactory.getGoodsSpecConverter();
        // The pre-split goods are taken from the calculation order, converted with the same
        // converter type used for the split.
        Map<String, IGoods> oldGoodsMap = (Map<String, IGoods>) goodsBaseConverter.from(calculateOrder.getOrder().getGoods());
        return buildCampaignSplitGoodsMap(order, oldGoodsMap, splitGoodsMap);
    }


    /**
     * Returns the transfer order only when voucher splitting was merged into order; it returns
     * null when no dish-voucher payment applies or when the split counts did not match.
     */
    public static OrderTO checkAndSplitCouponGoods(Order order, OrderTO orderTO) {
        OrderTO calculateOrder = null;
        if (OrderDiscountUtils.getDishVoucherPayGoods(order)) {
            long start;
            start = System.currentTimeMillis();
            MonitorEvent bizMonitorEvent = MonitorHelper2.newEvent()
                    .setStepName("ACTION_CALCULATE_ORDER_COUPON_PAY_REFLECT")
                    .setCategory("支付券菜品关联")
                    .start();
            // A caller-supplied transfer order is reused; otherwise one is converted only once a
            // voucher payment is known to exist.
            if (orderTO == null) {
                orderTO = ConverterFactory.getOrderConverter().to(order);
            }
            CheckDishVoucherSplitGoodsParm splitGoodsParm = new CheckDishVoucherSplitGoodsParm();
            splitGoodsParm.setOrder(orderTO.getOrder());
            // Split-ordered is set false for this check.
            splitGoodsParm.setSplitOrdered(false);
            DishVoucherSplitGoodsCheckResult splitGoodsCheckResult = OrderPayUtil.dishVoucherSplitAndRelateGoods(splitGoodsParm);

            if (HttpLogPrinter.isEnabled()) {
                LogHelper.monitor(LOG_TAG, "OrderPayUtil.dishVoucherSplitAndRelateGoods", "|", GsonUtils.toJson(splitGoodsParm), "|", splitGoodsCheckResult.toString());
            }
            Map<String, List<IGoods>> splitGoodsMap = buildVoucherSplitGoodsMap(order, orderTO, splitGoodsCheckResult);
            //校验拆菜前后的数量是否一致
            Map<String, IGoods> originGoodsMap = order.getAllGoodsMap();
            // On a mismatch the error is reported with the raw split result as context, and the
            // order keeps its unsplit goods.
            if (!GoodsUtils.checkSplitGoodsCountRight(originGoodsMap, splitGoodsMap)) {
                Map<String, Object> context = new HashMap<>();
                context.put("拆菜结果", splitGoodsCheckResult);
                MonitorHelper.reportDiscountError(order, "支付券拆菜错误", -1, new Exception("前后数量不一致"), context);
            } else {
                OrderUtils2.mergeGoodsMap(order, splitGoodsMap);
                calculateOrder = orderTO;
            }

            LogHelper.monitor(LOG_TAG, "checkAndSplitCouponGoods cost ", System.currentTimeMillis() - start, " spitGoods size ");
            // The monitor event is finished on both outcomes, since it was started before the
            // branch.
            bizMonitorEvent.finish();
        }
        return calculateOrder;
    }

    public static List<String> collectCampaignIdsNeedingCheck(Order order, OrderTO calculationOrder) {
        // Expiry is judged against the time from TimeManager2.
        List<String> expiredCampaignIds = findExpiredCampaignNos(calculationOrder,
                new Date(TimeManager2.getInstance().now()));

        List<String> allCampaignIds = collectCampaignIdsFromAll(order, calculationOrder);
        // The linked set removes duplicates and keeps expired numbers first. For example, expired
        // [a, b] and others [b, c] give [a, b, c].
        Set<String> campaignNos = new LinkedHashSet<>();
        campaignNos.addAll(expiredCampaignIds);
        campaignNos.addAll(allCampaignIds);
        return new ArrayList<>(campaignNos);
    }

    private static List<String> collectCampaignIdsFromAll(Order order, OrderTO calculationOrder) {
        if (order == null) {
            return Collections.emptyList();
        }
        // Every id the provider returns, plus ids already marked as not time-checked, go into one
        // exclusion set; only discounts whose campaign is outside that set are returned, as
        // discount numbers.
        List<AbstractCampaign> campaigns = CampaignProvider.getInstance().getAllCampaign(false);
        List<Long> allCampaignIds = Stream.ofNullable(campaigns).map(campaign -> campaign.getCampaignId()).toList();
        List<Long> notCheckTimeCampaignIds = getNotCheckTimeCampaignIds2(calculationOrder);// 已经标记为 不时段校验 了
        Set<Long> totalIds = new HashSet<>();
        if (!CollectionUtils.isEmpty(allCampaignIds)) {
            totalIds.addAll(allCampaignIds);
        }
        if (!CollectionUtils.isEmpty(notCheckTimeCampaignIds)) {
            totalIds.addAll(notCheckTimeCampaignIds);
        }
        // 筛选结账时校验、且不在排除集合中的活动优惠
        return Stream.ofNullable(order.getDiscounts())
                .filter(discount -> isCheckoutTimeDiscountNotInSet(discount, totalIds))
                .map(discount -> discount.getDisCountNo())
                .toList();
    }


    static boolean isCheckoutTimeDiscountNotInSet(com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount orderDiscount,
                                                          Set<Long> discountNoSet) {
        // Each check returns false at the first rule the discount fails: it needs a campaign
        // detail, CAMPAIGN mode, a rule, and checkout-time execution.
        if (orderDiscount == null || orderDiscount.getDetail() == null) {
            return false;
        }
        if (!(orderDiscount.getDetail() instanceof AbstractCampaignDetail)) {
            return false;
        }
        if (orderDiscount.getDiscountMode() != DiscountMode.CAMPAIGN) {
            return false;
        }
        AbstractCampaignDetail campaignDetail = (AbstractCampaignDetail) orderDiscount.getDetail();
        AbstractCampaign campaignRule = campaignDetail.getCampaignRule();
        if (campaignRule == null) {
            return false;
        }
        if (campaignRule.getExecutionType().intValue() != ExecutionType.CHECK_OUT_TIME.getValue()) {
            return false;
        }
        List<Integer> channelList = campaignRule.getChannelList();
        // An empty channel list passes; a non-empty one must include POS.
        if (!CollectionUtils.isEmpty(channelList) && !channelList.contains(CampaignChannel.POS.getValue())) {// 仅仅校验 POS
            return false;
        }
        // An empty set excludes nothing; otherwise the rule's campaign id must not be in it.
        if (!CollectionUtils.isEmpty(discountNoSet) && discountNoSet.contains(campaignRule.getCampaignId())) {//不含排除的满减
            return false;
        }
        return true;
    }

    /**
     * 查询过期的活动
     *
     * @param tempOrderTO 计算用的订单
     * @return List<String> 过期活动的优惠 no 列表
     */
    private static List<String> findExpiredCampaignNos(OrderTO tempOrderTO, Date checkoutTime) {
        // A null transfer order or inner order means there is nothing to check.
        if (tempOrderTO == null || tempOrderTO.getOrder() == null) {
            return Collections.emptyList();
        }
        CheckExpiredCampaignParam checkoutParam = new CheckExpiredCampaignParam();
        checkoutParam.setCheckoutTime(checkoutTime);
        checkoutParam.setOrder(tempOrderTO.getOrder());
        // Expired details are mapped to their discount numbers, and an empty list comes back when
        // none expired.
        List<AbstractCampaignDetail> detailList = DiscountUtils.checkExpiredCampaignByCheckoutTime(checkoutParam);
        if (!CollectionUtils.isEmpty(detailList)) {
            return Stream.ofNullable(detailList).map(detail -> detail.getDiscountNo()).toList();
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * 获取不做 CheckOut 校验的活动 Ids
     *
     * @param tempOrderTO 临时订单
     * @return List<Long>
     */
    public static List<Long> getNotCheckTimeCampaignIds2(OrderTO tempOrderTO) {
        // Without an order there are no ids; otherwise the calculator utility reads them from the
        // order.
        if (tempOrderTO == null || tempOrderTO.getOrder() == null) {
            return Collections.emptyList();
        }

        return DiscountUtils.getNotCheckTimeCampaignIds(tempOrderTO.getOrder());
    }

    public static void markNotCheckTimeCampaigns(List<String> notCheckTimeCampaignIds, Order order, OrderTO calculateOrder) {
        // Nothing is marked when the list is empty or there is no calculation order.
        if (CollectionUtils.isEmpty(notCheckTimeCampaignIds)) {
            return;
        }
        if (calculateOrder == null || calculateOrder.getOrder() == null) {
            return;
        }
        // The ids are marked on the calculation order first, then its resulting list is copied
        // onto the client order's base when both bases exist.
        DiscountUtils.markNotCheckTimeCampaignIds(calculateOrder.getOrder(), notCheckTimeCampaignIds);
        if (order != null
                && order.getBase() != null
                && calculateOrder.getOrder().getBase() != null) {
            order.getBase().setNotCheckTimeCampaignIds(calculateOrder.getOrder().getBase().getNotCheckTimeCampaignIds());
        }
    }

    public static boolean hasCheckoutTimeDiscounts(Order order) {
        if (order == null) {
            return false;
        }
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return false;
        }
        // True as soon as any discount has checkout-time execution; false for a null order or one
        // with no discounts.
        return Stream.ofNullable(order.getDiscounts()).anyMatch(discount -> discount.getCampaignExecutionType() == ExecutionType.CHECK_OUT_TIME.getValue());
    }

    public static void markSplitErrorIfMismatch(Order order, DiscountChangeParam discountChangeParam) {
        final Map<String, List<IGoods>> splitResultMap = discountChangeParam.getCampaignSplitResult();
        Map<String, IGoods> oldGoodsMap = order.getAllGoodsMap();
        // Only flags the failure: on a count mismatch the error reasons become the single
        // split-error entry and the use result is set false. The order itself is never changed.
        boolean isSplitRight = GoodsUtils.checkSplitGoodsCountRight(oldGoodsMap, splitResultMap);
        if (!isSplitRight) {
            discountChangeParam.setErrReasons(Collections.singletonList("拆菜错误"));
            discountChangeParam.setDiscountUseResult(false);
        }
    }

}
