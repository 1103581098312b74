package com.sankuai.sjst.rms.order.calculator.campaign.v2;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsSpecialMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.MemberDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.order.calculator.bo.CouponInfoModel;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.AutoApplyDiscountResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.AutoApplySpecialPriceParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckMemberPriceConflictsParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationUseDiscountResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchCampaignParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchCouponParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.ReplaceCampaignParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.ShareRelationDiscountParam;
import com.sankuai.sjst.rms.order.calculator.common.CalculateMethodEnum;
import com.sankuai.sjst.rms.order.calculator.member.coupon.CouponFactory;
import com.sankuai.sjst.rms.order.calculator.util.CalculateDiscountTypeUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculatorRequestLogUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderDiscountHelperUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderExtraUtil;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.ServerTimeUtil;
import com.sankuai.sjst.rms.order.calculator.util.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DiscountCalculator {

    /**
     * A null res is ignored. totalRes and its collections must be non-null. For upgradable
     * campaigns, a later entry replaces an earlier one with the same key.
     */
    private void mergeMatchResult(MatchCampaignResult res, MatchCampaignResult totalRes) {
        if (res == null) {
            return;
        }
        if (CollectionUtils.isNotEmpty(res.getCampaignMatchResultList())) {
            totalRes.getCampaignMatchResultList().addAll(res.getCampaignMatchResultList());
        }
        if (CollectionUtils.isNotEmpty(res.getUpgradableCampaigns())) {
            totalRes.getUpgradableCampaigns().putAll(res.getUpgradableCampaigns());
        }
        if (CollectionUtils.isNotEmpty(res.getUnusableCampaignList())) {
            totalRes.getUnusableCampaignList().addAll(res.getUnusableCampaignList());
        }
        if (CollectionUtils.isNotEmpty(res.getConflictCampaignList())) {
            totalRes.getConflictCampaignList().addAll(res.getConflictCampaignList());
        }
    }

    /**
     * Re-applies special-price campaigns already recorded on the order: non-expired ones first,
     * then expired ones, each campaign matched on its own. Returns the result without setting
     * applySuccess when the order has no discounts or none of this type. Otherwise it reports
     * success even when nothing matched, with a null split result.
     */
    private AutoApplyDiscountResult autoApplySpecialPrice(AutoApplySpecialPriceParam param) {
        Order order = param.getOrder();
        Date checkTime = param.getCheckTime();
        AutoApplyDiscountResult result = new AutoApplyDiscountResult();

        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return result;
        }

        // 设置已存在的特价活动映射
        Map<Long, AbstractCampaign> campaginFromDiscountByType = DiscountTransformUtils.getCampaginFromDiscountByType(order.getDiscounts(), CampaignType.GOODS_SPECIAL_PRICE);
        if (CollectionUtils.isEmpty(campaginFromDiscountByType.keySet())) {
            return result;
        }

        // 非过期特价活动列表
        List<AbstractCampaign> nonExpiredActivityList = getCampaignListByExpired(order, Lists.newArrayList(campaginFromDiscountByType.values()), Boolean.TRUE);
        // 过期特价活动列表
        List<AbstractCampaign> expiredActivityList = getCampaignListByExpired(order, Lists.newArrayList(campaginFromDiscountByType.values()), Boolean.FALSE);

        //应用结果
        GoodsSplitResult applyResult = null;

        //非过期活动
        for (AbstractCampaign campaign : nonExpiredActivityList) {
            List<AbstractCampaign> campaignList = Lists.newArrayList(campaign);
            MatchCampaignParam matchParamForNonExpired = new MatchCampaignParam(order, campaignList, checkTime, DiscountTransformUtils.getPosVersionInExtra(order), param.getDiscountLimitUsedList());
            MatchCampaignResult matchCampaignResult = matchCampaign(matchParamForNonExpired);
            List<AbstractCampaignMatchResult> campaignMatchResultList = matchCampaignResult.getCampaignMatchResultList();
            if (CollectionUtils.isEmpty(campaignMatchResultList)) {
                continue;
            }

            // Rebuilt on each pass because setApplySpecialPrice can add discounts to the order.
            // The occupied-goods set starts empty for each campaign.
            Map<Long, List<OrderDiscount>> storageCampaignDiscounts = DiscountTransformUtils.mapCampaignDiscountsByCampaignId(getDiscountsByStatus(order.getDiscounts(), DiscountStatusEnum.STORAGE.getStatus()));
            GoodsSplitResult nonExpiredResult = setApplySpecialPrice(order, campaignMatchResultList, storageCampaignDiscounts, Sets.newHashSet(), null, Boolean.TRUE);
            applyResult = OrderGoodsUtils.mixGoodSplitResult(applyResult, nonExpiredResult);

        }

        //过期活动
        for (AbstractCampaign campaign : expiredActivityList) {
            List<AbstractCampaign> campaignList = Lists.newArrayList(campaign);
            // Expired campaigns fall back to server time when checkTime is null. The non-expired
            // pass hands checkTime on as given.
            MatchCampaignParam matchParamForExpired = new MatchCampaignParam(order, campaignList, checkTime == null ? new Date(ServerTimeUtil.getCurrentTime()) : checkTime, DiscountTransformUtils.getPosVersionInExtra(order), param.getDiscountLimitUsedList());
            MatchCampaignResult matchCampaignResult = matchTimeExpiredCampaign(matchParamForExpired);
            List<AbstractCampaignMatchResult> campaignMatchResultList = matchCampaignResult.getCampaignMatchResultList();
            if (CollectionUtils.isEmpty(campaignMatchResultList)) {
                continue;
            }
            Map<Long, List<OrderDiscount>> storageCampaignDiscounts = DiscountTransformUtils.mapCampaignDiscountsByCampaignId(getDiscountsByStatus(order.getDiscounts(), DiscountStatusEnum.STORAGE.getStatus()));
            GoodsSplitResult expiredSplitResult = setApplySpecialPrice(order, campaignMatchResultList, storageCampaignDiscounts, Sets.newHashSet(), null, Boolean.FALSE);
            applyResult = OrderGoodsUtils.mixGoodSplitResult(applyResult, expiredSplitResult);
        }

        result.setSplitResult(applyResult);
        result.setApplySuccess(true);
        return result;
    }

    /**
     * Every result must be a GoodsSpecialMatchResult. A goods number already claimed by an earlier
     * result in the list is dropped from later ones, and each result's list is changed in place.
     * If the campaign already has a STORAGE discount, its goods are split and appended to that
     * discount. Otherwise a new discount is built and added to the order.
     */
    private GoodsSplitResult setApplySpecialPrice(Order order, List<AbstractCampaignMatchResult> res, Map<Long, List<OrderDiscount>> storageCampaignDiscounts, Set<String> conditionGoodsNoSet, GoodsSplitResult splitResult, boolean isNonExpired) {
        if (CollectionUtils.isEmpty(res)) {
            return splitResult;
        }

        Map<Long, AbstractCampaignDetail> campaignDetailMap = DiscountTransformUtils.getCampaignDetailMap(order, isNonExpired);
        for (AbstractCampaignMatchResult campaignMatchResult : res) {
            GoodsSpecialMatchResult goodsSpecialMatchResult = (GoodsSpecialMatchResult) campaignMatchResult;
            // 去掉已被其他特价活动占用的商品
            modifyGoodsSpecialMatchResultConditionGoodsList(goodsSpecialMatchResult, conditionGoodsNoSet);
            if (CollectionUtils.isEmpty(goodsSpecialMatchResult.getConditionGoodsList())) {
                continue;
            }
            conditionGoodsNoSet.addAll(OrderGoodsUtils.listGoodsNoOfGoodsBeanList(goodsSpecialMatchResult.getConditionGoodsList()));
            List<OrderDiscount> discounts = storageCampaignDiscounts.get(goodsSpecialMatchResult.getCampaignId());
            GoodsSplitResult goodsSplitResult;
            if (CollectionUtils.isNotEmpty(discounts)) {
                goodsSplitResult = SplitGoodsUtil.splitGoodsV5(order, goodsSpecialMatchResult.getConditionGoodsList()).getSplitResult();

                OrderDiscount discount = discounts.get(0);
                // Only the campaign's first stored discount is extended. Its detail is
                // re-serialized so the added goods stay on the order.
                GoodsSpecialCampaignDetail detail = (GoodsSpecialCampaignDetail) DiscountTransformUtils.transform(discount);
                detail.getMainGoodsList().addAll(goodsSpecialMatchResult.getConditionGoodsList());
                discount.setDetail(CalculateGsonUtil.t2Json(detail));
            } else {
                CampaignApplyParam applyParam = new CampaignApplyParam();
                applyParam.setOrder(order);
                applyParam.setMatchResult(goodsSpecialMatchResult);
                applyParam.setNonExpiredCampaign(isNonExpired);
                // Carries the campaign's recorded apply time onto the new discount when the order
                // has one.
                if (campaignDetailMap.containsKey(goodsSpecialMatchResult.getCampaignId())) {
                    applyParam.setCurrentApplyTime(campaignDetailMap.get(goodsSpecialMatchResult.getCampaignId()).getApplyTime());
                }
                DiscountBuildResult discountBuildResult = DiscountTransformUtils.getCampaignHandlerInstance(CampaignType.GOODS_SPECIAL_PRICE.getValue())
                        .buildDiscountDetail(applyParam);
                order.addToDiscounts(DiscountTransformUtils.buildOrderDiscount(discountBuildResult.getDetail(), null));
                goodsSplitResult = discountBuildResult.getSplitResult();
            }
            splitResult = OrderGoodsUtils.mixGoodSplitResult(splitResult, goodsSplitResult);
        }

        return splitResult;
    }

    /**
     * Removes by goods number in place, so the condition goods list must be modifiable.
     */
    private void modifyGoodsSpecialMatchResultConditionGoodsList(GoodsSpecialMatchResult goodsSpecialMatchResult, Set<String> conditionGoodsNoSet) {
        Iterator<GoodsDetailBean> iterator = goodsSpecialMatchResult.getConditionGoodsList().iterator();
        while (iterator.hasNext()) {
            GoodsDetailBean goodsDetailBean = iterator.next();
            if (conditionGoodsNoSet.contains(goodsDetailBean.getGoodsNo())) {
                iterator.remove();
            }
        }
    }

    /**
     * Returns an empty list, never null, for null or empty input.
     */
    private List<OrderDiscount> getDiscountsByStatus(List<OrderDiscount> discounts, int status) {
        List<OrderDiscount> result = Lists.newArrayList();
        if (CollectionUtils.isEmpty(discounts)) {
            return result;
        }
        for (OrderDiscount orderDiscount : discounts) {
            if (orderDiscount.getStatus() == status) {
                result.add(orderDiscount);
            }
        }
        return result;
    }

    /**
     * 重算会员价的接口
     *
     * @param order                 {@link Order}
     * @param updateShareGroupParam {@link UpdateShareGroupParam}
     * @return 是否重算了会员价
     */
    public boolean autoApplyMemberPrice(Order order, UpdateShareGroupParam updateShareGroupParam) {
        // 入参日志
        String logFormat = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.AUTO_APPLY_MEMBER_PRICE, order, updateShareGroupParam);
        // The arguments are captured before handling, so the log shows the order as it was
        // received.
        boolean retAutoApply = autoApplyMemberPriceHandle(order, updateShareGroupParam);
        // 请求日志打印
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.AUTO_APPLY_MEMBER_PRICE, retAutoApply, logFormat);
        return retAutoApply;
    }

    /**
     * Returns true only after member price has been applied. Returns false when member price is
     * unused, the share check fails with offline voucher results, no goods carry member price, or
     * a conflicting discount exists.
     */
    private boolean autoApplyMemberPriceHandle(Order order, UpdateShareGroupParam updateShareGroupParam) {
        boolean isMemberPriceUsed = OrderGoodsUtils.isMemberPriceUsed(order);
        if (!isMemberPriceUsed) {
            return false;
        }

        CheckSharedRelationParam checkSharedRelationParam = convertOrderToShareRelationParam(order);
        ShareRelationDiscountParam shareRelationDiscountParam = new ShareRelationDiscountParam();
        shareRelationDiscountParam.setType(MemberDiscountType.MEMBER_PRICE.getValue());
        shareRelationDiscountParam.setMode(DiscountMode.VIP.getValue());
        checkSharedRelationParam.setShareRelationDiscountParamList(Lists.newArrayList(shareRelationDiscountParam));
        checkSharedRelationParam.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(order.getBase().getExtra()));
        CheckSharedRelationUseDiscountResult res = DiscountSharedCheckUtils.checkSharedRelationUseDiscount(checkSharedRelationParam);
        // A failed check alone does not stop the recalculation. Only a failure that also has
        // offline voucher results does.
        if (!res.isSuccess() && CollectionUtils.isNotEmpty(getCheckOfflineVoucherResult(res))) {
            return false;
        }
        Map<String, OrderGoods> memberPriceGoods = buildMemberPriceGoods(order);
        if (CollectionUtils.isEmpty(memberPriceGoods.keySet())) {
            return false;
        }

        CheckMemberPriceConflictsParam conflictsParam = new CheckMemberPriceConflictsParam(order, Lists.newArrayList(memberPriceGoods.keySet()), null, DiscountTransformUtils.getPosVersionInExtra(order));

        //有与会员价冲突的优惠，则不重算会员价
        if (CollectionUtils.isNotEmpty(checkMemberPriceConflicts(conflictsParam))) {
            return false;
        }
        doApplyMemberPrice(order, Lists.newArrayList(memberPriceGoods.values()), updateShareGroupParam);
        return true;
    }

    /**
     * 重算满折
     *
     * @param order 变更后的订单
     */
    public GoodsSplitResult updateOrderFullDiscount(Order order) {
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return null;
        }

        // Iterates over a copy, so removing and re-adding entries in order.getDiscounts() below
        // does not disturb this loop.
        List<OrderDiscount> discounts = new ArrayList<>(order.getDiscounts());
        // Candidates are tried in create-time order, and at most one discount is upgraded per
        // call: the first upgrade returns at once, so this sort decides which one it is.
        OrderDiscountHelperUtils.sortOrderDiscountByCreateTime(discounts);

        GoodsSplitResult splitResult = null;
        for (Iterator<OrderDiscount> iterator = discounts.iterator(); iterator.hasNext(); ) {
            OrderDiscount discount = iterator.next();
            CampaignType campaignType = CampaignType.valueOf(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount));
            if (!canUpgradeCampaignTypes.contains(campaignType) || !isNeedUpgradeInGoodsNthCampaign(discount)) {
                continue;
            }
            //移除优惠信息,计算订单
            iterator.remove();
            removeDiscountByNo(order.getDiscounts(), discount.getDiscountNo());
            CalculateUtil.calculateOrder(order);

            // Snapshot taken after the old discount is removed and the order recalculated. It is
            // put back if the upgrade is refused and the replacement had split goods.
            List<OrderGoods> goodsSnapshot = new Order(order).getGoods();

            ReplaceCampaignParam replaceCampaignParam = new ReplaceCampaignParam(order, (AbstractCampaignDetail) DiscountTransformUtils.transform(discount), DiscountTransformUtils.getPosVersionInExtra(order), null);
            DiscountBuildResult discountBuildResult = DiscountCalculator.getInstance().replaceCampaign(replaceCampaignParam);

            // Runs before both re-add paths below, so the discount restored on failure is the one
            // changed here.
            OrderDiscountHelperUtils.removeMainGoodsInOrderFullReduceCampaign(discount);

            if (discountBuildResult == null) { //未命中或计算失败
                // The old discount goes back at the end of the list, not its former position. The
                // order is recalculated so amounts include it again.
                order.getDiscounts().add(discount);
                // 还原优惠后重新计算
                CalculateUtil.calculateOrder(order);
                continue;
            }

            AbstractDiscountDetail detail = discountBuildResult.getDetail();

            if (!canUpgradeOrderDiscount(discount, detail, order)) {
                //不升级，需要重新填充满折信息
                if (discountBuildResult.getSplitResult() != null) {
                    //商品信息还原
                    order.setGoods(goodsSnapshot);
                }
                order.getDiscounts().add(discount);
                //重新计算
                CalculateUtil.calculateOrder(order);
                continue;
            }
            //if canUpgrade, return splitResult
            if (discountBuildResult.getSplitResult() != null) {
                // splitResult is only set here, just before returning, so earlier iterations leave
                // it null. Mixing with null just carries this split result over.
                splitResult = OrderGoodsUtils.mixGoodSplitResult(null, discountBuildResult.getSplitResult());
            }
            //升级
            OrderDiscount orderDiscount = DiscountTransformUtils.buildOrderDiscount(detail, "");
            orderDiscount.setStatus(DiscountStatusEnum.STORAGE.getStatus());
            // The upgraded discount is stored as STORAGE at the head of the list, then the member
            // discount coupon is rebuilt against the changed order.
            order.getDiscounts().add(0, orderDiscount);
            GoodsSplitResult rebuildResult = rebuildMemberDiscountCoupon(order);
            return rebuildResult == null ? splitResult : OrderGoodsUtils.mixGoodSplitResult(splitResult, rebuildResult);
        }
        // Reached only when nothing was upgraded. splitResult is still null, so this returns the
        // coupon rebuild's split, or null.
        GoodsSplitResult rebuildResult = rebuildMemberDiscountCoupon(order);
        return rebuildResult == null ? splitResult : OrderGoodsUtils.mixGoodSplitResult(splitResult, rebuildResult);
    }


    /**
     * 重算会员折扣券
     */
    private GoodsSplitResult rebuildMemberDiscountCoupon(Order order) {
        List<OrderDiscount> discounts = order.getDiscounts();
        if (CollectionUtils.isEmpty(discounts)) {
            return null;
        }

        //从discounts 中提取出 coupon相关的discount
        CouponInfoModel couponInfoModel = new CouponInfoModel();
        OrderDiscount couponDiscount = null;

        for (OrderDiscount orderDiscount : discounts) {
            GlobalDiscountType globalDiscountType = GlobalDiscountType.getByModeAndSubType(DiscountMode.valueOf(orderDiscount.getMode()),
                    CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount));
            // Only the first active discount coupon is rebuilt. Entries already PLACE_INVALID are
            // skipped.
            if (globalDiscountType == GlobalDiscountType.DISCOUNT_COUPON && orderDiscount.getStatus() != DiscountStatusEnum.PLACE_INVALID.getStatus()) {
                //coupon is found
                couponDiscount = orderDiscount.deepCopy();
                couponInfoModel = dealWithCouponDetail(couponDiscount, orderDiscount);
                break;
            }
        }

        // couponInfoModel is null when the rule type is 0, and in that case the list entry keeps
        // its status.
        if (couponDiscount == null || couponInfoModel == null) {
            //没有可重算的coupon discount
            return null;
        }

        //coupon discount 不为空
        MatchCouponResult matchCouponResult = matchCoupon(couponInfoModel.getCouponInfo(), couponDiscount, order);
        if (matchCouponResult != null && !CollectionUtils.isEmpty(matchCouponResult.getUsableCouponList())) {
            return generateDiscountAndRecordSpilt(order, couponInfoModel.getCouponSummaryKey(), matchCouponResult, couponInfoModel.getCouponId(), couponDiscount);
        }
        return null;
    }

    /**
     * Reads coupon info from the copy's JSON detail and marks the source entry PLACE_INVALID.
     * Returns null before invalidating when the rule type is 0. A blank detail gives a model with
     * no coupon info and no status change, and matchCoupon then returns null.
     */
    private CouponInfoModel dealWithCouponDetail(OrderDiscount couponDiscount, OrderDiscount sourceCouponDiscount) {
        CouponInfoModel couponInfoModel = new CouponInfoModel();
        if (StringUtil.isNotBlank(couponDiscount.getDetail())) {

            CouponDetail couponDetail = CalculateGsonUtil.json2T(couponDiscount.getDetail(), CouponDetail.class);
            if (couponDetail != null) {
                CouponInfo couponInfo = couponDetail.getCouponInfo();
                couponInfoModel.setCouponInfo(couponInfo);
                couponInfoModel.setDiscountCouponRuleType(couponInfo.getDiscountCouponRule().getDiscountCouponRuleType());
                couponInfoModel.setCouponId(couponInfo.getCouponId());
                couponInfoModel.setCouponSummaryKey(couponInfo.getCouponSummaryKey());
            }

            if (couponInfoModel.getDiscountCouponRuleType() != null && couponInfoModel.getDiscountCouponRuleType() == 0) {
                return null;
            }
            //修改券状态为：作废
            sourceCouponDiscount.setStatus(DiscountStatusEnum.PLACE_INVALID.getStatus());
        }
        return couponInfoModel;
    }

    private MatchCouponResult matchCoupon(CouponInfo couponInfo, OrderDiscount couponDiscount, Order currentTotalOrder) {
        MatchCouponParam matchCouponParam = new MatchCouponParam();
        CouponDetail couponDetail = CalculateGsonUtil.json2T(couponDiscount.getDetail(), CouponDetail.class);
        if (couponInfo != null) {
            matchCouponParam.setCouponList(Lists.newArrayList(couponInfo));
            matchCouponParam.setOrder(currentTotalOrder);
            // Limits matching to the goods the coupon already covered, taken from the stored
            // detail.
            matchCouponParam.setDiscountGoodsNoList(couponDetail.getDiscountGoodsNoList());
            return matchCoupon(matchCouponParam);
        }
        return null;
    }

    private GoodsSplitResult generateDiscountAndRecordSpilt(Order order, String couponCardSummaryKey, MatchCouponResult matchCouponResult, Long couponId, OrderDiscount newDiscount) {
        // The usable coupon is looked up by summary key, and the detail is built with the copy's
        // discount number, so the rebuilt coupon keeps the same number.
        MatchCouponResult.UsableCouponInfo usableCouponInfo = (MatchCouponResult.UsableCouponInfo) matchCouponResult.getUsableCouponInfoMap().get(couponCardSummaryKey);
        List abstractCouponDetails = CouponFactory.getInstance().batchConvertApplyParamToDetail(usableCouponInfo, Lists.newArrayList(couponId), CouponType.DISCOUNT.getValue(), 0L, 1, newDiscount.getDiscountNo(), order);
        if (CollectionUtils.isNotEmpty(abstractCouponDetails)) {
            CouponDetail couponDetail = (CouponDetail) abstractCouponDetails.get(0);
            List<GoodsDetailBean> goodsDetailBeans = couponDetail.getDiscountCouponDiscountGoodsList();
            // With no discounted goods nothing is replaced, and the list keeps only the
            // invalidated original.
            if (CollectionUtils.isEmpty(goodsDetailBeans)) {
                return null;
            } else {
                GoodsSplitResult goodsSplitResult = OrderGoodsUtils.campaignGoodsSplit(order, goodsDetailBeans);
                newDiscount.setDetail(CalculateGsonUtil.t2Json(abstractCouponDetails.get(0)));

                // getDiscountByNo and removeDiscountByNo both act on the first entry with this
                // number, so the entry updated here is the one dropped next. The copy with the
                // rebuilt detail then takes index 0.
                OrderDiscount storageDiscount = getDiscountByNo(order.getDiscounts(), newDiscount.getDiscountNo());
                if (storageDiscount != null) {
                    storageDiscount.setStatus(newDiscount.getStatus());
                }
                //删除已存在的同编号券
                removeDiscountByNo(order.getDiscounts(), newDiscount.getDiscountNo());
                //将新券放到discounts 首位
                order.getDiscounts().add(0, newDiscount);
                return goodsSplitResult;
            }
        } else {
            return null;
        }
    }

    /**
     * Removes only the first entry with this number and returns at once, so the index never shifts
     * mid-loop. A null number or empty list does nothing.
     */
    private void removeDiscountByNo(List<OrderDiscount> orderDiscountList, String discountNo) {
        if (CollectionUtils.isEmpty(orderDiscountList) || discountNo == null) {
            return;
        }
        for (int i = 0; i < orderDiscountList.size(); i++) {
            if (discountNo.equals(orderDiscountList.get(i).getDiscountNo())) {
                orderDiscountList.remove(i);
                return;
            }
        }
    }
    private OrderDiscount getDiscountByNo(List<OrderDiscount> orderDiscountList, String discountNo) {

        if (CollectionUtils.isEmpty(orderDiscountList) || discountNo == null) {
            return null;
        }
        for (int i = 0; i < orderDiscountList.size(); i++) {
            if (discountNo.equals(orderDiscountList.get(i).getDiscountNo())) {
                return orderDiscountList.get(i);
            }
        }
        return null;
    }

}
