package com.sankuai.sjst.rms.order.calculator.campaign.v2;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.PromotionCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateServiceFeeResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ServiceFeeCalInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.result.MemberPriceMatchResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckConflictParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckMemberPriceConflictsParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchCampaignParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchCouponParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchMemberPriceParam;
import com.sankuai.sjst.rms.order.calculator.common.CalculateMethodEnum;
import com.sankuai.sjst.rms.order.calculator.newcal.api.DiscountApi;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.order.TradeOrderToCalculateOrderConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateMatchCampaignParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateMatchCouponParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateMatchMemberPriceParam;
import com.sankuai.sjst.rms.order.calculator.newcal.util.DiffUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculatorRequestLogUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 优惠计算器
 */
public class DiscountCalculator {
    /**
     * Must stay volatile: getInstance uses double-checked locking, and without it another thread
     * could see a non-null reference to an instance whose fields are not yet fully set.
     */
    private static volatile DiscountCalculator discountCalculator;

    private DiscountApi discountApi = DiscountApi.getInstance();

    private static final String SPILT_SYMBOL = "/";

    /**
     * 默认version
     */
    private static final Integer DEFAULT_VERSION = 0;

    /**
     * 默认couponId
     */
    private static final Long DEFAULT_COUPON_ID = 0L;

    /**
     * 可以升级的优惠类型Set
     */
    private static final Set<CampaignType> canUpgradeCampaignTypes = new ImmutableSet.Builder<CampaignType>()
            .add(CampaignType.ORDER_FULL_REDUCE)
            .add(CampaignType.ORDER_FULL_DISCOUNT)
            .add(CampaignType.GOODS_PACKAGE_DISCOUNT)
            .add(CampaignType.GOODS_PACKAGE_REDUCE)
            .add(CampaignType.GOODS_PACKAGE_SPECIAL)
            .add(CampaignType.GOODS_FULL_SPECIAL)
            .add(CampaignType.ORDER_FULL_GOODS_REDUCE)
            .add(CampaignType.GOODS_NTH_DISCOUNT)
            .add(CampaignType.GOODS_NTH_REDUCE)
            .add(CampaignType.GOODS_NTH_SPECIAL)
            .add(CampaignType.GOODS_BUY_SINGLE_FREE)
            .build();

    private static final Set<CampaignType> goodPackageCampaignTypes = new HashSet<CampaignType>() {{
        add(CampaignType.GOODS_PACKAGE_DISCOUNT);
        add(CampaignType.GOODS_PACKAGE_REDUCE);
        add(CampaignType.GOODS_PACKAGE_SPECIAL);
        add(CampaignType.GOODS_FULL_SPECIAL);
    }};

    /**
     * NTH优惠类型Set
     */
    private static final Set<CampaignType> goodNthCampaignTypes = new ImmutableSet.Builder<CampaignType>()
            .add(CampaignType.GOODS_NTH_DISCOUNT)
            .add(CampaignType.GOODS_NTH_REDUCE)
            .add(CampaignType.GOODS_NTH_SPECIAL)
            .build();

    /**
     * 需要回退到原价的全局优惠类型Set
     */
    private static final Set<GlobalDiscountType> needRestoreToOriginalPriceCampaignTypes = new HashSet<GlobalDiscountType>() {{
        add(GlobalDiscountType.MEMBER_GOODS_SPECIAL_CAMPAIGN);
        add(GlobalDiscountType.MEMBER_GOODS_BUY_FREE_CAMPAIGN);
    }};

    private static final String PAY_NAME = "dealTitle";

    private static final String MEMBERDISCOUNTTYPE = "memberDiscountType";

    private static final String COUPON_INFO = "couponInfo";
    private static final String COUPON_DETAIL = "detail";

    private static final String COUPON_DEAL_ID = "couponDealId";

    /**
     * 需要处理赠菜的优惠类型Set
     */
    private Set<CampaignType> needHandlePresentGoodsCampaignTypes = new HashSet<CampaignType>() {{
        add(CampaignType.GOODS_BUY_FREE);
        add(CampaignType.GOODS_FULL_ADDITION);
        add(CampaignType.ORDER_FULL_FREE);
        add(CampaignType.ORDER_FULL_ADDITION);
        add(CampaignType.ORDER_FULL_GOODS_REDUCE);
    }};

