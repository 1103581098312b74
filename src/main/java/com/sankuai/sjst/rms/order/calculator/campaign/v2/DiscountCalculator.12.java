package com.sankuai.sjst.rms.order.calculator.campaign.v2;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.PromotionCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.RecommendParam;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.SharedRelationResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignRecommendMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.limit.CampaignExceedLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.limit.MultiPurchaseLimitUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsBuySingleFreeRecommendDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.RecommendCampaignResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.MemberDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.member.result.MemberPriceMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.CheckShareGroupResult;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupEntityItem;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.order.calculator.campaign.GoodsActionEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationUseDiscountResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountUpdateByGoodsParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsBuySingleFreeTipResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchCampaignParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchCouponParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchMemberPriceParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.RestoreOriginalPriceParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.ShareRelationDiscountParam;
import com.sankuai.sjst.rms.order.calculator.common.CalculateMethodEnum;
import com.sankuai.sjst.rms.order.calculator.newcal.util.DiffUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.OrderNoHelper;
import com.sankuai.sjst.rms.order.calculator.util.CalculateDiscountTypeUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculatorRequestLogUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderExtraUtil;
import com.sankuai.sjst.rms.order.calculator.util.ServerTimeUtil;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsBuyFreeType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps the v2 promotion calculator and removes discounts that conflict with the order's payments
 * under shared-discount rules.
 */
public class DiscountCalculator {

    /**
     * 均为 会员商品折扣类型
     */
    private static final Set<GlobalDiscountType> needRestoreToOriginalPriceCampaignTypes = new HashSet<GlobalDiscountType>(){
        {
            // These are the member goods campaign types whose errored discounts have their
            // condition goods cleared before recalculation.
            add(GlobalDiscountType.MEMBER_GOODS_SPECIAL_CAMPAIGN);
            add(GlobalDiscountType.MEMBER_GOODS_BUY_FREE_CAMPAIGN);
        }
    };

    /**
     * 折扣计算v2
     */
    private PromotionCalculator promotionCalculator = PromotionCalculator.getInstance();

    /**
     * 检查会员价格折扣是否和支付的共享折扣互斥
     */
    private MemberPriceMatchResult sharedRelationCheckForMemberPrice(MemberPriceMatchResult memberPriceResult, MatchMemberPriceParam param) {
        // With no result or no usable goods there is nothing to check, and the input is returned
        // unchanged.
        if (memberPriceResult == null || CollectionUtils.isEmpty(memberPriceResult.getUsableGoodsNoList())) {
            return memberPriceResult;
        }

        CheckSharedRelationParam checkSharedRelationParam = generateCheckSharedRelationParamForMemberPrice(memberPriceResult, param);
        CheckSharedRelationUseDiscountResult sharedRelationUseDiscountResult = DiscountSharedCheckUtils.checkSharedRelationUseDiscount(checkSharedRelationParam);

        return dealWithDiscountResultForMemberPrice(sharedRelationUseDiscountResult, memberPriceResult);
    }

    /**
     * 将和支付方式共享折扣互斥的会员价除去
     */
    private MemberPriceMatchResult dealWithDiscountResultForMemberPrice(CheckSharedRelationUseDiscountResult sharedRelationUseDiscountResult, MemberPriceMatchResult memberPriceResult) {

        // A successful check or an empty conflict map leaves the member price untouched.
        if (sharedRelationUseDiscountResult.isSuccess() || CollectionUtils.isEmpty(sharedRelationUseDiscountResult.getConflictRelationMap())) {
            return memberPriceResult;
        }
        Map<SharedRelationEntity, List<OrderPay>> conflictRelationMap = sharedRelationUseDiscountResult.getConflictRelationMap();

        // This is the fixed key for member price: VIP mode, the member-price subtype and entity id
        // "1". It is passed to getNameFromPay together with the conflict map.
        SharedRelationEntity entity = SharedRelationEntity.builder()
                .mode(DiscountMode.VIP.getValue())
                .subTypeValue(com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType.MEMBER_PRICE.getValue()).discountEntityId("1").build();

        if (CollectionUtils.isNotEmpty(conflictRelationMap)) {
            UnusableReason unusableReason = new UnusableReason();
            String msg = getNameFromPay(conflictRelationMap, entity);
            // Member price is marked unusable only when a pay name is found. A null name leaves
            // the result as it was, even though a conflict was reported.
            if (msg != null) {
                unusableReason.setCode(CampaignUnusableReason.PAY_DISCOUNT_ERROR.getCode());
                unusableReason.setMsg(msg);

                // A null or empty reason list is replaced by a new mutable list. Otherwise the
                // reason is appended.
                if (CollectionUtils.isEmpty(memberPriceResult.getUnusableReasonList())) {
                    memberPriceResult.setUnusableReasonList(Lists.newArrayList(unusableReason));
                } else {
                    memberPriceResult.getUnusableReasonList().add(unusableReason);
                }
                // Once disabled, usable goods are cleared to null rather than to an empty list.
                memberPriceResult.setUsable(false);
                memberPriceResult.setUsableGoodsNoList(null);
            }
        }

        return memberPriceResult;
    }

