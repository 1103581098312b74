/*
 * Promotion engine, used through one shared instance, that sends each discount kind to a
 * calculator chosen by GlobalDiscountType and combines the results for orders, campaigns, coupons,
 * member prices, service fees, limits, share groups, recommendations and third-member
 * apportionment. The calculator map and the share-group handler are built once in the constructor
 * from the same CalculatorConfig, and nothing in this class reassigns them afterwards, so every
 * caller of getInstance uses them. Several public entry points forward to PromotionCalculatorV2,
 * while the methods ending in Old run the work here: they recalculate the order first and then
 * match against copies of it. Conflict checks trial-calculate a cloned order again and again,
 * removing the failing discounts until the calculation succeeds.
 */
package com.sankuai.rms.promotioncenter.calculatorv2;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.apportion.AbstractApportionment;
import com.sankuai.rms.promotioncenter.calculatorv2.apportion.SkuCorrespondApportionment;
import com.sankuai.rms.promotioncenter.calculatorv2.apportion.bo.Apportion;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateServiceFeeResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo.UnusableDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.RecommendParam;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ServiceFeeCalInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.SharedRelationResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ThirdMemberApportion;
import com.sankuai.rms.promotioncenter.calculatorv2.base.calc.AbstractCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ApportionType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ConflictConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountGroupDetailIdEnum;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.LimitMatchFailReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ShareGroupBuildConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.handler.DiscountDetailHandlerManager;
import com.sankuai.rms.promotioncenter.calculatorv2.business.unionweight.UnionWeightGoodsManager;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.RecommendCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelation;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SingleCampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.AbstractCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.GoodsAdditionCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.GoodsBuyFreeCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.GoodsBuySingleFreeCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.GoodsDiscountCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.GoodsFullSpecialCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.GoodsNthDiscountCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.GoodsNthReduceCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.GoodsNthSpecialCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.GoodsPackageDiscountCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.GoodsPackageReduceCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.GoodsPackageSpecialCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.GoodsSpecialCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.OrderDiscountCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.OrderFullAdditionCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.OrderFullDiscountCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.OrderFullFreeCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.OrderFullGoodsReduceCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.OrderFullReduceCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.OrderMultiDiscountCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.CheckSharedRelationResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.RecommendCampaignResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.MatchLimitContext;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.calc.AbstractCouponCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.calc.CashCouponCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.calc.CouponNewCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.calc.DeliveryFeeCouponCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.calc.DiscountCouponCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.calc.GoodsCouponCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.calc.ThirdMemberCouponCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.calc.AbstractCustomServiceFeeCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.calc.CustomGoodsDiscountCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.calc.CustomGoodsFreeCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.calc.CustomGoodsReduceCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.calc.CustomOrderDiscountCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.calc.CustomOrderFreeCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.calc.CustomOrderReduceCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.calc.CustomServiceFeeDiscountCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.calc.CustomServiceFeeReduceCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.pay.PayDiscountCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.pay.bo.PayDiscountCalModel;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.pay.bo.PayDiscountResult;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.bo.Limit;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.bo.LimitInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.bo.LimitParse;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.bo.LimitRule;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.request.LimitMatchRequest;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.request.LimitParseRequest;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.result.LimitMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.result.LimitParseResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.MemberDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.member.calc.MemberCrmPointBuyCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.member.calc.MemberDiscountCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.member.calc.MemberGoodsBuyFreeCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.member.calc.MemberGoodsBuySingleFreeCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.member.calc.MemberGoodsDiscountCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.member.calc.MemberGoodsNthDiscountCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.member.calc.MemberGoodsNthReduceCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.member.calc.MemberGoodsNthSpecialCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.member.calc.MemberGoodsSpecialCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.member.calc.MemberOrderDiscountCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.member.calc.MemberOrderFullFreeCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.member.calc.MemberOrderMultiDiscountCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.member.calc.MemberPriceCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.member.calc.ThirdMemberPriceCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberPriceDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.result.MemberPriceMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.CheckShareGroupResult;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.DiscountGroupDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.DiscountGroupRelation;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.FilterShareGroupRequest;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroup;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupBeforeFilter;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupEntityItem;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupParam;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.handle.ShareGroupHandler;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ApportionUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CampaignUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountTimeLimitUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.LimitUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.MatchResultUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ShareGroupUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ShareRelationUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.TimeLimitUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.PromotionCalculatorV2;
import com.sankuai.sjst.rms.promotioncenter.base.bo.Status;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignCrowdScope;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.SharedRelationType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import com.sankuai.sjst.rms.promotioncenter.exception.PromotionCenterException;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * Description: 活动计算引擎
 * </p>
 */
public class PromotionCalculator {

    /**
     * Created during class initialization with the shared CalculatorConfig.INSTANCE. Static
     * initializers run in source order, so this constructor runs before the static block below
     * fills APPORTIONMENT_MAP. The constructor therefore cannot read that map; if it did, it would
     * see null.
     */
    private static final PromotionCalculator INSTANCE = new PromotionCalculator(CalculatorConfig.INSTANCE);

    /**
     * Maps an ApportionType value to the apportionment strategy used by apportionForThirdMember.
     * Lookups use the raw Integer the caller passes, not the resolved enum.
     */
    private static final Map<Integer, AbstractApportionment> APPORTIONMENT_MAP;

    static {
        APPORTIONMENT_MAP = new HashMap<Integer, AbstractApportionment>();
        // Only one entry is registered, under SKU_CORRESPOND, so a lookup for any other value
        // returns null.
        APPORTIONMENT_MAP.put(ApportionType.SKU_CORRESPOND.getValue(), SkuCorrespondApportionment.getInstance());
    }

    /**
     * 计算器配置
     */
    private CalculatorConfig calculatorConfig;

    /**
     * 所有计算器
     */
    private Map<GlobalDiscountType, AbstractCalculator> discountCalculatorMap;

    /**
     * Private, so the only instance is INSTANCE. The calculator map and the share-group handler
     * receive the same config, so calculations and share-relation checks read one configuration.
     */
    private PromotionCalculator(CalculatorConfig calculatorConfig) {
        this.calculatorConfig = calculatorConfig;
        this.discountCalculatorMap = initDiscountCalculatorMap(calculatorConfig);
        shareGroupHandler = new ShareGroupHandler(calculatorConfig);
    }

    /**
     * Returns the field itself rather than a copy. A caller that changes the map changes the
     * calculator lookups for every user of the singleton.
     */
    public Map<GlobalDiscountType, AbstractCalculator> getDiscountCalculatorMap() {
        return discountCalculatorMap;
    }

    public static PromotionCalculator getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null for any type that initDiscountCalculatorMap did not register.
     * matchCampaignOfMode skips such campaigns and calcAmountUsedInOrderFullCampaign returns 0 for
     * them, while other callers cast and use the result directly.
     */
    public AbstractCalculator getCalculatorByDiscountType(GlobalDiscountType globalDiscountType) {
        return discountCalculatorMap.get(globalDiscountType);
    }

    /**
     * 匹配活动
     *
     * @param campaignMatchModel 活动匹配入参
     * @return 活动匹配结果
     */
    public MatchCampaignResult matchCampaign(CampaignMatchModel campaignMatchModel) {
        // The public entry forwards to PromotionCalculatorV2. matchCampaignOld keeps the engine
        // implemented in this class.
        return PromotionCalculatorV2.INSTANCE.matchCampaign(campaignMatchModel);
    }

    /**
     * 匹配活动-旧算法
     *
     * @param campaignMatchModel 活动匹配入参
     * @return 活动匹配结果
     */
    public MatchCampaignResult matchCampaignOld(CampaignMatchModel campaignMatchModel) {
        // Sets the mode on the caller's own model before matching, so the caller sees
        // DiscountMode.CAMPAIGN on it afterwards. matchMemberCampaignOld does the same with VIP.
        campaignMatchModel.setDiscountMode(DiscountMode.CAMPAIGN);
        return matchCampaignOfMode(campaignMatchModel);
    }

    /**
     * 匹配时段过期活动
     *
     * @param campaignMatchModel 活动匹配入参
     * @return 活动匹配结果
     */
    public MatchCampaignResult matchTimeExpiredCampaign(CampaignMatchModel campaignMatchModel) {
        return PromotionCalculatorV2.INSTANCE.matchTimeExpiredCampaign(campaignMatchModel);
    }

    /**
     * 匹配时段过期活动-旧算法
     *
     * @param campaignMatchModel 活动匹配入参
     * @return 活动匹配结果
     */
    public MatchCampaignResult matchTimeExpiredCampaignOld(CampaignMatchModel campaignMatchModel) {
        // Replaces the campaign list on the caller's model with only the campaigns judged expired
        // at the original checkTime. The following match then reports on those campaigns alone.
        campaignMatchModel.setAbstractCampaign(filterExpiredCampaign(campaignMatchModel.getOrderInfo(),
                campaignMatchModel.getAbstractCampaign(), campaignMatchModel.getCheckTime()));
        // Cleared after filtering so the expired campaigns are matched without a time check.
        // Clearing it before filtering would make filterExpiredCampaign return an empty list, and
        // matchCampaignOfMode answers an empty campaign list with an empty result.
        campaignMatchModel.setCheckTime(null);
        return matchCampaignOld(campaignMatchModel);
    }

    /**
     * 过滤过期活动（根据开台时间，商品下单时间，活动的时段限制）
     *
     * @param orderInfoModel    订单信息
     * @param abstractCampaigns 活动list
     * @param checkTime         校验时间（活动时间限制）
     * @return 过期活动列表
     */
    private List<AbstractCampaign> filterExpiredCampaign(OrderInfo orderInfoModel, List<AbstractCampaign> abstractCampaigns, Date checkTime) {
        List<AbstractCampaign> expiredCampaigns = new ArrayList<AbstractCampaign>();
        // With no campaigns or no check time nothing can be judged expired, so an empty list is
        // returned.
        if (CollectionUtils.isEmpty(abstractCampaigns) || checkTime == null) {
            return expiredCampaigns;
        }
        // An order with no table-open time is treated as if the table opened at checkTime.
        Date tableOpenTime = orderInfoModel.getTableOpenTime();
        if (tableOpenTime == null) {
            tableOpenTime = checkTime;
        }
        // A campaign is collected when TimeLimitUtil reports it expired for the open time, the
        // per-goods order times and checkTime. The list of goods times is rebuilt for every
        // campaign.
        for (AbstractCampaign abstractCampaignModel : abstractCampaigns) {
            if (TimeLimitUtil.isCampaignExpired(abstractCampaignModel, tableOpenTime,
                    getGoodsOrderTimeList(orderInfoModel.getGoodsInfoList(), checkTime), checkTime)) {
                expiredCampaigns.add(abstractCampaignModel);
            }
        }
        return expiredCampaigns;
    }

    /**
     * Builds one time per goods line, in the same order as the goods list, and uses checkTime for
     * any line without an order time. Example: goods times [t1, null] with checkTime c give [t1,
     * c]. An empty or null goods list gives an empty list.
     */
    private List<Date> getGoodsOrderTimeList(List<GoodsInfo> goodsList, Date checkTime) {
        List<Date> orderTimeList = new ArrayList<Date>();
        if (CollectionUtils.isEmpty(goodsList)) {
            return orderTimeList;
        }

        for (GoodsInfo goods : goodsList) {
            if (goods.getOrderTime() != null) {
                orderTimeList.add(goods.getOrderTime());
            } else {
                orderTimeList.add(checkTime);
            }
        }

        return orderTimeList;
    }

