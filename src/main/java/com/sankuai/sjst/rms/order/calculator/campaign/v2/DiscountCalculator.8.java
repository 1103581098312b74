package com.sankuai.sjst.rms.order.calculator.campaign.v2;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.order.calculator.bo.CouponInfoModel;
import com.sankuai.sjst.rms.order.calculator.campaign.GoodsActionEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.OrderGoodsHelper;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BatchCancelDiscountByDiscountNoParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BatchCancelDiscountListParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckAndHandleParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckConflictParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckOrderConflictsParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountUpdateByGoodsParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DoReplaceCampaignParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.HandleConflictDiscountParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.DeleteShareRelationRequest;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.SharedRelationOrderResponse;
import com.sankuai.sjst.rms.order.calculator.common.CalculateMethodEnum;
import com.sankuai.sjst.rms.order.calculator.newcal.util.DiffUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.OrderNoHelper;
import com.sankuai.sjst.rms.order.calculator.util.CalculateDiscountTypeUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculatorRequestLogUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderExtraUtil;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.ThirdVIPUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Entry points for cancelling discounts and resolving conflicts. Each one modifies the passed
 * order in place and logs its input before handling and its result after.
 */
public class DiscountCalculator {

    /**
     * posVersion used by overloads that take no version.
     */
    private static final Integer DEFAULT_VERSION = 0;

    /**
     * Uses version 0 and passes null for check time and shared-group param.
     */
    @Deprecated
    public DiscountHandleResult batchCancelDiscountList(Order order, List<OrderDiscount> discountList) {
        BatchCancelDiscountListParam batchCancelDiscountListParam = new BatchCancelDiscountListParam(order, discountList, null, DEFAULT_VERSION, null);
        return batchCancelDiscountList(batchCancelDiscountListParam);
    }

    public DiscountHandleResult batchCancelDiscountList(BatchCancelDiscountListParam param) {
        CalculateMethodEnum methodEnum = CalculateMethodEnum.BATCH_CANCEL_DISCOUNT_LIST;
        // The argument string is captured before handling, because handling modifies the order
        // held by the param.
        String argsStr = CalculatorRequestLogUtils.getArgsStr(methodEnum, param);
        DiscountHandleResult cancelDiscountListResult = batchCancelDiscountListHandle(param);
        CalculatorRequestLogUtils.logRequest(methodEnum, cancelDiscountListResult, argsStr);
        return cancelDiscountListResult;
    }

    /**
     * 批量作废优惠：删除传入的优惠及其关联的临时商品，更新共享关系后处理冲突优惠，再重算会员价和满减
     */
    private DiscountHandleResult batchCancelDiscountListHandle(BatchCancelDiscountListParam param) {
        Order order = param.getOrder();
        List<OrderDiscount> discountList = param.getDiscountList();

        // An empty list returns null before posVersion is written into the order.
        if (CollectionUtils.isEmpty(discountList)) {
            return null;
        }

        // 为order设置posVersion参数
        DiscountTransformUtils.setPosVersionInExtra(order, param.getPosVersion());

        // 待删除的优惠单号和商品单号
        List<String> discountNoListUpdate = Lists.newArrayList();
        List<String> delGoodsNoList = Lists.newArrayList();
        Map<String, OrderGoods> orderGoodsMap = OrderGoodsHelper.buildOrderGoodsMap(order.getGoods());
        Map<String, List<OrderGoods>> goodsNoRootGoodsListMap = OrderGoodsUtils.mapGoodsGroupByRootNo(order.getGoods());
        for (OrderDiscount orderDiscount : discountList) {
            discountNoListUpdate.add(orderDiscount.getDiscountNo());
            // 只有需要处理赠菜的活动类型，才删除其关联的临时商品
            if (!needHandlePresentGoodsCampaignTypes.contains(CampaignType.valueOf(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)))) {
                continue;
            }

            // 关联的临时商品连同其同组商品一起删除
            List<String> discountGoodsNoList = DiscountTransformUtils.transform(orderDiscount).getDiscountGoodsNoList();
            if (CollectionUtils.isNotEmpty(discountGoodsNoList)) {
                for(String goodsNo: discountGoodsNoList){
                    // Discount goods numbers that are no longer in the order are ignored. Only
                    // TEMP goods are deleted, and each is deleted together with the goods grouped
                    // under it.
                    if (orderGoodsMap.containsKey(goodsNo) &&
                            GoodsStatusEnum.TEMP.getType().intValue() == orderGoodsMap.get(goodsNo).getStatus()) {
                        delGoodsNoList.addAll(OrderGoodsUtils.listGoodsNoOfOrderGoodsList(goodsNoRootGoodsListMap.get(goodsNo)));
                    }
                }
            }
        }
        // 1、删除这些商品及其会员价明细
        OrderGoodsUtils.removeMemberPriceDetailByGoodsNo(order, delGoodsNoList);
        OrderGoodsUtils.removeGoodsByNo(order, delGoodsNoList);
        // 2、删除传进来的优惠
        DiscountTransformUtils.removeDiscountByNo(order, discountNoListUpdate);