    /**
     * 检查会员券折扣是否和支付的共享折扣互斥
     */
    private MatchCouponResult sharedRelationCheckForMemberCoupon(MatchCouponResult matchCouponResult, MatchCouponParam param) {

        // With no result or no usable coupons, the shared-relation check is skipped.
        if (matchCouponResult == null || CollectionUtils.isEmpty(matchCouponResult.getUsableCouponList())) {
            return matchCouponResult;
        }

        CheckSharedRelationParam checkSharedRelationParam = generateCheckSharedRelationParamForCoupon(matchCouponResult, param);
        CheckSharedRelationUseDiscountResult sharedRelationUseDiscountResult = DiscountSharedCheckUtils.checkSharedRelationUseDiscount(checkSharedRelationParam);

        return dealWithDiscountResultForCoupon(sharedRelationUseDiscountResult, matchCouponResult);
    }

    /**
     * 将和支付方式共享折扣互斥的券除去
     */
    private MatchCouponResult dealWithDiscountResultForCoupon(CheckSharedRelationUseDiscountResult sharedRelationUseDiscountResult, MatchCouponResult couponResult) {

        // A successful check or an empty conflict map leaves every coupon usable.
        if (sharedRelationUseDiscountResult.isSuccess() || CollectionUtils.isEmpty(sharedRelationUseDiscountResult.getConflictRelationMap())) {
            return couponResult;
        }
        Map<SharedRelationEntity, List<OrderPay>> conflictRelationMap = sharedRelationUseDiscountResult.getConflictRelationMap();

        // An explicit iterator is needed because coupons are removed while traversing; removing
        // through the list itself would throw ConcurrentModificationException.
        Iterator<CouponInfo> iterator = couponResult.getUsableCouponList().iterator();
        while (iterator.hasNext()) {
            CouponInfo couponInfo = iterator.next();

            // The lookup key uses the same mode, calculate type and template id as the params
            // built in generateCheckSharedRelationParamForCoupon. A change to one side must be
            // made to the other, or conflicts will not be found.
            SharedRelationEntity entity = SharedRelationEntity.builder()
                    .mode(DiscountMode.COUPON.getValue())
                    .subTypeValue(couponInfo.getCalculateType())
                    .discountEntityId(String.valueOf(couponInfo.getTemplateId())).build();


            // A conflicting coupon is dropped from the usable list and from both lookup maps,
            // keyed by coupon id and by summary key, so all three views stay in step.
            if (conflictRelationMap.get(entity) != null) {
                iterator.remove();
                couponResult.getGoodsCouponIdGoodsNoMap().remove(couponInfo.getCouponId());
                couponResult.getUsableCouponInfoMap().remove(couponInfo.getCouponSummaryKey());

                List<MatchCouponResult.UnusableCouponInfo> unusableCouponInfoList = couponResult.getUnusableCouponInfoList();
                MatchCouponResult.UnusableReason unusableReason = new MatchCouponResult.UnusableReason();

                // A conflicting coupon has already left the usable list and both maps at this
                // point. If no pay name is found, it is added to no unusable list either.
                String msg = getNameFromPay(conflictRelationMap, entity);
                if (msg != null){
                    unusableReason.setCode(CampaignUnusableReason.PAY_DISCOUNT_ERROR.getCode());
                    List<MatchCouponResult.UnusableReason> unusableReasonList = new ArrayList<>();
                    unusableReason.setMsg(msg);
                    unusableReasonList.add(unusableReason);
                    MatchCouponResult.UnusableCouponInfo unusableCouponInfo = new MatchCouponResult.UnusableCouponInfo();
                    unusableCouponInfo.setUnusableReasonList(unusableReasonList);
                    unusableCouponInfo.setCoupon(couponInfo);

                    unusableCouponInfoList.add(unusableCouponInfo);
                }
                couponResult.setUnusableCouponInfoList(unusableCouponInfoList);

            }
        }

        return couponResult;
    }

