package com.sankuai.sjst.rms.order.calculator.campaign.v2;
import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.GoodsActionEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.AutoApplyDiscountParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.AutoApplyDiscountResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.AutoApplySpecialPriceParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckOrderConflictsParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountUpdateByGoodsParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchCampaignParam;
import com.sankuai.sjst.rms.order.calculator.common.CalculateMethodEnum;
import com.sankuai.sjst.rms.order.calculator.newcal.api.DiscountApi;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.order.CalculateOrderToTradeOrderConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.order.TradeOrderToCalculateOrderConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.result.DiscountHandleResultConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateAutoApplyDiscountParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateAutoApplyDiscountResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.DiffUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculatorRequestLogUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.ServerTimeUtil;
import com.sankuai.sjst.rms.order.calculator.util.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Applies, checks and reconciles an order's discounts when its goods change. Most steps change the
 * passed order in place.
 */
public class DiscountCalculator {

    private DiscountApi discountApi = DiscountApi.getInstance();

    /**
     * 根据商品变更来影响订单的优惠信息
     */
    public DiscountHandleResult updateOrderDiscountOld(DiscountUpdateByGoodsParam param) {

        // 购物车优惠信息
        DiscountTransformUtils.setPosVersionInExtra(param.getOrder(), param.getPosVersion());
        // This baseline is built before any step below changes param.getOrder(). Conflict handling
        // compares it with the changed order.
        Order originOrder = new Order(param.getOrder());
        //拆分商品
        GoodsSplitResult splitResult = null;
        DiscountHandleResult discountHandleResult;

        //如果是增加商品，执行优惠判定，判定出优惠后拆分商品
        if (GoodsActionEnum.ADD.getType() == param.getGoodsAction()) {
            // 优惠判定，并应用
            AutoApplyDiscountResult autoApplyDiscountResult = this.autoApplyDiscount(new AutoApplyDiscountParam(param.getOrder(), param.getCampaignList(), param.getCheckTime(), param.getAllSharedGroupParam(), param.getDiscountLimitUsedList()));

            // 冲突解决 - 校验和拆分商品
            List<ConflictDiscountDetailInfo> conflictDiscountDetailInfos = checkOrderConflicts(new CheckOrderConflictsParam(param.getOrder(), param.getCheckTime(), param.getPosVersion()));
            // This runs after auto-apply, so newly applied discounts are checked against the ones
            // already on the order.
            discountHandleResult = handleConflictDiscount(new DiscountHandleParam(originOrder, param.getOrder(), conflictDiscountDetailInfos, param.getAllSharedGroupParam(), param.getDiscountLimitUsedList()));
            // 处理标记满减优惠
            GoodsSplitResult fullDiscountSplitResult = updateOrderFullDiscount(param.getOrder());

            // Either side may be null. mixGoodSplitResult is also called with a null first
            // argument elsewhere in this class.
            GoodsSplitResult applyDiscountSplitResult = (autoApplyDiscountResult == null) ? null : autoApplyDiscountResult.getSplitResult();
            GoodsSplitResult handleResultGoodSplitResult = (discountHandleResult == null) ? null : discountHandleResult.getSplitResult();
            splitResult = OrderGoodsUtils.mixGoodSplitResult(applyDiscountSplitResult, handleResultGoodSplitResult);
            // The full-discount split is merged last, after the apply and conflict splits.
            splitResult = OrderGoodsUtils.mixGoodSplitResult(splitResult, fullDiscountSplitResult);

        } else if (GoodsActionEnum.DELETE.getType() == param.getGoodsAction()) {
            //不会有增量优惠，只需要做优惠校验，并重新拆分商品
            List<ConflictDiscountDetailInfo> conflictDiscountDetailInfos = checkOrderConflicts(new CheckOrderConflictsParam(param.getOrder(), param.getCheckTime(), param.getPosVersion()));
            discountHandleResult = handleConflictDiscount(new DiscountHandleParam(originOrder, param.getOrder(), conflictDiscountDetailInfos, param.getAllSharedGroupParam(), param.getDiscountLimitUsedList()));
            splitResult = updateOrderFullDiscount(param.getOrder());

        } else if (GoodsActionEnum.CHANGE.getType() == param.getGoodsAction()) {
            // The CHANGE path leaves splitResult null, so the split that handleGoodsChange stored
            // is kept as it is.
            discountHandleResult = handleGoodsChange(param);

        } else {
            // For an unknown action, an empty result is returned, and member price is not applied
            // again.
            discountHandleResult = new DiscountHandleResult();
        }

        // 如果有特殊处理商品拆分结果
        if (null != splitResult) {
            // handleConflictDiscount may return null, so a result is created to hold the split.
            if (null == discountHandleResult) {
                discountHandleResult = new DiscountHandleResult();
            }
            discountHandleResult.setSplitResult(splitResult);
        }
        // 有商品拆分时重新处理会员价优惠
        if (null != discountHandleResult && null != discountHandleResult.getSplitResult()) {
            this.autoApplyMemberPrice(param.getOrder(), param.getAllSharedGroupParam());
        }
        return discountHandleResult;
    }