    /**
     * 需要处理退菜的优惠类型Set
     */
    private Set<CampaignType> needHandleRetreatGoodsCampaignTypes = new ImmutableSet.Builder<CampaignType>()
            .add(CampaignType.GOODS_BUY_FREE)
            .add(CampaignType.GOODS_FULL_ADDITION)
            .add(CampaignType.ORDER_FULL_FREE)
            .add(CampaignType.ORDER_FULL_ADDITION)
            .build();

    private PromotionCalculator promotionCalculator = PromotionCalculator.getInstance();


    /**
     * 获取计算器实例
     */
    public static DiscountCalculator getInstance() {
        if (discountCalculator == null) {
            synchronized (DiscountCalculator.class) {
                // Checked again inside the lock because another thread may have created the
                // instance while this one waited, so only one DiscountCalculator is ever built.
                if (discountCalculator == null) {
                    discountCalculator = new DiscountCalculator();
                }
            }
        }
        return discountCalculator;
    }

    /**
     * 计算优惠
     */
    public CalculateResult calculateOrder(Order order, Date checkTime) {
        OrderInfo orderInfo = DiscountTransformUtils.transform(order, checkTime);
        return promotionCalculator.calculateOrder(orderInfo, checkTime);
    }

    /**
     * The trade version is passed to transform only. The calculator call itself is the same as in
     * the two-argument overload.
     */
    public CalculateResult calculateOrder(Order order, Date checkTime, int calculateTradeVersion) {
        OrderInfo orderInfo = DiscountTransformUtils.transform(order, checkTime, calculateTradeVersion);
        return promotionCalculator.calculateOrder(orderInfo, checkTime);
    }