        // 3、更新共享关系，移除被作废优惠所在的共享组
        DeleteShareRelationRequest deleteShareRelationRequest = new DeleteShareRelationRequest();
        deleteShareRelationRequest.setOrderShareGroupParam(DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(
            order.getBase().getSharedRelation(), order.getBase().getShareGroup(), order.getBase().getUsedShareRelationVersion()));
        deleteShareRelationRequest.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(order.getPays()));
        deleteShareRelationRequest.setNoApplySharedRelationDiscountEntityList(discountList);
        deleteShareRelationRequest.setApplySharedRelationDiscountEntityList(order.getDiscounts());
        deleteShareRelationRequest.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(order.getBase().getExtra()));
        SharedRelationOrderResponse sharedRelationOrderResponse = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(DiscountSharedCheckUtils.deleteShareGroup(deleteShareRelationRequest));
        // All three share fields are written back together from the same response.
        order.getBase().setShareGroup(sharedRelationOrderResponse.getShareGroupParam());
        order.getBase().setUsedShareRelationVersion(sharedRelationOrderResponse.getUsedShareRelationVersion());
        order.getBase().setSharedRelation(sharedRelationOrderResponse.getSharedRelationParamList());

        // 4、检查剩余优惠的冲突并处理
        List<ConflictDiscountDetailInfo> conflictDiscountList = checkOrderConflicts(new CheckOrderConflictsParam(order, null, DiscountTransformUtils.getPosVersionInExtra(order)));
        // The baseline for the later diff is built after steps 1 to 3, so the returned result
        // reports only changes made by conflict handling, not the cancelled discounts or deleted
        // goods.
        Order originalOrder = new Order(order);

        DiscountHandleParam discountHandleParam = new DiscountHandleParam(originalOrder, order, conflictDiscountList, param.getAllSharedGroupParam(), null);
        DiscountHandleResult handleResult = handleConflictDiscount(discountHandleParam);

        // 5、更新会员价
        autoApplyMemberPrice(order, param.getAllSharedGroupParam());
        // 6、更新满减
        GoodsSplitResult fullDiscountSplitResult = updateOrderFullDiscount(order);
        // handleConflictDiscount returns null when there is no conflict, so a new result is
        // created to carry the full-discount split.
        if (handleResult == null) {
            handleResult = new DiscountHandleResult();
        }
        // 7、合并满减的拆分结果
        handleResult.setSplitResult(OrderGoodsUtils.mixGoodSplitResult(handleResult.getSplitResult(), fullDiscountSplitResult));
        return handleResult;
    }

    /**
     * 按优惠单号批量作废优惠
     */
    public DiscountHandleResult batchCancelDiscountByDiscountNo(Order order, Set<String> discountNos) {
        BatchCancelDiscountByDiscountNoParam batchCancelDiscountByDiscountNoParam = new BatchCancelDiscountByDiscountNoParam(order, discountNos, null, DEFAULT_VERSION);
        return batchCancelDiscountByDiscountNo(batchCancelDiscountByDiscountNoParam);
    }

    public DiscountHandleResult batchCancelDiscountByDiscountNo(BatchCancelDiscountByDiscountNoParam param) {
        CalculateMethodEnum methodEnum = CalculateMethodEnum.BATCH_CANCEL_DISCOUNT_BY_DISCOUNT_NO;
        String argsStr = CalculatorRequestLogUtils.getArgsStr(methodEnum, param);
        Order order = param.getOrder();
        Set<String> discountNos = param.getDiscountNoList();
        // The early return still logs, so every call leaves a log entry.
        if (CollectionUtils.isEmpty(order.getDiscounts()) || CollectionUtils.isEmpty(discountNos)) {
            CalculatorRequestLogUtils.logRequest(methodEnum, null, argsStr);
            return null;
        }
        // 为order设置posVersion参数
        DiscountTransformUtils.setPosVersionInExtra(order, param.getPosVersion());

        // Discount numbers not found in the order are ignored. If none match, the list is empty
        // and the delegated call returns null.
        List<OrderDiscount> discountList = Lists.newArrayList();
        for (OrderDiscount orderDiscount : order.getDiscounts()) {
            if (discountNos.contains(orderDiscount.getDiscountNo())) {
                discountList.add(orderDiscount);
            }
        }
        // This delegates to the public overload, so the request is logged twice: once under
        // BATCH_CANCEL_DISCOUNT_LIST and once under this method.
        DiscountHandleResult discountHandleResult = batchCancelDiscountList(new BatchCancelDiscountListParam(order, discountList, param.getCheckTime(), param.getPosVersion(), param.getAllSharedGroupParam()));
        CalculatorRequestLogUtils.logRequest(methodEnum, discountHandleResult, argsStr);
        return discountHandleResult;
    }

    /**
     * 检查并处理冲突的优惠和商品
     */
    public DiscountHandleResult checkAndHandleConfitDiscount(CheckAndHandleParam param) {
        CalculateMethodEnum methodEnum = CalculateMethodEnum.CHECK_AND_HANDLE_CONFLICT_DISCOUNT;
        String argsStr = CalculatorRequestLogUtils.getArgsStr(methodEnum, param);
        DiscountHandleResult discountHandleResult = checkAndHandleConfitDiscountHandle(param);
        CalculatorRequestLogUtils.logRequest(methodEnum, discountHandleResult, argsStr);
        return discountHandleResult;
    }

    private DiscountHandleResult checkAndHandleConfitDiscountHandle(CheckAndHandleParam param) {
        Order order = param.getOrder();
        if (order == null || CollectionUtils.isEmpty(order.getGoods())) {
            return null;
        }
        // 订单含第三方会员券时，作废其他优惠后返回差异
        if (ThirdVIPUtil.hasThirdVIPCouponOrAssert(order)) {
            // This comparison order is built before any discount is cancelled, so the diff
            // includes the removed discounts.
            Order commpOrder = new Order(order);
            DiscountHandleResult discountHandleResult = checkAndHandleThirdVIP(order);
            if (discountHandleResult == null) {
                return null;
            }
            return diffOrderDiscountAndGoods(commpOrder, order, discountHandleResult);
        }
        // 1 存在临时商品时，按商品变更更新订单优惠
        for (OrderGoods goods : order.getGoods()) {
            if (goods.getStatus() == GoodsStatusEnum.TEMP.getType().intValue()) {
                DiscountUpdateByGoodsParam updateOrderDiscountRequest = new DiscountUpdateByGoodsParam();
                updateOrderDiscountRequest.setOrder(order);
                updateOrderDiscountRequest.setGoodsAction(GoodsActionEnum.CHANGE.getType());
                updateOrderDiscountRequest.setDiscountLimitUsedList(param.getDiscountLimitUsedList());
                DiscountHandleResult discountHandleResult = updateOrderDiscount(updateOrderDiscountRequest);
                // The result order is copied back only when it is present and diffRoute holds for
                // this poi.
                if (discountHandleResult != null && discountHandleResult.getOrder() != null &&
                        DiffUtil.diffRoute(order.getBase().getPoiId())) {
                    OrderNoHelper.copyOrder(order, discountHandleResult.getOrder());
                }
                return discountHandleResult;
            }
        }

        // 2 校验并处理优惠冲突
        List<ConflictDiscountDetailInfo> conflictDiscountList = checkOrderConflicts(new CheckOrderConflictsParam(order, null, DiscountTransformUtils.getPosVersionInExtra(order)));
        // The diff baseline is taken before conflict handling modifies the order.
        DiscountHandleParam discountHandleParam = new DiscountHandleParam(new Order(order), order, conflictDiscountList, param.getAllSharedGroupParam(), null);
        return handleConflictDiscount(discountHandleParam);
    }

    /**
     * 作废除第三方会员券以外的所有优惠
     *
     * @param order
     */
    private DiscountHandleResult checkAndHandleThirdVIP(Order order) {
        // With no discounts, null is returned and the caller returns null as well.
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return null;
        }
        // 删除除第三方券外的券
        List<OrderDiscount> delDiscounts = Lists.newArrayList();
        for (OrderDiscount orderDiscount : order.getDiscounts()) {
            if (!ThirdVIPUtil.isThirdVIPCoupon(orderDiscount)) {
                delDiscounts.add(orderDiscount);
            }
        }
        // Only order and discount list are set, so posVersion and the shared-group param stay
        // unset.
        BatchCancelDiscountListParam discountListParam = new BatchCancelDiscountListParam();
        discountListParam.setOrder(order);
        discountListParam.setDiscountList(delDiscounts);
        return batchCancelDiscountList(discountListParam);
    }

    /**
     * 循环处理订单中的冲突优惠，直到没有冲突或达到次数上限；无冲突时返回null
     *
     * @param discountHandleParam
     * @return
     */
    public DiscountHandleResult handleConflictDiscount(DiscountHandleParam discountHandleParam) {
        CalculateMethodEnum methodEnum = CalculateMethodEnum.HANDLE_CONFLICT_DISCOUNT;
        String argsStr = CalculatorRequestLogUtils.getArgsStr(methodEnum, discountHandleParam);

        Order originalOrder = discountHandleParam.getOriginalOrder();
        Order order = discountHandleParam.getOrder();
        List<ConflictDiscountDetailInfo> conflictDiscountList = discountHandleParam.getConflictDiscountList();
        // With no conflicts, null is returned and the order is neither recalculated nor diffed.
        if (CollectionUtils.isEmpty(conflictDiscountList)) {
            CalculatorRequestLogUtils.logRequest(methodEnum, null, argsStr);
            return null;
        }
        DiscountHandleResult discountHandleResult = new DiscountHandleResult();
        discountHandleResult.setPartUnavailableDiscountList(Lists.newArrayList());

        // 处理一轮后可能产生新的冲突，循环处理直到没有冲突的优惠为止，次数不超过优惠数+1
        int recursiveTimes = 0;
        // Caps the rounds at the discount count plus one. For example, 3 discounts allow rounds 0
        // to 3, which is 4 rounds, and an order with no discounts still gets one round. If
        // conflicts remain when the cap is reached, the loop stops anyway.
        int maxRecursiveTimes = CollectionUtils.isEmpty(order.getDiscounts()) ? 0 : order.getDiscounts().size();
        GoodsSplitResult allSplitResult = null;
        while (CollectionUtils.isNotEmpty(conflictDiscountList) && recursiveTimes <= maxRecursiveTimes) {
            DiscountHandleResult temp = doHandleConflictDiscount(new HandleConflictDiscountParam(order, conflictDiscountList, discountHandleParam.getDiscountLimitUsedList()));
            // Part-unavailable discount numbers are merged across rounds without duplicates, in
            // the order they are first seen.
            if (temp != null && CollectionUtils.isNotEmpty(temp.getPartUnavailableDiscountList())) {
                for (String discoutNo : temp.getPartUnavailableDiscountList()) {
                    if (!discountHandleResult.getPartUnavailableDiscountList().contains(discoutNo)) {
                        discountHandleResult.getPartUnavailableDiscountList().add(discoutNo);
                    }
                }
            }

            if (temp != null) {
                // Split results are accumulated across all rounds.
                allSplitResult = OrderGoodsUtils.mixGoodSplitResult(allSplitResult, temp.getSplitResult());
            }
            // Each round removes, invalidates or replaces discounts, which can create new
            // conflicts, so conflicts are checked again on the updated order.
            conflictDiscountList = checkOrderConflicts(new CheckOrderConflictsParam(order, null, DiscountTransformUtils.getPosVersionInExtra(order)));
            recursiveTimes++;
        }
        discountHandleResult.setSplitResult(allSplitResult);

        // 有拆分结果时更新会员价
        if (discountHandleResult.getSplitResult() != null) {
            autoApplyMemberPrice(order, discountHandleParam.getAllSharedGroupParam());
        }
        // The order is recalculated before the diff, so the amounts in the diff reflect the
        // handling.
        CalculateUtil.calculateOrder(order);
        // 比对原单与处理后订单的优惠和商品差异
        DiscountHandleResult diffOrderGoodsResult = diffOrderDiscountAndGoods(originalOrder, order, discountHandleResult);
        CalculatorRequestLogUtils.logRequest(methodEnum, diffOrderGoodsResult, argsStr);
        return diffOrderGoodsResult;
    }

    /**
     * 处理一轮冲突优惠：冲突的券置为废单，不可用的活动移除并尝试替换，
     * 条件不满足的商品券和折扣券重新校验或重新匹配，直接修改order中的优惠和商品
     *
     * @param discountHandleParam
     * @return
     */
    public DiscountHandleResult doHandleConflictDiscount(HandleConflictDiscountParam discountHandleParam) {
        Order order = discountHandleParam.getOrder();
        List<ConflictDiscountDetailInfo> unusableDiscounts = discountHandleParam.getConflictDiscountList();
        if (CollectionUtils.isEmpty(unusableDiscounts)) {
            return null;
        }
        List<AbstractDiscountDetail> couponConfkitDiscountDetails = Lists.newArrayList();
        List<AbstractDiscountDetail> couponConditionNotMatchDiscountDetails = Lists.newArrayList();
        List<AbstractDiscountDetail> campaignDiscountDetails = Lists.newArrayList();
        Map<String, OrderDiscount> newGoodCouponDiscountMap = new HashMap<>();
        List<String> noUsedDiscountNos = Lists.newArrayList();
        Map<String, OrderDiscount> orderDiscountMap = OrderGoodsHelper.buildDiscountMap(order.getDiscounts());
        OrderDiscount noUsedDiscount = null;
        for (ConflictDiscountDetailInfo discountInfo : unusableDiscounts) {
            // 已不在订单中的优惠跳过
            if (orderDiscountMap.get(discountInfo.getConflictDiscountDetail().getDiscountNo()) == null) {
                continue;
            }
            // 非入库状态的券记为冲突券
            if (DiscountMode.COUPON.getValue() == discountInfo.getConflictDiscountDetail().getDiscountMode()
                    && DiscountStatusEnum.STORAGE.getStatus().intValue() != orderDiscountMap.get(discountInfo.getConflictDiscountDetail().getDiscountNo()).getStatus()) {
                couponConfkitDiscountDetails.add(discountInfo.getConflictDiscountDetail());
                // 商品券条件不满足时，保留原优惠的副本，后续重新校验
                if (CouponType.GOODS.getValue() == discountInfo.getConflictDiscountDetail().getSubDiscountTypeOfMode()
                        && ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH.equals(discountInfo.getType()) ||
                        CouponType.GOODS_SIDE.getValue() == discountInfo.getConflictDiscountDetail().getSubDiscountTypeOfMode()
                                && ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH.equals(discountInfo.getType())) {
                    couponConditionNotMatchDiscountDetails.add(discountInfo.getConflictDiscountDetail());
                    for (OrderDiscount orderDiscount : order.getDiscounts()) {
                        if (orderDiscount.getDiscountNo().equals(discountInfo.getConflictDiscountDetail().getDiscountNo())) {
                            newGoodCouponDiscountMap.put(orderDiscount.getDiscountNo(), orderDiscount.deepCopy());
                        }
                    }
                }
                // If several discount coupons fail their condition in one round, only the last one
                // found is kept for re-matching.
                if (CouponType.DISCOUNT.getValue() == discountInfo.getConflictDiscountDetail().getSubDiscountTypeOfMode() &&
                        ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH.equals(discountInfo.getType())) {
                    for (OrderDiscount orderDiscount : order.getDiscounts()) {
                        if (orderDiscount.getDiscountNo().equals(discountInfo.getConflictDiscountDetail().getDiscountNo())) {
                            noUsedDiscount = orderDiscount.deepCopy();
                        }
                    }
                }
            } else {
                // Only campaign discounts are passed on for replacement. Other non-coupon
                // discounts are simply removed.
                if (DiscountTransformUtils.isCampaignDiscount(discountInfo.getConflictDiscountDetail().getSubDiscountTypeOfMode())) {
                    campaignDiscountDetails.add(discountInfo.getConflictDiscountDetail());
                }
                noUsedDiscountNos.add(discountInfo.getConflictDiscountDetail().getDiscountNo());
            }
        }
        // 第一步，冲突的券置为废单
        if (CollectionUtils.isNotEmpty(couponConfkitDiscountDetails)) {
            for (AbstractDiscountDetail discountDetail : couponConfkitDiscountDetails) {
                // Conflicting coupons stay in the order with their status changed. Entries in
                // noUsedDiscountNos, by contrast, are deleted.
                orderDiscountMap.get(discountDetail.getDiscountNo()).setStatus(DiscountStatusEnum.PLACE_INVALID.getStatus());
            }
        }
        // 移除其他不可用的优惠，并尝试替换不可用的活动
        DiscountTransformUtils.removeDiscountByNo(order, noUsedDiscountNos);

        // Replacement runs after unusable discounts are removed, so the order no longer holds
        // them.
        DoReplaceCampaignParam doReplaceCampaignParam = new DoReplaceCampaignParam(
                order, campaignDiscountDetails, discountHandleParam.getDiscountLimitUsedList());
        DiscountHandleResult replaceCampaignResult = doReplaceCampaign(doReplaceCampaignParam);
        // 第二步，商品券剔除不存在或已取消的赠送商品后重新校验
        if (CollectionUtils.isEmpty(order.getGoods())) {
            return replaceCampaignResult;
        }
        // Maps goods number to status. A repeated number keeps the status of the last goods.
        Map<String, Integer> goodsNoStatusMap = Maps.a(order.getGoods().size());
        for (OrderGoods orderGoods : order.getGoods()) {
            goodsNoStatusMap.put(orderGoods.getNo(), orderGoods.getStatus());
        }
        if (CollectionUtils.isNotEmpty(couponConditionNotMatchDiscountDetails)) {
            for (AbstractDiscountDetail discountDetail : couponConditionNotMatchDiscountDetails) {
                CouponDetail couponDetail = (CouponDetail) discountDetail;
                if (CollectionUtils.isEmpty(couponDetail.getGoodsCouponPresentGoodsList())) {
                    continue;
                }
                Iterator<GoodsDetailBean> iterator = couponDetail.getGoodsCouponPresentGoodsList().iterator();
                while (iterator.hasNext()) {
                    GoodsDetailBean goodsDetailBean = iterator.next();
                    // 商品不存在或已取消则移除
                    if (goodsNoStatusMap.get(goodsDetailBean.getGoodsNo()) != null &&
                            !GoodsStatusEnum.CANCEL.getType().equals(goodsNoStatusMap.get(goodsDetailBean.getGoodsNo()))) {
                        continue;
                    }
                    iterator.remove();
                }
                // If every present goods entry was removed, no re-check happens and the coupon
                // stays PLACE_INVALID.
                if (CollectionUtils.isEmpty(couponDetail.getGoodsCouponPresentGoodsList())) {
                    continue;
                }
                OrderDiscount orderDiscount = newGoodCouponDiscountMap.get(discountDetail.getDiscountNo());
                // The stored JSON detail is rewritten from the trimmed conflict detail before the
                // re-check.
                orderDiscount.setDetail(CalculateGsonUtil.t2Json(discountDetail));
                CheckConflictParam checkConflictParam = new CheckConflictParam();
                checkConflictParam.setOrder(order);
                checkConflictParam.setDiscount(discountDetail);
                // 校验时先置为废单，无冲突则恢复原状态
                int discountStatus = orderDiscount.getStatus();
                orderDiscount.setStatus(OrderDiscountStatusEnum.PLACE_INVALID.getStatus());
                if (CollectionUtils.isEmpty(checkConflict(checkConflictParam))) {
                    // 用更新后的优惠替换订单中的原优惠
                    orderDiscount.setStatus(discountStatus);
                    // Restores the order's entry first, then removes it by number and appends the
                    // copy. The updated coupon therefore moves to the end of the discount list.
                    OrderDiscount placeInvalidDiscount = getDiscountByNo(order.getDiscounts(), orderDiscount.getDiscountNo());
                    if (placeInvalidDiscount != null) {
                        placeInvalidDiscount.setStatus(discountStatus);
                    }
                    removeDiscountByNo(order.getDiscounts(), orderDiscount.getDiscountNo());
                    order.getDiscounts().add(orderDiscount);
                }
            }
        }
        // 第三步，条件不满足的折扣券重新匹配并生成优惠
        if (noUsedDiscount != null) {
            // A second copy is passed for matching, while noUsedDiscount is passed alongside it.
            OrderDiscount calConponDetail = noUsedDiscount.deepCopy();
            CouponInfoModel couponInfoModel = dealWithCouponDetail(calConponDetail, noUsedDiscount);
            if (couponInfoModel == null) {
                return null;
            }
            MatchCouponResult matchCouponResult = matchCoupon(couponInfoModel.getCouponInfo(), calConponDetail, order);
            if (matchCouponResult == null || CollectionUtils.isEmpty(matchCouponResult.getUsableCouponList())) {
                return null;
            }
            GoodsSplitResult changeCouponSpilt = generateDiscountAndRecordSpilt(order, couponInfoModel.getCouponSummaryKey(), matchCouponResult, couponInfoModel.getCouponId(), calConponDetail);
            if (changeCouponSpilt != null) {
                replaceCampaignResult.setSplitResult(OrderGoodsUtils.mixGoodSplitResult(replaceCampaignResult.getSplitResult(), changeCouponSpilt));
            }
        }
        return replaceCampaignResult;
    }

}