    /**
     * 根据指定匹配模式匹配活动
     *
     * @param campaignMatchModel 活动匹配入参
     * @return 活动匹配结果
     */
    public MatchCampaignResult matchCampaignOfMode(CampaignMatchModel campaignMatchModel) {
        // Shared engine for the CAMPAIGN and VIP match modes. An empty campaign list, a null order
        // or invalid goods each return an empty result before any calculation.
        if (CollectionUtils.isEmpty(campaignMatchModel.getAbstractCampaign())) {
            return new MatchCampaignResult();
        }
        if (campaignMatchModel.getOrderInfo() == null) {
            return new MatchCampaignResult();
        }

        OrderInfo orderInfoModel = campaignMatchModel.getOrderInfo();
        List<AbstractCampaign> abstractCampaignModelList = campaignMatchModel.getAbstractCampaign();
        Date checkTime = campaignMatchModel.getCheckTime();
        DiscountMode discountMode = campaignMatchModel.getDiscountMode();

        if (!GoodsUtil.validGoods(orderInfoModel.getGoodsInfoList())) {
            return new MatchCampaignResult();
        }

        // Recalculates the order with its existing discounts and no check time. A failed
        // calculation means the current discounts do not apply, so nothing is matched. From here
        // on the calculated order replaces the input.
        CalculateResult calculateResult = calculateOrderOld(orderInfoModel, null);
        if (calculateResult == null || !calculateResult.calculateSuccess()) {
            return new MatchCampaignResult();
        }

        orderInfoModel = calculateResult.getCalculatedOrderInfo();

        CampaignUtils.compatibleAdaptCampaigns(abstractCampaignModelList);
        CampaignUtils.compatibleAdaptOrderDiscountDetails(orderInfoModel);

        // Fills the actual effective time on the calculated order's discount details. The copies
        // and the upgradable match made below are taken from this order.
        DiscountTimeLimitUtils.fillDiscountActualEffectiveTime(orderInfoModel.getDiscountDetails(), calculatorConfig, orderInfoModel);

        MatchCampaignResult matchCampaignResult = new MatchCampaignResult();

        // 判断商品是否已匹配VIP价，如果已匹配VIP价，匹配活动传入该标识
        OrderInfo vipOrderInfoModel = initGoodsMemberPriceSign(orderInfoModel);

        // 拷贝订单并移除优惠明细
        OrderInfo orderInfoModelIndependent = DiscountDetailUtils.copyOrderAndRemoveDiscountDetails(orderInfoModel);

        List<AbstractCampaignMatchResult> usableCampaigns = Lists.newArrayList();
        List<AbstractCampaignMatchResult> unusableCampaigns = Lists.newArrayList();
        List<AbstractCampaignMatchResult> conflictCampaigns = Lists.newArrayList();

        // Per-campaign restriction on goods numbers. A campaign with no entry, or with an empty
        // list, is matched against all goods.
        Map<Long, List<String>> campaignGoodsNoLimitMap = campaignMatchModel.buildCampaignGoodsNoLimit();

        for (AbstractCampaign abstractCampaignModel : abstractCampaignModelList) {
            // The calculator is chosen by both the mode and the campaign type. A campaign whose
            // type has no calculator in this mode is skipped, so it appears in none of the result
            // lists.
            AbstractCampaignCalculator campaignCalculator = (AbstractCampaignCalculator)
                    getCalculatorByDiscountType(GlobalDiscountType.getByModeAndSubType(discountMode, abstractCampaignModel.getCampaignType()));
            if (campaignCalculator == null) {
                continue;
            }

            // One model is built per campaign. It is first used to match against the order with
            // member-price flags, then reset and reused for the second match below.
            SingleCampaignMatchModel matchCampaignModel = SingleCampaignMatchModel.fromCampaignMatchModel(campaignMatchModel);
            matchCampaignModel.setOrderInfo(vipOrderInfoModel);
            matchCampaignModel.setAbstractCampaign(abstractCampaignModel);
            matchCampaignModel.setCheckTime(checkTime);
            matchCampaignModel.setDiscountMode(discountMode);
            if(CollectionUtils.isNotEmpty(campaignGoodsNoLimitMap) && CollectionUtils.isNotEmpty(campaignGoodsNoLimitMap.get(abstractCampaignModel.getCampaignId()))){
                matchCampaignModel.setSpecifyGoodsNoList(campaignGoodsNoLimitMap.get(abstractCampaignModel.getCampaignId()));
            }

            // First match runs against the order as it stands, so usability accounts for discounts
            // already applied. A null result is dropped from every list.
            AbstractCampaignMatchResult result1 = campaignCalculator.matchCampaign(matchCampaignModel);
            if (result1 != null) {
                if (result1.isUsable()) {
                    usableCampaigns.add(result1);
                } else {
                    unusableCampaigns.add(result1);
                }
            }

            AbstractCampaignMatchResult result2;
            // Second match asks whether the campaign would become usable if other discounts were
            // gone. If the order already holds this campaign, only this campaign's own details are
            // removed. Otherwise the copy with every discount removed is used.
            if (CampaignUtils.ifOrderContainsCampaign(orderInfoModel, abstractCampaignModel.getCampaignId())) {
                Date removeCampaignCheckTime;
                // Only details whose need-check-time flag equals whether checkTime is present are
                // removed; see copyOrderAndRemoveDiscountByCampaignId.
                OrderInfo orderInfoModelCopy = copyOrderAndRemoveDiscountByCampaignId(orderInfoModel, abstractCampaignModel.getCampaignId(), checkTime != null);
                if (checkTime != null) {
                    // Check time for the second match when checkTime is set. APPLY_TIME uses the
                    // apply time stored on the existing detail of this campaign. CHECK_OUT_TIME
                    // uses null, which turns off the time check. Any other execution type keeps
                    // checkTime. Without checkTime the value stays null.
                    if (abstractCampaignModel.getExecutionType() == ExecutionType.APPLY_TIME.getValue()) {
                        removeCampaignCheckTime = getDiscountApplyTimeByCampaignId(orderInfoModel, abstractCampaignModel.getCampaignId());
                    } else if (abstractCampaignModel.getExecutionType() == ExecutionType.CHECK_OUT_TIME.getValue()) {
                        removeCampaignCheckTime = null;
                    } else {
                        removeCampaignCheckTime = checkTime;
                    }
                } else {
                    removeCampaignCheckTime = checkTime;
                }

                matchCampaignModel.setOrderInfo(orderInfoModelCopy);
                matchCampaignModel.setAbstractCampaign(abstractCampaignModel);
                matchCampaignModel.setCheckTime(removeCampaignCheckTime);
                matchCampaignModel.setDiscountMode(discountMode);

                result2 = campaignCalculator.matchCampaign(matchCampaignModel);
            } else {
                matchCampaignModel.setOrderInfo(orderInfoModelIndependent);
                matchCampaignModel.setAbstractCampaign(abstractCampaignModel);
                matchCampaignModel.setCheckTime(checkTime);
                matchCampaignModel.setDiscountMode(discountMode);

                result2 = campaignCalculator.matchCampaign(matchCampaignModel);
            }
            // Only usable second-match results are kept. The conflict list below is the difference
            // between these and the usable first-match results, computed by MatchResultUtils.
            if (result2 != null && result2.isUsable()) {
                conflictCampaigns.add(result2);
            }
        }

        matchCampaignResult.setCampaignMatchResultList(usableCampaigns);
        matchCampaignResult.setUnusableCampaignList(unusableCampaigns);
        matchCampaignResult.setConflictCampaignList(MatchResultUtils.diffCampaignMatchResult(conflictCampaigns, usableCampaigns));
        // Upgradable matches use the calculated order with all its discounts and the full campaign
        // list, not the flagged or stripped copies.
        matchCampaignResult.setUpgradableCampaigns(matchUpgradableCampaign(orderInfoModel, abstractCampaignModelList, checkTime));
        return matchCampaignResult;
    }

    /**
     * 匹配会员活动
     *
     * @param campaignMatchModel 活动匹配入参
     * @return 活动匹配结果
     */
    public MatchCampaignResult matchMemberCampaign(CampaignMatchModel campaignMatchModel) {
        return PromotionCalculatorV2.INSTANCE.matchMemberCampaign(campaignMatchModel);
    }

    /**
     * 匹配会员活动-旧算法
     *
     * @param campaignMatchModel 活动匹配入参
     * @return 活动匹配结果
     */
    public MatchCampaignResult matchMemberCampaignOld(CampaignMatchModel campaignMatchModel) {
        campaignMatchModel.setDiscountMode(DiscountMode.VIP);
        return matchCampaignOfMode(campaignMatchModel);
    }

    /**
     * 初始化商品是否已匹配会员价的标识
     *
     * @param orderInfoModel 订单信息
     * @return 订单信息
     */
    private OrderInfo initGoodsMemberPriceSign(OrderInfo orderInfoModel) {
        // When no goods has a member price, the input order itself is returned. Otherwise the
        // flags are set on the object returned by CloneUtils.clone rather than on the input, so
        // the calculated order, still used for the second match and the upgrade check, keeps its
        // original flags.
        OrderInfo vipOrderInfoModel = orderInfoModel;

        List<String> memberPriceGoodsNos = OrderUtil.getMemberPriceGoodsNoList(orderInfoModel);
        if (!CollectionUtils.isEmpty(memberPriceGoodsNos)) {
            vipOrderInfoModel = CloneUtils.clone(orderInfoModel);
            for (GoodsInfo goodsInfoModel : vipOrderInfoModel.getGoodsInfoList()) {
                if (memberPriceGoodsNos.contains(goodsInfoModel.getGoodsNo())) {
                    goodsInfoModel.setUseMemberPrice(true);
                }
            }
        }
        return vipOrderInfoModel;
    }

    /**
     * 匹配订单中已有活动的可升级活动
     *
     * @param orderInfo                订单信息
     * @param abstractCampaignModelList 活动列表
     * @param checkTime                校验时间
     * @return 优惠编号到可升级活动匹配结果的映射
     */
    private Map<String, AbstractCampaignMatchResult> matchUpgradableCampaign(OrderInfo orderInfo, List<AbstractCampaign> abstractCampaignModelList, Date checkTime) {
        // Only campaign details are considered. For each one, its type's calculator compares the
        // existing detail with the campaign list to find an upgrade. An order without discounts
        // gets an immutable empty map.
        if (CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return Collections.emptyMap();
        }

        Map<String, AbstractCampaignMatchResult> upgradableCampaignMatchResultMap = Maps.newHashMap();
        for (AbstractDiscountDetail abstractDiscountDetailModel : orderInfo.getDiscountDetails()) {
            if (!(abstractDiscountDetailModel instanceof AbstractCampaignDetail)) {
                continue;
            }
            AbstractCampaignDetail orderCampaignDetailModel = (AbstractCampaignDetail) abstractDiscountDetailModel;

            boolean isDiscountNeedCheckTime = orderCampaignDetailModel.isNeedCheckTime();
            // A detail is tried only when its need-check-time flag agrees with whether checkTime
            // is given. Time-checked details need a time, and untimed details are matched only
            // when no time is given.
            if ((isDiscountNeedCheckTime && checkTime == null) || (!isDiscountNeedCheckTime && checkTime != null)) {
                continue;
            }

            AbstractCampaignCalculator campaignCalculator = (AbstractCampaignCalculator) getCalculatorByDiscountType(abstractDiscountDetailModel.getGlobalDiscountType());

            AbstractCampaignMatchResult campaignMatchResult = campaignCalculator.matchUpgradableCampaign(orderInfo, orderCampaignDetailModel, abstractCampaignModelList, checkTime);
            if (campaignMatchResult != null && campaignMatchResult.isUsable()) {
                // Keyed by the existing detail's discount number. Two details with the same number
                // would leave only the later result in the map.
                upgradableCampaignMatchResultMap.put(orderCampaignDetailModel.getDiscountNo(), campaignMatchResult);
            }
        }
        return upgradableCampaignMatchResultMap;
    }

    /**
     * 匹配限制
     * checkTime 非空时需要校验时间，并以其作为默认校验时间
     *
     * @param limitMatchRequest 限制匹配请求
     * @return 限制匹配结果
     */
    public LimitMatchResult matchLimit(LimitMatchRequest limitMatchRequest) {
        // A null request, or one that fails isValid, yields a result that carries only the
        // invalid-request status.
        if (limitMatchRequest == null || !limitMatchRequest.isValid()) {
            LimitMatchResult limitMatchResult = new LimitMatchResult();
            limitMatchResult.setStatus(new Status(
                    LimitMatchFailReason.MATCH_LIMIT_REQUEST_INVALID.getCode(), LimitMatchFailReason.MATCH_LIMIT_REQUEST_INVALID.getMsg()));
            return limitMatchResult;
        }

        LimitMatchResult limitMatchResult = new LimitMatchResult();
        for (Limit limit : limitMatchRequest.getLimitList()) {
            // Each limit is matched on its own context. Time checking is on exactly when the
            // request carries a check time, and that time also becomes the default check time. The
            // results are merged in list order.
            LimitMatchResult currLimitMatchResult = limit.match(MatchLimitContext.builder()
                    .orderInfo(limitMatchRequest.getOrderInfo())
                    .needCheckTime(limitMatchRequest.getCheckTime() != null)
                    .defaultCheckTime(limitMatchRequest.getCheckTime())
                    .build());

            // The limit's activity type is written onto the limit infos of a successful match
            // before that match is merged.
            fillLimitActivityType(currLimitMatchResult, limit.getActivity().getLimitActivityType());
            limitMatchResult.merge(currLimitMatchResult);
        }
        // Status is set to success once every limit has been merged, whatever the individual
        // limits returned.
        limitMatchResult.setStatus(Status.SUCCESS);

        return limitMatchResult;
    }