    /**
     * 退菜、退款场景计算优惠，订单无优惠时返回空结果
     */
    public CalculateResult calculateOrderWhenRetreatAndRefund(Order order, List<String> chosenGoodsUnitIdList,
                                                              Date checkTime, int calculateTradeVersion) {
        // An order with no discounts returns an empty result without calling transform or the
        // calculator, so nothing is recalculated for it.
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return new CalculateResult();
        }
        // The chosen goods unit ids go to both the transform and the calculator, so both steps see
        // the same retreated or refunded units.
        OrderInfo orderInfo = DiscountTransformUtils.transform(order, checkTime, chosenGoodsUnitIdList, calculateTradeVersion);
        return promotionCalculator.calculateOrderWhenRetreatAndRefund(orderInfo, chosenGoodsUnitIdList, checkTime);
    }

    public CalculateServiceFeeResult calculateServiceFee(List<AbstractDiscountDetail> originDiscountDetailList,
                                                         List<OrderServiceFee> orderServiceFeeList,
                                                         int calculateMethod,
                                                         Order order) {
        // If either list is empty, an empty result comes back before the order is read. A null
        // base on the order is therefore only dereferenced when both lists have entries.
        if (CollectionUtils.isEmpty(originDiscountDetailList) || CollectionUtils.isEmpty(orderServiceFeeList)) {
            return new CalculateServiceFeeResult();
        }
        ServiceFeeCalInfo serviceFeeCalInfo = new ServiceFeeCalInfo();
        serviceFeeCalInfo.setServiceFeeDiscountDetailList(originDiscountDetailList);
        serviceFeeCalInfo.setServiceFeeList(DiscountTransformUtils.convertToGoodsInfo(orderServiceFeeList));
        // The strategy combines the calculate method with the coupon full-receive flag and the
        // goods price strategy, both read from the order base extra.
        serviceFeeCalInfo.setCalculateStrategy(DiscountTransformUtils.getCalculateStrategy(calculateMethod, CalculateUtil.getCouponFullReceive(order.getBase().getExtra()), CalculateUtil.getGoodsPriceStrategy(order.getBase().getExtra())));
        CalculateServiceFeeResult calculateServiceFeeResult = promotionCalculator.calculateServiceFee(serviceFeeCalInfo);
        return calculateServiceFeeResult;
    }

    @Deprecated
    public MatchCampaignResult matchCampaign(Order order, List<AbstractCampaign> abstractCampaign, Date checkTime) {
        // The later steps work on a new Order built from the caller's. The goods list is replaced
        // only on this new order, so the caller's goods order stays as it was.
        Order deepOrder = new Order(order);

        // 商品按创建时间排序
        deepOrder.setGoods(OrderGoodsUtils.rankByCreateTime(deepOrder.getGoods()));
        // Deprecated entry points always match with version 0 instead of a caller-supplied pos
        // version.
        DiscountTransformUtils.setPosVersionInExtra(deepOrder, DEFAULT_VERSION);

        CampaignMatchModel campaignMatchModel = new CampaignMatchModel();
        OrderInfo orderInfo = DiscountTransformUtils.transform(deepOrder, checkTime);
        campaignMatchModel.setOrderInfo(orderInfo);
        campaignMatchModel.setAbstractCampaign(abstractCampaign);
        campaignMatchModel.setCheckTime(checkTime);
        // 如果存在会员优惠，单独针对会员优惠进行匹配
        if (hasMemberCampaign(abstractCampaign)) {
            return promotionCalculator.matchMemberCampaign(campaignMatchModel);
        } else {
            return promotionCalculator.matchCampaign(campaignMatchModel);
        }
    }

    public MatchCampaignResult matchCampaign(MatchCampaignParam matchCampaignParam) {
        Order deepOrder = new Order(matchCampaignParam.getOrder());

        // 商品按创建时间和优惠商品排序
        deepOrder.setGoods(OrderGoodsUtils.rankByCreateTimeAndDiscountGoods(deepOrder.getGoods(), matchCampaignParam.getDiscountGoodsNoList()));
        // The caller's pos version is used here, where the deprecated overload uses the default.
        DiscountTransformUtils.setPosVersionInExtra(deepOrder, matchCampaignParam.getPosVersion());

        CampaignMatchModel campaignMatchModel = new CampaignMatchModel();
        OrderInfo orderInfo = DiscountTransformUtils.transform(deepOrder, matchCampaignParam.getCheckTime());
        campaignMatchModel.setOrderInfo(orderInfo);
        campaignMatchModel.setAbstractCampaign(matchCampaignParam.getCampaignList());
        campaignMatchModel.setCheckTime(matchCampaignParam.getCheckTime());
        campaignMatchModel.setDiscountLimitUsedList(matchCampaignParam.getDiscountLimitUsedList());
        campaignMatchModel.setCrmPointCount(matchCampaignParam.getCrmPointCount());
        campaignMatchModel.setCampaignExtraLimitInfoList(matchCampaignParam.getCampaignExtraLimitInfoList());

        // 如果存在会员优惠，单独针对会员优惠进行匹配
        if (hasMemberCampaign(matchCampaignParam.getCampaignList())) {
            return promotionCalculator.matchMemberCampaign(campaignMatchModel);
        } else {
            return promotionCalculator.matchCampaign(campaignMatchModel);
        }
    }

    public MatchCampaignResult matchCampaignWithSharedRelation(MatchCampaignParam matchCampaignParam) {
        String argsStr = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.MATCH_CAMPAIGN,matchCampaignParam);
        MatchCampaignResult result;
        // The store id decides the route. When true, the order is converted and sent to
        // DiscountApi, which gets the unsorted order and the discount goods list. Otherwise the
        // local match and shared relation check run.
        if (DiffUtil.diffRoute_2(matchCampaignParam.getOrder().getPoiId())) {
            CalculateMatchCampaignParam param = new CalculateMatchCampaignParam();
            param.setCampaignList(matchCampaignParam.getCampaignList());
            param.setCalculateOrder(TradeOrderToCalculateOrderConverter.convertToCalculateOrder(matchCampaignParam.getOrder()));
            param.setDiscountGoodsNoList(matchCampaignParam.getDiscountGoodsNoList());
            param.setCheckTime(matchCampaignParam.getCheckTime());
            param.setPosVersion(matchCampaignParam.getPosVersion());
            param.setDiscountLimitUsedList(matchCampaignParam.getDiscountLimitUsedList());
            param.setCrmPointCount(matchCampaignParam.getCrmPointCount());
            param.setCampaignExtraLimitInfoList(matchCampaignParam.getCampaignExtraLimitInfoList());
            result = discountApi.matchCampaignWithSharedRelation(param);
        } else {
            result = matchCampaignWithSharedRelationOld(matchCampaignParam);
        }
        // Both routes are logged under the same method type, so the log does not show which route
        // produced the result.
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.MATCH_CAMPAIGN, result, argsStr);
        return result;
    }

    public MatchCampaignResult matchCampaignWithSharedRelationOld(MatchCampaignParam matchCampaignParam) {
        // Matching runs first and the shared relation check works on its result, so the check only
        // sees campaigns that already matched.
        MatchCampaignResult matchCampaignResult = matchCampaign(matchCampaignParam);
        return sharedRelationCheckForCampaign(matchCampaignResult, matchCampaignParam);
    }

    @Deprecated
    public MatchCampaignResult matchTimeExpiredCampaign(Order order, List<AbstractCampaign> abstractCampaign, Date checkTime) {
        // Here the version is set before sorting. Both steps only have to finish before transform.
        Order deepOrder = new Order(order);
        DiscountTransformUtils.setPosVersionInExtra(deepOrder, DEFAULT_VERSION);
        // 商品按创建时间排序
        deepOrder.setGoods(OrderGoodsUtils.rankByCreateTime(deepOrder.getGoods()));
        CampaignMatchModel campaignMatchModel = new CampaignMatchModel();
        OrderInfo orderInfo = DiscountTransformUtils.transform(deepOrder, checkTime);
        campaignMatchModel.setOrderInfo(orderInfo);
        campaignMatchModel.setAbstractCampaign(abstractCampaign);
        campaignMatchModel.setCheckTime(checkTime);
        return promotionCalculator.matchTimeExpiredCampaign(campaignMatchModel);
    }

    public MatchCampaignResult matchTimeExpiredCampaign(MatchCampaignParam matchCampaignParam) {
        Order deepOrder = new Order(matchCampaignParam.getOrder());

        // 商品按创建时间和优惠商品排序
        deepOrder.setGoods(OrderGoodsUtils.rankByCreateTimeAndDiscountGoods(deepOrder.getGoods(), matchCampaignParam.getDiscountGoodsNoList()));
        DiscountTransformUtils.setPosVersionInExtra(deepOrder, matchCampaignParam.getPosVersion());

        CampaignMatchModel campaignMatchModel = new CampaignMatchModel();
        OrderInfo orderInfo = DiscountTransformUtils.transform(deepOrder, matchCampaignParam.getCheckTime());
        campaignMatchModel.setOrderInfo(orderInfo);
        campaignMatchModel.setAbstractCampaign(matchCampaignParam.getCampaignList());
        campaignMatchModel.setCheckTime(matchCampaignParam.getCheckTime());
        // Only the discount limit usage is set here. Point count and extra limit info are not set
        // on the model for time-expired matching.
        campaignMatchModel.setDiscountLimitUsedList(matchCampaignParam.getDiscountLimitUsedList());
        return promotionCalculator.matchTimeExpiredCampaign(campaignMatchModel);
    }

    /**
     * This method has no route switch and always uses the local match followed by the shared
     * relation check.
     */
    public MatchCampaignResult matchTimeExpiredCampaignWithSharedRelation(MatchCampaignParam matchCampaignParam) {
        String argsStr = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.MATCH_TIME_EXPIRED_CAMPAIGN_WITH_SHARED_RELATION,matchCampaignParam);
        MatchCampaignResult matchCampaignResult = matchTimeExpiredCampaign(matchCampaignParam);
        MatchCampaignResult result = sharedRelationCheckForCampaign(matchCampaignResult, matchCampaignParam);
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.MATCH_TIME_EXPIRED_CAMPAIGN_WITH_SHARED_RELATION, result, argsStr);
        return result;
    }

    /**
     * 应用会员价
     */
    @Deprecated
    public MemberPriceMatchResult matchMemberPrice(Order order) {
        // This writes the default version into the caller's order, with no copy first, and the
        // caller keeps that change.
        DiscountTransformUtils.setPosVersionInExtra(order, DEFAULT_VERSION);
        // No check time is passed, so the OrderInfo is built without one.
        OrderInfo orderInfo = DiscountTransformUtils.transform(order, null);
        MemberPriceMatchResult memberPriceMatchResult = promotionCalculator.matchMemberPrice(orderInfo);
        return memberPriceMatchResult;
    }

    public MemberPriceMatchResult matchMemberPrice(MatchMemberPriceParam matchMemberPriceParam) {
        DiscountTransformUtils.setPosVersionInExtra(matchMemberPriceParam.getOrder(), matchMemberPriceParam.getPosVersion());
        OrderInfo orderInfo = DiscountTransformUtils.transform(matchMemberPriceParam.getOrder(), matchMemberPriceParam.getCheckTime());
        MemberPriceMatchResult memberPriceMatchResult = promotionCalculator.matchMemberPrice(orderInfo);
        return memberPriceMatchResult;
    }

    public MemberPriceMatchResult matchMemberPriceWithSharedRelation(MatchMemberPriceParam matchMemberPriceParam) {
        // The arguments are captured before either branch runs, because the local branch writes
        // the pos version into the param's order.
        String argsStr = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.MATCH_MEMBER_PRICE,matchMemberPriceParam);
        MemberPriceMatchResult result;
        if (DiffUtil.diffRoute_2(matchMemberPriceParam.getOrder().getPoiId())) {
            CalculateMatchMemberPriceParam param = new CalculateMatchMemberPriceParam();
            param.setCalculateOrder(TradeOrderToCalculateOrderConverter.convertToCalculateOrder(matchMemberPriceParam.getOrder()));
            param.setPosVersion(matchMemberPriceParam.getPosVersion());
            param.setCheckTime(matchMemberPriceParam.getCheckTime());
            result = discountApi.matchMemberPriceWithSharedRelation(param);
        } else {
            result = matchMemberPriceWithSharedRelationOld(matchMemberPriceParam);
        }
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.MATCH_MEMBER_PRICE, result, argsStr);
        return result;
    }

    public MemberPriceMatchResult matchMemberPriceWithSharedRelationOld(MatchMemberPriceParam matchMemberPriceParam) {
        MemberPriceMatchResult memberPriceMatchResult = matchMemberPrice(matchMemberPriceParam);
        return sharedRelationCheckForMemberPrice(memberPriceMatchResult, matchMemberPriceParam);
    }

    /**
     * 判断abstractCampaigns里是否存在仅会员可用的优惠
     */
    private boolean hasMemberCampaign(List<AbstractCampaign> abstractCampaigns) {
        if (CollectionUtils.isEmpty(abstractCampaigns)) {
            return false;
        }
        for (AbstractCampaign abstractCampaign : abstractCampaigns) {
            if (abstractCampaign.ifOnlyCrmMemberUsable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 优惠券匹配
     */
    @Deprecated
    public MatchCouponResult matchCoupon(Order order, List<CouponInfo> couponInfoList, Date checkTime) {
        // The default version is written straight into the caller's order before matching.
        DiscountTransformUtils.setPosVersionInExtra(order, DEFAULT_VERSION);
        OrderInfo orderInfo = DiscountTransformUtils.transform(order, checkTime);
        MatchCouponResult matchCouponResult = promotionCalculator.matchCoupon(orderInfo, couponInfoList, checkTime);
        return matchCouponResult;
    }

    public MatchCouponResult matchCoupon(MatchCouponParam matchCouponParam) {
        // Goods are sorted on a new Order so the caller's goods list is not reordered. The
        // discount goods numbers from the param drive that ordering.
        Order deepOrder = new Order(matchCouponParam.getOrder());

        // 商品按创建时间和优惠商品排序
        deepOrder.setGoods(OrderGoodsUtils.rankByCreateTimeAndDiscountGoods(deepOrder.getGoods(), matchCouponParam.getDiscountGoodsNoList()));
        DiscountTransformUtils.setPosVersionInExtra(deepOrder, matchCouponParam.getPosVersion());

        OrderInfo orderInfo = DiscountTransformUtils.transform(deepOrder, matchCouponParam.getCheckTime());
        MatchCouponResult matchCouponResult = promotionCalculator.matchCoupon(orderInfo, matchCouponParam.getCouponList(), matchCouponParam.getCheckTime());
        return matchCouponResult;
    }

    public MatchCouponResult matchCouponWithSharedRelation(MatchCouponParam matchCouponParam) {
        String argsStr = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.MATCH_COUPON,matchCouponParam);
        MatchCouponResult result;
        if (DiffUtil.diffRoute_2(matchCouponParam.getOrder().getPoiId())) {
            CalculateMatchCouponParam param = new CalculateMatchCouponParam();
            param.setCouponList(matchCouponParam.getCouponList());
            param.setCalculateOrder(TradeOrderToCalculateOrderConverter.convertToCalculateOrder(matchCouponParam.getOrder()));
            param.setPosVersion(matchCouponParam.getPosVersion());
            param.setCheckTime(matchCouponParam.getCheckTime());
            param.setDiscountGoodsNoList(matchCouponParam.getDiscountGoodsNoList());
            result = discountApi.matchCouponWithSharedRelation(param);
        } else {
            result = matchCouponWithSharedRelationOld(matchCouponParam);
        }
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.MATCH_COUPON, result, argsStr);
        return result;
    }

    public MatchCouponResult matchCouponWithSharedRelationOld(MatchCouponParam matchCouponParam) {
        // Coupon results go through the member coupon shared relation check, which uses the same
        // param as the match.
        MatchCouponResult matchCouponResult = matchCoupon(matchCouponParam);
        return sharedRelationCheckForMemberCoupon(matchCouponResult, matchCouponParam);
    }

    /**
     * 判断是否冲突
     */
    @Deprecated
    public List<ConflictDiscountDetailInfo> checkConflict(Order order, AbstractDiscountDetail abstractDiscountDetail) {
        // The default version goes into the caller's order, and the OrderInfo is built with no
        // check time.
        DiscountTransformUtils.setPosVersionInExtra(order, DEFAULT_VERSION);
        OrderInfo orderInfo = DiscountTransformUtils.transform(order, null);
        List<ConflictDiscountDetailInfo> conflicts = promotionCalculator.checkConflict(orderInfo, abstractDiscountDetail);
        return conflicts;
    }

    public List<ConflictDiscountDetailInfo> checkConflict(CheckConflictParam checkConflictParam) {
        // The argument string is captured before setPosVersionInExtra writes the version into the
        // param's order, so the log shows the request as it arrived.
        String argsStr = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.CHECK_CONFLICT, checkConflictParam);
        // The version is written into the order held by the param, not into a copy, so the caller
        // sees the change.
        DiscountTransformUtils.setPosVersionInExtra(checkConflictParam.getOrder(), checkConflictParam.getPosVersion());
        OrderInfo orderInfo = DiscountTransformUtils.transform(checkConflictParam.getOrder(), checkConflictParam.getCheckTime());
        List<ConflictDiscountDetailInfo> conflicts = promotionCalculator.checkConflict(orderInfo, checkConflictParam.getDiscount());
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.CHECK_CONFLICT, conflicts, argsStr);
        return conflicts;
    }

    /**
     * 检查服务费优惠与订单已有优惠是否冲突，无相关优惠时返回空列表
     */
    public List<ConflictDiscountDetailInfo> checkServiceFeeConflict(List<OrderDiscount> originalDiscounts,
                                                                    AbstractDiscountDetail serviceDiscountDetail) {
        // Only the service-fee related details from the original discounts are compared.
        List<AbstractDiscountDetail> originDiscountDetailList = DiscountTransformUtils.getServiceDiscountDetailList(originalDiscounts);

        // With no such details there is nothing to conflict with, and a new empty list is returned
        // without calling the calculator.
        if (CollectionUtils.isEmpty(originDiscountDetailList)) {
            return Lists.newArrayList();
        }

        return promotionCalculator.checkServiceFeeConflict(
                originDiscountDetailList, serviceDiscountDetail);
    }

    /**
     * 判断会员价是否有冲突
     */
    @Deprecated
    public List<ConflictDiscountDetailInfo> checkMemberPriceConflicts(Order order, List<String> goodsNoList) {
        // An empty goods list returns an empty list before the order is touched, so no version is
        // written into the order in that case.
        if (CollectionUtils.isEmpty(goodsNoList)) {
            return Lists.newArrayList();
        }
        DiscountTransformUtils.setPosVersionInExtra(order, DEFAULT_VERSION);
        OrderInfo orderInfo = DiscountTransformUtils.transform(order, null);
        return promotionCalculator.checkMemberPriceConflicts(orderInfo, goodsNoList);
    }

    public List<ConflictDiscountDetailInfo> checkMemberPriceConflicts(CheckMemberPriceConflictsParam memberPriceConflictsParam) {
        // An empty member price goods list returns an empty list early, and the order's extra is
        // left unchanged.
        if (CollectionUtils.isEmpty(memberPriceConflictsParam.getMemberPriceGoodsNoList())) {
            return Lists.newArrayList();
        }
        DiscountTransformUtils.setPosVersionInExtra(memberPriceConflictsParam.getOrder(), memberPriceConflictsParam.getPosVersion());
        OrderInfo orderInfo = DiscountTransformUtils.transform(memberPriceConflictsParam.getOrder(), memberPriceConflictsParam.getCheckTime());
        return promotionCalculator.checkMemberPriceConflicts(orderInfo, memberPriceConflictsParam.getMemberPriceGoodsNoList());
    }

    /**
     * 检查订单优惠是否有冲突
     */
    @Deprecated
    public List<ConflictDiscountDetailInfo> checkOrderConflicts(Order order, Date checkTime) {
        // The caller's order gets the default version, and the same check time is used for the
        // transform and for the conflict check.
        DiscountTransformUtils.setPosVersionInExtra(order, DEFAULT_VERSION);
        OrderInfo orderInfo = DiscountTransformUtils.transform(order, checkTime);
        return promotionCalculator.checkOrderConflicts(orderInfo, checkTime);
    }

}