    /**
     * Order of steps: recompute, check conflicts, auto-apply, check conflicts again if anything
     * applied, mark full discount, recompute, diff.
     */
    DiscountHandleResult handleGoodsChange(DiscountUpdateByGoodsParam param) {

        Order originOrder = new Order(param.getOrder());//购物车优惠信息

        // Totals are recomputed before the first conflict check. They are recomputed again after
        // the full-discount marking, before the diff.
        CalculateUtil.calculateOrder(param.getOrder());

        // 冲突解决 - 校验和拆分商品
        List<ConflictDiscountDetailInfo> conflictDiscountDetailInfos = checkOrderConflicts(new CheckOrderConflictsParam(param.getOrder(), param.getCheckTime(), param.getPosVersion()));
        DiscountHandleResult discountHandleResult = handleConflictDiscount(new DiscountHandleParam(originOrder, param.getOrder(), conflictDiscountDetailInfos, param.getAllSharedGroupParam(), param.getDiscountLimitUsedList()));
        //收集部分不可用的优惠
        List<String> partUnavailableDiscountList = Lists.newArrayList();
        if (null != discountHandleResult && CollectionUtils.isNotEmpty(discountHandleResult.getPartUnavailableDiscountList())) {
            partUnavailableDiscountList.addAll(discountHandleResult.getPartUnavailableDiscountList());
        }
        GoodsSplitResult changeSplitResult = (null == discountHandleResult) ? null : discountHandleResult.getSplitResult();

        // 优惠判定，并应用
        AutoApplyDiscountResult autoApplyDiscountResult = autoApplyDiscount(new AutoApplyDiscountParam(param.getOrder(), param.getCampaignList(), param.getCheckTime(), param.getAllSharedGroupParam(),param.getDiscountLimitUsedList()));
        // No null check is needed here. Both branches of autoApplyDiscount always return a new
        // result object.
        if (autoApplyDiscountResult.isApplySuccess()) {
            GoodsSplitResult applyResult = autoApplyDiscountResult.getSplitResult();
            changeSplitResult = OrderGoodsUtils.mixGoodSplitResult(changeSplitResult, applyResult);


            // A second conflict pass runs only when something was applied, so that newly applied
            // discounts are checked against the ones already on the order.
            List<ConflictDiscountDetailInfo> conflictDiscountList = checkOrderConflicts(new CheckOrderConflictsParam(param.getOrder(), param.getCheckTime(), param.getPosVersion()));
            discountHandleResult = handleConflictDiscount(new DiscountHandleParam(originOrder, param.getOrder(), conflictDiscountList, param.getAllSharedGroupParam(), param.getDiscountLimitUsedList()));

            //部分不可用优惠
            if (null != discountHandleResult && CollectionUtils.isNotEmpty(discountHandleResult.getPartUnavailableDiscountList())) {
                // Names from the second pass are added only if not already present. The first
                // pass's names are added as they are.
                discountHandleResult.getPartUnavailableDiscountList().forEach(discountName -> {
                    if (!partUnavailableDiscountList.contains(discountName)) {
                        partUnavailableDiscountList.add(discountName);
                    }
                });
            }

            if (null != discountHandleResult) {
                changeSplitResult = OrderGoodsUtils.mixGoodSplitResult(changeSplitResult, discountHandleResult.getSplitResult());
            }
        }

        // The conflict-handling result is discarded here. Only the merged part-unavailable names
        // and changeSplitResult carry over into what this method returns.
        discountHandleResult = new DiscountHandleResult();
        discountHandleResult.setPartUnavailableDiscountList(partUnavailableDiscountList);

        // 标记满减优惠
        GoodsSplitResult fullDiscountSplitResult = updateOrderFullDiscount(param.getOrder());
        changeSplitResult = OrderGoodsUtils.mixGoodSplitResult(changeSplitResult, fullDiscountSplitResult);

        CalculateUtil.calculateOrder(param.getOrder());

        // The diff compares the baseline taken at the start of this method with the final order.
        // The passed result carries the collected part-unavailable names.
        discountHandleResult = diffOrderDiscountAndGoods(originOrder, param.getOrder(), discountHandleResult);

        // The split is set after the diff, so any split the diff result carried is replaced by the
        // merged split from every step above.
        discountHandleResult.setSplitResult(changeSplitResult);
        return discountHandleResult;
    }