    /**
     * 规则解析接口
     *
     * @param limitParseRequest 限制解析请求
     * @return 限制解析结果
     */
    public LimitParseResult parseLimitRule(LimitParseRequest limitParseRequest) {
        // A null request or an empty rule list returns a result with the parse-invalid status.
        if (limitParseRequest == null || CollectionUtils.isEmpty(limitParseRequest.getLimitList())) {
            LimitParseResult result = new LimitParseResult();
            result.setStatus(new Status(
                    LimitMatchFailReason.PARSE_LIMIT_REQUEST_INVALID.getCode(),
                    LimitMatchFailReason.PARSE_LIMIT_REQUEST_INVALID.getMsg()));
            return result;
        }

        List<LimitParse> parseList = new ArrayList<>();
        for (LimitRule limitRule : limitParseRequest.getLimitList()) {
            // Each rule is parsed with a null argument and the result is added as it is, so the
            // list holds one entry per rule.
            LimitParse limitParse = limitRule.parseLimitRule(null);
            parseList.add(limitParse);
        }

        if (CollectionUtils.isEmpty(parseList)) {
            return LimitParseResult.parseFailed(LimitMatchFailReason.NO_PARSE_RULE);
        } else {
            // LimitUtils removes duplicate parses before the success result is built.
            List<LimitParse> limitParseList = LimitUtils.distinctLimitParseList(parseList);
            return new LimitParseResult(Status.SUCCESS, limitParseList);
        }
    }

    private void fillLimitActivityType(LimitMatchResult limitMatchResult, Integer limitActivityType) {
        // Null results, failed matches and results without limit infos are left unchanged.
        if (limitMatchResult == null || !limitMatchResult.isMatchSuccess() || CollectionUtils.isEmpty(limitMatchResult.getLimitInfoList())) {
            return;
        }
        for (LimitInfo limitInfo : limitMatchResult.getLimitInfoList()) {
            limitInfo.setLimitActivityType(limitActivityType);
        }
    }

    /**
     * 通用订单计算入口（支持整单联合称限制）
     *
     * @param orderInfoModel 订单信息
     * @param checkTime      校验时间
     * @return 计算后的订单信息
     */
    public CalculateResult calculateOrder(OrderInfo orderInfoModel, Date checkTime) {
       return PromotionCalculatorV2.INSTANCE.calculateOrder(orderInfoModel, checkTime);
    }

    /**
     * 通用订单计算入口-旧算法（支持整单联合称限制）
     *
     * @param orderInfoModel 订单信息
     * @param checkTime      校验时间
     * @return 计算后的订单信息
     */
    public CalculateResult calculateOrderOld(OrderInfo orderInfoModel, Date checkTime) {
        // 商品无效时，订单中的全部优惠都作为冲突返回
        if (!GoodsUtil.validGoods(orderInfoModel.getGoodsInfoList())) {
            // Invalid goods turn every discount on the order into a conflict of type
            // GOODS_INVALID, and no calculated order is returned.
            return buildResultWithConflictDiscounts(orderInfoModel.getDiscountDetails(), UnusableDiscountType.GOODS_INVALID);
        }

        // Orders containing union-weight goods are joined, calculated and split again. All other
        // orders go straight to the standard calculation.
        if (!UnionWeightGoodsManager.hasUnionWeightGoods(orderInfoModel)) {
            return calculateStandardOrder(orderInfoModel, checkTime);
        } else {
            return calculateUnionWeightGoodsOrder(orderInfoModel, checkTime);
        }
    }