    /**
     * convert coupon params to parameters which will be check by DiscountSharedCheckUtils#checkSharedRelationUseDiscount
     */
    private CheckSharedRelationParam generateCheckSharedRelationParamForCoupon(MatchCouponResult result, MatchCouponParam param) {
        // The order-level part is built first, then one discount param is added per usable coupon,
        // keyed by template id.
        CheckSharedRelationParam checkSharedRelationParam = convertOrderToShareRelationParam(param.getOrder());

        List<CouponInfo> usableCouponList = result.getUsableCouponList();
        List<ShareRelationDiscountParam> shareRelationDiscountParamList = new ArrayList<>();
        for (CouponInfo couponInfo : usableCouponList) {
            ShareRelationDiscountParam shareRelationDiscountParam = new ShareRelationDiscountParam();
            shareRelationDiscountParam.setType(couponInfo.getCalculateType());
            shareRelationDiscountParam.setMode(DiscountMode.COUPON.getValue());
            shareRelationDiscountParam.setUniqueId(String.valueOf(couponInfo.getTemplateId()));
            shareRelationDiscountParamList.add(shareRelationDiscountParam);
        }

        checkSharedRelationParam.setShareRelationDiscountParamList(shareRelationDiscountParamList);
        checkSharedRelationParam.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(param.getOrder().getBase().getExtra()));
        return checkSharedRelationParam;
    }

    /**
     * convert memberPrice params to parameters which will be check by DiscountSharedCheckUtils#checkSharedRelationUseDiscount
     */
    private CheckSharedRelationParam generateCheckSharedRelationParamForMemberPrice(MemberPriceMatchResult result, MatchMemberPriceParam param) {

        CheckSharedRelationParam checkSharedRelationParam = convertOrderToShareRelationParam(param.getOrder());

        ShareRelationDiscountParam memberPriceDiscountParam = new ShareRelationDiscountParam();
        // This is the calculatorv2.member MemberDiscountType imported above, not the
        // discountshared one used when building the lookup key in
        // dealWithDiscountResultForMemberPrice.
        memberPriceDiscountParam.setType(MemberDiscountType.MEMBER_PRICE.getValue());
        memberPriceDiscountParam.setMode(DiscountMode.VIP.getValue());

        checkSharedRelationParam.setShareRelationDiscountParamList(Lists.newArrayList(memberPriceDiscountParam));
        checkSharedRelationParam.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(param.getOrder().getBase().getExtra()));

        return checkSharedRelationParam;
    }


    /**
     * 将活动的折扣参数转换为 check 的参数
     */
    private CheckSharedRelationParam generateCheckSharedRelationParamForCampaign(MatchCampaignResult campaignMatchResult,
                                                                                 MatchCampaignParam param, Map<Long, AbstractCampaign> campaignMap) {

        CheckSharedRelationParam checkSharedRelationParam = convertOrderToShareRelationParam(param.getOrder());

        List<AbstractCampaignMatchResult> campaignMatchResultList = campaignMatchResult.getCampaignMatchResultList();

        List<ShareRelationDiscountParam> shareRelationDiscountParamList = new ArrayList<>();

        // This fills the caller's map with every campaign by id as a side effect, in addition to
        // building the param.
        for (AbstractCampaign campaign : param.getCampaignList()) {
            campaignMap.put(campaign.getCampaignId(), campaign);
        }

        for (AbstractCampaignMatchResult abstractCampaignMatchResult : campaignMatchResultList) {

            // Every match result's campaign id must appear in param.getCampaignList(), or the
            // lookup yields null. Campaigns usable only by CRM members are checked as VIP mode and
            // all others as CAMPAIGN mode; type and unique id are the same in both cases.
            if (campaignMap.get(abstractCampaignMatchResult.getCampaignId()).ifOnlyCrmMemberUsable()) {
                ShareRelationDiscountParam shareRelationDiscountParam = new ShareRelationDiscountParam();
                shareRelationDiscountParam.setType(abstractCampaignMatchResult.getCampaignType());
                shareRelationDiscountParam.setMode(DiscountMode.VIP.getValue());
                shareRelationDiscountParam.setUniqueId(String.valueOf(abstractCampaignMatchResult.getCampaignId()));
                shareRelationDiscountParamList.add(shareRelationDiscountParam);
            } else {
                ShareRelationDiscountParam shareRelationDiscountParam = new ShareRelationDiscountParam();
                shareRelationDiscountParam.setType(abstractCampaignMatchResult.getCampaignType());
                shareRelationDiscountParam.setMode(DiscountMode.CAMPAIGN.getValue());
                shareRelationDiscountParam.setUniqueId(String.valueOf(abstractCampaignMatchResult.getCampaignId()));
                shareRelationDiscountParamList.add(shareRelationDiscountParam);
            }
        }

        checkSharedRelationParam.setShareRelationDiscountParamList(shareRelationDiscountParamList);
        checkSharedRelationParam.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(param.getOrder().getBase().getExtra()));

        return checkSharedRelationParam;
    }

    /**
     * Builds the cart tip for buy-single-free campaigns. Returns null for an order without goods,
     * no campaigns, no calculator result, or when neither side has a threshold.
     */
    public GoodsBuySingleFreeTipResult goodsBuySingleFreeCampaignCartTip(Order orderInfo, List<AbstractCampaign> campaignDOList) {
        if (orderInfo == null || CollectionUtils.isEmpty(orderInfo.getGoods()) || CollectionUtils.isEmpty(campaignDOList)) {
            return null;
        }

        RecommendParam recommendParam = new RecommendParam();
        recommendParam.setCheckTime(new Date(ServerTimeUtil.getCurrentTime()));
        // The lowest goods threshold mode makes the calculator rank by the smallest count needed.
        recommendParam.setCampaignRecommendModeList(Lists.newArrayList(CampaignRecommendMode.LOWEST_GOODS_THRESHOLD));

        RecommendCampaignResult recommendCampaignResult = promotionCalculator.recommendCampaign(DiscountTransformUtils.transform(orderInfo,null),
                campaignDOList, recommendParam);

        GoodsBuySingleFreeTipResult result = new GoodsBuySingleFreeTipResult();

        if (recommendCampaignResult == null) {
            return null;
        }

        // Only the first used and first recommended entries are read. Each is cast to
        // GoodsBuySingleFreeRecommendDetail, so the calculator must return that subtype in this
        // mode.
        GoodsBuySingleFreeRecommendDetail usedCampaignDetail = CollectionUtils.isEmpty(recommendCampaignResult.getUsedCampaigns()) ? null :
                (GoodsBuySingleFreeRecommendDetail) recommendCampaignResult.getUsedCampaigns().get(0);
        GoodsBuySingleFreeRecommendDetail recommendCampaignDetail = CollectionUtils.isEmpty(recommendCampaignResult.getRecommendCampaigns()) ? null :
                (GoodsBuySingleFreeRecommendDetail) recommendCampaignResult.getRecommendCampaigns().get(0);

        // A threshold of 0 stands for "no such campaign". Both cases below rely on that.
        int usedLowestThreshold = usedCampaignDetail == null ? 0 : usedCampaignDetail.getCampaign().getGoodsEveryPackageSingleDiscountRule().getThresholdCount();
        int recommendLowestThreshold = recommendCampaignDetail == null ? 0 : recommendCampaignDetail.getCampaign().getGoodsEveryPackageSingleDiscountRule().getThresholdCount();

        if (usedLowestThreshold == 0 && recommendLowestThreshold == 0) {
            return null;
        }

        // The recommended campaign wins when it has a threshold and either nothing is in use or
        // the used threshold is higher. For example, used 5 and recommended 3 gives status 2 with
        // the recommended gap, while used 3 and recommended 5 falls to the status 1 branch.
        if (recommendLowestThreshold != 0 && (usedLowestThreshold <= 0 || usedLowestThreshold > recommendLowestThreshold)) {
            result.setDiscountCount(0);
            result.setCampaignStatus(2);
            result.setNearestGap(recommendCampaignDetail.getThresholdGap());
            result.setNearestThreshold(recommendLowestThreshold);
            result.setCampaignId(recommendCampaignDetail.getCampaign().getCampaignId());

            // A make-up goods list is offered only for FREE_DIF_GOODS campaigns.
            if (recommendCampaignDetail.getCampaign().getGoodsEveryPackageSingleDiscountRule().getDiscountGoodsType() == GoodsBuyFreeType.FREE_DIF_GOODS.getValue()) {
                result.setCanMakeUpOrder(true);
                result.setMakeUpOrderGoodsDTOList(DiscountTransformUtils.transform(recommendCampaignDetail.getNeedConditionGoodsList()));
            } else {
                result.setCanMakeUpOrder(false);
            }
        } else {
            // This branch is reached only with a nonzero used threshold, so usedCampaignDetail is
            // non-null here. The discount count is the number of discounted goods on that used
            // campaign.
            result.setCampaignStatus(1);
            result.setCanMakeUpOrder(false);
            result.setNearestGap(0L);
            result.setNearestThreshold(usedLowestThreshold);

            result.setDiscountCount(usedCampaignDetail.getDiscountGoodsList().size());
            result.setCampaignId(usedCampaignDetail.getCampaign().getCampaignId());
        }

        // Both the used and recommended lists are copied whichever branch was taken.
        result.setUsedCampaigns(DiscountTransformUtils.transformTOSubClass(recommendCampaignResult.getUsedCampaigns()));
        result.setRecommendCampaigns(DiscountTransformUtils.transformTOSubClass(recommendCampaignResult.getRecommendCampaigns()));

        return result;
    }

    /**
     * 查询折扣共享关系
     */
    public List<SharedRelationResult> queryDiscountSharedRelation(Order order, List<GlobalDiscountType> usedDiscountTypeList) {

        // An empty input gives an empty mutable list, never null.
        if (CollectionUtils.isEmpty(usedDiscountTypeList)) {
            return Lists.newArrayList();
        }
        CheckShareGroupResult checkShareGroupResult = DiscountSharedCheckUtils.convertParamAndCheck(order, usedDiscountTypeList);

        Map<SharedRelationEntity, List<ShareGroupEntityItem>> orderUniqueResultMap = checkShareGroupResult.getOrderUniqueResultMap();
        Map<SharedRelationEntity, List<ShareGroupEntityItem>> coexistResultMap = checkShareGroupResult.getCoexistResultMap();

        List<SharedRelationResult> sharedRelationResultList = Lists.newArrayList();
        // One result is produced per input type, in input order; duplicate types give duplicate
        // entries.
        for (GlobalDiscountType usedDiscountType : usedDiscountTypeList) {
            SharedRelationResult sharedRelationResult = new SharedRelationResult();
            sharedRelationResult.setType(usedDiscountType);

            SharedRelationEntity sharedRelationEntity = convertSharedRelationEntity(usedDiscountType);

            // Each handler leaves its list unset when the entity has no entry.
            handleOrderUniqueResult(sharedRelationResult, sharedRelationEntity, orderUniqueResultMap);
            handleCoexistResult(sharedRelationResult, sharedRelationEntity, coexistResultMap);

            sharedRelationResultList.add(sharedRelationResult);
        }


        return sharedRelationResultList;
    }

    /**
     * 处理共存结果
     */
    private void handleCoexistResult(SharedRelationResult sharedRelationResult, SharedRelationEntity sharedRelationEntity,
                                     Map<SharedRelationEntity, List<ShareGroupEntityItem>> coexistResultMap) {
        if (CollectionUtils.isEmpty(coexistResultMap)) {
            return;
        }

        // An absent or empty entry leaves coexistList unset.
        List<ShareGroupEntityItem> orderUniqueItemList = coexistResultMap.get(sharedRelationEntity);
        if (CollectionUtils.isEmpty(orderUniqueItemList)) {
            return;
        }

        List<GlobalDiscountType> orderUniqueGlobalDiscountTypeList = Lists.newArrayList();
        for (ShareGroupEntityItem shareGroupEntityItem : orderUniqueItemList) {
            orderUniqueGlobalDiscountTypeList.add(ShareGroupEntityItem.getGlobalDiscountType(shareGroupEntityItem));
        }

        sharedRelationResult.setCoexistList(orderUniqueGlobalDiscountTypeList);
    }

    /**
     * 处理订单唯一结果
     */
    private void handleOrderUniqueResult(SharedRelationResult sharedRelationResult, SharedRelationEntity sharedRelationEntity,
                                         Map<SharedRelationEntity, List<ShareGroupEntityItem>> orderUniqueResultMap) {
        if (CollectionUtils.isEmpty(orderUniqueResultMap)) {
            return;
        }

        List<ShareGroupEntityItem> orderUniqueItemList = orderUniqueResultMap.get(sharedRelationEntity);
        if (CollectionUtils.isEmpty(orderUniqueItemList)) {
            return;
        }

        List<GlobalDiscountType> orderUniqueGlobalDiscountTypeList = Lists.newArrayList();
        for (ShareGroupEntityItem shareGroupEntityItem : orderUniqueItemList) {
            orderUniqueGlobalDiscountTypeList.add(ShareGroupEntityItem.getGlobalDiscountType(shareGroupEntityItem));
        }

        sharedRelationResult.setOrderUniqueList(orderUniqueGlobalDiscountTypeList);
    }

    /**
     * 转换GlobalDiscountType为SharedRelationEntity
     */
    private SharedRelationEntity convertSharedRelationEntity(GlobalDiscountType usedDiscountType) {
        SharedRelationEntity sharedRelationEntity = SharedRelationEntity.builder().build();

        sharedRelationEntity.setMode(usedDiscountType.getMode().getValue());
        sharedRelationEntity.setSubTypeValue(usedDiscountType.getSubTypeValue());
        // For a global type the entity id is the subtype value as a string, so for example subtype
        // 7 gives id "7".
        sharedRelationEntity.setDiscountEntityId(String.valueOf(usedDiscountType.getSubTypeValue()));
        return sharedRelationEntity;
    }

    /**
     * 还原折扣
     * @param param 参数
     *
     * @return 处理结果
     */
    public DiscountHandleResult restoreToOriginalPrice(RestoreOriginalPriceParam param) {
        // The arguments string is built before handling because the handler rewrites discount
        // details on this same order object, so building it afterwards would log the changed
        // state.
        String args = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.RESTORE_TO_ORIGINAL_PRICE, param);
        DiscountHandleResult result = restoreToOriginalPriceHandle(param);
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.RESTORE_TO_ORIGINAL_PRICE, result, args);
        return result;
    }

    /**
     * 实际计算逻辑
     */
    private DiscountHandleResult restoreToOriginalPriceHandle(RestoreOriginalPriceParam param) {

        DiscountHandleResult discountHandleResult = null;
        Order order = param.getOrder();
        List<DiscountLimitUsed> limitList = param.getDiscountLimitUsedList();
        List<String> discountNoList = param.getErrorDiscountNOs();
        // Returns null without recalculating when limits, order discounts or error discount
        // numbers are empty.
        if (CollectionUtils.isEmpty(limitList) || CollectionUtils.isEmpty(order.getDiscounts()) ||
                CollectionUtils.isEmpty(discountNoList)){
            return discountHandleResult;
        }

        for (OrderDiscount discount : order.getDiscounts()) {
            // 出错折扣中需要还原原价的会员商品折扣，清除其条件商品明细
            int subType = CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount);
            // Every discount is resolved under VIP mode. Only those that are both in the error
            // list and of a type in needRestoreToOriginalPriceCampaignTypes are changed.
            GlobalDiscountType globalDiscountType = GlobalDiscountType.getByModeAndSubType(DiscountMode.VIP, subType);
            if (discountNoList.contains(discount.getDiscountNo()) &&
                    needRestoreToOriginalPriceCampaignTypes.contains(globalDiscountType)) {
                AbstractCampaignDetail campaignDetailDO = (AbstractCampaignDetail) DiscountTransformUtils.transform(discount);
                // Condition goods are emptied and the detail is serialized back into the discount,
                // so the recalculation below no longer sees them.
                campaignDetailDO.setConditionGoodsDetailList(Collections.emptyList());

                discount.setDetail(CalculateGsonUtil.t2Json(campaignDetailDO));
            }
        }

        DiscountUpdateByGoodsParam recalculateParam = new DiscountUpdateByGoodsParam();
        recalculateParam.setOrder(order);
        // The recalculation runs as a CHANGE goods action with the caller's limit usage.
        recalculateParam.setGoodsAction(GoodsActionEnum.CHANGE.getType());
        recalculateParam.setDiscountLimitUsedList(limitList);

        discountHandleResult = updateOrderDiscount(recalculateParam);
        // OrderNoHelper.copyOrder is called with the input and recalculated orders only when a
        // result order exists and diffRoute holds for this poi.
        if (discountHandleResult != null && discountHandleResult.getOrder() != null &&
                DiffUtil.diffRoute(order.getBase().getPoiId())) {
            OrderNoHelper.copyOrder(order, discountHandleResult.getOrder());
        }

        return discountHandleResult;
    }

    /**
     * 计算超限菜的超限数量
     */
    public Integer calculateGoodsSpecialCampaignOverLimit(Order order) {
        // Only the first exceed entry's count is returned. The result is null when no campaign
        // exceeds its limit.
        List<CampaignExceedLimit> campaignExceedLimitList = MultiPurchaseLimitUtil.calculateExceedLimit(DiscountTransformUtils.transform(order,null));

        if (CollectionUtils.isEmpty(campaignExceedLimitList)) {
            return null;
        }
        return campaignExceedLimitList.get(0).getExceedCount();
    }
}