    /**
     * 自动应用订单优惠。
     * 先应用专享价、会员价，再应用商品优惠
     */
    public AutoApplyDiscountResult autoApplyDiscount(AutoApplyDiscountParam param) {

        AutoApplyDiscountResult result;
        //请求入参
        String inParamJson = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.AUTO_APPLY_DISCOUNT, param);
        // Poi ids selected by this route use the calculate-order API. All others use
        // autoApplyDiscountOld.
        if(DiffUtil.diffRoute_2(param.getOrder().getPoiId())){
            CalculateAutoApplyDiscountParam calculateParam = new CalculateAutoApplyDiscountParam();
            calculateParam.setAllSharedGroupParam(param.getAllSharedGroupParam());
            calculateParam.setDiscountLimitUsedList(param.getDiscountLimitUsedList());
            calculateParam.setCheckTime(param.getCheckTime());
            calculateParam.setCalculateOrderEntity(TradeOrderToCalculateOrderConverter.convertToCalculateOrder(param.getOrder()));
            CalculateAutoApplyDiscountResult calculateResult = discountApi.autoApplyDiscount(calculateParam);
            result = new AutoApplyDiscountResult();
            result.setOrder(CalculateOrderToTradeOrderConverter.convertToTradeOrder(param.getOrder(), calculateParam.getCalculateOrderEntity()));
            // The split returned by the API is converted against the goods of param.getOrder().
            result.setSplitResult(DiscountHandleResultConverter.convert(param.getOrder().getGoods(), calculateResult.getSplitResult()));
            result.setApplySuccess(calculateResult.isApplySuccess());
        }else{
            result = autoApplyDiscountOld(param);
        }
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.AUTO_APPLY_DISCOUNT, result, inParamJson);
        return result;
    }

    public AutoApplyDiscountResult autoApplyDiscountOld(AutoApplyDiscountParam param) {
        Order order = param.getOrder();
        Date checkTime = param.getCheckTime();
        // order 为空将会抛出异常

        AutoApplyDiscountResult result = new AutoApplyDiscountResult();
        AutoApplyDiscountResult specialApplyResult = new AutoApplyDiscountResult();
        AutoApplyDiscountResult goodsApplyResult = new AutoApplyDiscountResult();

        // With no goods, the order is left unchanged and an empty result is returned.
        if (CollectionUtils.isEmpty(order.getGoods())) {
            return result;
        }

        // This ensures the discounts list is non-null so that discounts can be added later. An
        // empty list is also replaced.
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            order.setDiscounts(Lists.newArrayList());
        }

        // 优先处理专享价
        AutoApplySpecialPriceParam autoApplySpecialPriceParam = new AutoApplySpecialPriceParam(order, checkTime, param.getDiscountLimitUsedList());
        specialApplyResult = autoApplySpecialPrice(autoApplySpecialPriceParam);

        // 会员价格优惠
        boolean isApplySuccess = autoApplyMemberPrice(order, param.getAllSharedGroupParam());

        // After the goods step, this flag means that either step produced a split, not only
        // special price. Member price is then applied again to the goods as they are now split.
        boolean ifSpecialPriceExist = specialApplyResult.getSplitResult() != null;

        // 商品优惠
        goodsApplyResult = autoApplyGoodsDiscount(order, checkTime);

        ifSpecialPriceExist = ifSpecialPriceExist || goodsApplyResult.getSplitResult() != null;
        if (ifSpecialPriceExist) {
            autoApplyMemberPrice(order, param.getAllSharedGroupParam());
        }

        // Success means any of the three steps applied something. The result of the second
        // member-price run is ignored.
        result.setApplySuccess(specialApplyResult.isApplySuccess() || isApplySuccess || goodsApplyResult.isApplySuccess());

        GoodsSplitResult goodsSplitResult = specialApplyResult.getSplitResult();
        // Member price contributes no split result, so only the special-price and goods-discount
        // splits are merged.
        goodsSplitResult = OrderGoodsUtils.mixGoodSplitResult(goodsSplitResult, goodsApplyResult.getSplitResult());
        result.setSplitResult(goodsSplitResult);

        return result;

    }

    /**
     * 处理商品优惠
     */
    private AutoApplyDiscountResult autoApplyGoodsDiscount(Order order, Date checkTime) {

        AutoApplyDiscountResult goodsApplyResult = new AutoApplyDiscountResult();
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return goodsApplyResult;
        }

        // Only GOODS_DISCOUNT campaigns already recorded in the order's discounts are re-applied.
        // Entries are keyed by campaign id, so duplicate ids collapse into one.
        Map<Long, AbstractCampaign> campaginMap = DiscountTransformUtils.getCampaginFromDiscountByType(order.getDiscounts(), CampaignType.GOODS_DISCOUNT);
        if (CollectionUtils.isEmpty(campaginMap.keySet())) {
            return goodsApplyResult;
        }
        GoodsSplitResult goodsSplitResult = null;
        List<AbstractCampaign> campaignListNotExpired = getCampaignListByExpired(order, Lists.newArrayList(campaginMap.values()), Boolean.TRUE);
        List<AbstractCampaign> campaignListExpired = getCampaignListByExpired(order, Lists.newArrayList(campaginMap.values()), Boolean.FALSE);

        // 逐个活动匹配并应用
        for (AbstractCampaign campaign : campaignListNotExpired) {
            MatchCampaignParam matchCampaignParamNotExpired = new MatchCampaignParam();
            matchCampaignParamNotExpired.setOrder(order);
            matchCampaignParamNotExpired.setCampaignList(Lists.newArrayList(campaign));
            matchCampaignParamNotExpired.setCheckTime(checkTime);
            MatchCampaignResult matchCampaignResultNotExpired = matchCampaignWithAggregation(matchCampaignParamNotExpired);
            List<AbstractCampaignMatchResult> campaignMatchResultListNotExpired = matchCampaignResultNotExpired.getCampaignMatchResultList();
            if (CollectionUtils.isEmpty(campaignMatchResultListNotExpired)) {
                continue;
            }
            // This map is rebuilt for every campaign because setApplyDiscountResult can add
            // discounts to the order. Only discounts in STORAGE status are grouped by campaign id.
            Map<Long, List<OrderDiscount>> campaignDiscountMap = DiscountTransformUtils.mapCampaignDiscountsByCampaignId(getDiscountsByStatus(order.getDiscounts(), DiscountStatusEnum.STORAGE.getStatus()));
            // Null is passed as the seed split, so each call returns only this campaign's split.
            // The caller merges it into the running total.
            GoodsSplitResult campaignSplitResult = setApplyDiscountResult(order, campaignMatchResultListNotExpired, campaignDiscountMap, null, Boolean.TRUE);
            goodsSplitResult = OrderGoodsUtils.mixGoodSplitResult(goodsSplitResult, campaignSplitResult);
        }

        for (AbstractCampaign campaign : campaignListExpired) {
            MatchCampaignParam matchCampaignParamExpired = new MatchCampaignParam();
            matchCampaignParamExpired.setOrder(order);
            matchCampaignParamExpired.setCampaignList(Lists.newArrayList(campaign));
            // Only the expired pass falls back to server time when checkTime is null. The
            // not-expired pass passes null through.
            matchCampaignParamExpired.setCheckTime(checkTime == null ? new Date(ServerTimeUtil.getCurrentTime()) : checkTime);
            matchCampaignParamExpired.setPosVersion(DiscountTransformUtils.getPosVersionInExtra(order));
            MatchCampaignResult matchCampaignResultExpired = matchTimeExpiredCampaign(matchCampaignParamExpired);
            List<AbstractCampaignMatchResult> campaignMatchResultListExpired = matchCampaignResultExpired.getCampaignMatchResultList();
            if (CollectionUtils.isEmpty(campaignMatchResultListExpired)) {
                continue;
            }
            Map<Long, List<OrderDiscount>> campaignDiscountMap = DiscountTransformUtils.mapCampaignDiscountsByCampaignId(getDiscountsByStatus(order.getDiscounts(), DiscountStatusEnum.STORAGE.getStatus()));
            GoodsSplitResult campaignSplitResult = setApplyDiscountResult(order, campaignMatchResultListExpired, campaignDiscountMap, null, Boolean.FALSE);
            goodsSplitResult = OrderGoodsUtils.mixGoodSplitResult(goodsSplitResult, campaignSplitResult);
        }

        goodsApplyResult.setSplitResult(goodsSplitResult);
        // Set to true whenever any goods-discount campaign exists on the order, even if none
        // matched.
        goodsApplyResult.setApplySuccess(true);

        return goodsApplyResult;
    }

    /**
     * 聚合单个优惠计算逻辑
     */
    private MatchCampaignResult matchCampaignWithAggregation(MatchCampaignParam param) {
        Order order = param.getOrder();
        List<AbstractCampaign> campaignList = param.getCampaignList();
        Date checkTime = param.getCheckTime();

        if (CollectionUtils.isEmpty(campaignList)) {
            return new MatchCampaignResult();
        }

        //会员活动与普通活动分开匹配
        List<AbstractCampaign> memberCampaignList = getMemberCampaignList(campaignList);
        // Member campaigns are removed from the passed list in place. Both callers here pass a
        // fresh single-campaign list, so no shared list is changed.
        campaignList.removeAll(memberCampaignList);

        // The pos version stored in the order's extra is unboxed here, so it must be present
        // before matching.
        MatchCampaignParam matchCampaignMemberParam = new MatchCampaignParam(order, memberCampaignList, checkTime, DiscountTransformUtils.getPosVersionInExtra(order).intValue(), param.getDiscountLimitUsedList());
        MatchCampaignParam matchCampaignParam = new MatchCampaignParam(order, campaignList, checkTime, DiscountTransformUtils.getPosVersionInExtra(order).intValue(), param.getDiscountLimitUsedList());
        MatchCampaignResult matchCampaignMemberResult = matchCampaign(matchCampaignMemberParam);
        MatchCampaignResult matchCampaignResult = matchCampaign(matchCampaignParam);
        // Results are merged into a result whose lists are already set. Member matches are merged
        // before ordinary ones.
        MatchCampaignResult matchCampaignAggregationResult = initMatchCampaignResult();
        mergeMatchResult(matchCampaignMemberResult, matchCampaignAggregationResult);
        mergeMatchResult(matchCampaignResult, matchCampaignAggregationResult);
        return matchCampaignAggregationResult;
    }

    /**
     * 构建商品优惠信息，并增加到order中
     */
    private GoodsSplitResult setApplyDiscountResult(Order order,
                                                    List<AbstractCampaignMatchResult> campaignMatchResults,
                                                    Map<Long, List<OrderDiscount>> campaignDiscountMap,
                                                    GoodsSplitResult goodsSplitResult,
                                                    boolean isNotExpired) {

        if (CollectionUtils.isEmpty(campaignMatchResults)) {
            return goodsSplitResult;
        }
        Map<Long, AbstractCampaignDetail> campaignDetailMap = DiscountTransformUtils.getCampaignDetailMap(order, isNotExpired);
        for (AbstractCampaignMatchResult matchResult : campaignMatchResults) {
            GoodsSplitResult currSplitResult = null;
            // The cast assumes every result is a goods-discount match. The only caller passes
            // results of GOODS_DISCOUNT campaigns.
            GoodsDiscountMatchResult goodsDiscountMatchResult = (GoodsDiscountMatchResult) matchResult;
            List<OrderDiscount> orderDiscountList = campaignDiscountMap.get(goodsDiscountMatchResult.getCampaignId());
            // 已有该活动的优惠时，把条件商品并入第一个优惠实例
            if (CollectionUtils.isNotEmpty(orderDiscountList)) {
                // The condition goods are split first. They are then appended to the first
                // existing instance's main goods, and its detail is serialized back to JSON.
                GoodsSplitResult splitResult = SplitGoodsUtil.splitGoodsV5(order, goodsDiscountMatchResult.getConditionGoodsList()).getSplitResult();
                currSplitResult = splitResult;
                OrderDiscount orderDiscount = orderDiscountList.get(0);
                GoodsDiscountCampaignDetail campaignDetail = (GoodsDiscountCampaignDetail) DiscountTransformUtils.transform(orderDiscount);
                campaignDetail.getMainGoodsList().addAll(goodsDiscountMatchResult.getConditionGoodsList());
                orderDiscount.setDetail(CalculateGsonUtil.t2Json(campaignDetail));
            } else {
                CampaignApplyParam applyParam = new CampaignApplyParam();
                applyParam.setOrder(order);
                applyParam.setMatchResult(goodsDiscountMatchResult);
                applyParam.setNonExpiredCampaign(isNotExpired);
                // Carries over the apply time recorded in the order's existing detail for this
                // campaign, when there is one.
                if (campaignDetailMap.containsKey(goodsDiscountMatchResult.getCampaignId())) {
                    applyParam.setCurrentApplyTime(campaignDetailMap.get(goodsDiscountMatchResult.getCampaignId()).getApplyTime());
                }
                DiscountBuildResult buildResult = DiscountTransformUtils.getCampaignHandlerInstance(CampaignType.GOODS_DISCOUNT.getValue()).buildDiscountDetail(applyParam);
                OrderDiscount orderDiscount = DiscountTransformUtils.buildOrderDiscount(buildResult.getDetail(), null);
                // The new discount is appended to the order. Later campaigns in the caller's loop
                // see it when the discount map is rebuilt.
                order.addToDiscounts(orderDiscount);
                currSplitResult = buildResult.getSplitResult();
            }
            goodsSplitResult = OrderGoodsUtils.mixGoodSplitResult(goodsSplitResult, currSplitResult);
        }

        return goodsSplitResult;
    }

    /**
     * 按过期分割优惠组
     */
    public List<AbstractCampaign> getCampaignListByExpired(Order order, List<AbstractCampaign> campaignList, boolean isNotExpired) {
        if (CollectionUtils.isEmpty(campaignList)) {
            // An empty or null input is returned as is, not as a new list.
            return campaignList;
        }

        List<AbstractCampaign> expiredCampaignList = new ArrayList<>();
        List<Long> applyCampaignIds = DiscountTransformUtils.queryCampaignIds(order);

        for (AbstractCampaign campaign : campaignList) {
            OrderDiscount orderDiscount = DiscountTransformUtils.queryDiscountByCampaignIdAndExpiredTime(order, campaign.getCampaignId(), isNotExpired);
            if (orderDiscount != null) {
                expiredCampaignList.add(campaign);
            } else if (Boolean.TRUE.equals(isNotExpired) && !applyCampaignIds.contains(campaign.getCampaignId())) {
                //如果优惠信息中没有该优惠，才需要再次获取
                expiredCampaignList.add(campaign);
            }
        }

        return expiredCampaignList;
    }


    /**
     * 获取会员优惠组
     */
    private List<AbstractCampaign> getMemberCampaignList(List<AbstractCampaign> campaignList) {
        List<AbstractCampaign> memberCampaignList = new ArrayList<>();
        if (CollectionUtils.isEmpty(campaignList)) {
            return memberCampaignList;
        }

        for (AbstractCampaign campaign : campaignList) {
            if (campaign.ifOnlyCrmMemberUsable()) {
                memberCampaignList.add(campaign);
            }
        }

        return memberCampaignList;
    }

    /**
     * 按是否过期分别匹配活动并合并结果
     */
    public MatchCampaignResult convertMatchCampaignResult(Order order, List<AbstractCampaign> campaignList, Date checkTime) {

        // This early return does not go through initMatchCampaignResult, so the lists of the
        // returned result are not pre-set.
        if (null == order || CollectionUtils.isEmpty(campaignList)) {
            return new MatchCampaignResult();
        }
        List<AbstractCampaign> orgSalesList = getCampaignListByExpired(order, campaignList, Boolean.FALSE);
        List<AbstractCampaign> campaignListNotExpired = getCampaignListByExpired(order, campaignList, Boolean.TRUE);

        // Both passes pass null for the used discount limits.
        MatchCampaignParam matchCampaignParamNotExpired = new MatchCampaignParam(order, campaignListNotExpired, checkTime, DiscountTransformUtils.getPosVersionInExtra(order).intValue(), null);
        MatchCampaignParam matchCampaignParamExpired = new MatchCampaignParam(order, orgSalesList, checkTime, DiscountTransformUtils.getPosVersionInExtra(order).intValue(), null);
        MatchCampaignResult matchCampaignResultNotExpired = matchCampaign(matchCampaignParamNotExpired);
        MatchCampaignResult matchCampaignResultExpired = matchTimeExpiredCampaign(matchCampaignParamExpired);

        MatchCampaignResult matchCampaignResult = initMatchCampaignResult();
        mergeMatchResult(matchCampaignResultNotExpired, matchCampaignResult);
        mergeMatchResult(matchCampaignResultExpired, matchCampaignResult);
        return matchCampaignResult;
    }

    /**
     * 初始化MatchCampaignResult，防止返回结果存在为NULL的情况
     */
    private MatchCampaignResult initMatchCampaignResult() {
        MatchCampaignResult matchCampaignResult = new MatchCampaignResult();
        ArrayList<AbstractCampaignMatchResult> campaignMatchResultList = new ArrayList<>();
        HashMap<String, AbstractCampaignMatchResult> upgradableCampaigns = new HashMap<>();
        ArrayList<AbstractCampaignMatchResult> unusableCampaignList = new ArrayList<>();
        ArrayList<AbstractCampaignMatchResult> conflictCampaignList = new ArrayList<>();

        matchCampaignResult.setCampaignMatchResultList(campaignMatchResultList);
        matchCampaignResult.setUnusableCampaignList(unusableCampaignList);
        matchCampaignResult.setUpgradableCampaigns(upgradableCampaigns);
        matchCampaignResult.setConflictCampaignList(conflictCampaignList);
        return matchCampaignResult;
    }

}