    /**
     * 利用订单中的优惠明细创建ErrorDiscountInfo
     *
     * @param discountDetailModels 优惠明细
     * @param unusableDiscountType 不可用类型
     * @return 计算结果
     */
    public CalculateResult buildResultWithConflictDiscounts(List<AbstractDiscountDetail> discountDetailModels, UnusableDiscountType unusableDiscountType) {
        // Every detail is wrapped with the same unusable type. The first wrapped detail becomes
        // the single error info and all of them form the list. With no details
        // setErrorDiscountInfo is never called and the list is empty.
        CalculateResult result = new CalculateResult();
        List<ConflictDiscountDetailInfo> errorDiscountInfoModels = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(discountDetailModels)) {
            for (AbstractDiscountDetail discountDetailModel : discountDetailModels) {
                errorDiscountInfoModels.add(new ConflictDiscountDetailInfo(discountDetailModel, unusableDiscountType));
            }
            result.setErrorDiscountInfo(errorDiscountInfoModels.get(0));
        }
        result.setErrorDiscountInfoList(errorDiscountInfoModels);
        return result;
    }

    private CalculateResult calculateUnionWeightGoodsOrder(OrderInfo orderInfoModel, Date checkTime) {
        // Union-weight goods are joined before calculating. The calculated joined order is then
        // split back against the original input order. A failed joined calculation is returned
        // unchanged, so its conflict info reaches the caller.
        OrderInfo joinedOrderInfo = UnionWeightGoodsManager.joinUnionWeightGoods(orderInfoModel);
        CalculateResult joinedCalculateResult = calculateStandardOrder(joinedOrderInfo, checkTime);
        if (!joinedCalculateResult.calculateSuccess()) {
            return joinedCalculateResult;
        }

        OrderInfo orderInfo = UnionWeightGoodsManager.splitUnionWeightGoods(orderInfoModel, joinedCalculateResult.getCalculatedOrderInfo());

        return new CalculateResult(orderInfo, null);
    }

    /**
     * 通用订单计算入口（不包括联合称限制）
     *
     * @param orderInfoModel 订单信息
     * @param checkTime      校验时间
     * @return 计算结果
     */
    private CalculateResult calculateStandardOrder(OrderInfo orderInfoModel, Date checkTime) {
        // Adapts the discount details of the caller's order in place before they are grouped by
        // type.
        CampaignUtils.compatibleAdaptOrderDiscountDetails(orderInfoModel);

        // The copy with no discounts is the working order. Each calculator receives the original
        // order and the current working copy and returns the next working copy, so discounts build
        // up in the configured order.
        OrderInfo orderInfoModelClone = DiscountDetailUtils.copyOrderAndRemoveDiscountDetails(orderInfoModel);

        // 按执行顺序计算
        Map<GlobalDiscountType, List<AbstractDiscountDetail>> discountCalcTypeMapping = OrderUtil.mapDiscountsByType(orderInfoModel.getDiscountDetails());

        // The configured sequence decides which types are applied first. A type that appears on
        // the order but not in the sequence is never looked up, so it is never calculated.
        for (GlobalDiscountType orderDiscountType : calculatorConfig.getDiscountCalcSequence()) {
            List<AbstractDiscountDetail> calcDiscountDetailModels = discountCalcTypeMapping.get(orderDiscountType);
            if (CollectionUtils.isEmpty(calcDiscountDetailModels)) {
                continue;
            }

            // 按申请时间排序
            sortByApplyTime(calcDiscountDetailModels);

            // 现金券、配送费券按门槛及申请时间排序
            if (orderDiscountType == GlobalDiscountType.CASH_COUPON || orderDiscountType == GlobalDiscountType.DELIVERY_COUPON ){
                // For cash and delivery coupons a second sort replaces the order from the first.
                // Coupons with a positive amount condition go before the others, and apply time
                // settles ties within each side.
                sortCouponByThresholdAndApplyTime(calcDiscountDetailModels);
            }

            // 计算
            AbstractCalculator calculator = getCalculatorByDiscountType(orderDiscountType);

            // The member-price calculator takes all of its details in one call. Its result is
            // returned as it is on failure.
            if(calculator instanceof MemberPriceCalculator){
                CalculateResult calculateResult = ((MemberPriceCalculator)calculator)
                        .multiCheckAndCalculate(orderInfoModel, orderInfoModelClone, calcDiscountDetailModels, checkTime);
                if (!calculateResult.calculateSuccess()) {
                    return calculateResult;
                } else {
                    orderInfoModelClone = calculateResult.getCalculatedOrderInfo();
                }
            } else {
                for (AbstractDiscountDetail  calcDiscountDetail : calcDiscountDetailModels) {
                    CalculateResult calculateResult = calculator.checkAndCalculate(
                            orderInfoModel, orderInfoModelClone, calcDiscountDetail, checkTime);
                    //如果计算失败立即返回
                    if (!calculateResult.calculateSuccess()) {
                        // For other types, a failure is rebuilt to name the detail that failed,
                        // together with the error type the calculator reported. The working order
                        // is discarded and later types are not calculated.
                        return new CalculateResult(null, new ConflictDiscountDetailInfo(calcDiscountDetail,
                                calculateResult.getErrorDiscountInfo().getType()));
                    } else {
                        orderInfoModelClone = calculateResult.getCalculatedOrderInfo();
                    }
                }
            }

        }

        // On success no error info is set, and the working copy holding every applied discount is
        // the calculated order.
        return new CalculateResult(orderInfoModelClone, null);
    }

    /**
     * 退菜退款时重算订单
     *
     * @param orderInfoModelWithDiscounts 带优惠明细的订单
     * @param refundGoodsIdList           退款商品编码列表
     * @param checkTime                   校验时间
     * @return 计算后的订单信息
     */
    public CalculateResult calculateOrderWhenRetreatAndRefund(OrderInfo orderInfoModelWithDiscounts,
                                                              List<String> refundGoodsIdList,
                                                              Date checkTime) {
        // Recalculates through calculateOrder, which forwards to PromotionCalculatorV2, and then
        // adjusts the calculated order.
        CalculateResult calculateResult = calculateOrder(orderInfoModelWithDiscounts, checkTime);
        if (!calculateResult.calculateSuccess()) {
            return calculateResult;
        }

        OrderInfo ret = calculateResult.getCalculatedOrderInfo();
        List<AbstractDiscountDetail> discountDetailModels = ret.getDiscountDetails();
        List<AbstractDiscountDetail> updateDiscountDetails = DiscountDetailHandlerManager.
                updateDiscountDetailWhenRetreatGoods(discountDetailModels, refundGoodsIdList);

        // The updated details from the handler replace the calculated order's detail list.
        ret.setDiscountDetails(updateDiscountDetails);

        // 订单实收金额 - 退款商品实收
        long refundAmount = GoodsUtil.sumRetreatGoodsActualTotalPrice(ret.getGoodsInfoList(), refundGoodsIdList);
        // The refunded goods' actual total is taken from the recalculated order's actual total.
        // Example: an actual total of 10000 with refunded goods totalling 2500 gives 7500.
        ret.setActualTotalPrice(ret.getActualTotalPrice() - refundAmount);

        return new CalculateResult(ret, null);
    }

    /**
     * 匹配优惠券
     *
     * @param orderInfoModel               订单信息
     * @param couponMatchCampaignList 优惠券信息
     * @param checkTime                校验时间
     * @return 优惠券匹配结果
     */
    public MatchCouponResult matchCoupon(final OrderInfo orderInfoModel, final List<CouponInfo> couponMatchCampaignList,
                                         Date checkTime) {
        return PromotionCalculatorV2.INSTANCE.matchCoupon(orderInfoModel, couponMatchCampaignList, checkTime);
    }

    /**
     * 匹配优惠券-旧算法
     *
     * @param orderInfoModel               订单信息
     * @param couponMatchCampaignList 优惠券信息
     * @param checkTime                校验时间
     * @return 优惠券匹配结果
     */
    public MatchCouponResult matchCouponOld(final OrderInfo orderInfoModel, final List<CouponInfo> couponMatchCampaignList,
                                            Date checkTime) {

        MatchCouponResult matchCouponResult = new MatchCouponResult();
        if (CollectionUtils.isEmpty(couponMatchCampaignList)) {
            return matchCouponResult;
        }

        // The order is calculated once, without a check time, and that result serves every coupon.
        CalculateResult calculateResult = calculateOrderOld(orderInfoModel, null);

        // The share matrix is built from the input order, not from the calculated one.
        ShareRelationMatrix shareRelationMatrix = ShareRelationUtils.generateShareRelationMatrixByOrder(orderInfoModel);

        for (CouponInfo couponCampaingModel : couponMatchCampaignList) {
            // An unknown calculate type marks the coupon TYPE_NOT_SUPPORT. This check comes first,
            // so such a coupon gets that reason even when the order calculation failed.
            if (CouponType.valueOf(couponCampaingModel.getCalculateType().intValue()) == null) {
                matchCouponResult.addUnusableCouponInfo(new MatchCouponResult.UnusableCouponInfo(couponCampaingModel, Lists.newArrayList(
                        new MatchCouponResult.UnusableReason(CouponUnusableReason.TYPE_NOT_SUPPORT.getCode(), CouponUnusableReason.TYPE_NOT_SUPPORT.getMessage()))));
                continue;
            }

            // After a failed order calculation, every coupon of a known type is marked
            // ORDER_INFO_ERROR.
            if (!calculateResult.calculateSuccess()) {
                matchCouponResult.addUnusableCouponInfo(new MatchCouponResult.UnusableCouponInfo(couponCampaingModel, Lists.newArrayList(
                        new MatchCouponResult.UnusableReason(CouponUnusableReason.ORDER_INFO_ERROR.getCode(), CouponUnusableReason.ORDER_INFO_ERROR.getMessage()))));
                continue;
            }

            GlobalDiscountType globalDicountType = GlobalDiscountType.getByModeAndSubType(DiscountMode.COUPON, couponCampaingModel.getCalculateType().intValue());
            AbstractCouponCalculator couponCalculator = (AbstractCouponCalculator) discountCalculatorMap.get(globalDicountType);

            // Each coupon is matched on the calculated order with the shared matrix, and its
            // result is merged into the combined result.
            MatchCouponResult currCouponResult = couponCalculator.matchCoupon(calculateResult.getCalculatedOrderInfo(), couponCampaingModel, checkTime, shareRelationMatrix);
            matchCouponResult.merge(currCouponResult);
        }

        return matchCouponResult;
    }

    /**
     * 校验新增优惠与订单中优惠之间是否存在冲突
     *
     * @param orderInfoModel      订单信息
     * @param discountDetailModel 新增优惠明细
     * @return 冲突的优惠列表
     */
    public List<ConflictDiscountDetailInfo> checkConflict(OrderInfo orderInfoModel, AbstractDiscountDetail discountDetailModel) {
        if (null == orderInfoModel || null == discountDetailModel) {
            return Lists.newArrayList();
        }
        // A null order or detail returns an empty list before this point. The order is cloned so
        // that adding the detail does not touch the caller's order.
        OrderInfo currOrderInfoModel = CloneUtils.clone(orderInfoModel);

        // 直接冲突
        List<ConflictDiscountDetailInfo> oldCampaignConflicts = checkDirectConflict(currOrderInfoModel, discountDetailModel);
        // Direct conflicts end the check. Only when there are none is the detail added and the
        // whole order trial-calculated.
        if (CollectionUtils.isNotEmpty(oldCampaignConflicts)) {
            return oldCampaignConflicts;
        }
        currOrderInfoModel.getDiscountDetails().add(discountDetailModel);

        return checkOrderConflicts(currOrderInfoModel, null);
    }

    /**
     * 判断折扣行项冲突（DIRECT_CONFLICT）
     *
     * @param orderInfo      订单信息
     * @param discountDetail 优惠明细
     * @return 冲突的优惠列表
     */
    private List<ConflictDiscountDetailInfo> checkDirectConflict(OrderInfo orderInfo, AbstractDiscountDetail discountDetail) {
        // With no goods, the new detail itself is reported as CONDITION_NOT_MATCH. With no
        // discounts there is nothing to conflict with. An unregistered type reports the new detail
        // as CAMPAIGN_RULE_NOT_MATCH, while real conflicts below name the existing details as
        // DIRECT_CONFLICT.
        if (CollectionUtils.isEmpty(orderInfo.getGoodsInfoList())) {
            return Lists.newArrayList(new ConflictDiscountDetailInfo(discountDetail, UnusableDiscountType.CONDITION_NOT_MATCH));
        }
        if (CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return Lists.newArrayList();
        }

        AbstractCalculator discountCalculator = discountCalculatorMap.get(discountDetail.getGlobalDiscountType());
        if (discountCalculator == null) {
            return Lists.newArrayList(new ConflictDiscountDetailInfo(discountDetail, UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH));
        }

        // 找出订单中与之冲突的优惠
        List<ConflictDiscountDetailInfo> conflictInfoList = new ArrayList<>();
        // The calculator for the new detail's type decides which existing details conflict with
        // it.
        List<AbstractDiscountDetail> conflictDiscountDetails = discountCalculator.getConflictDiscountsInOrder(orderInfo, discountDetail);
        if (CollectionUtils.isNotEmpty(conflictDiscountDetails)) {
            for (AbstractDiscountDetail conflictDiscountDetail : conflictDiscountDetails) {
                conflictInfoList.add(new ConflictDiscountDetailInfo(conflictDiscountDetail, UnusableDiscountType.DIRECT_CONFLICT));
            }
        }
        return conflictInfoList;
    }

    /**
     * 校验订单是否有冲突的优惠，反复试算并移除出错的优惠直至计算成功
     *
     * @param orderInfoModel 订单信息
     * @param checkTime      校验时间
     * @return List<ConflictDiscountDetailInfo>
     */
    public List<ConflictDiscountDetailInfo> checkOrderConflicts(OrderInfo orderInfoModel, Date checkTime) {
        // Works on a clone so that removals do not affect the caller's order. Each trial goes
        // through calculateOrder, which forwards to PromotionCalculatorV2.
        OrderInfo currOrderInfoModel = CloneUtils.clone(orderInfoModel);
        List<ConflictDiscountDetailInfo> conflictDiscountDetailModelList = Lists.newArrayList();
        // 试算订单
        CalculateResult calculateResult = calculateOrder(currOrderInfoModel, checkTime);
        // Each failed round records the reported conflicts, removes them by discount number and
        // recalculates. The loop ends on success, or when a failed result carries neither a list
        // nor a single error info.
        while (!calculateResult.calculateSuccess()) {

            // 冲突的优惠
            List<ConflictDiscountDetailInfo> errorDiscountInfoModelList = calculateResult.getErrorDiscountInfoList();

            // When the result lists several conflicts, all are recorded and removed in one round.
            if (CollectionUtils.isNotEmpty(errorDiscountInfoModelList)) {
                conflictDiscountDetailModelList.addAll(errorDiscountInfoModelList);

                // 从订单中删除冲突优惠
                for (ConflictDiscountDetailInfo errorDiscountInfoModel : errorDiscountInfoModelList) {
                    removeDiscountDetail(currOrderInfoModel.getDiscountDetails(), errorDiscountInfoModel.getConflictDiscountDetail().getDiscountNo());
                }
                calculateResult = calculateOrder(currOrderInfoModel, checkTime);
            } else {
                // Otherwise the single error info is used. A failure that carries no error info at
                // all stops the loop and returns what has been collected so far.
                ConflictDiscountDetailInfo errorDiscountInfoModel = calculateResult.getErrorDiscountInfo();
                if (errorDiscountInfoModel == null) {
                    return conflictDiscountDetailModelList;
                }

                conflictDiscountDetailModelList.add(errorDiscountInfoModel);
                removeDiscountDetail(currOrderInfoModel.getDiscountDetails(), errorDiscountInfoModel.getConflictDiscountDetail().getDiscountNo());
                calculateResult = calculateOrder(currOrderInfoModel, checkTime);
            }
        }
        return conflictDiscountDetailModelList;
    }

    /**
     * 计算特定满额活动在单一订单中的使用金额
     *
     * @param orderInfoModel    订单信息
     * @param abstractCampaignModel 活动信息
     */
    public long calcAmountUsedInOrderFullCampaign(OrderInfo orderInfoModel, AbstractCampaign abstractCampaignModel) {
        // Adapts the campaign in place before any other check.
        CampaignUtils.compatibleAdaptCampaign(abstractCampaignModel);

        if (orderInfoModel == null || CollectionUtils.isEmpty(orderInfoModel.getGoodsInfoList())) {
            return 0L;
        }

        // Calculates the order without a check time. A failed calculation yields 0.
        CalculateResult calculateResult = calculateOrder(orderInfoModel, null);
        if (calculateResult == null || !calculateResult.calculateSuccess()) {
            return 0L;
        }
        orderInfoModel = calculateResult.getCalculatedOrderInfo();

        DiscountTimeLimitUtils.fillDiscountActualEffectiveTime(orderInfoModel.getDiscountDetails(), calculatorConfig, orderInfoModel);

        if (!checkOrderFullCampaign(abstractCampaignModel)) {
            return 0L;
        }

        // Campaigns open to every customer use the CAMPAIGN calculator. Any other crowd scope uses
        // the VIP calculator for the same campaign type.
        DiscountMode discountMode = abstractCampaignModel.getCrowdLimit().getScope().equals(CampaignCrowdScope.ALL_SUITABLE.getValue()) ?
                DiscountMode.CAMPAIGN : DiscountMode.VIP;

        AbstractCampaignCalculator campaignCalculator = (AbstractCampaignCalculator)
                getCalculatorByDiscountType(GlobalDiscountType.getByModeAndSubType(discountMode, abstractCampaignModel.getCampaignType()));
        if (campaignCalculator == null) {
            return 0L;
        }

        long usedAmount = campaignCalculator.calcAmountUsedInOrderFullCampaign(orderInfoModel, abstractCampaignModel);
        return usedAmount;
    }

    private boolean checkOrderFullCampaign(AbstractCampaign abstractCampaignModel) {
        if (abstractCampaignModel == null) {
            return false;
        }
        // Only the five order-full campaign types listed here qualify. Any other type makes
        // calcAmountUsedInOrderFullCampaign return 0.
        if (abstractCampaignModel.getCampaignType() == CampaignType.ORDER_FULL_REDUCE.getValue()
                || abstractCampaignModel.getCampaignType() == CampaignType.ORDER_FULL_FREE.getValue()
                || abstractCampaignModel.getCampaignType() == CampaignType.ORDER_FULL_DISCOUNT.getValue()
                || abstractCampaignModel.getCampaignType() == CampaignType.ORDER_FULL_ADDITION.getValue()
                || abstractCampaignModel.getCampaignType() == CampaignType.ORDER_FULL_GOODS_REDUCE.getValue()) {

            return true;
        }
        return false;
    }

    private void removeDiscountDetail(List<AbstractDiscountDetail> discountDetailModels, String discountNo) {
        // Removes only the first detail with the given number, so later details with the same
        // number stay on the list.
        Iterator<AbstractDiscountDetail> iterator = discountDetailModels.iterator();

        while (iterator.hasNext()) {
            AbstractDiscountDetail discountDetail = iterator.next();
            if (discountDetail.getDiscountNo().equals(discountNo)) {
                iterator.remove();
                return;
            }
        }
    }

    private OrderInfo copyOrderAndRemoveDiscountByCampaignId(OrderInfo orderInfoModel, long campaignId, boolean needCheckTime) {
        // Iterates the detail list of the order that was passed in. Reassigning orderInfoModel
        // below does not change which list is iterated. If no detail matches, the order passed in
        // is returned.
        for (AbstractDiscountDetail abstractDiscountDetailModel : orderInfoModel.getDiscountDetails()) {
            if (!(abstractDiscountDetailModel instanceof AbstractCampaignDetail)) {
                continue;
            }
            AbstractCampaignDetail abstractCampaignDetailModel = (AbstractCampaignDetail) abstractDiscountDetailModel;
            if (abstractCampaignDetailModel.getCampaignId() != campaignId) {
                continue;
            }

            // XOR skips details whose need-check-time flag differs from needCheckTime, so timed
            // and untimed details of one campaign are handled separately.
            if (abstractCampaignDetailModel.isNeedCheckTime() ^ needCheckTime) {
                continue;
            }

            AbstractCampaignCalculator abstractCampaignCalculator = (AbstractCampaignCalculator) getCalculatorByDiscountType(abstractDiscountDetailModel.getGlobalDiscountType());
            // The calculator for the detail's type removes the detail together with its discount
            // goods. The order it returns is used for the next matching detail.
            orderInfoModel = abstractCampaignCalculator.removeCampaignDetailAndRemoveDiscountGoods(orderInfoModel, abstractCampaignDetailModel);
        }
        return orderInfoModel;
    }

    private Date getDiscountApplyTimeByCampaignId(OrderInfo orderInfoModel, long campaignId) {
        AbstractDiscountDetail abstractDiscountDetailModel = OrderUtil.getDetailByCampaignId(orderInfoModel, campaignId);
        // Returns null, meaning no time check, when the campaign has no detail on the order, the
        // detail is not time-checked, or its apply time is zero or negative. Otherwise the apply
        // time is read as epoch milliseconds.
        if (abstractDiscountDetailModel == null || !abstractDiscountDetailModel.isNeedCheckTime() || abstractDiscountDetailModel.getApplyTime() <= 0) {
            return null;
        }
        return new Date(abstractDiscountDetailModel.getApplyTime());
    }

    /**
     * 初始化计算器map
     *
     * @param calculatorConfig 计算器配置
     * @return 优惠类型到计算器的映射
     */
    private Map<GlobalDiscountType, AbstractCalculator> initDiscountCalculatorMap(CalculatorConfig calculatorConfig) {
        // One calculator per discount type, each built with the same config. A type not put here
        // has no calculator, and getCalculatorByDiscountType returns null for it.
        Map<GlobalDiscountType, AbstractCalculator> discountCalculatorMap = new HashMap<>();
        // 自定义优惠计算器
        discountCalculatorMap.put(GlobalDiscountType.CUSTOM_ORDER_FREE, new CustomOrderFreeCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.CUSTOM_ORDER_DISCOUNT, new CustomOrderDiscountCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.CUSTOM_GOODS_FREE, new CustomGoodsFreeCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.CUSTOM_GOODS_DISCOUNT, new CustomGoodsDiscountCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.CUSTOM_GOODS_REDUCE, new CustomGoodsReduceCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.CUSTOM_ORDER_REDUCE, new CustomOrderReduceCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.CUSTOM_SERVICE_FEE_DISCOUNT, new CustomServiceFeeDiscountCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.CUSTOM_SERVICE_FEE_REDUCE, new CustomServiceFeeReduceCalculator(calculatorConfig));

        // 会员价营销计算器
        discountCalculatorMap.put(GlobalDiscountType.MEMBER_GOODS_SPECIAL, new MemberPriceCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.MEMBER_DISCOUNT, new MemberDiscountCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.MEMBER_ORDER_DISCOUNT, new MemberOrderDiscountCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.MEMBER_ORDER_MULTI_DISCOUNT, new MemberOrderMultiDiscountCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.MEMBER_GOODS_DISCOUNT, new MemberGoodsDiscountCalculator(calculatorConfig));

        // 会员活动计算器
        discountCalculatorMap.put(GlobalDiscountType.MEMBER_GOODS_BUY_FREE_CAMPAIGN, new MemberGoodsBuyFreeCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.MEMBER_GOODS_SPECIAL_CAMPAIGN, new MemberGoodsSpecialCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN, new MemberGoodsNthDiscountCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.MEMBER_GOODS_NTH_REDUCE_CAMPAIGN, new MemberGoodsNthReduceCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN, new MemberGoodsNthSpecialCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.MEMBER_GOODS_BUY_SINGLE_FREE, new MemberGoodsBuySingleFreeCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.MEMBER_CRM_POINT_BUY_CAMPAIGN, new MemberCrmPointBuyCalculator(calculatorConfig));
        // The virtual-goods member type reuses the plain goods-special campaign calculator rather
        // than a member calculator.
        discountCalculatorMap.put(GlobalDiscountType.MEMBER_VIRTUAL_GOODS_SPECIAL, new GoodsSpecialCampaignCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.MEMBER_ORDER_FULL_FREE_CAMPAIGN, new MemberOrderFullFreeCampaignCalculator(calculatorConfig));

        // 第三方会员营销活动计算器
        discountCalculatorMap.put(GlobalDiscountType.THIRD_MEMBER_PRICE, new ThirdMemberPriceCalculator(calculatorConfig));

        // 优惠券计算器
        discountCalculatorMap.put(GlobalDiscountType.CASH_COUPON, new CashCouponCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.GOODS_COUPON, new GoodsCouponCalculator(calculatorConfig));
        // The addition and side coupon types get two separate CouponNewCalculator instances.
        discountCalculatorMap.put(GlobalDiscountType.GOODS_ADDITION_COUPON, new CouponNewCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.GOODS_SIDE_COUPON, new CouponNewCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.DISCOUNT_COUPON, new DiscountCouponCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.DELIVERY_COUPON, new DeliveryFeeCouponCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.THIRD_MEMBER_COUPON, new ThirdMemberCouponCalculator(calculatorConfig));

        // 普通活动计算器
        discountCalculatorMap.put(GlobalDiscountType.GOODS_SPECIAL_CAMPAIGN, new GoodsSpecialCampaignCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.GOODS_BUY_FREE_CAMPAIGN, new GoodsBuyFreeCampaignCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.GOODS_NTH_DISCOUNT_CAMPAIGN, new GoodsNthDiscountCampaignCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.GOODS_FULL_SPECIAL_CAMPAIGN, new GoodsFullSpecialCampaignCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.GOODS_PACKAGE_REDUCE_CAMPAIGN, new GoodsPackageReduceCampaignCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.GOODS_NTH_REDUCE_CAMPAIGN, new GoodsNthReduceCampaignCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.GOODS_NTH_SPECIAL_CAMPAIGN, new GoodsNthSpecialCampaignCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.GOODS_PACKAGE_DISCOUNT_CAMPAIGN, new GoodsPackageDiscountCampaignCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.GOODS_PACKAGE_SPECIAL_CAMPAIGN, new GoodsPackageSpecialCampaignCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.GOODS_DISCOUNT_CAMPAIGN, new GoodsDiscountCampaignCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.GOODS_ADDITION_CAMPAIGN, new GoodsAdditionCampaignCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.ORDER_DISCOUNT_CAMPAIGN, new OrderDiscountCampaignCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.ORDER_MULTI_DISCOUNT_CAMPAIGN, new OrderMultiDiscountCampaignCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.ORDER_FULL_FREE_CAMPAIGN, new OrderFullFreeCampaignCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.ORDER_FULL_GOODS_REDUCE_CAMPAIGN, new OrderFullGoodsReduceCampaignCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.ORDER_FULL_REDUCE_CAMPAIGN, new OrderFullReduceCampaignCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN, new OrderFullAdditionCampaignCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.ORDER_FULL_DISCOUNT_CAMPAIGN, new OrderFullDiscountCampaignCalculator(calculatorConfig));
        discountCalculatorMap.put(GlobalDiscountType.GOODS_BUY_SINGLE_FREE_CAMPAIGN, new GoodsBuySingleFreeCampaignCalculator(calculatorConfig));

        return discountCalculatorMap;
    }

    /**
     * 将新的冲突优惠结果添加到结果列表中，已存在相同优惠编号的跳过
     *
     * @param existDetails  已有的冲突集合
     * @param newDetails    新的冲突集合
     */
    private void addConflictDetailIgnoreSame(List<ConflictDiscountDetailInfo> existDetails,
                                             List<ConflictDiscountDetailInfo> newDetails) {

        if (CollectionUtils.isEmpty(newDetails)) {
            return;
        }
        // Collects the numbers already present, so a discount reported both directly and by the
        // order check is listed once. Numbers added during this call are tracked as well, so
        // duplicates inside newDetails are skipped too.
        List<String> existDiscountNos = Lists.newArrayList();
        for (ConflictDiscountDetailInfo existInfo : existDetails) {
            existDiscountNos.add(existInfo.getConflictDiscountDetail().getDiscountNo());
        }

        for (ConflictDiscountDetailInfo newInfo : newDetails) {
            String discountNo = newInfo.getConflictDiscountDetail().getDiscountNo();
            // 跳过已存在的优惠编号
            if (!existDiscountNos.contains(discountNo)) {
                existDetails.add(newInfo);
                existDiscountNos.add(discountNo);
            }
        }
    }


    /**
     * 批量校验新增优惠与订单中优惠之间是否存在冲突
     *
     * @param orderInfoModel      订单
     * @param discountDetailModels 新的优惠行项目
     * @return 冲突的优惠列表
     */
    public List<ConflictDiscountDetailInfo> batchCheckConflicts(OrderInfo orderInfoModel, List<AbstractDiscountDetail> discountDetailModels) {
        if (null == orderInfoModel || CollectionUtils.isEmpty(discountDetailModels)) {
            return Lists.newArrayList();
        }
        // A null order or an empty detail list returns an empty list. Work is done on a clone,
        // leaving the caller's order untouched.
        OrderInfo currOrderInfoModel = CloneUtils.clone(orderInfoModel);

        // 批量直接冲突
        List<ConflictDiscountDetailInfo> allConflictList = new ArrayList<>(discountDetailModels.size());
        // Every new detail is checked for direct conflicts against the clone before any of them is
        // added, so the new details are not compared with each other at this stage.
        for (AbstractDiscountDetail  discountDetail : discountDetailModels) {
            List<ConflictDiscountDetailInfo> conflicts  = checkDirectConflict(currOrderInfoModel, discountDetail);
            if (CollectionUtils.isNotEmpty(conflicts)) {
               allConflictList.addAll(conflicts);
            }
        }
        // Any direct conflict returns all of them without the trial calculation.
        if (CollectionUtils.isNotEmpty(allConflictList)){
            return allConflictList;
        }

        // All new details are added before one trial calculation, so conflicts among them show up
        // there.
        for (AbstractDiscountDetail  discountDetail : discountDetailModels) {
            currOrderInfoModel.getDiscountDetails().add(discountDetail);
        }

        return checkOrderConflicts(currOrderInfoModel, null);
    }

    /**
     * 校验商品新加会员价时是否冲突
     *
     * @param orderInfoModel 订单
     * @param goodsNos       商品编号列表
     * @return 冲突的优惠列表
     */
    public List<ConflictDiscountDetailInfo> checkMemberPriceConflicts(OrderInfo orderInfoModel, List<String> goodsNos) {
        if (CollectionUtils.isEmpty(goodsNos)) {
            return Lists.newArrayList();
        }

        // goodsNos加入VIP时，逐个冲突检查
        OrderInfo currOrderInfoModel = CloneUtils.clone(orderInfoModel);
        List<ConflictDiscountDetailInfo> totalConflicts = Lists.newArrayList();
        // Goods are looked up by number on the clone. Numbers that are not on the order are
        // skipped.
        Map<String, GoodsInfo> id2GoodsMap = GoodsUtilV2.mapByGoodsNo(currOrderInfoModel.getGoodsInfoList());
        AbstractCalculator memberPriceCalculator = discountCalculatorMap.get(GlobalDiscountType.MEMBER_GOODS_SPECIAL);

        for (String  goodsId : goodsNos) {
            GoodsInfo curGoods = id2GoodsMap.get(goodsId);
            if (curGoods == null) {
                continue;
            }
            // Each goods gets a member-price detail for its number and count. Conflicts found for
            // it are recorded as DIRECT_CONFLICT and removed from the clone, and then the detail
            // is added. Later goods are therefore checked against an order that already holds the
            // earlier goods' member prices.
            AbstractDiscountDetail memberPriceDetail = buildMemberPriceDiscountDetail(curGoods);
            List<AbstractDiscountDetail> conflicts = memberPriceCalculator.getConflictDiscountsInOrder(currOrderInfoModel, memberPriceDetail);

            addConflictDetailIgnoreSame(totalConflicts, buildDirectConflictInfoList(conflicts));
            for (AbstractDiscountDetail conflict : conflicts) {
                removeDiscountDetail(currOrderInfoModel.getDiscountDetails(), conflict.getDiscountNo());
            }
            currOrderInfoModel.getDiscountDetails().add(memberPriceDetail);
        }

        // 检查其他冲突
        List<ConflictDiscountDetailInfo> conflicts = checkOrderConflicts(currOrderInfoModel, null);
        // The trial calculation then catches conflicts beyond direct ones. Deduplication by
        // discount number keeps a discount reported in both steps only once.
        if (CollectionUtils.isNotEmpty(conflicts)) {
            addConflictDetailIgnoreSame(totalConflicts, conflicts);
        }
        return totalConflicts;
    }

    /**
     * 匹配会员价
     *
     * @param orderInfoModel 订单
     * @return 会员价匹配结果
     */
    public MemberPriceMatchResult matchMemberPrice(OrderInfo orderInfoModel) {
        // Unlike the other public entries, this one runs the algorithm in this class instead of
        // forwarding to PromotionCalculatorV2.
        return matchMemberPriceOld(orderInfoModel);
    }

    /**
     * 匹配会员价-旧算法
     *
     * @param orderInfoModel 订单
     * @return 会员价匹配结果
     */
    public MemberPriceMatchResult matchMemberPriceOld(OrderInfo orderInfoModel) {
        AbstractCalculator calculator = discountCalculatorMap.get(GlobalDiscountType.MEMBER_GOODS_SPECIAL);
        // Casts the MEMBER_GOODS_SPECIAL calculator, which initDiscountCalculatorMap registers as
        // a MemberPriceCalculator.
        return ((MemberPriceCalculator) calculator).matchMemberPrice(orderInfoModel);
    }

    private MemberPriceDiscountDetail buildMemberPriceDiscountDetail(GoodsInfo goodsInfo) {
        // Built only to ask the member-price calculator for conflicts. It carries the VIP mode,
        // the member-price detail type and one goods entry holding the goods number and count.
        MemberPriceDiscountDetail memberPriceDiscountDetailModel = new MemberPriceDiscountDetail();
        memberPriceDiscountDetailModel.setMemberDetailType(MemberDiscountType.MEMBER_PRICE.getValue());
        memberPriceDiscountDetailModel.setDiscountMode(DiscountMode.VIP.getValue());
        memberPriceDiscountDetailModel.setGoods(new GoodsDetailBean(goodsInfo.getGoodsNo(), goodsInfo.getCount()));
        return memberPriceDiscountDetailModel;
    }

    private List<ConflictDiscountDetailInfo> buildDirectConflictInfoList(List<AbstractDiscountDetail> originList) {
        if (CollectionUtils.isEmpty(originList)) {
            return Collections.emptyList();
        }
        List<ConflictDiscountDetailInfo> directConflictInfoList = Lists.newArrayList();
        for (AbstractDiscountDetail abstractDiscountDetailModel : originList) {
            directConflictInfoList.add(new ConflictDiscountDetailInfo(abstractDiscountDetailModel, UnusableDiscountType.DIRECT_CONFLICT));
        }
        return directConflictInfoList;
    }

    private void sortByApplyTime(List<AbstractDiscountDetail> AbstractDiscountDetails) {
        Collections.sort(AbstractDiscountDetails, new Comparator<AbstractDiscountDetail>() {
            @Override
            public int compare(AbstractDiscountDetail discountDetail1, AbstractDiscountDetail discountDetail2) {
                // Sorts by ascending apply time. Collections.sort is stable, so details with equal
                // times keep their order.
                return Long.compare(discountDetail1.getApplyTime(), discountDetail2.getApplyTime());
            }
        });
    }

    /**
     * 对优惠券进行排序
     * 有门槛的排在无门槛之前，其余按申请时间先后排序
     * @param AbstractDiscountDetails 优惠券明细
     */
    private void sortCouponByThresholdAndApplyTime(List<AbstractDiscountDetail> AbstractDiscountDetails) {
        // Casts every entry to CouponDetail, so only coupon detail lists may be passed. A
        // threshold counts only when it is non-null and positive. Example: coupon A with threshold
        // 5000 applied at 20 and coupon B with none applied at 10 sort as A, B. Two thresholded
        // coupons applied at 30 and 10 sort by time as 10, 30.
        Collections.sort(AbstractDiscountDetails, new Comparator<AbstractDiscountDetail>() {
            @Override
            public int compare(AbstractDiscountDetail discountDetail1, AbstractDiscountDetail discountDetail2) {
                CouponDetail couponDetail1 = (CouponDetail) discountDetail1;
                CouponDetail couponDetail2 = (CouponDetail) discountDetail2;

                // 有门槛的优先
                Long threshold1 = couponDetail1.getCouponInfo().getAmountCondition();
                Long threshold2 = couponDetail2.getCouponInfo().getAmountCondition();
                // The outer test fails only when coupon 1 has no threshold and coupon 2 has one,
                // giving 1 so coupon 2 comes first. The inner test fails only when coupon 1 has a
                // threshold and coupon 2 has none, giving -1. When both sides match, apply time
                // decides.
                if (( threshold1 != null && threshold1 > 0 ) ||
                        ( threshold2 == null || threshold2  <= 0 )) {
                    if (( threshold2 != null && threshold2 > 0 ) ||
                            (  threshold1 == null || threshold1  <= 0 )) {
                        return Long.compare(couponDetail1.getApplyTime(), couponDetail2.getApplyTime());
                    } else {
                        return -1;
                    }
                }else {
                    return 1;
                }

            }
        });
    }

    /**
     * 检查当前优惠明细是否存在服务费使用冲突
     *
     * @param originalDiscountDetails 订单中已存在的服务费折扣行项目信息
     * @param currentDiscountDetail   正在校验的服务费折扣明细
     * @return 冲突信息
     */
    public List<ConflictDiscountDetailInfo> checkServiceFeeConflict(List<AbstractDiscountDetail> originalDiscountDetails, AbstractDiscountDetail currentDiscountDetail) {
        if (CollectionUtils.isEmpty(originalDiscountDetails) || currentDiscountDetail == null) {
            return Collections.emptyList();
        }
        // Works on a copy so the caller's list is not extended. The current detail joins the list
        // only when it is itself a service-fee type.
        List<AbstractDiscountDetail> detailModels = new ArrayList<>(originalDiscountDetails);
        if (GlobalDiscountType.isServiceFeeDiscountType(currentDiscountDetail.getGlobalDiscountType())) {
            detailModels.add(currentDiscountDetail);
        }
        List<ConflictDiscountDetailInfo> conflictInfos = Lists.newArrayListWithCapacity(detailModels.size());

        Map<String, AbstractDiscountDetail> discountGoodsNoToDiscountDetailMapper = new HashMap<>();
        for (AbstractDiscountDetail abstractDiscountDetailModel : detailModels) {
            GlobalDiscountType globalDiscountType = abstractDiscountDetailModel.getGlobalDiscountType();
            if (!GlobalDiscountType.isServiceFeeDiscountType(globalDiscountType)) {
                continue;
            }
            // A detail that collides with an earlier one on a service-fee goods number is reported
            // and skips the calculator check.
            ConflictDiscountDetailInfo conflictInfo = checkServiceFeeUseConflict(discountGoodsNoToDiscountDetailMapper, abstractDiscountDetailModel);
            if (conflictInfo != null) {
                conflictInfos.add(conflictInfo);
                continue;
            }
            AbstractCustomServiceFeeCalculator customServiceFeeCalculator = (AbstractCustomServiceFeeCalculator) getCalculatorByDiscountType(globalDiscountType);
            // Every other service-fee detail, including the current one when it was appended, is
            // checked by its own calculator against the current detail.
            conflictInfo = customServiceFeeCalculator.checkServiceFee(abstractDiscountDetailModel, currentDiscountDetail);
            if (conflictInfo != null) {
                conflictInfos.add(conflictInfo);
            }
        }
        return conflictInfos;
    }

    private ConflictDiscountDetailInfo checkServiceFeeUseConflict(Map<String, AbstractDiscountDetail> discountGoodsNoToDiscountDetailMapper, AbstractDiscountDetail abstractDiscountDetailModel) {
        // Only the first discount goods number of each service-fee detail is checked; an empty
        // list claims nothing. The first detail to claim a goods number keeps it. A later detail on
        // the same number produces a conflict that names the earlier claimant. Example: details A
        // then B on the same service fee goods give a conflict naming A when B is checked.
        if (CollectionUtils.isEmpty(abstractDiscountDetailModel.getDiscountGoodsNoList())) {
            return null;
        }
        String discountGoodsNo = abstractDiscountDetailModel.getDiscountGoodsNoList().get(0);
        if (discountGoodsNoToDiscountDetailMapper.containsKey(discountGoodsNo)) {
            AbstractDiscountDetail conflictDiscountDetailModel = discountGoodsNoToDiscountDetailMapper.get(discountGoodsNo);
            return new ConflictDiscountDetailInfo(conflictDiscountDetailModel, UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        discountGoodsNoToDiscountDetailMapper.put(discountGoodsNo, abstractDiscountDetailModel);
        return null;
    }

    /**
     * 计算服务费
     *
     * @param serviceFeeCalInfo 服务费计算入参
     * @return 计算结果信息
     */
    public CalculateServiceFeeResult calculateServiceFee(ServiceFeeCalInfo serviceFeeCalInfo) {
        return PromotionCalculatorV2.INSTANCE.calculateServiceFee(serviceFeeCalInfo);
    }

    /**
     * 计算服务费-旧算法
     *
     * @param serviceFeeCalInfo 服务费计算入参
     * @return 计算结果信息
     */
    public CalculateServiceFeeResult calculateServiceFeeOld(ServiceFeeCalInfo serviceFeeCalInfo) {
        // Works on a clone of the input. Only goods of the service-fee type are initialised,
        // before any discount is applied.
        ServiceFeeCalInfo clonedServiceFeeCalInfo = CloneUtils.clone(serviceFeeCalInfo);
        for (GoodsInfo serviceFeeGoods : clonedServiceFeeCalInfo.getServiceFeeList()) {
            if (serviceFeeGoods.getGoodsType() == GoodsType.SERVICE_FEE.getValue()) {
                GoodsUtil.initServiceFeeInfo(serviceFeeGoods);
            }
        }
        // Service-fee details are applied in list order, each on the info returned by the one
        // before. Other discount types are skipped.
        for (AbstractDiscountDetail abstractDiscountDetailModel : clonedServiceFeeCalInfo.getServiceFeeDiscountDetailList()) {
            GlobalDiscountType globalDiscountType = abstractDiscountDetailModel.getGlobalDiscountType();
            if(!GlobalDiscountType.isServiceFeeDiscountType(globalDiscountType)) {
                continue;
            }
            AbstractCustomServiceFeeCalculator customServiceFeeCalculator = (AbstractCustomServiceFeeCalculator) getCalculatorByDiscountType(globalDiscountType);
            CalculateServiceFeeResult calculateResult = customServiceFeeCalculator
                    .checkAndCalculateServiceFee(clonedServiceFeeCalInfo, abstractDiscountDetailModel);
            if (!calculateResult.calculateSuccess()) {
                // The first failure stops the run and returns a result naming that detail with the
                // calculator's error type. Earlier results are dropped.
                return new CalculateServiceFeeResult(null, new ConflictDiscountDetailInfo(abstractDiscountDetailModel, calculateResult.getErrorDiscountInfo().getType()));
            }
            clonedServiceFeeCalInfo = calculateResult.getServiceFeeCalInfo();
        }
        return new CalculateServiceFeeResult(clonedServiceFeeCalInfo, null);
    }


    //========================共享组规则相关接口 ↓↓↓↓========================

    private ShareGroupHandler shareGroupHandler;

    /**
     * 校验优惠券与活动的可叠放关系
     *
     * @param couponInfoList   优惠券集合
     * @param campaignInfoList 活动集合
     * @param param            要校验的共享组参数
     * @return 校验结果
     */
    public CheckShareGroupResult checkDiscountShareRelation(List<ShareGroupEntityItem> couponInfoList, List<ShareGroupEntityItem> campaignInfoList,
                                                            ShareGroupParam param) {
        // Same as checkDiscountShareRelationWithExcludeEntity with an empty exclusion map.
        return checkDiscountShareRelationWithExcludeEntity(couponInfoList, campaignInfoList, param, Maps.newHashMap());
    }


    /**
     * 查询优惠类型之间的可叠加关系
     *
     * @param fromGroup     优惠1集合
     * @param withGroup     优惠2集合
     * @return 每个优惠2类型的可叠加关系
     */
    public List<SharedRelationResult> queryDiscountSharedRelation(List<GlobalDiscountType> fromGroup, List<GlobalDiscountType> withGroup) {
        // One result per withGroup type, in the same order. A type with no relation of a kind gets
        // an empty list instead of null.
        List<SharedRelationResult> resultList = initSharedRelationList(withGroup);

        // No explicit relations are passed, so the lists fill only when either group contains a
        // third-member type. Otherwise every list stays empty.
        CheckSharedRelationResult relationResult = checkSharedRelation(fromGroup,withGroup,null);

        for (SharedRelationResult sharedRelationResult : resultList) {
            GlobalDiscountType discountType = sharedRelationResult.getType();

            List<GlobalDiscountType> orderUniqueList = relationResult.getOrderUniqueResultMap().get(discountType);
            List<GlobalDiscountType> goodsUniqueList = relationResult.getGoodsUniqueResultMap().get(discountType);
            List<GlobalDiscountType> coexistList = relationResult.getCoexistResultMap().get(discountType);

            orderUniqueList= orderUniqueList == null?Lists.newArrayList():orderUniqueList;
            sharedRelationResult.setOrderUniqueList(orderUniqueList);

            goodsUniqueList= goodsUniqueList == null?Lists.newArrayList():goodsUniqueList;
            sharedRelationResult.setGoodsUniqueList(goodsUniqueList);

            coexistList= coexistList == null?Lists.newArrayList():coexistList;
            sharedRelationResult.setCoexistList(coexistList);

        }

        return resultList;
    }

    private List<SharedRelationResult> initSharedRelationList(List<GlobalDiscountType> withGroup) {
        List<SharedRelationResult> sharedRelationResultList = new ArrayList<>();
        for (GlobalDiscountType discountType : withGroup) {
            SharedRelationResult sharedRelationResult = new SharedRelationResult(discountType);
            sharedRelationResultList.add(sharedRelationResult);
        }
        return sharedRelationResultList;
    }

    /**
     * 校验优惠之间的叠放关系
     *
     * @param fromGroup         优惠1集合
     * @param withGroup         优惠2集合
     * @param sharedRelationList 显式指定的可叠加关系，为空时返回空结果（含三方会员类型时使用默认关系）
     *
     * @return 校验结果
     */
    public CheckSharedRelationResult checkSharedRelation(List<GlobalDiscountType> fromGroup,
                                                         List<GlobalDiscountType> withGroup,
                                                         List<SharedRelation> sharedRelationList) {

        if (CollectionUtils.isEmpty(fromGroup) || CollectionUtils.isEmpty(withGroup)){
            return new CheckSharedRelationResult();
        }

        // 若有三方会员营销类型，用默认关系
        List<GlobalDiscountType> thirdMemberTypes = GlobalDiscountType.getAllThirdMemberDiscountType();
        // When either group has a third-member type, any passed relation list is replaced by
        // ConflictConfig defaults for every (with, from) pair.
        if (CollectionUtils.isNotEmpty(CollectionUtils.intersection(thirdMemberTypes, fromGroup)) ||
                CollectionUtils.isNotEmpty(CollectionUtils.intersection(thirdMemberTypes, withGroup))) {

            sharedRelationList = new ArrayList<>();

            for (GlobalDiscountType type2 : withGroup) {
                for (GlobalDiscountType type1 : fromGroup) {
                    SharedRelation sharedRelation = SharedRelation.buildSharedRelation(type2, type1);
                    sharedRelation.setRelation(ConflictConfig.DEFAULT_INSTANCE.
                            checkConflictType(type2, type1).getValue());
                    sharedRelationList.add(sharedRelation);
                }
            }
        }

        // Without relations, that is none passed and no third-member type, the result is empty.
        if(CollectionUtils.isEmpty(sharedRelationList)){
            return new CheckSharedRelationResult();
        }



        Map<GlobalDiscountType, List<GlobalDiscountType>> coexistResultMap = new HashMap<>();
        Map<GlobalDiscountType, List<GlobalDiscountType>> goodsUniqueResultMap = new HashMap<>();
        Map<GlobalDiscountType, List<GlobalDiscountType>> orderUniqueResultMap = new HashMap<>();

        Map<SharedRelation, Integer> fromWithTypeRelationMap = ShareGroupUtils
                .buildSharedRelationMap(sharedRelationList);


        for (GlobalDiscountType type2 : withGroup) {

            List<GlobalDiscountType> coexistList = new ArrayList<>();
            List<GlobalDiscountType> goodsUniqueList = new ArrayList<>();
            List<GlobalDiscountType> orderUniqueList = new ArrayList<>();

            for (GlobalDiscountType type1 : fromGroup) {
                // The relation for each pair comes from the share-group handler using the relation
                // map. Missing or unknown relation values are skipped, and relation types other
                // than the three handled below are ignored.
                Integer relation = shareGroupHandler.getRelationByGlobalDiscountType(type2, type1, fromWithTypeRelationMap);
                if(relation == null){
                    continue;
                }
                SharedRelationType sharedRelationType = SharedRelationType.valueOf(relation.intValue());

                if(sharedRelationType == null){
                    continue;
                }

                switch (sharedRelationType) {
                    case COEXIST:
                        coexistList.add(type1);
                        break;
                    case ORDER_UNIQUE:
                        orderUniqueList.add(type1);
                        break;
                    case ORDER_COEXIST_GOODS_UNIQUE:
                        goodsUniqueList.add(type1);
                        break;
                    default:break;
                }
            }

            // The maps are keyed by withGroup type and hold fromGroup types. A type with no
            // entries of a kind gets no key in that map.
            if(CollectionUtils.isNotEmpty(coexistList)){
                coexistResultMap.put(type2,coexistList);
            }
            if(CollectionUtils.isNotEmpty(goodsUniqueList)){
                goodsUniqueResultMap.put(type2,goodsUniqueList);
            }
            if(CollectionUtils.isNotEmpty(orderUniqueList)){
                orderUniqueResultMap.put(type2,orderUniqueList);
            }

        }

        return new CheckSharedRelationResult(coexistResultMap,goodsUniqueResultMap,orderUniqueResultMap);
    }


    /**
     * 校验优惠券与活动的可叠放关系
     *
     * @param couponInfoList              优惠券集合
     * @param campaignInfoList            活动集合
     * @param param                       要校验的共享组参数
     * @param excludeMap 存在间接关联的排除关系Map，key-excludeCampaignInfo,value-excludeCouponList
     * @return 校验结果
     */
    public CheckShareGroupResult checkDiscountShareRelationWithExcludeEntity(List<ShareGroupEntityItem> couponInfoList, List<ShareGroupEntityItem> campaignInfoList,
                                                                             ShareGroupParam param, Map<ShareGroupEntityItem, List<ShareGroupEntityItem>> excludeMap) {
        // Returns null, not an empty result, when there are no campaigns or no param.
        if (CollectionUtils.isEmpty(campaignInfoList) || param == null) {
            return null;
        }
        Map<SharedRelationEntity, List<ShareGroupEntityItem>> coexistItemMap = new HashMap<>();
        Map<SharedRelationEntity, List<ShareGroupEntityItem>> goodsUniqueItemMap = new HashMap<>();
        Map<SharedRelationEntity, List<ShareGroupEntityItem>> orderUniqueItemMap = new HashMap<>();

        ShareRelationMatrix shareRelationMatrix = ShareRelationUtils.generateShareRelationMatrixByShareGroupParam(param);

        for (ShareGroupEntityItem campaignShareGroupEntityItem : campaignInfoList) {
            if (campaignShareGroupEntityItem == null || campaignShareGroupEntityItem.getShareRelationEntity() == null) {
                continue;
            }
            List<ShareGroupEntityItem> coexistList = new ArrayList<>();
            List<ShareGroupEntityItem> goodsUniqueList = new ArrayList<>();
            List<ShareGroupEntityItem> orderUniqueList = new ArrayList<>();

            // Without coupons, every campaign that has an entity gets a coexist list holding a
            // single null, so it still appears in the coexist map.
            if (CollectionUtils.isEmpty(couponInfoList)) {
                coexistList.add(null);
            } else {
                for (ShareGroupEntityItem couponShareGroupEntityItem : couponInfoList) {
                    if (couponShareGroupEntityItem == null || couponShareGroupEntityItem.getShareRelationEntity() == null) {
                        continue;
                    }
                    // The relation between the coupon's entity and the campaign's entity comes
                    // from the matrix built from param. Null relations are skipped.
                    SharedRelationType sharedRelationType = shareGroupHandler.getShareRelationBetEntity(couponShareGroupEntityItem.getShareRelationEntity(), campaignShareGroupEntityItem.getShareRelationEntity(), shareRelationMatrix);
                    if(sharedRelationType == null){
                        continue;
                    }
                    switch (sharedRelationType) {
                        case COEXIST:
                            coexistList.add(couponShareGroupEntityItem);
                            break;
                        case ORDER_UNIQUE:
                            orderUniqueList.add(couponShareGroupEntityItem);
                            break;
                        case ORDER_COEXIST_GOODS_UNIQUE:
                            // A goods-unique relation counts as goods-unique only when the handler
                            // finds a goods conflict, taking excludeMap into account. Otherwise
                            // the pair is treated as coexisting.
                            if (shareGroupHandler.checkGoodsConflictBetEntity(couponShareGroupEntityItem, campaignShareGroupEntityItem, excludeMap)) {
                                goodsUniqueList.add(couponShareGroupEntityItem);
                            } else {
                                coexistList.add(couponShareGroupEntityItem);
                            }
                            break;
                        default:break;
                    }
                }
            }
            if (CollectionUtils.isNotEmpty(coexistList)) {
                coexistItemMap.put(campaignShareGroupEntityItem.getShareRelationEntity(), coexistList);
            }
            if (CollectionUtils.isNotEmpty(goodsUniqueList)) {
                goodsUniqueItemMap.put(campaignShareGroupEntityItem.getShareRelationEntity(), goodsUniqueList);
            }
            if (CollectionUtils.isNotEmpty(orderUniqueList)) {
                orderUniqueItemMap.put(campaignShareGroupEntityItem.getShareRelationEntity(), orderUniqueList);
            }
        }
        // The constructor takes the maps in the order coexist, order-unique, goods-unique, which
        // differs from the order they are declared above.
        return new CheckShareGroupResult(coexistItemMap, orderUniqueItemMap, goodsUniqueItemMap);
    }


    /**
     * 增加优惠券关联的活动(兼容版本)
     *
     * @param addCouponIfList            传入的优惠券信息
     * @param addCampaignInfoList        传入的活动信息
     * @param existShareGroup            已有的共享组信息
     * @param existCouponInfoShareGroup  已有的优惠券的共享组规则
     * @return 变更后的共享组参数
     */
    public UpdateShareGroupParam addShareGroup(List<SharedRelationEntity> addCouponIfList
            , List<SharedRelationEntity> addCampaignInfoList
            , UpdateShareGroupParam existShareGroup
            , UpdateShareGroupParam existCouponInfoShareGroup) {

        // Adding coupons requires an existing share group. Without one the result is null.
        if (CollectionUtils.isNotEmpty(addCouponIfList) && existShareGroup == null) {
            return null;
        }
        // Changes are made on a clone of existShareGroup. The clone is returned unchanged when
        // there are no campaigns, no coupon share group or no existing group.
        UpdateShareGroupParam updateParam = CloneUtils.clone(existShareGroup);

        if (CollectionUtils.isEmpty(addCampaignInfoList) || existCouponInfoShareGroup == null
                || updateParam == null) {
            return updateParam;
        }
        // When only campaigns are added, the version is taken from the coupon's share group.
        if (CollectionUtils.isEmpty(addCouponIfList)) {
            updateParam.setShareRelationVersion(existCouponInfoShareGroup.getShareRelationVersion());
        }
        // 老版本
        if (shareGroupHandler.isOldVersionSharedGroup(updateParam, existCouponInfoShareGroup)) {
            // Old-version groups are updated from the old relation lists. A missing version is
            // passed as OLD_VERSION.
            return shareGroupHandler.addShareGroupParamForOldVersion(addCouponIfList, addCampaignInfoList
                    , updateParam.getOldSharedRelationList(), existCouponInfoShareGroup.getOldSharedRelationList()
                    , updateParam.getShareRelationVersion() == null ? VersionEnum.OLD_VERSION.getValue() : updateParam.getShareRelationVersion());
        }
        // 新版本：按版本过滤实体
        List<SharedRelationEntity> newVersionCouponIfList = shareGroupHandler.filterEntityListByVersion(addCouponIfList, updateParam.getShareRelationVersion());
        // Both entity lists are filtered by the group's version before the new-version update.
        List<SharedRelationEntity> newVersionCampaignInfoList = shareGroupHandler.filterEntityListByVersion(addCampaignInfoList, updateParam.getShareRelationVersion());
        return shareGroupHandler.addShareGroupParamForNewVersion(newVersionCouponIfList, newVersionCampaignInfoList
                , updateParam.getNewShareGroup(), existCouponInfoShareGroup.getNewShareGroup(), updateParam.getShareRelationVersion());
    }

    /**
     * 删除优惠券关联的活动
     *
     * @param addCouponIfList            传入的优惠券信息
     * @param addCampaignInfoList        传入的活动信息
     * @param existShareGroup            已有的共享组信息
     * @return 变更后的共享组参数
     */
    public UpdateShareGroupParam deleteShareGroup(List<SharedRelationEntity> addCouponIfList
            , List<SharedRelationEntity> addCampaignInfoList
            , UpdateShareGroupParam existShareGroup) {

        // Deleting campaigns requires an existing group, otherwise the result is null. The clone
        // is returned unchanged when no campaigns are given.
        if (CollectionUtils.isNotEmpty(addCampaignInfoList) && existShareGroup == null) {
            return null;
        }
        UpdateShareGroupParam updateParam = CloneUtils.clone(existShareGroup);

        if (CollectionUtils.isEmpty(addCampaignInfoList) || updateParam == null) {
            return updateParam;
        }
        // The old-version check here looks only at the existing group and passes null for the
        // coupon group. It uses the same OLD_VERSION default as addShareGroup.
        if (shareGroupHandler.isOldVersionSharedGroup(updateParam, null)) {
            return shareGroupHandler.deleteShareGroupParamForOldVersion(addCouponIfList, addCampaignInfoList
                    , updateParam.getOldSharedRelationList()
                    , updateParam.getShareRelationVersion() == null ? VersionEnum.OLD_VERSION.getValue() : updateParam.getShareRelationVersion());
        }
        // 新版本：按版本过滤实体
        List<SharedRelationEntity> newVersionCouponIfList = shareGroupHandler.filterEntityListByVersion(addCouponIfList, updateParam.getShareRelationVersion());
        List<SharedRelationEntity> newVersionCampaignInfoList = shareGroupHandler.filterEntityListByVersion(addCampaignInfoList, updateParam.getShareRelationVersion());
        return shareGroupHandler.deleteShareGroupParamForNewVersion(newVersionCouponIfList, newVersionCampaignInfoList
                , updateParam.getNewShareGroup(), updateParam.getShareRelationVersion());
    }


    /**
     * 过滤并构建最新版本的共享组信息
     *
     * @param filterShareGroupRequest 前置修复共享组请求
     * @return 更新后的共享组信息
     */
    public UpdateShareGroupParam filterAndBuildShareGroup(FilterShareGroupRequest filterShareGroupRequest) {
        // Returns null when the request or its share group is missing. The result always carries
        // the old relation list and the version.
        if (filterShareGroupRequest == null || filterShareGroupRequest.getFilterShareGroup() == null) {
            return null;
        }
        Integer shareRelationVersion = filterShareGroupRequest.getFilterShareGroup().getShareRelationVersion();
        UpdateShareGroupParam updateShareGroupParam = new UpdateShareGroupParam();
        updateShareGroupParam.setOldSharedRelationList(filterShareGroupRequest.getFilterShareGroup().getOldSharedRelationList());
        updateShareGroupParam.setShareRelationVersion(shareRelationVersion);


        // Versions below NEW_VERSION return only the old relation list and the version, with no
        // new share group.
        if ((shareRelationVersion.compareTo(VersionEnum.NEW_VERSION.getValue()) < 0)) {
            return updateShareGroupParam;
        }
        ShareGroup shareGroup = new ShareGroup();
        List<DiscountGroupDetail> discountGroupDetailList = Lists.newArrayList();
        List<DiscountGroupRelation> discountGroupRelationList = Lists.newArrayList();

        ShareGroupBeforeFilter newShareGroup = filterShareGroupRequest.getFilterShareGroup().getNewShareGroup();
        // Discount and vip card details are merged into one list, and the relations are copied. A
        // missing new group leaves both lists empty.
        if (newShareGroup != null) {
            discountGroupDetailList.addAll(newShareGroup.getDiscountGroupDetailList());
            discountGroupDetailList.addAll(newShareGroup.getVipCardGroupDetailList());

            discountGroupRelationList.addAll(newShareGroup.getDiscountGroupRelationList());
        }

        // 没有外卖余额相关
        if ((shareRelationVersion.compareTo(VersionEnum.NEW_VERSION_MEMBER_MONEY_FOR_TAKEOUT.getValue()) < 0)) {
            // Versions from NEW_VERSION up to just below NEW_VERSION_MEMBER_MONEY_FOR_TAKEOUT get
            // the merged lists without the balance groups.
            shareGroup.setDiscountGroupDetailList(discountGroupDetailList);
            shareGroup.setDiscountGroupRelationList(discountGroupRelationList);
            updateShareGroupParam.setNewShareGroup(shareGroup);
            return updateShareGroupParam;
        }

        // 补齐缺失的余额共享组
        Set<Long> discountGroupIds = ShareGroupUtils.buildDiscountGroupIdSet(discountGroupDetailList);

        // 分类会员余额
        DiscountGroupDetail categoryForTakeoutGroup = null;
        // When absent, the category group is built with an empty card set, and its id is recorded
        // in the id set.
        if (!discountGroupIds.contains(DiscountGroupDetailIdEnum.CRM_STORE_MONEY_CATEGORY_GROUP_ID.getId())) {
            categoryForTakeoutGroup = ShareGroupBuildConfig.DEFAULT_INSTANCE.buildDefaultCrmStoreMoneyDiscountGroupDetail(
                    Sets.newHashSet(), DiscountGroupDetailIdEnum.CRM_STORE_MONEY_CATEGORY_GROUP_ID.getId());
            discountGroupDetailList.add(categoryForTakeoutGroup);
            discountGroupIds.add(DiscountGroupDetailIdEnum.CRM_STORE_MONEY_CATEGORY_GROUP_ID.getId());
        }

        // 默认会员余额
        DiscountGroupDetail storeMoneyRelationGroup = null;
        // The default balance relation group is added when its id is absent.
        if (!discountGroupIds.contains(DiscountGroupDetailIdEnum.CRM_STORE_MONEY_DISCOUNT_GROUP_RELATION_ID.getId())) {

            storeMoneyRelationGroup = ShareGroupBuildConfig.DEFAULT_INSTANCE.buildDefaultCrmStoreMoneyRelationDiscountGroupDetail();
            discountGroupDetailList.add(storeMoneyRelationGroup);
        }

        // 会员余额
        DiscountGroupDetail storeMoneyGroup = null;
        if (!discountGroupIds.contains(DiscountGroupDetailIdEnum.CRM_STORE_MONEY_DISCOUNT_GROUP_ID.getId())) {

            // The balance group is built only when it is absent and the request lists order-unique
            // card ids. The ids are converted to strings. Example: ids [12, 34] become {"12",
            // "34"}. With no ids, no group is built and so no relation is added for it below.
            if (newShareGroup != null && CollectionUtils.isNotEmpty(newShareGroup.getStoreMoneyOrderUniqueVipCardIdList())) {
                Set<String> storeMoneyVipCardIds = Sets.newHashSet();
                for (Long vipCardId : newShareGroup.getStoreMoneyOrderUniqueVipCardIdList()) {

                    storeMoneyVipCardIds.add(String.valueOf(vipCardId));
                }

                storeMoneyGroup = ShareGroupBuildConfig.DEFAULT_INSTANCE.buildDefaultCrmStoreMoneyDiscountGroupDetail(
                        storeMoneyVipCardIds, DiscountGroupDetailIdEnum.CRM_STORE_MONEY_DISCOUNT_GROUP_ID.getId());

                discountGroupDetailList.add(storeMoneyGroup);
            }


        }

        // 构建共享关系
        if (categoryForTakeoutGroup != null && storeMoneyRelationGroup != null) {
            // Relations are added only for groups created in this call. The category group and the
            // relation group share with ORDER_COEXIST_GOODS_DEFAULT. A group that already existed
            // gets no new relation here.
            DiscountGroupRelation categoryRelation = DiscountGroupRelation.builder()
                    .discountGroupIdList(Lists.newArrayList(categoryForTakeoutGroup.getDiscountGroupId()
                            , storeMoneyRelationGroup.getDiscountGroupId()))
                    .relation(SharedRelationType.ORDER_COEXIST_GOODS_DEFAULT.getValue())
                    .build();
            discountGroupRelationList.add(categoryRelation);
        }

        // The balance group and the relation group are linked with ORDER_UNIQUE only when both
        // were created in this call.
        if (storeMoneyRelationGroup != null && storeMoneyGroup != null) {
            DiscountGroupRelation storeMoneyRelation = DiscountGroupRelation.builder()
                    .discountGroupIdList(Lists.newArrayList(storeMoneyGroup.getDiscountGroupId()
                            , storeMoneyRelationGroup.getDiscountGroupId()))
                    .relation(SharedRelationType.ORDER_UNIQUE.getValue())
                    .build();

            discountGroupRelationList.add(storeMoneyRelation);
        }


        shareGroup.setDiscountGroupDetailList(discountGroupDetailList);
        shareGroup.setDiscountGroupRelationList(discountGroupRelationList);
        updateShareGroupParam.setNewShareGroup(shareGroup);
        return updateShareGroupParam;
    }

    //========================共享组规则相关接口 ↑↑↑↑========================


    /**
     * 活动推荐
     *
     * @param orderInfo                订单信息
     * @param abstractCampaignModels 活动信息
     * @param param                    推荐参数
     * @return 推荐结果
     */
    public RecommendCampaignResult recommendCampaign(OrderInfo orderInfo, List<AbstractCampaign> abstractCampaignModels, RecommendParam param) {
        // Only buy-single-free campaigns are considered for recommendation.
        CampaignType targetCampaign = CampaignType.GOODS_BUY_SINGLE_FREE;
        // A missing order, campaign list or param gives an empty result.
        if (orderInfo == null || CollectionUtils.isEmpty(abstractCampaignModels) || param == null) {
            return new RecommendCampaignResult();
        }

        //填充订单折扣行项实际有效期
        DiscountTimeLimitUtils.fillDiscountActualEffectiveTime(orderInfo.getDiscountDetails(), calculatorConfig,orderInfo);

        //筛选订单中未使用的目标类型活动
        List<AbstractCampaign> unusedAbstractCampaignModelList = CampaignUtils.selectUnUsedCampaigns(orderInfo.getDiscountDetails(), abstractCampaignModels, targetCampaign);

        // The calculator for campaign mode and the target type handles the matching, the
        // re-recommendation and the threshold gaps.
        AbstractCampaignCalculator campaignCalculator = (AbstractCampaignCalculator)
                getCalculatorByDiscountType(GlobalDiscountType.getByModeAndSubType(DiscountMode.CAMPAIGN, targetCampaign.getValue()));

        // 共享关系
        ShareRelationUtils.generateShareRelationMatrixByOrder(orderInfo);
        List<AbstractCampaignMatchResult> thresholdActivityMatchResultList = Lists.newArrayList();

        // One model is reused for every campaign. Only the campaign changes between matches; the
        // order and check time stay the same.
        SingleCampaignMatchModel singleCampaignMatchModel = new SingleCampaignMatchModel();
        singleCampaignMatchModel.setOrderInfo(orderInfo);
        singleCampaignMatchModel.setCheckTime(param.getCheckTime());
        singleCampaignMatchModel.setDiscountMode(DiscountMode.CAMPAIGN);

        // 匹配，收集因门槛不满足而不可用的活动
        for (AbstractCampaign abstractCampaignModel : unusedAbstractCampaignModelList) {
            singleCampaignMatchModel.setAbstractCampaign(abstractCampaignModel);
            AbstractCampaignMatchResult matchResult = campaignCalculator.matchCampaign(singleCampaignMatchModel);
            if (matchResult == null || CollectionUtils.isEmpty(matchResult.getUnusableReasonList())) {
                continue;
            }

            // Only the first unusable reason is examined. A campaign is kept when that reason is
            // THRESHOLD_NOT_SUITABLE.
            UnusableReason unusableReason = matchResult.getUnusableReasonList().get(0);
            if (unusableReason != null && CampaignUnusableReason.THRESHOLD_NOT_SUITABLE.getCode() == unusableReason.getCode()) {
                thresholdActivityMatchResultList.add(matchResult);
            }
        }

        // 已使用的活动再次推荐
        List<RecommendCampaign> existUsedCampaignIds = campaignCalculator.recommendUsedCampaignAgain(orderInfo);

        // 计算门槛差额并构建推荐结果
        return campaignCalculator.calculateThresholdGapAndBuildResult(orderInfo, existUsedCampaignIds,
                thresholdActivityMatchResultList, param);

    }


    /**
     * 获取活动计算器配置
     * @return 计算器配置
     */
    public CalculatorConfig getCalculatorConfig() {
        return calculatorConfig;
    }

    /**
     * 第三方会员活动均摊
     *
     * @param goodsList       商品
     * @param apportionList   均摊信息
     * @param apportionType   均摊类型
     * @return 商品优惠明细
     */
    public List<GoodsDiscountDetail> apportionForThirdMember(List<GoodsInfo> goodsList, List<ThirdMemberApportion> apportionList, Integer apportionType) {
        // Empty goods or apportions return an empty list, and so does an apportion type that
        // ApportionType cannot resolve.
        if (CollectionUtils.isEmpty(goodsList)|| CollectionUtils.isEmpty(apportionList)) {
            return new ArrayList<>();
        }
        ApportionType resolvedApportionType = ApportionType.valueOf(apportionType);
        if(resolvedApportionType == null){
            return new ArrayList<>();
        }
        // The copy is taken before doApportion and given to the diff as the before state. The
        // apportioned list is the after state, passed together with the goods set from
        // getDiscountGoodsSet.
        List<GoodsInfo> clonedGoodsList = CloneUtils.cloneGoodsList(goodsList);
        List<Apportion> apportions = ApportionUtils.convertThirdMemberApportionList(apportionList);
        // The strategy is looked up by the raw type value.
        AbstractApportionment apportionment = APPORTIONMENT_MAP.get(apportionType);
        Set<String> discountGoodsSet = apportionment.getDiscountGoodsSet(goodsList, apportions);
        List<GoodsInfo> apportionedGoodsMap = apportionment.doApportion(goodsList, apportions);
        return GoodsUtil.diffAndBuildGoodsDiscountDetailList(clonedGoodsList,apportionedGoodsMap,discountGoodsSet);
    }

    /**
     * 支付优惠计算
     *
     * @param payDiscountCalModel 支付优惠计算入参
     * @return 支付优惠结果
     * @throws PromotionCenterException 计算异常
     */
    public static PayDiscountResult calPayDiscount(PayDiscountCalModel payDiscountCalModel) throws PromotionCenterException {
        // Static, so it needs no instance; it forwards to PayDiscountCalculator.
        return PayDiscountCalculator.calPayDiscount(payDiscountCalModel);
    }
}
