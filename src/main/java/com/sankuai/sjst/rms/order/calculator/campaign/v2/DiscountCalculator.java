/*
 * Matches campaigns, coupons and member prices against an Order, applies and cancels discounts,
 * resolves conflicts between them and keeps the order's share-group fields in step. Most entry
 * points either transform the Order and call PromotionCalculator, or, when DiffUtil routes the
 * store's poiId to the new path, convert to a calculate-order entity, call DiscountApi and convert
 * the result back; otherwise they fall through to a matching *Old method. Mutating flows usually
 * check shared relations against payments, add or remove OrderDiscount entries, rebuild share
 * groups, run checkOrderConflicts and handleConflictDiscount, then re-run autoApplyMemberPrice and
 * updateOrderFullDiscount. Many methods change the Order they receive in place.
 */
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
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckOrderConflictsParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationUseDiscountResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CouponApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CouponBatchApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBatchApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.ShareRelationDiscountParam;
import com.sankuai.sjst.rms.order.calculator.member.coupon.CouponFactory;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.good.OrderGoodToCalculateGoodConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.order.CalculateOrderToTradeOrderConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.pay.CalculatePayToOrderPayConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.result.DiscountHandleResultConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCouponBatchApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.util.OrderExtraUtil;
import com.sankuai.sjst.rms.order.calculator.util.ServerTimeUtil;
import com.sankuai.sjst.rms.order.calculator.util.SplitGoodsUtil;
import java.util.ArrayList;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountUpdateByGoodsParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.ReplaceCampaignParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.ThirdCouponApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.DeleteShareRelationRequest;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.SharedRelationOrderResponse;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.AbstractCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.member.coupon.bo.SubtractionMemberCouponResult;
import com.sankuai.sjst.rms.order.calculator.newcal.request.UpdateOrderDiscountRequest;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.util.CalculateDiscountTypeUtil;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsDiscountMatchResult;
import com.sankuai.sjst.rms.order.calculator.campaign.GoodsActionEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.AutoApplyDiscountParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.AutoApplyDiscountResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.AutoApplySpecialPriceParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateAutoApplyDiscountParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateAutoApplyDiscountResult;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import java.util.HashMap;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsSpecialMatchResult;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.sjst.rms.order.calculator.bo.CouponInfoModel;
import com.sankuai.sjst.rms.order.calculator.util.OrderDiscountHelperUtils;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullGoodsReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsFullSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullGoodsReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullReduceCampaignDetail;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.AddShareRelationRequest;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateDiscountApplyParam;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.order.calculator.campaign.OrderGoodsHelper;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CancelDiscountParam;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.discount.OrderDiscountToCalculateDiscountConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCancelDiscountParam;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BatchCancelDiscountByDiscountNoParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BatchCancelDiscountListParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckAndHandleParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DoReplaceCampaignParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.HandleConflictDiscountParam;
import com.sankuai.sjst.rms.order.calculator.newcal.util.OrderNoHelper;
import com.sankuai.sjst.rms.order.calculator.util.ThirdVIPUtil;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BaseApplyParam;
import com.sankuai.sjst.rms.order.calculator.member.ThirdMemberPriceHandler;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateBaseApplyParam;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberPriceDiscountDetail;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.common.GoodsPriceModifiedEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsChangeResult;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CustomGoodsPresentDiscountApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsPresentOperateParam;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountDetailBuilder;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.RecommendParam;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.SharedRelationResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignRecommendMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.limit.CampaignExceedLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.limit.MultiPurchaseLimitUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsBuySingleFreeRecommendDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.RecommendCampaignResult;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.CheckShareGroupResult;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupEntityItem;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsBuySingleFreeTipResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.RestoreOriginalPriceParam;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsBuyFreeType;
import java.util.Collections;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.request.LimitMatchRequest;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.result.LimitMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.FilterShareGroupRequest;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationUsePayResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.LocalOptimalParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.LocalOptimalResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchLimitParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MemberCouponAvailableAmountParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MemberCouponAvailableAmountResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.BalanceResultWithSharedRelation;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.MemberAssetApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.MemberAssetApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.MemberAssetCancelParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.MemberAssetMatchResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.MemberAssetMatchRule;
import com.sankuai.sjst.rms.order.calculator.common.CouponFullReceiveEnum;
import com.sankuai.sjst.rms.order.calculator.newcal.api.LocalOptimalSolutionApi;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateLocalOptimalParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateLocalOptimalResult;
import com.sankuai.sjst.rms.order.calculator.util.point.PointResultWithSharedRelation;
import com.sankuai.sjst.rms.order.calculator.util.point.PointRule;

/**
 * 优惠计算器
 */
public class DiscountCalculator {
    /**
     * Holds the lazily created instance returned by getInstance. It is volatile so that the
     * double-checked locking in getInstance hands other threads a fully constructed object rather
     * than one whose fields are still being set.
     */
    private static volatile DiscountCalculator discountCalculator;

    /**
     * This single shared instance serves every calculator.
     */
    // Each calculator instance holds the shared DiscountApi instance, taken at construction.
    private DiscountApi discountApi = DiscountApi.getInstance();

    /**
     * Separator placed between payment display names in getNameFromPayList. It is appended after a
     * name only when the iterator still has another payment, so two named payments "A" and "B"
     * become "A/B".
     */
    private static final String SPILT_SYMBOL = "/";

    /**
     * 当前接口版本号没有配置，添加默认版本号兜底
     */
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

    /**
     * Package-style campaign types whose upgrade test in canUpgradeOrderDiscount compares element
     * thresholds against summed main goods counts. GOODS_FULL_SPECIAL is in the set, but it is
     * answered earlier by canApplyNewGoodsFullSpecial and never reaches the count comparison.
     */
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
     * 均为 会员商品折扣类型
     */
    /**
     * 需要回退到原价的全局优惠类型Set
     */
    private static final Set<GlobalDiscountType> needRestoreToOriginalPriceCampaignTypes = new HashSet<GlobalDiscountType>() {{
        // restoreToOriginalPriceHandle reads each erroring discount's sub type under
        // DiscountMode.VIP. It clears the condition goods only when the resulting
        // GlobalDiscountType is one of these two member goods types.
        add(GlobalDiscountType.MEMBER_GOODS_SPECIAL_CAMPAIGN);
        add(GlobalDiscountType.MEMBER_GOODS_BUY_FREE_CAMPAIGN);
    }};

    /**
     * Key read from an OrderPay's extra JSON to get a display name. getNameFromPayList and
     * getPayNames fall back to it for payments that are not covered by their voucher, CRM point or
     * CRM balance checks.
     */
    private static final String PAY_NAME = "dealTitle";

    /**
     * Key in order.getBase().getExtra(). tagOrderMemberPrice writes it with the string form of
     * MEMBER_PRICE's value, and cancelMemberPriceHandle and cancelMemberRightHandle remove it from
     * the parsed extra map.
     */
    private static final String MEMBERDISCOUNTTYPE = "memberDiscountType";

    private static final String COUPON_INFO = "couponInfo";
    private static final String COUPON_DETAIL = "detail";

    /**
     * Extra-JSON key that deleteSamePayById uses as the de-duplication id for a payment that
     * matches none of its voucher, CRM point, CRM balance or third-party member checks.
     */
    private static final String COUPON_DEAL_ID = "couponDealId";

    /**
     * 需要处理赠菜的优惠类型Set
     */
    private Set<CampaignType> needHandlePresentGoodsCampaignTypes = new HashSet<CampaignType>() {{
        // Campaign types that can carry temporary present goods. After a successful apply of one
        // of these types, applyCampaignOld re-runs member price. The cancel paths delete the TEMP
        // goods listed in such a discount, and downgrade handling removes present goods that are
        // no longer covered. ORDER_FULL_GOODS_REDUCE is in this set but not in the retreat set
        // below.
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

    /**
     * 折扣计算v2
     */
    private PromotionCalculator promotionCalculator = PromotionCalculator.getInstance();


    /**
     * 获取计算器实例
     */
    public static DiscountCalculator getInstance() {
        // Double-checked locking. The unsynchronized read avoids taking the lock once the instance
        // exists. The second read inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (discountCalculator == null) {
            synchronized (DiscountCalculator.class) {
                if (discountCalculator == null) {
                    discountCalculator = new DiscountCalculator();
                }
            }
        }
        // After the first call, every caller receives the same instance, and so the same
        // discountApi and promotionCalculator references.
        return discountCalculator;
    }

    /**
     * 计算优惠
     */
    public CalculateResult calculateOrder(Order order, Date checkTime) {
        // Converts the order into the calculator's OrderInfo at the given check time and returns
        // PromotionCalculator's result unchanged. No POS version is stamped and no copy of the
        // order is made first.
        OrderInfo orderInfo = DiscountTransformUtils.transform(order, checkTime);
        return promotionCalculator.calculateOrder(orderInfo, checkTime);
    }

    public CalculateResult calculateOrder(Order order, Date checkTime, int calculateTradeVersion) {
        // Same as the overload above, except that calculateTradeVersion is also passed into the
        // transform.
        OrderInfo orderInfo = DiscountTransformUtils.transform(order, checkTime, calculateTradeVersion);
        return promotionCalculator.calculateOrder(orderInfo, checkTime);
    }

    /**
     * 退菜、退款场景计算优惠，订单无优惠时返回空结果
     */
    public CalculateResult calculateOrderWhenRetreatAndRefund(Order order, List<String> chosenGoodsUnitIdList,
                                                              Date checkTime, int calculateTradeVersion) {
        // An order without discounts gets an empty CalculateResult, so neither the transform nor
        // the calculator is called for it.
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return new CalculateResult();
        }
        // chosenGoodsUnitIdList is passed both to the transform and to the calculator, so the
        // retreat or refund computation works on the selected goods units.
        OrderInfo orderInfo = DiscountTransformUtils.transform(order, checkTime, chosenGoodsUnitIdList, calculateTradeVersion);
        return promotionCalculator.calculateOrderWhenRetreatAndRefund(orderInfo, chosenGoodsUnitIdList, checkTime);
    }

    public CalculateServiceFeeResult calculateServiceFee(List<AbstractDiscountDetail> originDiscountDetailList,
                                                         List<OrderServiceFee> orderServiceFeeList,
                                                         int calculateMethod,
                                                         Order order) {
        // If either list is empty there is nothing to apportion, and a new empty
        // CalculateServiceFeeResult is returned instead of calling the calculator.
        if (CollectionUtils.isEmpty(originDiscountDetailList) || CollectionUtils.isEmpty(orderServiceFeeList)) {
            return new CalculateServiceFeeResult();
        }
        ServiceFeeCalInfo serviceFeeCalInfo = new ServiceFeeCalInfo();
        serviceFeeCalInfo.setServiceFeeDiscountDetailList(originDiscountDetailList);
        serviceFeeCalInfo.setServiceFeeList(DiscountTransformUtils.convertToGoodsInfo(orderServiceFeeList));
        // The calculate strategy combines the caller's calculateMethod with the
        // coupon-full-receive and goods-price settings read from the order base extra.
        // order.getBase() must therefore be present.
        serviceFeeCalInfo.setCalculateStrategy(DiscountTransformUtils.getCalculateStrategy(calculateMethod, CalculateUtil.getCouponFullReceive(order.getBase().getExtra()), CalculateUtil.getGoodsPriceStrategy(order.getBase().getExtra())));
        CalculateServiceFeeResult calculateServiceFeeResult = promotionCalculator.calculateServiceFee(serviceFeeCalInfo);
        return calculateServiceFeeResult;
    }

    /**
     * Legacy variant of the method below. It sorts goods by create time only, stamps
     * DEFAULT_VERSION and passes no limit, CRM point or extra limit data to the calculator.
     */
    @Deprecated
    public MatchCampaignResult matchCampaign(Order order, List<AbstractCampaign> abstractCampaign, Date checkTime) {
        // Sorting and version stamping are done on a new Order built from the input, so the
        // caller's Order object keeps its own goods list reference.
        Order deepOrder = new Order(order);

        // 商品按创建时间排序
        deepOrder.setGoods(OrderGoodsUtils.rankByCreateTime(deepOrder.getGoods()));
        DiscountTransformUtils.setPosVersionInExtra(deepOrder, DEFAULT_VERSION);

        CampaignMatchModel campaignMatchModel = new CampaignMatchModel();
        OrderInfo orderInfo = DiscountTransformUtils.transform(deepOrder, checkTime);
        campaignMatchModel.setOrderInfo(orderInfo);
        campaignMatchModel.setAbstractCampaign(abstractCampaign);
        campaignMatchModel.setCheckTime(checkTime);
        // 如果存在会员优惠，单独针对会员优惠进行匹配
        if (hasMemberCampaign(abstractCampaign)) {
            // When any campaign in the list is member-only, the whole list goes to
            // matchMemberCampaign, ordinary campaigns included. matchCampaignWithAggregation is
            // the helper that splits the two groups before matching.
            return promotionCalculator.matchMemberCampaign(campaignMatchModel);
        } else {
            return promotionCalculator.matchCampaign(campaignMatchModel);
        }
    }

    public MatchCampaignResult matchCampaign(MatchCampaignParam matchCampaignParam) {
        // Works on a new Order so that goods can be re-ranked by create time and by the param's
        // discount goods numbers without reassigning the caller's goods list.
        Order deepOrder = new Order(matchCampaignParam.getOrder());

        // 商品按创建时间和优惠商品排序
        deepOrder.setGoods(OrderGoodsUtils.rankByCreateTimeAndDiscountGoods(deepOrder.getGoods(), matchCampaignParam.getDiscountGoodsNoList()));
        DiscountTransformUtils.setPosVersionInExtra(deepOrder, matchCampaignParam.getPosVersion());

        CampaignMatchModel campaignMatchModel = new CampaignMatchModel();
        OrderInfo orderInfo = DiscountTransformUtils.transform(deepOrder, matchCampaignParam.getCheckTime());
        campaignMatchModel.setOrderInfo(orderInfo);
        campaignMatchModel.setAbstractCampaign(matchCampaignParam.getCampaignList());
        campaignMatchModel.setCheckTime(matchCampaignParam.getCheckTime());
        // Only this overload forwards the limit usage list, the CRM point count and the extra
        // limit info. matchTimeExpiredCampaign(param) forwards only the limit usage list.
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
        // The argument string is captured before dispatch so that the log records the request as
        // it arrived. logRequest then pairs it with whichever route produced the result.
        String argsStr = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.MATCH_CAMPAIGN,matchCampaignParam);
        MatchCampaignResult result;
        // diffRoute_2 on the order's poiId selects the DiscountApi path, which receives a
        // converted calculate-order and performs matching and shared-relation checking itself.
        // Otherwise matchCampaignWithSharedRelationOld performs both steps locally.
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
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.MATCH_CAMPAIGN, result, argsStr);
        return result;
    }

    public MatchCampaignResult matchCampaignWithSharedRelationOld(MatchCampaignParam matchCampaignParam) {
        // Matching runs first. sharedRelationCheckForCampaign then moves matched campaigns that
        // conflict with payments already on the order into the conflict and unusable lists.
        MatchCampaignResult matchCampaignResult = matchCampaign(matchCampaignParam);
        return sharedRelationCheckForCampaign(matchCampaignResult, matchCampaignParam);
    }

    /**
     * Legacy expired-campaign match. It stamps DEFAULT_VERSION, sorts by create time only, and has
     * no member-only branch.
     */
    @Deprecated
    public MatchCampaignResult matchTimeExpiredCampaign(Order order, List<AbstractCampaign> abstractCampaign, Date checkTime) {
        // Unlike the deprecated matchCampaign, the POS version is stamped on the new Order before
        // the goods are re-sorted. The two steps touch different data, so their order does not
        // change the result.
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
        // There is no member-campaign branch here, and of the limit data only the limit usage list
        // is forwarded.
        Order deepOrder = new Order(matchCampaignParam.getOrder());

        // 商品按创建时间和优惠商品排序
        deepOrder.setGoods(OrderGoodsUtils.rankByCreateTimeAndDiscountGoods(deepOrder.getGoods(), matchCampaignParam.getDiscountGoodsNoList()));
        DiscountTransformUtils.setPosVersionInExtra(deepOrder, matchCampaignParam.getPosVersion());

        CampaignMatchModel campaignMatchModel = new CampaignMatchModel();
        OrderInfo orderInfo = DiscountTransformUtils.transform(deepOrder, matchCampaignParam.getCheckTime());
        campaignMatchModel.setOrderInfo(orderInfo);
        campaignMatchModel.setAbstractCampaign(matchCampaignParam.getCampaignList());
        campaignMatchModel.setCheckTime(matchCampaignParam.getCheckTime());
        campaignMatchModel.setDiscountLimitUsedList(matchCampaignParam.getDiscountLimitUsedList());
        return promotionCalculator.matchTimeExpiredCampaign(campaignMatchModel);
    }

    public MatchCampaignResult matchTimeExpiredCampaignWithSharedRelation(MatchCampaignParam matchCampaignParam) {
        String argsStr = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.MATCH_TIME_EXPIRED_CAMPAIGN_WITH_SHARED_RELATION,matchCampaignParam);
        // Unlike the other *WithSharedRelation methods, this one never routes to DiscountApi. It
        // always matches expired campaigns locally and then applies the same campaign
        // shared-relation check.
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
        // Stamps DEFAULT_VERSION on the caller's order and transforms that order directly, with a
        // null check time, so no new Order is built.
        DiscountTransformUtils.setPosVersionInExtra(order, DEFAULT_VERSION);
        OrderInfo orderInfo = DiscountTransformUtils.transform(order, null);
        MemberPriceMatchResult memberPriceMatchResult = promotionCalculator.matchMemberPrice(orderInfo);
        return memberPriceMatchResult;
    }

    public MemberPriceMatchResult matchMemberPrice(MatchMemberPriceParam matchMemberPriceParam) {
        // The POS version is stamped on the param's own order, not on a new Order, before that
        // order is transformed at the param's check time.
        DiscountTransformUtils.setPosVersionInExtra(matchMemberPriceParam.getOrder(), matchMemberPriceParam.getPosVersion());
        OrderInfo orderInfo = DiscountTransformUtils.transform(matchMemberPriceParam.getOrder(), matchMemberPriceParam.getCheckTime());
        MemberPriceMatchResult memberPriceMatchResult = promotionCalculator.matchMemberPrice(orderInfo);
        return memberPriceMatchResult;
    }

    public MemberPriceMatchResult matchMemberPriceWithSharedRelation(MatchMemberPriceParam matchMemberPriceParam) {
        String argsStr = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.MATCH_MEMBER_PRICE,matchMemberPriceParam);
        MemberPriceMatchResult result;
        // New-route branch: the order is converted and DiscountApi performs both the member-price
        // match and the shared-relation check. The else branch does the same two steps locally.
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
        // sharedRelationCheckForMemberPrice may mark the result unusable and clear
        // usableGoodsNoList when member price conflicts with a payment on the order.
        MemberPriceMatchResult memberPriceMatchResult = matchMemberPrice(matchMemberPriceParam);
        return sharedRelationCheckForMemberPrice(memberPriceMatchResult, matchMemberPriceParam);
    }

    /**
     * 判断abstractCampaigns里是否存在仅会员可用的优惠
     */
    private boolean hasMemberCampaign(List<AbstractCampaign> abstractCampaigns) {
        // Returns true at the first campaign whose ifOnlyCrmMemberUsable is true. A null or empty
        // list returns false.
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
        // Legacy coupon match. It stamps DEFAULT_VERSION on the caller's order and transforms it
        // without re-sorting goods, unlike the param overload.
        DiscountTransformUtils.setPosVersionInExtra(order, DEFAULT_VERSION);
        OrderInfo orderInfo = DiscountTransformUtils.transform(order, checkTime);
        MatchCouponResult matchCouponResult = promotionCalculator.matchCoupon(orderInfo, couponInfoList, checkTime);
        return matchCouponResult;
    }

    public MatchCouponResult matchCoupon(MatchCouponParam matchCouponParam) {
        // Coupons are matched against a new Order whose goods are ranked by create time and by the
        // given discount goods numbers, so the calculator sees the goods in that order.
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
        // New-route branch: DiscountApi receives the converted order and performs coupon matching
        // and the shared-relation check. Otherwise both steps run through
        // matchCouponWithSharedRelationOld.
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
        // sharedRelationCheckForMemberCoupon removes coupons whose template conflicts with a
        // payment and records each of them as unusable with the payment names.
        MatchCouponResult matchCouponResult = matchCoupon(matchCouponParam);
        return sharedRelationCheckForMemberCoupon(matchCouponResult, matchCouponParam);
    }

    /**
     * 判断是否冲突
     */
    @Deprecated
    public List<ConflictDiscountDetailInfo> checkConflict(Order order, AbstractDiscountDetail abstractDiscountDetail) {
        // Legacy conflict check. It stamps DEFAULT_VERSION on the caller's order and transforms it
        // with no check time.
        DiscountTransformUtils.setPosVersionInExtra(order, DEFAULT_VERSION);
        OrderInfo orderInfo = DiscountTransformUtils.transform(order, null);
        List<ConflictDiscountDetailInfo> conflicts = promotionCalculator.checkConflict(orderInfo, abstractDiscountDetail);
        return conflicts;
    }

    public List<ConflictDiscountDetailInfo> checkConflict(CheckConflictParam checkConflictParam) {
        // doHandleConflictDiscount treats an empty result from this method as "no conflict" when
        // it decides whether to restore a coupon's earlier status.
        String argsStr = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.CHECK_CONFLICT, checkConflictParam);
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
        // Only the service-fee discount details extracted from originalDiscounts take part. When
        // none can be extracted, a new empty list is returned without calling the calculator, so
        // mergeConflictList and emptiness checks can use the result directly.
        List<AbstractDiscountDetail> originDiscountDetailList = DiscountTransformUtils.getServiceDiscountDetailList(originalDiscounts);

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
        // An empty goods list returns a new empty list before the order is stamped or transformed.
        if (CollectionUtils.isEmpty(goodsNoList)) {
            return Lists.newArrayList();
        }
        DiscountTransformUtils.setPosVersionInExtra(order, DEFAULT_VERSION);
        OrderInfo orderInfo = DiscountTransformUtils.transform(order, null);
        return promotionCalculator.checkMemberPriceConflicts(orderInfo, goodsNoList);
    }

    public List<ConflictDiscountDetailInfo> checkMemberPriceConflicts(CheckMemberPriceConflictsParam memberPriceConflictsParam) {
        // An empty member price goods list returns a new empty list, and the order is not stamped.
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
        // Legacy whole-order conflict check. It stamps DEFAULT_VERSION and uses the caller's check
        // time.
        DiscountTransformUtils.setPosVersionInExtra(order, DEFAULT_VERSION);
        OrderInfo orderInfo = DiscountTransformUtils.transform(order, checkTime);
        return promotionCalculator.checkOrderConflicts(orderInfo, checkTime);
    }


    /**
     * 检测冲突
     *
     * @param param
     * @return
     */
    public List<ConflictDiscountDetailInfo> checkOrderConflicts(CheckOrderConflictsParam param) {
        // This is the re-check that follows most mutations in this class: handleConflictDiscount's
        // loop, the cancel flows and the batch apply. Those callers pass a null check time.
        String args = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.CHECK_ORDER_CONFLICTS, param);
        // 给posVersion一个特殊处理,存入在order的extra中,方便计算内部使用
        DiscountTransformUtils.setPosVersionInExtra(param.getOrder(), param.getPosVersion());
        List<ConflictDiscountDetailInfo> res = promotionCalculator.checkOrderConflicts(DiscountTransformUtils.transform(param.getOrder(), param.getCheckTime()), param.getCheckTime());
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.CHECK_ORDER_CONFLICTS, res, args);
        return res;
    }

    /**
     * 批量检测冲突
     *
     * @param targetOrder   已有的订单
     * @param conflictsList 待判定冲突的优惠
     * @return
     */
    public List<ConflictDiscountDetailInfo> batchCheckConflicts(Order targetOrder, List<AbstractDiscountDetail> conflictsList) {
        // 给posVersion一个特殊处理,存入在order的extra中,方便计算内部使用
        DiscountTransformUtils.setPosVersionInExtra(targetOrder, DEFAULT_VERSION);
        // Checks the candidate details against the order as it stands, with DEFAULT_VERSION and no
        // check time. batchApplyCoupons calls this before it adds the candidates to its working
        // order.
        return promotionCalculator.batchCheckConflicts(DiscountTransformUtils.transform(targetOrder, null), conflictsList);
    }

    /**
     * 单活动应用
     *
     * @param param
     * @return
     */
    public DiscountApplyResult applyCampaign(CampaignApplyParam param) {
        // The argument string is captured once. Both the new-route and old-route branches log the
        // result under APPLY_CAMPAIGN with that string.
        String args = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.APPLY_CAMPAIGN, param);
        // New route: the trade order is converted and DiscountApi applies the campaign. Each part
        // of the returned result is then converted back against param's original order, goods and
        // payments.
        if (DiffUtil.diffRoute_2(param.getOrder().getPoiId())){
            DiffUtil.catExecuteType_2();
            CalculateCampaignApplyParam calculateCampaignApplyParam = new CalculateCampaignApplyParam();
            calculateCampaignApplyParam.setMatchResult(param.getMatchResult());
            calculateCampaignApplyParam.setForce(param.isForce());
            calculateCampaignApplyParam.setOrder(TradeOrderToCalculateOrderConverter.convertToCalculateOrder(param.getOrder()));
            calculateCampaignApplyParam.setElementDiscountGoodsMap(param.getElementDiscountGoodsMap());
            calculateCampaignApplyParam.setPosVersion(param.getPosVersion());
            calculateCampaignApplyParam.setDiscountGoodsList(OrderGoodToCalculateGoodConverter.convertToCalculateGoods(param.getDiscountGoodsList()));
            calculateCampaignApplyParam.setNonExpiredCampaign(param.isNonExpiredCampaign());
            calculateCampaignApplyParam.setPreferenceThreshold(param.getPreferenceThreshold());
            calculateCampaignApplyParam.setAllSharedGroupParam(param.getAllSharedGroupParam());
            calculateCampaignApplyParam.setDiscountGoodsCountMap(param.getDiscountGoodsCountMap());
            calculateCampaignApplyParam.setCurrentApplyTime(param.getCurrentApplyTime());
            CalculateDiscountApplyResult calculateDiscountApplyResult = discountApi.applyCampaign(calculateCampaignApplyParam);

            DiscountApplyResult result = new DiscountApplyResult();
            // When DiscountApi returns null, the default DiscountApplyResult is logged and
            // returned with no order and no success flag set.
            if (calculateDiscountApplyResult != null) {
                result.setSplitResult(DiscountHandleResultConverter.convert(param.getOrder().getGoods(), calculateDiscountApplyResult.getSplitResult()));
                result.setOrder(CalculateOrderToTradeOrderConverter.convertToTradeOrder(param.getOrder(), calculateDiscountApplyResult.getCalculateOrder()));
                result.setHandleResult(DiscountHandleResultConverter.convert(param.getOrder(), calculateDiscountApplyResult.getHandleResult()));
                result.setConflictDiscountList(calculateDiscountApplyResult.getConflictDiscountList());
                result.setSuccess(calculateDiscountApplyResult.isSuccess());
                result.setConflictOfflineVoucherList(CalculatePayToOrderPayConverter.convertToOrderPay(param.getOrder().getPays(), calculateDiscountApplyResult.getConflictOfflineVoucherList()));
            }
            CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.APPLY_CAMPAIGN, result, args);
            return result;
        }else {
            DiscountApplyResult result = applyCampaignOld(param);
            CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.APPLY_CAMPAIGN, result, args);
            return result;
        }

    }

    /**
     * Local campaign apply. A whole-order shared-relation check gates it, then a campaign-type
     * handler applies, member price is refreshed where needed, and the full order is calculated as
     * a final check.
     */
    public DiscountApplyResult applyCampaignOld(CampaignApplyParam param){
        // checkSharedRelation looks at the order as a whole. On failure the original order is
        // returned unchanged, together with every conflicting offline voucher payment gathered
        // from the conflict map.
        CheckSharedRelationUseDiscountResult checkSharedRelationUseDiscountResult = DiscountSharedCheckUtils.checkSharedRelation(param.getOrder());
        if (!checkSharedRelationUseDiscountResult.isSuccess()) {
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(false);
            discountApplyResult.setConflictOfflineVoucherList(getCheckOfflineVoucherResult(checkSharedRelationUseDiscountResult));
            discountApplyResult.setOrder(param.getOrder());
            return discountApplyResult;
        }
        // 给posVersion一个特殊处理,存入在order的extra中,方便计算内部使用
        DiscountTransformUtils.setPosVersionInExtra(param.getOrder(), param.getPosVersion());
        // The handler is looked up by the matched campaign type. Its apply method builds the
        // campaign-specific discount and any goods split.
        DiscountApplyResult applyResult = DiscountTransformUtils.getCampaignHandlerInstance(param.getMatchResult().getCampaignType()).apply(param);

        //赠菜类活动应用成功或有拆菜结果时，重新应用会员价
        if ((applyResult.isSuccess() && needHandlePresentGoodsCampaignTypes.contains(CampaignType.valueOf(param.getMatchResult().getCampaignType()))) ||
                (applyResult.getSplitResult() != null && CollectionUtils.isNotEmpty(applyResult.getSplitResult().getSplitGoodsList())) ) {
            // Member price is re-evaluated when a present-goods campaign type applied
            // successfully, or when the split result lists split goods. The second condition holds
            // even if the apply failed.
            autoApplyMemberPrice(applyResult.getOrder(), param.getAllSharedGroupParam());
        }

        // A successful apply is verified by calculating the full order. If that calculation
        // reports an error discount, the result is switched to failure with that discount as the
        // only conflict. The returned order still contains the applied changes.
        if (applyResult.isSuccess()) {
            OrderCalculateResult orderCalculateResult = CalculateUtil.calculateOrderWithResult(applyResult.getOrder(), param.getPosVersion());
            if (orderCalculateResult != null && orderCalculateResult.getErrorDiscountInfo() != null) {
                //计算错误，优惠不可用
                applyResult.setSuccess(false);
                applyResult.setConflictDiscountList(Lists.newArrayList(orderCalculateResult.getErrorDiscountInfo()));
            }
        }
        return applyResult;
    }


    /**
     * 单券应用
     *
     * @param param
     * @return
     */
    @Deprecated
    public DiscountApplyResult applyCoupon(CouponApplyParam param) {
        // Legacy single-coupon apply. The same whole-order shared-relation check as
        // applyCampaignOld gates it, and it returns the original order with the conflicting
        // vouchers when the check fails.
        CheckSharedRelationUseDiscountResult checkSharedRelationUseDiscountResult = DiscountSharedCheckUtils.checkSharedRelation(param.getOrder());
        if (!checkSharedRelationUseDiscountResult.isSuccess()) {
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(false);
            discountApplyResult.setConflictOfflineVoucherList(getCheckOfflineVoucherResult(checkSharedRelationUseDiscountResult));
            discountApplyResult.setOrder(param.getOrder());
            return discountApplyResult;
        }


        // 给posVersion一个特殊处理,存入在order的extra中,方便计算内部使用
        DiscountTransformUtils.setPosVersionInExtra(param.getOrder(), param.getPosVersion());
        // order is built from param's order before anything is applied, and the failure paths
        // return it. param's order itself is what applyDiscount receives.
        Order order = new Order(param.getOrder());
        CouponInfo couponInfo = param.getCouponInfo();

        CouponDetail couponDetail = new CouponDetail();
        couponDetail.setCouponInfo(couponInfo);
        couponDetail.setDiscountMode(DiscountMode.COUPON.getValue());
        couponDetail.setDiscountName(couponInfo.getTitle());

        // A non-positive applyTime counts as not given, so the server's current time is stamped on
        // the coupon detail instead.
        if (param.getApplyTime() <= 0) {
            couponDetail.setApplyTime(ServerTimeUtil.getCurrentTime());
        } else {
            couponDetail.setApplyTime(param.getApplyTime());
        }
        GoodsSplitResult goodsSplitResult = null;

        // A goods coupon needs at least one goods number. With none, the call fails at once.
        // Otherwise only the first goods number, with count 1, becomes the discount goods, and the
        // order's goods are split around it.
        if (couponInfo.getCalculateType() == CouponType.GOODS.getValue()) {
            //商品券需要处理拆菜
            if (CollectionUtils.isEmpty(param.getGoodsNoList())) {
                DiscountApplyResult result = new DiscountApplyResult();
                result.setSuccess(false);
                result.setOrder(order);
                return result;
            }

            couponDetail.setDiscountGoods(new GoodsDetailBean(param.getGoodsNoList().get(0), 1));
            goodsSplitResult = OrderGoodsUtils.campaignGoodsSplit(param.getOrder(), Lists.newArrayList(couponDetail.getDiscountGoods()));
        }

        DiscountApplyParam discountApplyParam = new DiscountApplyParam();
        discountApplyParam.setOrder(param.getOrder());
        discountApplyParam.setForce(param.isForce());
        discountApplyParam.setDiscount(couponDetail);
        discountApplyParam.setAllSharedGroupParam(param.getAllSharedGroupParam());
        DiscountApplyResult discountApplyResult = applyDiscount(discountApplyParam);
        // On failure the order built before the apply replaces the result's order. The goods split
        // result is attached whether the apply succeeded or not.
        if (!discountApplyResult.isSuccess()) {
            discountApplyResult.setOrder(order);
        }
        discountApplyResult.setSplitResult(goodsSplitResult);
        return discountApplyResult;
    }

    /**
     * Flattens every payment list in the conflict map into one list, skipping null or empty lists.
     * Duplicates across entries are kept: {A:[p1], B:[p1,p2]} gives [p1, p1, p2]. An empty map
     * gives an empty list.
     */
    private List<OrderPay> getCheckOfflineVoucherResult(CheckSharedRelationUseDiscountResult checkSharedRelationUseDiscountResult) {
        List<OrderPay> result = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(checkSharedRelationUseDiscountResult.getConflictRelationMap())) {
            for (List<OrderPay> relationDetailList : checkSharedRelationUseDiscountResult.getConflictRelationMap().values()) {
                if (CollectionUtils.isNotEmpty(relationDetailList)) {
                    result.addAll(relationDetailList);
                }
            }
        }
        return result;
    }

    /**
     * 多券应用
     *
     * @param couponBatchApplyParam
     * @return
     */
    public DiscountApplyResult batchApplyCoupon(CouponBatchApplyParam couponBatchApplyParam) {
        // The argument string is captured once, and both route branches log under
        // BATCH_APPLY_COUPON.
        String args = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.BATCH_APPLY_COUPON, couponBatchApplyParam);
        // New route: coupon type, ids, use count, item infos and the timing fields are forwarded
        // to DiscountApi.batchApplyCoupon. The result's split, order, handle result and vouchers
        // are then converted back against the caller's order.
        if (DiffUtil.diffRoute_2(couponBatchApplyParam.getOrder().getPoiId())){
            CalculateCouponBatchApplyParam calculateCouponBatchApplyParam = new CalculateCouponBatchApplyParam();
            calculateCouponBatchApplyParam.setCouponType(couponBatchApplyParam.getCouponType());
            calculateCouponBatchApplyParam.setForce(couponBatchApplyParam.isForce());
            calculateCouponBatchApplyParam.setOrder(TradeOrderToCalculateOrderConverter.convertToCalculateOrder(couponBatchApplyParam.getOrder()));
            calculateCouponBatchApplyParam.setUsableCouponInfo(couponBatchApplyParam.getUsableCouponInfo());
            calculateCouponBatchApplyParam.setPosVersion(couponBatchApplyParam.getPosVersion());
            calculateCouponBatchApplyParam.setUseCount(couponBatchApplyParam.getUseCount());
            calculateCouponBatchApplyParam.setNonExpiredCampaign(couponBatchApplyParam.isNonExpiredCampaign());
            calculateCouponBatchApplyParam.setCouponIdList(couponBatchApplyParam.getCouponIdList());
            calculateCouponBatchApplyParam.setAllSharedGroupParam(couponBatchApplyParam.getAllSharedGroupParam());
            calculateCouponBatchApplyParam.setApplyTime(couponBatchApplyParam.getApplyTime());
            calculateCouponBatchApplyParam.setCurrentApplyTime(couponBatchApplyParam.getCurrentApplyTime());
            calculateCouponBatchApplyParam.setCouponItemInfos(couponBatchApplyParam.getCouponItemInfos());
            CalculateDiscountApplyResult calculateDiscountApplyResult = discountApi.batchApplyCoupon(calculateCouponBatchApplyParam);

            DiscountApplyResult result = new DiscountApplyResult();
            // A null API result leaves a default result with no order and no success flag, and
            // that result is still logged.
            if (calculateDiscountApplyResult != null) {
                result.setSplitResult(DiscountHandleResultConverter.convert(couponBatchApplyParam.getOrder().getGoods(), calculateDiscountApplyResult.getSplitResult()));
                result.setOrder(CalculateOrderToTradeOrderConverter.convertToTradeOrder(couponBatchApplyParam.getOrder(), calculateDiscountApplyResult.getCalculateOrder()));
                result.setHandleResult(DiscountHandleResultConverter.convert(couponBatchApplyParam.getOrder(), calculateDiscountApplyResult.getHandleResult()));
                result.setConflictDiscountList(calculateDiscountApplyResult.getConflictDiscountList());
                result.setSuccess(calculateDiscountApplyResult.isSuccess());
                result.setConflictOfflineVoucherList(CalculatePayToOrderPayConverter.convertToOrderPay(couponBatchApplyParam.getOrder().getPays(), calculateDiscountApplyResult.getConflictOfflineVoucherList()));
            }
            CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.BATCH_APPLY_COUPON, result, args);
            return result;
        }else {
            DiscountApplyResult result = batchApplyCouponOld(couponBatchApplyParam);
            CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.BATCH_APPLY_COUPON, result, args);
            return result;
        }

    }
    /**
     * Local batch coupon apply. It validates the param, gates on shared relations, converts the
     * coupon into one detail per id, splits goods according to coupon type, and then applies all
     * details together through batchApplyCoupons.
     */
    public DiscountApplyResult batchApplyCouponOld(CouponBatchApplyParam couponBatchApplyParam){
        //校验批量商品券参数正确性
        if (!checkCouponBatchApplyParam(couponBatchApplyParam)) {
            DiscountApplyResult result = new DiscountApplyResult();
            result.setSuccess(false);
            return result;
        }
        // 给posVersion一个特殊处理,存入在order的extra中,方便计算内部使用
        DiscountTransformUtils.setPosVersionInExtra(couponBatchApplyParam.getOrder(), couponBatchApplyParam.getPosVersion());
        // The shared-relation check describes the coupon by its calculate type, COUPON mode and
        // template id.
        CheckSharedRelationParam checkSharedRelationParam = convertOrderToShareRelationParam(couponBatchApplyParam.getOrder());
        ShareRelationDiscountParam shareRelationDiscountParam = new ShareRelationDiscountParam();
        shareRelationDiscountParam.setType(couponBatchApplyParam.getUsableCouponInfo().getCoupon().getCalculateType());
        shareRelationDiscountParam.setMode(DiscountMode.COUPON.getValue());
        shareRelationDiscountParam.setUniqueId(String.valueOf(couponBatchApplyParam.getUsableCouponInfo().getCoupon().getTemplateId()));
        checkSharedRelationParam.setShareRelationDiscountParamList(Lists.newArrayList(shareRelationDiscountParam));
        checkSharedRelationParam.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(couponBatchApplyParam.getOrder().getBase().getExtra()));
        CheckSharedRelationUseDiscountResult checkSharedRelationUseDiscountResult = DiscountSharedCheckUtils.checkSharedRelationUseDiscount(checkSharedRelationParam);
        // The apply is blocked only when the check fails and also names at least one conflicting
        // offline voucher. A failure without vouchers lets the apply continue.
        if (!checkSharedRelationUseDiscountResult.isSuccess() && CollectionUtils.isNotEmpty(getCheckOfflineVoucherResult(checkSharedRelationUseDiscountResult))) {
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(false);
            discountApplyResult.setConflictOfflineVoucherList(getCheckOfflineVoucherResult(checkSharedRelationUseDiscountResult));
            discountApplyResult.setOrder(couponBatchApplyParam.getOrder());
            return discountApplyResult;
        }
        // The new Order receives the goods split and is what batchApplyCoupons works on. The
        // caller's order is what a failed result returns.
        Order order = new Order(couponBatchApplyParam.getOrder());

        // One CouponDetail is built per requested coupon id and use count. The empty string sits
        // in the position where generateDiscountAndRecordSpilt passes an existing discount number.
        // An empty list fails the call and leaves the result's order unset.
        List<CouponDetail> priceChoiceList = CouponFactory.getInstance()
                .batchConvertApplyParamToDetail(couponBatchApplyParam.getUsableCouponInfo(),
                        couponBatchApplyParam.getCouponIdList(),
                        couponBatchApplyParam.getCouponType(),
                        couponBatchApplyParam.getApplyTime(),
                        couponBatchApplyParam.getUseCount(),
                        "", order);
        if (CollectionUtils.isEmpty(priceChoiceList)) {
            DiscountApplyResult result = new DiscountApplyResult();
            result.setSuccess(false);
            return result;
        }

        // Splitting depends on coupon type. GOODS and GOODS_ADDITION split around present goods.
        // GOODS_SIDE splits and renumbers goods. DISCOUNT splits only when its rule type is 1. Any
        // other type leaves goodsSplitResult null.
        GoodsSplitResult goodsSplitResult = null;
        if (CouponType.GOODS.getValue() == couponBatchApplyParam.getCouponType()
                || CouponType.GOODS_ADDITION.getValue() == couponBatchApplyParam.getCouponType()) {
            //需要对现菜进行拆分
            List<GoodsDetailBean> goodsInfos = getGoodsDetailBeanFromCouponDetail(priceChoiceList);
            //如果需要拆分商品，需要进行拆分
            goodsSplitResult = OrderGoodsUtils.campaignGoodsSplit(order, goodsInfos);
            //将拆分信息中的份数更新到优惠信息中
            changeGoodDetailBeanDiscountCount(goodsSplitResult);
            // After the split, each split goods line gets discount count 1, and the union group is
            // updated from the coupon's goods beans.
            OrderGoodsUtils.updateOrderGoodsUnionGroup(order, goodsInfos);
        }
        if (CouponType.GOODS_SIDE.getValue() == couponBatchApplyParam.getCouponType()) {
            //拆分商品并更新商品编号
            List<GoodsDetailBean> goodsInfos = getGoodsDetailBeanFromCouponDetail(priceChoiceList);
            goodsSplitResult = SplitGoodsUtil.splitGoodsWithUpdatingGoodsNo(order, goodsInfos);
            //将拆分信息中的份数更新到优惠信息中
            changeGoodDetailBeanDiscountCount(goodsSplitResult);
            OrderGoodsUtils.updateOrderGoodsUnionGroup(order, goodsInfos);
        }
        // Every link of the chain is null-checked before the rule type is read, so a DISCOUNT
        // coupon with no rule simply does not split.
        if (CouponType.DISCOUNT.getValue() == couponBatchApplyParam.getCouponType()) {
            //折扣券规则类型为1时需要拆菜
            if (couponBatchApplyParam.getUsableCouponInfo() != null
                    && couponBatchApplyParam.getUsableCouponInfo().getCoupon() != null
                    && couponBatchApplyParam.getUsableCouponInfo().getCoupon().getDiscountCouponRule() != null
                    && couponBatchApplyParam.getUsableCouponInfo().getCoupon().getDiscountCouponRule().getDiscountCouponRuleType() == 1) {
                List<GoodsDetailBean> goodsInfos = getGoodsDetailBeanFromDiscountCouponDetail(priceChoiceList);
                //如果需要拆分商品，需要进行拆分
                goodsSplitResult = OrderGoodsUtils.campaignGoodsSplit(order, goodsInfos);
                OrderGoodsUtils.updateOrderGoodsUnionGroup(order, goodsInfos);
            }
        }

        // The batch works on the new Order that already holds the split goods. On failure the
        // result's order falls back to the caller's order, and the split result is attached either
        // way.
        DiscountBatchApplyParam discountBatchApplyParam = new DiscountBatchApplyParam();
        discountBatchApplyParam.setOrder(order);
        discountBatchApplyParam.setDiscountList(convertAbstractDiscountDetailList(priceChoiceList));
        discountBatchApplyParam.setForce(couponBatchApplyParam.isForce());
        discountBatchApplyParam.setAllSharedGroupParam(couponBatchApplyParam.getAllSharedGroupParam());
        DiscountApplyResult discountApplyResult = batchApplyCoupons(discountBatchApplyParam);
        if (!discountApplyResult.isSuccess()) {
            discountApplyResult.setOrder(couponBatchApplyParam.getOrder());
        }
        discountApplyResult.setSplitResult(goodsSplitResult);
        return discountApplyResult;
    }

    /**
     * 添加三方券（三方发券商用券）
     */
    public DiscountApplyResult applyThirdCoupon(ThirdCouponApplyParam param){
        // Without a param, coupon ids or a coupon, the call fails with no order set.
        boolean check = this.checkThirdCouponBatchApplyParam(param);
        if(!check){
            DiscountApplyResult result = new DiscountApplyResult();
            result.setSuccess(false);
            return result;
        }

        // 存储POS版本（模型转换）
        DiscountTransformUtils.setPosVersionInExtra(param.getOrder(), param.getPosVersion());

        Set<Integer> incrementalSet = new HashSet<>();
        incrementalSet.add(param.getCouponType());
        //共享关系检查
        CheckSharedRelationParam checkSharedRelationParam = this.convertOrderToShareRelationParam(param.getOrder());
        ShareRelationDiscountParam shareRelationDiscountParam = new ShareRelationDiscountParam();
        shareRelationDiscountParam.setType(param.getCoupon().getCalculateType());
        shareRelationDiscountParam.setMode(DiscountMode.COUPON.getValue());
        // A null template id becomes an empty unique id. Without this check, String.valueOf would
        // produce the text "null".
        shareRelationDiscountParam.setUniqueId(param.getCoupon().getTemplateId()==null?"":String.valueOf(param.getCoupon().getTemplateId()));
        checkSharedRelationParam.setShareRelationDiscountParamList(Lists.newArrayList(shareRelationDiscountParam));
        checkSharedRelationParam.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(param.getOrder().getBase().getExtra()));

        CheckSharedRelationUseDiscountResult checkResult =  DiscountSharedCheckUtils.checkSharedRelationUseDiscount(checkSharedRelationParam);
        if(!checkResult.isSuccess() && CollectionUtils.isNotEmpty(this.getCheckOfflineVoucherResult(checkResult))){
            DiscountApplyResult result = new DiscountApplyResult();
            result.setSuccess(false);
            result.setConflictOfflineVoucherList(this.getCheckOfflineVoucherResult(checkResult));
            result.setOrder(param.getOrder());
            return result;

        }

        Order order = new Order(param.getOrder());
        // Third-party coupon details also carry the caller's discount amount. An empty conversion
        // fails with no order set.
        List<CouponDetail> couponDetailList = CouponFactory.getInstance().batchConvertThirdCouponToDetail(param.getCoupon(), param.getCouponIdList(), param.getCouponType(), param.getApplyTime(), "", param.getDiscountAmout());
        if(CollectionUtils.isEmpty(couponDetailList)){
            DiscountApplyResult result = new DiscountApplyResult();
            result.setSuccess(false);
            return result;
        }


        // 转换为 AbstractDiscountDetail，以便后续操作
        DiscountBatchApplyParam discountBatchApplyParam = new DiscountBatchApplyParam();
        // Unlike batchApplyCouponOld, the caller's order itself goes into the batch, no goods are
        // split, and the new Order built above is returned only on failure.
        discountBatchApplyParam.setOrder(param.getOrder());
        discountBatchApplyParam.setDiscountList(this.convertAbstractDiscountDetailList(couponDetailList));
        discountBatchApplyParam.setForce(param.isForce());
        discountBatchApplyParam.setAllSharedGroupParam(param.getAllSharedGroupParam());

        DiscountApplyResult result = this.batchApplyCoupons(discountBatchApplyParam);
        if(!result.isSuccess()){
            result.setOrder(order);
        }
        return result;

    }

    /**
     * Sets discount count 1 on every split goods line so that the discount covers one unit per
     * line. A null result or an empty split list does nothing.
     */
    private void changeGoodDetailBeanDiscountCount(GoodsSplitResult splitResult) {

        if (Objects.isNull(splitResult)) {
            return;
        }
        List<OrderGoods> splitGoodsList = splitResult.getSplitGoodsList();

        if (CollectionUtils.isEmpty(splitGoodsList)) {
            return;
        }

        for (OrderGoods goodsDetailBean : splitGoodsList) {
            goodsDetailBean.setDiscountCount(1);
        }
    }

    /**
     * Collects the present goods of every coupon detail and skips details without a list. Null or
     * empty input gives an empty list.
     */
    private List<GoodsDetailBean> getGoodsDetailBeanFromCouponDetail(List<CouponDetail> couponDetails) {

        List<GoodsDetailBean> result = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(couponDetails)) {
            for (CouponDetail cdl : couponDetails) {
                if (cdl.getGoodsCouponPresentGoodsList() != null) {
                    result.addAll(cdl.getGoodsCouponPresentGoodsList());
                }

            }
        }
        return result;
    }

    /**
     * Expects a non-null list in which each detail carries a non-null discount-coupon goods list.
     * batchApplyCouponOld calls it only after rejecting an empty detail list.
     */
    private List<GoodsDetailBean> getGoodsDetailBeanFromDiscountCouponDetail(List<CouponDetail> couponDetails) {

        List<GoodsDetailBean> result = new ArrayList<>();


        for (CouponDetail cdl : couponDetails) {
            result.addAll(cdl.getDiscountCouponDiscountGoodsList());
        }
        return result;
    }


    /**
     * 构建不重复折扣特征列表：相同优惠券取前面
     *
     * @param conflictMapInfo
     * @param thrconflictDiscountDetailInfoList
     */
    private void buildDistinctDiscountMap(Map<String, ConflictDiscountDetailInfo> conflictMapInfo, List<ConflictDiscountDetailInfo> thrconflictDiscountDetailInfoList) {
        if (CollectionUtils.isEmpty(thrconflictDiscountDetailInfoList)) {
            return;
        }

        for (ConflictDiscountDetailInfo conflictDiscountDetailInfo : thrconflictDiscountDetailInfoList) {
            if (conflictDiscountDetailInfo.getConflictDiscountDetail() != null
                    && !conflictMapInfo.containsKey(conflictDiscountDetailInfo.getConflictDiscountDetail().getDiscountName())) {
                conflictMapInfo.put(conflictDiscountDetailInfo.getConflictDiscountDetail().getDiscountName(), conflictDiscountDetailInfo);
            }
        }

    }

    private List<ConflictDiscountDetailInfo> getConflictList(Map<String, ConflictDiscountDetailInfo> conflictMapInfo) {
        List<ConflictDiscountDetailInfo> conflictList = new ArrayList<>();

        if (CollectionUtils.isEmpty(conflictMapInfo)) {
            return conflictList;
        }

        for (String key : conflictMapInfo.keySet()) {
            conflictList.add(conflictMapInfo.get(key));
        }
        return conflictList;
    }

    /**
     * Valid only when the param exists, lists at least one coupon id and carries usable coupon
     * info.
     */
    private boolean checkCouponBatchApplyParam(CouponBatchApplyParam param) {
        if (param == null || CollectionUtils.isEmpty(param.getCouponIdList()) || param.getUsableCouponInfo() == null) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Valid only when the param exists, lists at least one coupon id and carries a coupon.
     */
    private boolean checkThirdCouponBatchApplyParam(ThirdCouponApplyParam param) {
        if (param == null || CollectionUtils.isEmpty(param.getCouponIdList()) || param.getCoupon() == null) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Copies the elements into a new List<AbstractDiscountDetail>, so a List<CouponDetail> can be
     * passed where the wider element type is needed. A null list throws.
     */
    private List<AbstractDiscountDetail> convertAbstractDiscountDetailList(List<? extends AbstractDiscountDetail> list){
        List<AbstractDiscountDetail> result = new ArrayList<>();
        for(AbstractDiscountDetail item : list){
            result.add(item);
        }
        return result;
    }






    /**
     * Finds the first COUPON-mode discount whose coupon id matches and stops there. An order
     * without discounts, or without a match, returns before any share-group work.
     */
    public void cancelCoupon(Order order, long couponId) {
        if(CollectionUtils.isEmpty(order.getDiscounts())){
            return;
        }

        //获取指定优惠券优惠信息
        OrderDiscount orderDiscount = null;
        for(OrderDiscount item : order.getDiscounts()){
            if(DiscountMode.COUPON.getValue() == item.getMode()){
                // Each coupon discount's stored detail is decoded by transform and cast to
                // CouponDetail so the coupon id can be compared.
                CouponDetail couponDetail = (CouponDetail)DiscountTransformUtils.transform(item);
                if(couponId == couponDetail.getCouponInfo().getCouponId()){
                    orderDiscount = item;
                    break;
                }
            }
        }
        if(orderDiscount == null){
            return;
        }
        // PLACE_PAYING and PLACE_INVALID coupons are left unchanged. A PLACE coupon is only marked
        // PLACE_INVALID, so its record stays on the order. Any other status removes the discount
        // by its number.
        if(DiscountStatusEnum.PLACE_PAYING.getStatus() == orderDiscount.getStatus()
                || DiscountStatusEnum.PLACE_INVALID.getStatus() == orderDiscount.getStatus()){
            return;
        }

        if(DiscountStatusEnum.PLACE.getStatus() == orderDiscount.getStatus()){
            orderDiscount.setStatus(DiscountStatusEnum.PLACE_INVALID.getStatus());
        }else{
            DiscountTransformUtils.removeDiscountByNo(order, Lists.newArrayList(orderDiscount.getDiscountNo()));
        }

        /**
         * 执行取消操作的时候需要判断其是否命中了共享关系，如果命中了删除共享组
         */
        DeleteShareRelationRequest deleteShareRelationRequest = new DeleteShareRelationRequest();
        // The cancelled discount is sent as the not-applied entity and the order's current
        // discounts as the applied ones. The response's share group, used version and shared
        // relation then overwrite the order base.
        deleteShareRelationRequest.setOrderShareGroupParam(DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(order.getBase().getSharedRelation(), order.getBase().getShareGroup(), order.getBase().getUsedShareRelationVersion()));
        deleteShareRelationRequest.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(order.getPays()));
        deleteShareRelationRequest.setNoApplySharedRelationDiscountEntityList(Lists.newArrayList(orderDiscount));
        deleteShareRelationRequest.setApplySharedRelationDiscountEntityList(order.getDiscounts());
        deleteShareRelationRequest.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(order.getBase().getExtra()));

        SharedRelationOrderResponse response  = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(DiscountSharedCheckUtils.deleteShareGroup(deleteShareRelationRequest));

        order.getBase().setShareGroup(response.getShareGroupParam());
        order.getBase().setUsedShareRelationVersion(response.getUsedShareRelationVersion());
        order.getBase().setSharedRelation(response.getSharedRelationParamList());

        // Upgradable campaigns are re-evaluated once the coupon no longer counts. The split result
        // from that step is not used here.
        updateOrderFullDiscount(order);
    }

    /**
     * Returns null for no discounts, a blank key or a non-positive count. It also returns null
     * when fewer than count STORAGE coupons share the summary key.
     */
    public SubtractionMemberCouponResult subtractionMemberCoupon(Order order, String couponSummaryKey, Integer count) {
        if (CollectionUtils.isEmpty(order.getDiscounts()) || StringUtils.isEmpty(couponSummaryKey) || count == null || count <= 0) {
            return null;
        }
        //获取指定优惠券优惠信息
        List<OrderDiscount> orderDiscounts = new ArrayList<>();
        for (OrderDiscount item : order.getDiscounts()) {
            if (DiscountMode.COUPON.getValue() == item.getMode()) {
                CouponDetail couponDetail = (CouponDetail) DiscountTransformUtils.transform(item);
                if (couponSummaryKey.equals(couponDetail.getCouponInfo().getCouponSummaryKey()) && DiscountStatusEnum.STORAGE.getStatus().equals(item.getStatus())) {
                    orderDiscounts.add(item);
                }
            }
        }
        if (CollectionUtils.isEmpty(orderDiscounts) || orderDiscounts.size() < count) {
            return null;
        }

        List<String> delDiscountNos = new ArrayList<>();
        List<Long> delCouponIds = new ArrayList<>();

        //类型为 GOODS 或 GOODS_SIDE 的券从后往前删，其它的从前往后删
        if(CouponType.GOODS.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscounts.get(0)) ||
            CouponType.GOODS_SIDE.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscounts.get(0))){
            // The type of the first match decides the direction for all matches. GOODS and
            // GOODS_SIDE coupons are taken from the end of the list, other types from the start.
            // With five matches and count 2, this loop takes indexes 4 and 3, and the other branch
            // takes 0 and 1.
            for(int i = orderDiscounts.size() - 1; i > orderDiscounts.size() - 1 - count; i--){
                delDiscountNos.add(orderDiscounts.get(i).getDiscountNo());
                delCouponIds.add(((CouponDetail)DiscountTransformUtils.transform(orderDiscounts.get(i))).getCouponInfo().getCouponId());
            }
        }else{
            for(int i = 0; i < count; i++){
                delDiscountNos.add(orderDiscounts.get(i).getDiscountNo());
                delCouponIds.add(((CouponDetail)DiscountTransformUtils.transform(orderDiscounts.get(i))).getCouponInfo().getCouponId());
            }
        }
        // Removal happens in a single call after all numbers are collected, so the index-based
        // loops above always read an unchanged list.
        DiscountTransformUtils.removeDiscountByNo(order, delDiscountNos);

        // Unlike cancelCoupon, no share-group deletion request is made before the full-discount
        // recompute. The method returns the mutated order and the deleted coupon ids.
        updateOrderFullDiscount(order);

        SubtractionMemberCouponResult result = new SubtractionMemberCouponResult();
        result.setDeletedCouponIdList(delCouponIds);
        result.setOrder(order);
        return result;
    }




    /**
     * Applies cancelCoupon's status rules to every coupon whose id is in couponIdList: PLACE
     * becomes PLACE_INVALID, PLACE_PAYING and PLACE_INVALID are skipped, and anything else is
     * removed. Share groups are not rebuilt here.
     */
    public void batchCancelCoupon(Order order, List<Long> couponIdList) {
        if(CollectionUtils.isEmpty(order.getDiscounts())){
            return;
        }

        //获取指定优惠券优惠信息
        List<String> delDiscountNo = new ArrayList<>();
        for(OrderDiscount item : order.getDiscounts()){
            if(DiscountMode.COUPON.getValue() == item.getMode()){
                CouponDetail couponDetail = (CouponDetail)DiscountTransformUtils.transform(item);
                if(couponIdList.contains(couponDetail.getCouponInfo().getCouponId())){
                    if(DiscountStatusEnum.PLACE_PAYING.getStatus() == item.getStatus()
                            || DiscountStatusEnum.PLACE_INVALID.getStatus() == item.getStatus()){
                        continue;
                    }

                    if(DiscountStatusEnum.PLACE.getStatus() == item.getStatus()){
                        item.setStatus(DiscountStatusEnum.PLACE_INVALID.getStatus());
                    }else{
                        delDiscountNo.add(item.getDiscountNo());
                    }
                }
            }
        }
        DiscountTransformUtils.removeDiscountByNo(order, delDiscountNo);
        updateOrderFullDiscount(order);
    }

    /**
     * Legacy replacement. The handler is chosen by the detail's sub type, and a missing handler
     * returns null before the order is touched.
     */
    @Deprecated
    public DiscountBuildResult replaceCampaign(Order newOrder, AbstractCampaignDetail discountDetail) {

        AbstractCampaignHandler handler = DiscountTransformUtils.getCampaignHandlerInstance(discountDetail.getSubDiscountTypeOfMode());

        if (handler == null) {
            return null;
        }

        // 存储POS版本（模型转换）
        DiscountTransformUtils.setPosVersionInExtra(newOrder, DEFAULT_VERSION);

        // The handler runs on an order derived through getNewOrderByGoodsVoucher from a new Order,
        // after removeCanceledGoods has dropped CANCEL and ORDERCANCEL goods from it.
        Order cloneOrder = new Order(newOrder);

        //被退品的商品和退货优惠券押金标志的商品不参与计算
        Order noGoodsVoucherOrder = DiscountTransformUtils.getNewOrderByGoodsVoucher(cloneOrder);
        removeCanceledGoods(noGoodsVoucherOrder);

        ReplaceCampaignParam replaceCampaignParam = new ReplaceCampaignParam();
        replaceCampaignParam.setOrder(noGoodsVoucherOrder);
        replaceCampaignParam.setCampaignDetail(discountDetail);
        DiscountBuildResult discountBuildResult = handler.replaceCampaign(replaceCampaignParam);

        // When the handler produced a split result, newOrder's goods become the handler's goods
        // plus whatever diffOrderGoods returns for newOrder against the filtered order. The diff
        // is taken before newOrder's list is cleared.
        if(discountBuildResult != null && discountBuildResult.getSplitResult() != null){
            List<OrderGoods> orderGoodsDiff = OrderGoodsUtils.diffOrderGoods(newOrder.getGoods(), noGoodsVoucherOrder.getGoods());
            newOrder.getGoods().clear();
            newOrder.setGoods(noGoodsVoucherOrder.getGoods());
            newOrder.getGoods().addAll(orderGoodsDiff);
        }
        return discountBuildResult;
    }

    /**
     * Rebuilds a campaign's discount detail against the order's current goods without adding it to
     * the order. Callers such as updateOrderFullDiscount and doReplaceCampaign decide whether to
     * keep the returned detail.
     */
    public DiscountBuildResult replaceCampaign(ReplaceCampaignParam replaceCampaignParam) {
        Order newOrder = replaceCampaignParam.getOrder();
        AbstractCampaignDetail discountDetail = replaceCampaignParam.getCampaignDetail();
        AbstractCampaignHandler handler = DiscountTransformUtils.getCampaignHandlerInstance(discountDetail.getSubDiscountTypeOfMode());

        if (handler == null) {
            return null;
        }

        // 存储POS版本（模型转换）
        DiscountTransformUtils.setPosVersionInExtra(newOrder, replaceCampaignParam.getPosVersion());

        Order cloneOrder = new Order(newOrder);


        //被退品的商品和退货优惠券押金标志的商品不参与计算
        Order noGoodsVoucherOrder = DiscountTransformUtils.getNewOrderByGoodsVoucher(cloneOrder);
        removeCanceledGoods(noGoodsVoucherOrder);

        ReplaceCampaignParam repParam = new ReplaceCampaignParam();
        repParam.setOrder(noGoodsVoucherOrder);
        repParam.setCampaignDetail(discountDetail);
        repParam.setDiscountLimitUsedList(replaceCampaignParam.getDiscountLimitUsedList());
        DiscountBuildResult discountBuildResult = handler.replaceCampaign(repParam);

        // Unlike the deprecated version, goods are written back only when the split result
        // actually lists split goods, not merely when it is non-null.
        if(discountBuildResult != null && discountBuildResult.getSplitResult() != null &&
                CollectionUtils.isNotEmpty(discountBuildResult.getSplitResult().getSplitGoodsList())){
            List<OrderGoods> orderGoodsDiff = OrderGoodsUtils.diffOrderGoods(newOrder.getGoods(), noGoodsVoucherOrder.getGoods());
            newOrder.getGoods().clear();
            newOrder.setGoods(noGoodsVoucherOrder.getGoods());
            newOrder.getGoods().addAll(orderGoodsDiff);
        }
        return discountBuildResult;
    }

    /**
     * Removes CANCEL and ORDERCANCEL goods from the order's own list in place through the iterator
     * and returns them. A null or empty list is replaced with a new empty list. Callers here
     * ignore the returned list.
     */
    private List<OrderGoods> removeCanceledGoods(Order order){

        List<OrderGoods> orderGoodsList = order.getGoods();
        if(CollectionUtils.isEmpty(orderGoodsList)){
            order.setGoods(Lists.newArrayList());
            return Lists.newArrayList();
        }

        List<OrderGoods> resultList = Lists.newArrayList();
        Iterator<OrderGoods> it = orderGoodsList.iterator();
        while (it.hasNext()){
            OrderGoods item = it.next();
            if(GoodsStatusEnum.CANCEL.getType() == item.getStatus()
                    || GoodsStatusEnum.ORDERCANCEL.getType() == item.getStatus()){
                resultList.add(item);
                it.remove();
            }
        }
        return resultList;
    }

    /**
     * 更新整单优惠，按门店路由到新计算接口或旧逻辑
     */
    public DiscountHandleResult updateOrderDiscount(DiscountUpdateByGoodsParam param) {
        // Routing here uses diffRoute on the base poiId, a different switch from the diffRoute_2
        // used by most other entry points. Both branches log with the same argument string.
        String logArgs = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.UPDATE_ORDER_DISCOUNT, param);

        if (DiffUtil.diffRoute(param.getOrder().getBase().getPoiId())) {
            DiffUtil.catExecuteType();
            UpdateOrderDiscountRequest request = new UpdateOrderDiscountRequest();
            request.setGoodsAction(param.getGoodsAction());
            request.setDiscountLimitUsedList(param.getDiscountLimitUsedList());
            request.setPosVersion(param.getPosVersion());
            request.setCheckTime(param.getCheckTime());
            request.setAllSharedGroupParam(param.getAllSharedGroupParam());
            request.setCalculateOrderEntity(TradeOrderToCalculateOrderConverter.convertToCalculateOrder(param.getOrder()));
            CalculateDiscountHandleResult orderDiscount = discountApi.updateOrderDiscount(request);
            // The handle result is converted against the caller's order. Callers that need the
            // resulting order copy it back themselves with OrderNoHelper.copyOrder when diffRoute
            // is on.
            DiscountHandleResult result = DiscountHandleResultConverter.convert(param.getOrder(), orderDiscount);

            CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.UPDATE_ORDER_DISCOUNT, result, logArgs);

            return result;
        } else {
            DiscountHandleResult result = this.updateOrderDiscountOld(param);
            CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.UPDATE_ORDER_DISCOUNT, result, logArgs);
            return result;
        }
    }

    /**
     * 根据商品变更来影响订单的优惠信息
     */
    public DiscountHandleResult updateOrderDiscountOld(DiscountUpdateByGoodsParam param) {

        // 购物车优惠信息
        DiscountTransformUtils.setPosVersionInExtra(param.getOrder(), param.getPosVersion());
        // originOrder is built before any change and serves as the baseline for conflict handling.
        // All later mutations go to param's order.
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
            // For ADD, newly matching discounts are applied first, then conflicts they introduced
            // are resolved against originOrder, then upgradable full-order campaigns are
            // recomputed. The three split results are merged in that order.
            discountHandleResult = handleConflictDiscount(new DiscountHandleParam(originOrder, param.getOrder(), conflictDiscountDetailInfos, param.getAllSharedGroupParam(), param.getDiscountLimitUsedList()));
            // 处理标记满减优惠
            GoodsSplitResult fullDiscountSplitResult = updateOrderFullDiscount(param.getOrder());

            // Both extractions tolerate null because handleConflictDiscount returns null when
            // there is no conflict.
            GoodsSplitResult applyDiscountSplitResult = (autoApplyDiscountResult == null) ? null : autoApplyDiscountResult.getSplitResult();
            GoodsSplitResult handleResultGoodSplitResult = (discountHandleResult == null) ? null : discountHandleResult.getSplitResult();
            splitResult = OrderGoodsUtils.mixGoodSplitResult(applyDiscountSplitResult, handleResultGoodSplitResult);
            splitResult = OrderGoodsUtils.mixGoodSplitResult(splitResult, fullDiscountSplitResult);

        } else if (GoodsActionEnum.DELETE.getType() == param.getGoodsAction()) {
            //不会有增量优惠，只需要做优惠校验，并重新拆分商品
            List<ConflictDiscountDetailInfo> conflictDiscountDetailInfos = checkOrderConflicts(new CheckOrderConflictsParam(param.getOrder(), param.getCheckTime(), param.getPosVersion()));
            // Removing goods cannot bring new discounts, so only conflicts are resolved and full
            // campaigns recomputed. When the full-discount split is non-null, it replaces the
            // conflict handler's split in the result below.
            discountHandleResult = handleConflictDiscount(new DiscountHandleParam(originOrder, param.getOrder(), conflictDiscountDetailInfos, param.getAllSharedGroupParam(), param.getDiscountLimitUsedList()));
            splitResult = updateOrderFullDiscount(param.getOrder());

        } else if (GoodsActionEnum.CHANGE.getType() == param.getGoodsAction()) {
            // CHANGE has its own multi-pass flow in handleGoodsChange, which also builds its own
            // diff.
            discountHandleResult = handleGoodsChange(param);

        } else {
            // Any other action returns an empty DiscountHandleResult; only the POS version has
            // been stamped on the order by this point.
            discountHandleResult = new DiscountHandleResult();
        }

        // 如果有特殊处理商品拆分结果
        if (null != splitResult) {
            // discountHandleResult can be null here when there were no conflicts, so a new one is
            // created to carry the split result.
            if (null == discountHandleResult) {
                discountHandleResult = new DiscountHandleResult();
            }
            discountHandleResult.setSplitResult(splitResult);
        }
        // 有商品拆分时重新处理会员价优惠
        if (null != discountHandleResult && null != discountHandleResult.getSplitResult()) {
            // Member price is re-evaluated only when the final result carries a split result, on
            // param's order with the caller's share group param.
            this.autoApplyMemberPrice(param.getOrder(), param.getAllSharedGroupParam());
        }
        return discountHandleResult;
    }

    /**
     * Flow for CHANGE: calculate, resolve conflicts, auto-apply discounts, resolve conflicts again
     * only if something was applied, recompute full campaigns, calculate again, then diff against
     * the pre-change order. Part-unavailable discount numbers from both conflict rounds are
     * collected without duplicates.
     */
    DiscountHandleResult handleGoodsChange(DiscountUpdateByGoodsParam param) {

        Order originOrder = new Order(param.getOrder());//购物车优惠信息

        // The order is calculated before the first conflict check, so conflicts are judged on
        // current amounts.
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
        // autoApplyDiscount's result is used without a null check. A second conflict round runs
        // only when that result reports success.
        if (autoApplyDiscountResult.isApplySuccess()) {
            GoodsSplitResult applyResult = autoApplyDiscountResult.getSplitResult();
            changeSplitResult = OrderGoodsUtils.mixGoodSplitResult(changeSplitResult, applyResult);


            List<ConflictDiscountDetailInfo> conflictDiscountList = checkOrderConflicts(new CheckOrderConflictsParam(param.getOrder(), param.getCheckTime(), param.getPosVersion()));
            discountHandleResult = handleConflictDiscount(new DiscountHandleParam(originOrder, param.getOrder(), conflictDiscountList, param.getAllSharedGroupParam(), param.getDiscountLimitUsedList()));

            //部分不可用优惠
            if (null != discountHandleResult && CollectionUtils.isNotEmpty(discountHandleResult.getPartUnavailableDiscountList())) {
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

        // A new result replaces whatever the conflict rounds returned and keeps only the
        // accumulated part-unavailable list. diffOrderDiscountAndGoods later fills deleted goods,
        // unavailable discounts and reset goods against originOrder.
        discountHandleResult = new DiscountHandleResult();
        discountHandleResult.setPartUnavailableDiscountList(partUnavailableDiscountList);

        // 标记满减优惠
        GoodsSplitResult fullDiscountSplitResult = updateOrderFullDiscount(param.getOrder());
        changeSplitResult = OrderGoodsUtils.mixGoodSplitResult(changeSplitResult, fullDiscountSplitResult);

        // Calculated again after updateOrderFullDiscount, so the diff compares final amounts.
        CalculateUtil.calculateOrder(param.getOrder());

        discountHandleResult = diffOrderDiscountAndGoods(originOrder, param.getOrder(), discountHandleResult);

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
        // New route: DiscountApi auto-applies on a converted order. The else branch runs special
        // price, member price and goods discount locally.
        if(DiffUtil.diffRoute_2(param.getOrder().getPoiId())){
            CalculateAutoApplyDiscountParam calculateParam = new CalculateAutoApplyDiscountParam();
            calculateParam.setAllSharedGroupParam(param.getAllSharedGroupParam());
            calculateParam.setDiscountLimitUsedList(param.getDiscountLimitUsedList());
            calculateParam.setCheckTime(param.getCheckTime());
            calculateParam.setCalculateOrderEntity(TradeOrderToCalculateOrderConverter.convertToCalculateOrder(param.getOrder()));
            CalculateAutoApplyDiscountResult calculateResult = discountApi.autoApplyDiscount(calculateParam);
            result = new AutoApplyDiscountResult();
            // The returned order is converted from calculateParam's entity, the one sent to
            // DiscountApi, rather than from a field of calculateResult.
            result.setOrder(CalculateOrderToTradeOrderConverter.convertToTradeOrder(param.getOrder(), calculateParam.getCalculateOrderEntity()));
            result.setSplitResult(DiscountHandleResultConverter.convert(param.getOrder().getGoods(), calculateResult.getSplitResult()));
            result.setApplySuccess(calculateResult.isApplySuccess());
        }else{
            result = autoApplyDiscountOld(param);
        }
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.AUTO_APPLY_DISCOUNT, result, inParamJson);
        return result;
    }

    public AutoApplyDiscountResult autoApplyDiscountOld(AutoApplyDiscountParam param) {
        // The order must be non-null. An order with no goods returns a result whose applySuccess
        // keeps its default and whose split is unset.
        Order order = param.getOrder();
        Date checkTime = param.getCheckTime();
        // order 为空将会抛出异常

        AutoApplyDiscountResult result = new AutoApplyDiscountResult();
        AutoApplyDiscountResult specialApplyResult = new AutoApplyDiscountResult();
        AutoApplyDiscountResult goodsApplyResult = new AutoApplyDiscountResult();

        if (CollectionUtils.isEmpty(order.getGoods())) {
            return result;
        }

        // A null discount list is replaced with an empty one so the helpers below can append to
        // it.
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            order.setDiscounts(Lists.newArrayList());
        }

        // 优先处理专享价
        AutoApplySpecialPriceParam autoApplySpecialPriceParam = new AutoApplySpecialPriceParam(order, checkTime, param.getDiscountLimitUsedList());
        // Special prices run before member price. canUserMemberPriceWithDiscount rejects goods
        // that carry a GOODS_SPECIAL_PRICE discount, so goods claimed here are excluded from
        // member price.
        specialApplyResult = autoApplySpecialPrice(autoApplySpecialPriceParam);

        // 会员价格优惠
        boolean isApplySuccess = autoApplyMemberPrice(order, param.getAllSharedGroupParam());

        // Member price runs a second time if either special price or goods discounts produced a
        // split, so that the goods lines created by splitting are evaluated as well.
        boolean ifSpecialPriceExist = specialApplyResult.getSplitResult() != null;

        // 商品优惠
        goodsApplyResult = autoApplyGoodsDiscount(order, checkTime);

        ifSpecialPriceExist = ifSpecialPriceExist || goodsApplyResult.getSplitResult() != null;
        if (ifSpecialPriceExist) {
            autoApplyMemberPrice(order, param.getAllSharedGroupParam());
        }

        // Overall success is true if any of the three stages reports success.
        result.setApplySuccess(specialApplyResult.isApplySuccess() || isApplySuccess || goodsApplyResult.isApplySuccess());

        GoodsSplitResult goodsSplitResult = specialApplyResult.getSplitResult();
        goodsSplitResult = OrderGoodsUtils.mixGoodSplitResult(goodsSplitResult, goodsApplyResult.getSplitResult());
        result.setSplitResult(goodsSplitResult);

        return result;

    }

    /**
     * 处理商品优惠
     */
    private AutoApplyDiscountResult autoApplyGoodsDiscount(Order order, Date checkTime) {

        // Only GOODS_DISCOUNT campaigns already represented in the order's discounts are
        // re-matched. Each campaign is matched alone: non-expired ones at checkTime through
        // matchCampaignWithAggregation, expired ones through matchTimeExpiredCampaign.
        AutoApplyDiscountResult goodsApplyResult = new AutoApplyDiscountResult();
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return goodsApplyResult;
        }

        Map<Long, AbstractCampaign> campaginMap = DiscountTransformUtils.getCampaginFromDiscountByType(order.getDiscounts(), CampaignType.GOODS_DISCOUNT);
        if (CollectionUtils.isEmpty(campaginMap.keySet())) {
            return goodsApplyResult;
        }
        GoodsSplitResult goodsSplitResult = null;
        // The same campaign list is partitioned twice by getCampaignListByExpired, once for each
        // expiry flag.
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
            // The STORAGE discount map is rebuilt on every iteration because
            // setApplyDiscountResult may have added a discount for the previous campaign.
            Map<Long, List<OrderDiscount>> campaignDiscountMap = DiscountTransformUtils.mapCampaignDiscountsByCampaignId(getDiscountsByStatus(order.getDiscounts(), DiscountStatusEnum.STORAGE.getStatus()));
            GoodsSplitResult campaignSplitResult = setApplyDiscountResult(order, campaignMatchResultListNotExpired, campaignDiscountMap, null, Boolean.TRUE);
            goodsSplitResult = OrderGoodsUtils.mixGoodSplitResult(goodsSplitResult, campaignSplitResult);
        }

        for (AbstractCampaign campaign : campaignListExpired) {
            MatchCampaignParam matchCampaignParamExpired = new MatchCampaignParam();
            matchCampaignParamExpired.setOrder(order);
            matchCampaignParamExpired.setCampaignList(Lists.newArrayList(campaign));
            // For the expired match, a null check time falls back to the server's current time,
            // and the POS version is read back from the order extra.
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
        // applySuccess is set to true whenever at least one GOODS_DISCOUNT campaign exists on the
        // order, even if none of them matched.
        goodsApplyResult.setApplySuccess(true);

        return goodsApplyResult;
    }

    /**
     * 聚合单个优惠计算逻辑
     */
    private MatchCampaignResult matchCampaignWithAggregation(MatchCampaignParam param) {
        // Splits member-only campaigns out, matches the two groups separately with matchCampaign,
        // and merges both results into one whose four collections are never null.
        Order order = param.getOrder();
        List<AbstractCampaign> campaignList = param.getCampaignList();
        Date checkTime = param.getCheckTime();

        if (CollectionUtils.isEmpty(campaignList)) {
            return new MatchCampaignResult();
        }

        //会员活动与普通活动分开匹配
        List<AbstractCampaign> memberCampaignList = getMemberCampaignList(campaignList);
        // removeAll mutates the list held by param. The caller here passes a new single-element
        // list for each campaign.
        campaignList.removeAll(memberCampaignList);

        // Both groups share the order, check time, POS version from extra and limit usage. Each
        // matchCampaign call re-ranks goods on its own new Order.
        MatchCampaignParam matchCampaignMemberParam = new MatchCampaignParam(order, memberCampaignList, checkTime, DiscountTransformUtils.getPosVersionInExtra(order).intValue(), param.getDiscountLimitUsedList());
        MatchCampaignParam matchCampaignParam = new MatchCampaignParam(order, campaignList, checkTime, DiscountTransformUtils.getPosVersionInExtra(order).intValue(), param.getDiscountLimitUsedList());
        MatchCampaignResult matchCampaignMemberResult = matchCampaign(matchCampaignMemberParam);
        MatchCampaignResult matchCampaignResult = matchCampaign(matchCampaignParam);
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

        // An empty match list returns the incoming split result unchanged.
        if (CollectionUtils.isEmpty(campaignMatchResults)) {
            return goodsSplitResult;
        }
        // campaignDetailMap gives each campaign's previous apply time, so a rebuilt discount keeps
        // it through setCurrentApplyTime.
        Map<Long, AbstractCampaignDetail> campaignDetailMap = DiscountTransformUtils.getCampaignDetailMap(order, isNotExpired);
        for (AbstractCampaignMatchResult matchResult : campaignMatchResults) {
            GoodsSplitResult currSplitResult = null;
            // Every result is cast to GoodsDiscountMatchResult, so only GOODS_DISCOUNT matches may
            // be passed to this method.
            GoodsDiscountMatchResult goodsDiscountMatchResult = (GoodsDiscountMatchResult) matchResult;
            List<OrderDiscount> orderDiscountList = campaignDiscountMap.get(goodsDiscountMatchResult.getCampaignId());
            // 已有该活动的优惠时，把条件商品并入第一个优惠实例
            if (CollectionUtils.isNotEmpty(orderDiscountList)) {
                // When a STORAGE discount for the campaign already exists, the matched condition
                // goods are split and appended to the first such discount's main goods, and its
                // detail JSON is rewritten. No second discount is created.
                GoodsSplitResult splitResult = SplitGoodsUtil.splitGoodsV5(order, goodsDiscountMatchResult.getConditionGoodsList()).getSplitResult();
                currSplitResult = splitResult;
                OrderDiscount orderDiscount = orderDiscountList.get(0);
                GoodsDiscountCampaignDetail campaignDetail = (GoodsDiscountCampaignDetail) DiscountTransformUtils.transform(orderDiscount);
                campaignDetail.getMainGoodsList().addAll(goodsDiscountMatchResult.getConditionGoodsList());
                orderDiscount.setDetail(CalculateGsonUtil.t2Json(campaignDetail));
            } else {
                // Otherwise the GOODS_DISCOUNT handler builds a new detail from the match, and the
                // resulting OrderDiscount is added to the order.
                CampaignApplyParam applyParam = new CampaignApplyParam();
                applyParam.setOrder(order);
                applyParam.setMatchResult(goodsDiscountMatchResult);
                applyParam.setNonExpiredCampaign(isNotExpired);
                if (campaignDetailMap.containsKey(goodsDiscountMatchResult.getCampaignId())) {
                    applyParam.setCurrentApplyTime(campaignDetailMap.get(goodsDiscountMatchResult.getCampaignId()).getApplyTime());
                }
                DiscountBuildResult buildResult = DiscountTransformUtils.getCampaignHandlerInstance(CampaignType.GOODS_DISCOUNT.getValue()).buildDiscountDetail(applyParam);
                OrderDiscount orderDiscount = DiscountTransformUtils.buildOrderDiscount(buildResult.getDetail(), null);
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
        // A campaign is kept when queryDiscountByCampaignIdAndExpiredTime finds a discount for it
        // under the given flag. With isNotExpired true, campaigns whose id is not among the
        // order's applied campaign ids are kept as well. Null or empty input is returned as is.
        if (CollectionUtils.isEmpty(campaignList)) {
            return campaignList;
        }

        List<AbstractCampaign> expiredCampaignList = new ArrayList<>();
        List<Long> applyCampaignIds = DiscountTransformUtils.queryCampaignIds(order);

        for (AbstractCampaign campaign : campaignList) {
            AbstractCampaignDetail orderDiscount = DiscountTransformUtils.queryDiscountByCampaignIdAndExpiredTime(order, campaign.getCampaignId(), isNotExpired);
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
        // Returns a new list of the campaigns whose ifOnlyCrmMemberUsable is true. The input list
        // is not changed.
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

        // Splits campaigns with getCampaignListByExpired, matches the non-expired group with
        // matchCampaign and the expired group with matchTimeExpiredCampaign, and merges both
        // results. No limit list is forwarded, and a null order or empty list gives an empty
        // result.
        if (null == order || CollectionUtils.isEmpty(campaignList)) {
            return new MatchCampaignResult();
        }
        List<AbstractCampaign> orgSalesList = getCampaignListByExpired(order, campaignList, Boolean.FALSE);
        List<AbstractCampaign> campaignListNotExpired = getCampaignListByExpired(order, campaignList, Boolean.TRUE);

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
        // Each collection starts as a new empty container, so mergeMatchResult can add to them
        // without null checks.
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

    /**
     * Appends res's lists into totalRes and putAll's its upgradable map, so a later key overwrites
     * an earlier one. A null res or empty parts are skipped. totalRes must come from
     * initMatchCampaignResult.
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
     * Mirrors autoApplyGoodsDiscount for GOODS_SPECIAL_PRICE campaigns already on the order. Each
     * campaign is matched alone, non-expired before expired, and success is reported whenever such
     * a campaign exists.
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

            Map<Long, List<OrderDiscount>> storageCampaignDiscounts = DiscountTransformUtils.mapCampaignDiscountsByCampaignId(getDiscountsByStatus(order.getDiscounts(), DiscountStatusEnum.STORAGE.getStatus()));
            // A new empty set is passed for each campaign. Goods are therefore excluded only among
            // results of the same call, not across campaigns.
            GoodsSplitResult nonExpiredResult = setApplySpecialPrice(order, campaignMatchResultList, storageCampaignDiscounts, Sets.newHashSet(), null, Boolean.TRUE);
            applyResult = OrderGoodsUtils.mixGoodSplitResult(applyResult, nonExpiredResult);

        }

        //过期活动
        for (AbstractCampaign campaign : expiredActivityList) {
            List<AbstractCampaign> campaignList = Lists.newArrayList(campaign);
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
     * Adds each special-price match to the order, either by extending an existing STORAGE discount
     * or by building a new one, and merges every goods split into splitResult.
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
            // modifyGoodsSpecialMatchResultConditionGoodsList has just removed goods already
            // claimed earlier in this call from the match result itself. A match left without
            // goods is skipped.
            if (CollectionUtils.isEmpty(goodsSpecialMatchResult.getConditionGoodsList())) {
                continue;
            }
            // The remaining goods numbers are recorded as claimed, so later results in the same
            // list cannot take them again.
            conditionGoodsNoSet.addAll(OrderGoodsUtils.listGoodsNoOfGoodsBeanList(goodsSpecialMatchResult.getConditionGoodsList()));
            List<OrderDiscount> discounts = storageCampaignDiscounts.get(goodsSpecialMatchResult.getCampaignId());
            GoodsSplitResult goodsSplitResult;
            if (CollectionUtils.isNotEmpty(discounts)) {
                // An existing STORAGE discount for the campaign absorbs the new condition goods
                // after they are split, and its detail JSON is rewritten.
                goodsSplitResult = SplitGoodsUtil.splitGoodsV5(order, goodsSpecialMatchResult.getConditionGoodsList()).getSplitResult();

                OrderDiscount discount = discounts.get(0);
                GoodsSpecialCampaignDetail detail = (GoodsSpecialCampaignDetail) DiscountTransformUtils.transform(discount);
                detail.getMainGoodsList().addAll(goodsSpecialMatchResult.getConditionGoodsList());
                discount.setDetail(CalculateGsonUtil.t2Json(detail));
            } else {
                CampaignApplyParam applyParam = new CampaignApplyParam();
                applyParam.setOrder(order);
                applyParam.setMatchResult(goodsSpecialMatchResult);
                applyParam.setNonExpiredCampaign(isNonExpired);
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
     * Removes through the iterator every condition goods whose number is in the set. This mutates
     * the match result's own list.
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
     * Returns a new list of discounts whose status equals status. Null or empty input gives an
     * empty list.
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
        // Logged wrapper. It returns whether member price was recomputed.
        boolean retAutoApply = autoApplyMemberPriceHandle(order, updateShareGroupParam);
        // 请求日志打印
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.AUTO_APPLY_MEMBER_PRICE, retAutoApply, logFormat);
        return retAutoApply;
    }

    /**
     * Recomputes member price only where member price is already in use. Each failed gate returns
     * false: an offline-voucher conflict, no eligible goods, or any conflict with existing
     * discounts.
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
        if (!res.isSuccess() && CollectionUtils.isNotEmpty(getCheckOfflineVoucherResult(res))) {
            return false;
        }
        // Eligible goods exclude dish-voucher goods, temp goods, combo children, and goods that
        // already carry a blocking discount, including an existing member price.
        Map<String, OrderGoods> memberPriceGoods = buildMemberPriceGoods(order);
        if (CollectionUtils.isEmpty(memberPriceGoods.keySet())) {
            return false;
        }

        // The conflict check covers only the eligible goods numbers and uses no check time.
        CheckMemberPriceConflictsParam conflictsParam = new CheckMemberPriceConflictsParam(order, Lists.newArrayList(memberPriceGoods.keySet()), null, DiscountTransformUtils.getPosVersionInExtra(order));

        //有与会员价冲突的优惠，则不重算会员价
        if (CollectionUtils.isNotEmpty(checkMemberPriceConflicts(conflictsParam))) {
            return false;
        }
        // Adds one MEMBER_PRICE discount per eligible goods on top of the existing discounts.
        // Goods that already carry one were excluded by canUserMemberPriceWithDiscount.
        doApplyMemberPrice(order, Lists.newArrayList(memberPriceGoods.values()), updateShareGroupParam);
        return true;
    }

    /**
     * 重算满折
     *
     * @param order 变更后的订单
     */
    public GoodsSplitResult updateOrderFullDiscount(Order order) {
        // Returns null without discounts. The loop walks a create-time-sorted copy of the discount
        // list, so discounts can be removed from and re-added to the order's own list during
        // iteration.
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return null;
        }

        List<OrderDiscount> discounts = new ArrayList<>(order.getDiscounts());
        OrderDiscountHelperUtils.sortOrderDiscountByCreateTime(discounts);

        GoodsSplitResult splitResult = null;
        for (Iterator<OrderDiscount> iterator = discounts.iterator(); iterator.hasNext(); ) {
            OrderDiscount discount = iterator.next();
            CampaignType campaignType = CampaignType.valueOf(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount));
            // Skips types outside canUpgradeCampaignTypes, and NTH campaigns whose calRule equals
            // DEFAULT_DISCOUNT_ORDER.
            if (!canUpgradeCampaignTypes.contains(campaignType) || !isNeedUpgradeInGoodsNthCampaign(discount)) {
                continue;
            }
            //移除优惠信息,计算订单
            iterator.remove();
            // The discount is taken off the order and the order is recalculated, so
            // replaceCampaign rebuilds the campaign against amounts that exclude its own effect.
            removeDiscountByNo(order.getDiscounts(), discount.getDiscountNo());
            CalculateUtil.calculateOrder(order);

            // goodsSnapshot is taken now, before replaceCampaign may rewrite the goods, so they
            // can be restored if the rebuild split goods but the upgrade is rejected.
            List<OrderGoods> goodsSnapshot = new Order(order).getGoods();

            ReplaceCampaignParam replaceCampaignParam = new ReplaceCampaignParam(order, (AbstractCampaignDetail) DiscountTransformUtils.transform(discount), DiscountTransformUtils.getPosVersionInExtra(order), null);
            DiscountBuildResult discountBuildResult = DiscountCalculator.getInstance().replaceCampaign(replaceCampaignParam);

            // Applied to the removed discount before it may be re-added below.
            OrderDiscountHelperUtils.removeMainGoodsInOrderFullReduceCampaign(discount);

            // No rebuild: the original discount goes back at the end of the list, the order is
            // recalculated, and the loop moves on.
            if (discountBuildResult == null) { //未命中或计算失败
                order.getDiscounts().add(discount);
                // 还原优惠后重新计算
                CalculateUtil.calculateOrder(order);
                continue;
            }

            AbstractDiscountDetail detail = discountBuildResult.getDetail();

            // Rejected upgrade: goods are restored only if the rebuild split them, then the
            // original discount is re-added and the order recalculated.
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
                // Mixing with null wraps the handler's split as this method's split result.
                splitResult = OrderGoodsUtils.mixGoodSplitResult(null, discountBuildResult.getSplitResult());
            }
            //升级
            OrderDiscount orderDiscount = DiscountTransformUtils.buildOrderDiscount(detail, "");
            orderDiscount.setStatus(DiscountStatusEnum.STORAGE.getStatus());
            order.getDiscounts().add(0, orderDiscount);
            GoodsSplitResult rebuildResult = rebuildMemberDiscountCoupon(order);
            return rebuildResult == null ? splitResult : OrderGoodsUtils.mixGoodSplitResult(splitResult, rebuildResult);
        }
        // Reached when nothing was upgraded. The split stays null unless
        // rebuildMemberDiscountCoupon produces one.
        GoodsSplitResult rebuildResult = rebuildMemberDiscountCoupon(order);
        return rebuildResult == null ? splitResult : OrderGoodsUtils.mixGoodSplitResult(splitResult, rebuildResult);
    }


    /**
     * 重算会员折扣券
     */
    private GoodsSplitResult rebuildMemberDiscountCoupon(Order order) {
        // Finds the first DISCOUNT_COUPON discount not in PLACE_INVALID and marks it invalid. It
        // then re-matches its coupon against the current order and, if the coupon is still usable,
        // puts a rewritten copy at the front with newly split goods.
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
            if (globalDiscountType == GlobalDiscountType.DISCOUNT_COUPON && orderDiscount.getStatus() != DiscountStatusEnum.PLACE_INVALID.getStatus()) {
                //coupon is found
                couponDiscount = orderDiscount.deepCopy();
                // The copy keeps the original status. dealWithCouponDetail marks the original
                // PLACE_INVALID, except for rule type 0, where it returns null and nothing is
                // rebuilt.
                couponInfoModel = dealWithCouponDetail(couponDiscount, orderDiscount);
                break;
            }
        }

        // A null model means rule type 0. A model without coupon info makes matchCoupon return
        // null below.
        if (couponDiscount == null || couponInfoModel == null) {
            //没有可重算的coupon discount
            return null;
        }

        //coupon discount 不为空
        MatchCouponResult matchCouponResult = matchCoupon(couponInfoModel.getCouponInfo(), couponDiscount, order);
        // Only a usable match rebuilds. Otherwise the original entry stays PLACE_INVALID and null
        // is returned.
        if (matchCouponResult != null && !CollectionUtils.isEmpty(matchCouponResult.getUsableCouponList())) {
            return generateDiscountAndRecordSpilt(order, couponInfoModel.getCouponSummaryKey(), matchCouponResult, couponInfoModel.getCouponId(), couponDiscount);
        }
        return null;
    }

    /**
     * Decodes the copy's detail JSON. Rule type 0 returns null without touching the source. Every
     * other case with a non-blank detail marks sourceCouponDiscount PLACE_INVALID. A blank detail
     * returns an empty model.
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

    /**
     * Builds a single-coupon MatchCouponParam over the current order and the stored discount goods
     * numbers, then calls the public matchCoupon, which has no shared-relation step. Check time
     * and POS version are left unset, and a null coupon gives null.
     */
    private MatchCouponResult matchCoupon(CouponInfo couponInfo, OrderDiscount couponDiscount, Order currentTotalOrder) {
        MatchCouponParam matchCouponParam = new MatchCouponParam();
        CouponDetail couponDetail = CalculateGsonUtil.json2T(couponDiscount.getDetail(), CouponDetail.class);
        if (couponInfo != null) {
            matchCouponParam.setCouponList(Lists.newArrayList(couponInfo));
            matchCouponParam.setOrder(currentTotalOrder);
            matchCouponParam.setDiscountGoodsNoList(couponDetail.getDiscountGoodsNoList());
            return matchCoupon(matchCouponParam);
        }
        return null;
    }

    /**
     * Converts the usable coupon for one coupon id with use count 1, apply time 0 and
     * newDiscount's number, so the rebuilt detail keeps the old discount number.
     */
    private GoodsSplitResult generateDiscountAndRecordSpilt(Order order, String couponCardSummaryKey, MatchCouponResult matchCouponResult, Long couponId, OrderDiscount newDiscount) {
        MatchCouponResult.UsableCouponInfo usableCouponInfo = matchCouponResult.getUsableCouponInfoMap().get(couponCardSummaryKey);
        List abstractCouponDetails = CouponFactory.getInstance().batchConvertApplyParamToDetail(usableCouponInfo, Lists.newArrayList(couponId), CouponType.DISCOUNT.getValue(), 0L, 1, newDiscount.getDiscountNo(), order);
        if (CollectionUtils.isNotEmpty(abstractCouponDetails)) {
            CouponDetail couponDetail = (CouponDetail) abstractCouponDetails.get(0);
            List<GoodsDetailBean> goodsDetailBeans = couponDetail.getDiscountCouponDiscountGoodsList();
            if (CollectionUtils.isEmpty(goodsDetailBeans)) {
                return null;
            } else {
                // Goods named by the rebuilt coupon are split and the detail JSON is replaced. The
                // first entry with that number is then removed and newDiscount is inserted at
                // index 0.
                GoodsSplitResult goodsSplitResult = OrderGoodsUtils.campaignGoodsSplit(order, goodsDetailBeans);
                newDiscount.setDetail(CalculateGsonUtil.t2Json(abstractCouponDetails.get(0)));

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
     * Removes only the first entry whose number equals discountNo, then returns. A null number or
     * an empty list does nothing.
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
    /**
     * Returns the first entry with the given number, or null when there is none, the list is empty
     * or the number is null.
     */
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

    /**
     * Decides whether the rebuilt detail differs enough from the applied one to replace it. Each
     * campaign family has its own test, and types not handled here answer false.
     */
    private boolean canUpgradeOrderDiscount(OrderDiscount orderDiscount, AbstractDiscountDetail discountDetail, Order order) {
        AbstractDiscountDetail orderDiscountDetail = DiscountTransformUtils.transform(orderDiscount);
        if ((CampaignType.ORDER_FULL_REDUCE.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount))
                || (CampaignType.ORDER_FULL_DISCOUNT.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount))) {
            return fullCampaignCanUpgrade(orderDiscount, discountDetail);
        }

        if (goodPackageCampaignTypes.contains(CampaignType.valueOf(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)))) {
            // For package campaigns, each element threshold maps to its summed main goods count. A
            // change in map size, or in any threshold's count, means an upgrade. Old {2→4} against
            // new {2→4, 3→3} differ in size, so the answer is true.
            Map<Integer, Integer> oldThresholdCountMap = Maps.newHashMap();
            Map<Integer, Integer> newThresholdCountMap = Maps.newHashMap();

            if (CampaignType.GOODS_PACKAGE_DISCOUNT.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)) {
                oldThresholdCountMap = getThresholdCountMap((GoodsPackageDiscountCampaignDetail) orderDiscountDetail);
                newThresholdCountMap = getThresholdCountMap((GoodsPackageDiscountCampaignDetail) discountDetail);
            } else if (CampaignType.GOODS_PACKAGE_REDUCE.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)) {
                oldThresholdCountMap = getThresholdCountMap((GoodsPackageReduceCampaignDetail) orderDiscountDetail);
                newThresholdCountMap = getThresholdCountMap((GoodsPackageReduceCampaignDetail) discountDetail);
            } else if (CampaignType.GOODS_PACKAGE_SPECIAL.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)) {
                oldThresholdCountMap = getThresholdCountMap((GoodsPackageSpecialCampaignDetail) orderDiscountDetail);
                newThresholdCountMap = getThresholdCountMap((GoodsPackageSpecialCampaignDetail) discountDetail);
            } else if (CampaignType.GOODS_FULL_SPECIAL.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)) {

                // 满特价活动：按新活动能否应用来判断
                Set<Long> allAutoApplyFullSpecialCampaignId = DiscountTransformUtils.getAutoApplyCampaignIds(order, Lists.newArrayList(discountDetail));
                // GOODS_FULL_SPECIAL answers through canApplyNewGoodsFullSpecial with isSameMain
                // true, so a rebuild with identical main goods and counts is not an upgrade.
                return canApplyNewGoodsFullSpecial((GoodsFullSpecialCampaignDetail) orderDiscountDetail,
                        (GoodsFullSpecialCampaignDetail) discountDetail, allAutoApplyFullSpecialCampaignId, Boolean.TRUE);
            }

            if (newThresholdCountMap.size() != oldThresholdCountMap.size()) {
                return true;
            }

            for (int threshold : newThresholdCountMap.keySet()) {
                if (!(oldThresholdCountMap.containsKey(threshold) && oldThresholdCountMap.get(threshold).equals(newThresholdCountMap.get(threshold)))) {
                    return true;
                }
            }
            return false;
        } else if (CampaignType.ORDER_FULL_GOODS_REDUCE.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)) {
            return fullGoodsReduceCampaignCanUpgrade(orderDiscount, discountDetail);
        } else if (goodNthCampaignTypes.contains(CampaignType.valueOf(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)))) {
            // n件营销活动的升级
            return goodsNthCampaignCanUpgrade(orderDiscount, discountDetail);
        } else if (CampaignType.GOODS_BUY_SINGLE_FREE.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)) {
            return goodsBuySingleFreeCampaignCanUpgrade(orderDiscount, discountDetail);
        }
        return false;
    }

    /**
     * For ORDER_FULL_REDUCE and ORDER_FULL_DISCOUNT, any change in preference threshold or
     * discount count is an upgrade. Threshold 100→200 with count 1→1 gives true. Both unchanged
     * gives false. The new detail is cast by the old discount's type.
     */
    private boolean fullCampaignCanUpgrade(OrderDiscount orderDiscount, AbstractDiscountDetail discountDetail) {
        AbstractDiscountDetail orderDiscountDetail = DiscountTransformUtils.transform(orderDiscount);
        long oldPreferenceThreshold = CampaignType.ORDER_FULL_REDUCE.getValue() == CalculateDiscountTypeUtil
                .getCalculateDiscountTypeFromDiscount(orderDiscount) ? ((OrderFullReduceCampaignDetail) orderDiscountDetail).getPreferenceThreshold()
                : ((OrderFullDiscountCampaignDetail) orderDiscountDetail).getPreferenceThreshold();
        long newPreferenceThreshold = CampaignType.ORDER_FULL_REDUCE.getValue() == CalculateDiscountTypeUtil
                .getCalculateDiscountTypeFromDiscount(orderDiscount) ? ((OrderFullReduceCampaignDetail) discountDetail).getPreferenceThreshold()
                : ((OrderFullDiscountCampaignDetail) discountDetail).getPreferenceThreshold();

        int oldDiscountCount = (CampaignType.ORDER_FULL_REDUCE.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)
                ? ((OrderFullReduceCampaignDetail) orderDiscountDetail).getDiscountCount() : ((OrderFullDiscountCampaignDetail) orderDiscountDetail)
                .getDiscountCount()).intValue();
        int newDiscountCount = (CampaignType.ORDER_FULL_REDUCE.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)
                ? ((OrderFullReduceCampaignDetail) discountDetail).getDiscountCount() : ((OrderFullDiscountCampaignDetail) discountDetail)
                .getDiscountCount()).intValue();

        return (oldPreferenceThreshold != newPreferenceThreshold) || (oldDiscountCount != newDiscountCount);
    }

    private boolean fullGoodsReduceCampaignCanUpgrade(OrderDiscount orderDiscount, AbstractDiscountDetail discountDetail) {
        OrderFullGoodsReduceCampaignDetail orderDiscountDetail = (OrderFullGoodsReduceCampaignDetail) DiscountTransformUtils.transform(orderDiscount);
        OrderFullGoodsReduceCampaignDetail orderFullGoodsReduceCampaignDetail = (OrderFullGoodsReduceCampaignDetail) discountDetail;
        OrderFullGoodsReduceCampaign orderFullGoodsReduceCampaign = orderFullGoodsReduceCampaignDetail.getCampaign();
        // A detail without a campaign, or a non-repeatable campaign, never upgrades. Otherwise any
        // change in threshold or discount count does. The boxed old values must be non-null for
        // equals.
        if (orderFullGoodsReduceCampaign == null || !(orderFullGoodsReduceCampaignDetail.getCampaign().isRepeatable())) {
            return false;
        }
        Long oldPreferenceThreshold = orderDiscountDetail.getPreferenceThreshold();
        Long newPreferenceThreshold = orderFullGoodsReduceCampaignDetail.getPreferenceThreshold();
        Integer oldDiscountCount = orderDiscountDetail.getDiscountCount();
        Integer newDiscountCount = orderFullGoodsReduceCampaignDetail.getDiscountCount();
        return !oldPreferenceThreshold.equals(newPreferenceThreshold) || !oldDiscountCount.equals(newDiscountCount);
    }

    private boolean goodsNthCampaignCanUpgrade(OrderDiscount orderDiscount, AbstractDiscountDetail discountDetail) {
        AbstractDiscountDetail orderDiscountDetail = DiscountTransformUtils.transform(orderDiscount);
        // An NTH campaign upgrades when OrderGoodsUtils.isEquals finds the old and new discount
        // goods lists different.
        return !OrderGoodsUtils.isEquals(orderDiscountDetail.getDiscountGoodsDetailList(), discountDetail.getDiscountGoodsDetailList());
    }

    private boolean goodsBuySingleFreeCampaignCanUpgrade(OrderDiscount orderDiscount, AbstractDiscountDetail discountDetail) {
        AbstractDiscountDetail orderDiscountDetail = DiscountTransformUtils.transform(orderDiscount);
        return !OrderGoodsUtils.isEquals(orderDiscountDetail.getDiscountGoodsDetailList(), discountDetail.getDiscountGoodsDetailList());
    }

    /**
     * Non-NTH types always go on to evaluation. NTH types are evaluated only when their campaign's
     * calRule differs from DEFAULT_DISCOUNT_ORDER.
     */
    private boolean isNeedUpgradeInGoodsNthCampaign(OrderDiscount orderDiscount) {
        if (!goodNthCampaignTypes.contains(CampaignType.valueOf(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)))) {
            return true;
        }
        AbstractDiscountDetail discountDetail = DiscountTransformUtils.transform(orderDiscount);
        int calRule;
        switch (CampaignType.valueOf(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount))) {
            case GOODS_NTH_DISCOUNT:
                calRule = ((GoodsNthDiscountCampaignDetail) discountDetail).getCampaign().getCalRule();
                break;
            case GOODS_NTH_REDUCE:
                calRule = ((GoodsNthReduceCampaignDetail) discountDetail).getCampaign().getCalRule();
                break;
            case GOODS_NTH_SPECIAL:
                calRule = ((GoodsNthSpecialCampaignDetail) discountDetail).getCampaign().getCalRule();
                break;
            default:
                return false;
        }
        return CalRule.DEFAULT_DISCOUNT_ORDER.getValue() != calRule;
    }

    /**
     * 验证新优惠，并应用
     */
    public DiscountApplyResult applyDiscount(DiscountApplyParam param) {
        // Routes on diffRoute_2. Unlike most public methods here, it logs neither its arguments
        // nor its result.
        if (!DiffUtil.diffRoute_2(param.getOrder().getPoiId())) {
            return applyDiscountOld(param);
        }
        // 转化对象
        CalculateDiscountApplyParam calculateDiscountApplyParam = new CalculateDiscountApplyParam();
        calculateDiscountApplyParam.setDiscountDetail(param.getDiscount());
        calculateDiscountApplyParam.setForce(param.isForce());
        calculateDiscountApplyParam.setOrder(TradeOrderToCalculateOrderConverter.convertToCalculateOrder(param.getOrder()));
        calculateDiscountApplyParam.setReason(param.getReason());
        calculateDiscountApplyParam.setPosVersion(param.getPosVersion());
        calculateDiscountApplyParam.setNonExpiredCampaign(param.isNonExpiredCampaign());
        calculateDiscountApplyParam.setAllSharedGroupParam(param.getAllSharedGroupParam());
        calculateDiscountApplyParam.setCurrentApplyTime(param.getCurrentApplyTime());
        CalculateDiscountApplyResult calculateDiscountApplyResult = discountApi.applyDiscount(calculateDiscountApplyParam);
        // 转化对象
        DiscountApplyResult discountApplyResult = new DiscountApplyResult();
        // A null API result returns a default result with no order and no success flag set.
        if (calculateDiscountApplyResult != null) {
            discountApplyResult.setSplitResult(DiscountHandleResultConverter.convert(param.getOrder().getGoods(),
                    calculateDiscountApplyResult.getSplitResult()));
            discountApplyResult.setOrder(CalculateOrderToTradeOrderConverter.convertToTradeOrder(param.getOrder(),
                    calculateDiscountApplyResult.getCalculateOrder()));
            discountApplyResult.setHandleResult(DiscountHandleResultConverter.convert(param.getOrder(),
                    calculateDiscountApplyResult.getHandleResult()));
            discountApplyResult.setConflictDiscountList(calculateDiscountApplyResult.getConflictDiscountList());
            discountApplyResult.setSuccess(calculateDiscountApplyResult.isSuccess());
            discountApplyResult.setConflictOfflineVoucherList(CalculatePayToOrderPayConverter.convertToOrderPay(param.getOrder().getPays(), calculateDiscountApplyResult.getConflictOfflineVoucherList()));
        }
        return discountApplyResult;

    }

    /**
     * 验证新优惠，并应用
     */
    public DiscountApplyResult applyDiscountOld(DiscountApplyParam param) {
        // A null discount fails at once with no order set.
        if (param.getDiscount() == null) {
            DiscountApplyResult result = new DiscountApplyResult();
            result.setSuccess(false);
            return result;
        }

        DiscountTransformUtils.setPosVersionInExtra(param.getOrder(), param.getPosVersion());

        // The new discount is described by sub type, mode and discount id. Only a failure that
        // names offline vouchers blocks the apply.
        CheckSharedRelationParam checkSharedRelationParam = convertOrderToShareRelationParam(param.getOrder());

        ShareRelationDiscountParam shareRelationDiscountParam = new ShareRelationDiscountParam();
        shareRelationDiscountParam.setType(param.getDiscount().getSubDiscountTypeOfMode());
        shareRelationDiscountParam.setMode(param.getDiscount().getDiscountMode());
        shareRelationDiscountParam.setUniqueId(param.getDiscount().getDiscountId());
        checkSharedRelationParam.setShareRelationDiscountParamList(Lists.newArrayList(shareRelationDiscountParam));
        checkSharedRelationParam.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(param.getOrder().getBase().getExtra()));
        // 先去校验下线下代金券
        CheckSharedRelationUseDiscountResult checkSharedRelationUseDiscountResult = DiscountSharedCheckUtils.checkSharedRelationUseDiscount(checkSharedRelationParam);
        if (!checkSharedRelationUseDiscountResult.isSuccess() && CollectionUtils.isNotEmpty(getCheckOfflineVoucherResult(checkSharedRelationUseDiscountResult))) {
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(false);
            discountApplyResult.setConflictOfflineVoucherList(getCheckOfflineVoucherResult(checkSharedRelationUseDiscountResult));
            discountApplyResult.setOrder(param.getOrder());
            return discountApplyResult;
        }

        // resCopy is the working order. param's order keeps the pre-apply state, which is used as
        // the baseline for conflict handling and returned on failure.
        Order resCopy = new Order(param.getOrder());
        if (CollectionUtils.isEmpty(resCopy.getDiscounts())) {
            resCopy.setDiscounts(Lists.newArrayList());
        }

        // Conflicts from the general check and the service-fee check are merged. The new discount
        // has not yet been added to resCopy when both checks run.
        List<ConflictDiscountDetailInfo> conflictDiscountDetailList = mergeConflictList(checkConflict(new CheckConflictParam(resCopy, param.getDiscount(),
                        null, DiscountTransformUtils.getPosVersionInExtra(resCopy).intValue())),
                checkServiceFeeConflict(resCopy.getDiscounts(), param.getDiscount()));

        //没有冲突时，正常返回
        if (CollectionUtils.isEmpty(conflictDiscountDetailList)) {
            // No conflict: the new discount goes in at index 0, share groups are rebuilt, and
            // success is returned with resCopy.
            OrderDiscount newApplyDiscount = DiscountTransformUtils.buildOrderDiscount(param.getDiscount(), param.getReason());
            resCopy.getDiscounts().add(0, newApplyDiscount);

            AddShareRelationRequest addShareRelationRequest = new AddShareRelationRequest();
            addShareRelationRequest.setAllShareGroupParam(param.getAllSharedGroupParam());
            // 设置order的此时的共享APP关系
            addShareRelationRequest.setOrderShareGroupParam(DiscountSharedCheckUtils.
                    getShareRelationParamRequestByOrder(param.getOrder().getBase().getSharedRelation(), param.getOrder().getBase().getShareGroup(),
                            param.getOrder().getBase().getUsedShareRelationVersion()));
            // 设置要添加的支付单-用没废弃的
            addShareRelationRequest.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(param.getOrder().getPays()));
            addShareRelationRequest.setNoApplySharedRelationDiscountEntityList(Lists.newArrayList(newApplyDiscount));
            // The existing discounts of param's order are sent as applied entities and the new one
            // as not applied. The response is written onto resCopy's base.
            addShareRelationRequest.setApplySharedRelationDiscountEntityList(param.getOrder().getDiscounts());
            addShareRelationRequest.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(param.getOrder().getBase().getExtra()));
            SharedRelationOrderResponse newSharingApp = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(DiscountSharedCheckUtils.addShareGroup(addShareRelationRequest));

            resCopy.getBase().setShareGroup(newSharingApp.getShareGroupParam());
            resCopy.getBase().setUsedShareRelationVersion(newSharingApp.getUsedShareRelationVersion());
            resCopy.getBase().setSharedRelation(newSharingApp.getSharedRelationParamList());
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(true);
            discountApplyResult.setOrder(resCopy);
            return discountApplyResult;
        }
        //有冲突时，判断能否使用新优惠
        if (!canUseNewDiscount(param.getDiscount().getDiscountNo(), conflictDiscountDetailList)) {
            // When the new discount's own number appears among the conflicts it cannot be used.
            // The original order and the conflict list are returned with success false.
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(false);
            discountApplyResult.setOrder(param.getOrder());
            discountApplyResult.setConflictDiscountList(conflictDiscountDetailList);
            return discountApplyResult;
        }

        OrderDiscount newApplyDiscount = DiscountTransformUtils.buildOrderDiscount(param.getDiscount(), param.getReason());
        resCopy.getDiscounts().add(0, newApplyDiscount);

        AddShareRelationRequest addShareRelationRequest = new AddShareRelationRequest();
        addShareRelationRequest.setAllShareGroupParam(param.getAllSharedGroupParam());
        // 设置order的此时的共享APP关系
        addShareRelationRequest.setOrderShareGroupParam(DiscountSharedCheckUtils.
                getShareRelationParamRequestByOrder(param.getOrder().getBase().getSharedRelation(), param.getOrder().getBase().getShareGroup(),
                        param.getOrder().getBase().getUsedShareRelationVersion()));
        // 设置要添加的支付单-用没废弃的
        addShareRelationRequest.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(param.getOrder().getPays()));
        addShareRelationRequest.setNoApplySharedRelationDiscountEntityList(Lists.newArrayList(newApplyDiscount));
        addShareRelationRequest.setApplySharedRelationDiscountEntityList(param.getOrder().getDiscounts());
        addShareRelationRequest.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(param.getOrder().getBase().getExtra()));
        SharedRelationOrderResponse newSharingApp = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(DiscountSharedCheckUtils.addShareGroup(addShareRelationRequest));

        resCopy.getBase().setShareGroup(newSharingApp.getShareGroupParam());
        resCopy.getBase().setUsedShareRelationVersion(newSharingApp.getUsedShareRelationVersion());
        resCopy.getBase().setSharedRelation(newSharingApp.getSharedRelationParamList());

        // The other conflicting discounts are resolved on resCopy with param's order as baseline,
        // then full campaigns are recomputed. buildApplyResult picks between the two orders.
        DiscountHandleResult discountHandleResult = handleConflictDiscount(new DiscountHandleParam(param.getOrder(), resCopy, conflictDiscountDetailList, param.getAllSharedGroupParam(), null));
        updateOrderFullDiscount(resCopy);
        DiscountApplyResult discountApplyResult = buildApplyResult(param.getOrder(), resCopy, discountHandleResult, param.isForce());
        discountApplyResult.setConflictDiscountList(conflictDiscountDetailList);
        return discountApplyResult;
    }

    /**
     * Returns list2 when list1 is empty, list1 when list2 is empty, and otherwise appends list2
     * into list1 and returns list1, which is mutated. When both are empty, list2 is returned as
     * given.
     */
    private List<ConflictDiscountDetailInfo> mergeConflictList(List<ConflictDiscountDetailInfo> list1, List<ConflictDiscountDetailInfo> list2) {
        if (CollectionUtils.isEmpty(list1)) {
            return list2;
        }

        if (CollectionUtils.isEmpty(list2)) {
            return list1;
        }
        list1.addAll(list2);
        return list1;
    }

    /**
     * Logged wrapper around applyServiceFeeDiscountHandle.
     */
    public DiscountApplyResult applyServiceFeeDiscount(DiscountApplyParam param) {

        String argsStr = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.APPLY_SERVICE_FEE_DISCOUNT, param);

        DiscountApplyResult result = applyServiceFeeDiscountHandle(param);

        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.APPLY_SERVICE_FEE_DISCOUNT, result, argsStr);

        return result;
    }

    /**
     * 应用服务费处理
     */
    private DiscountApplyResult applyServiceFeeDiscountHandle(DiscountApplyParam param) {

        // 参数校验
        if (param.getDiscount() == null) {
            DiscountApplyResult applyResult = new DiscountApplyResult();
            applyResult.setSuccess(false);
            return applyResult;
        }

        // 封装结算分享参数
        CheckSharedRelationParam checkSharedRelationParam = this.convertOrderToShareRelationParam(param.getOrder());
        // The shared-relation gate uses the new discount's sub type, mode and id. Only a failure
        // naming offline vouchers blocks the apply.
        ShareRelationDiscountParam shareRelationDiscountParam = new ShareRelationDiscountParam();
        shareRelationDiscountParam.setType(param.getDiscount().getSubDiscountTypeOfMode());
        shareRelationDiscountParam.setMode(param.getDiscount().getDiscountMode());
        shareRelationDiscountParam.setUniqueId(param.getDiscount().getDiscountId());
        checkSharedRelationParam.setShareRelationDiscountParamList(Lists.newArrayList(shareRelationDiscountParam));
        checkSharedRelationParam.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(param.getOrder().getBase().getExtra()));
        CheckSharedRelationUseDiscountResult checkSharedRelationUseDiscountResult =
                DiscountSharedCheckUtils.checkSharedRelationUseDiscount(checkSharedRelationParam);

        //组合优惠券不为空且与线下券冲突
        if (!checkSharedRelationUseDiscountResult.isSuccess() &&
                CollectionUtils.isNotEmpty(getCheckOfflineVoucherResult(checkSharedRelationUseDiscountResult))) {
            DiscountApplyResult applyResult = new DiscountApplyResult();
            applyResult.setSuccess(false);
            applyResult.setConflictOfflineVoucherList(getCheckOfflineVoucherResult(checkSharedRelationUseDiscountResult));
            applyResult.setOrder(param.getOrder());
            return applyResult;

        }


        Order order = new Order(param.getOrder());
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            order.setDiscounts(Lists.newArrayList());
        }

        // 设置平台分享组合
        AddShareRelationRequest addShareRelationRequest = new AddShareRelationRequest();
        addShareRelationRequest.setAllShareGroupParam(param.getAllSharedGroupParam());
        addShareRelationRequest.setOrderShareGroupParam(
                DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(param.getOrder().getBase().getSharedRelation(),
                        param.getOrder().getBase().getShareGroup(),
                        param.getOrder().getBase().getUsedShareRelationVersion()));
        addShareRelationRequest.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(param.getOrder().getPays()));
        // The share-group request carries a newly built OrderDiscount for the new discount. A
        // separate instance is built again when the discount is actually added.
        addShareRelationRequest.setNoApplySharedRelationDiscountEntityList(Lists.newArrayList(DiscountTransformUtils.buildOrderDiscount(param.getDiscount(), param.getReason())));
        addShareRelationRequest.setApplySharedRelationDiscountEntityList(param.getOrder().getDiscounts());
        addShareRelationRequest.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(param.getOrder().getBase().getExtra()));
        SharedRelationOrderResponse response = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(
                DiscountSharedCheckUtils.addShareGroup(addShareRelationRequest));
        order.getBase().setShareGroup(response.getShareGroupParam());
        order.getBase().setUsedShareRelationVersion(response.getUsedShareRelationVersion());
        order.getBase().setSharedRelation(response.getSharedRelationParamList());


        // 检测是否冲突
        List<ConflictDiscountDetailInfo> conflictList = this.checkServiceFeeConflict(order.getDiscounts(), param.getDiscount());
        // Only the service-fee conflict check runs here, against the working order's discounts,
        // which do not yet include the new one.
        if (CollectionUtils.isEmpty(conflictList)) {
            // 不存在互斥
            order.getDiscounts().add(0, DiscountTransformUtils.buildOrderDiscount(param.getDiscount(), param.getReason()));
            DiscountApplyResult applyResult = new DiscountApplyResult();
            applyResult.setSuccess(true);
            applyResult.setOrder(order);
            return applyResult;
        }

        // 校验能否移除冲突的优惠
        if (!canUseNewDiscount(param.getDiscount().getDiscountNo(), conflictList)) {
            // When the new discount's own number is among the conflicts, the call fails with the
            // original order and the conflict list.
            DiscountApplyResult applyResult = new DiscountApplyResult();
            applyResult.setSuccess(false);
            applyResult.setOrder(param.getOrder());
            applyResult.setConflictDiscountList(conflictList);
            return applyResult;
        }

        // Conflicting discounts are removed outright by number, unlike applyDiscountOld, which
        // sends them through handleConflictDiscount. The new discount is then prepended.
        DiscountTransformUtils.removeDiscountByNo(order, this.getConflictDiscountNos(conflictList));
        // 添加优惠券到全单优惠
        order.getDiscounts().add(0, DiscountTransformUtils.buildOrderDiscount(param.getDiscount(), param.getReason()));
        // param.isForce() is passed as isSuccess. A non-forced apply that met conflicts therefore
        // returns success false with the original order, and a forced one returns the working
        // order.
        return this.buildServiceFeeApplyResult(param.getOrder(), order, conflictList, param.isForce());
    }

    /**
     * 获取冲突的优惠券编号列表
     */
    private List<String> getConflictDiscountNos(List<ConflictDiscountDetailInfo> conflictList) {
        // Collects each conflict's discount number in list order. A null or empty list gives an
        // empty list.
        List<String> result = Lists.newArrayList();
        if (CollectionUtils.isEmpty(conflictList)) {
            return result;
        }
        for (ConflictDiscountDetailInfo info : conflictList) {
            result.add(info.getConflictDiscountDetail().getDiscountNo());
        }
        return result;
    }

    /**
     * 判断能否使用新增的优惠券
     *
     * @return true 能使用，false 不能使用
     */
    private boolean canUseNewDiscount(String newDiscountNo, List<ConflictDiscountDetailInfo> conflictList) {
        // New number D3 with conflicts [D1, D3] gives false. With [D1, D2] it gives true. An empty
        // list gives true.
        if (CollectionUtils.isEmpty(conflictList)) {
            return true;
        }
        for (ConflictDiscountDetailInfo info : conflictList) {
            if (info.getConflictDiscountDetail().getDiscountNo().equals(newDiscountNo)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 批量应用优惠券
     *
     * @return DiscountApplyResult
     */
    public DiscountApplyResult batchApplyDiscount(DiscountBatchApplyParam param) {
        // Logged wrapper around batchApplyDiscountHandle.
        String argsStr = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.BATCH_APPLY_DISCOUNT, param);
        DiscountApplyResult discountApplyResult = batchApplyDiscountHandle(param);
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.BATCH_APPLY_DISCOUNT, discountApplyResult, argsStr);
        return discountApplyResult;
    }

    /**
     * 批量应用优惠券
     */
    private DiscountApplyResult batchApplyDiscountHandle(DiscountBatchApplyParam param) {
        // 参数校验
        if (CollectionUtils.isEmpty(param.getDiscountList())) {
            // An empty discount list fails at once with no order set.
            DiscountApplyResult result = new DiscountApplyResult();
            result.setSuccess(false);
            return result;
        }

        // 是否校验组合支付是否与线下券冲突
        if (param.isCheckConflictOfflineVoucher()) {
            // The whole-order check is optional, and applyCustomGoodsPresentDiscount turns it off.
            // When it is on, any failure blocks. The per-discount check below blocks only when
            // offline vouchers are named.
            CheckSharedRelationUseDiscountResult checkSharedRelationResult = DiscountSharedCheckUtils.checkSharedRelation(param.getOrder());
            if (!checkSharedRelationResult.isSuccess()) {
                DiscountApplyResult result = new DiscountApplyResult();
                result.setSuccess(false);
                result.setConflictOfflineVoucherList(getCheckOfflineVoucherResult(checkSharedRelationResult));
                result.setOrder(param.getOrder());
                return result;
            }
        }

        // 添加优惠之前判断组合支付是否与线下券冲突
        CheckSharedRelationUseDiscountResult checkSharedRelationUseDiscountResult =
                DiscountSharedCheckUtils.checkSharedRelationUseDiscount(generateCheckSharedRelationParamForCustomDiscount(param));

        //组合优惠券不为空且冲突线下券
        if (!checkSharedRelationUseDiscountResult.isSuccess() &&
                CollectionUtils.isNotEmpty(getCheckOfflineVoucherResult(checkSharedRelationUseDiscountResult))) {
            DiscountApplyResult result = new DiscountApplyResult();
            result.setSuccess(false);
            result.setConflictOfflineVoucherList(getCheckOfflineVoucherResult(checkSharedRelationUseDiscountResult));
            result.setOrder(param.getOrder());
            return result;

        }

        // The POS version is stamped on the caller's order before the working order is built from
        // it.
        DiscountTransformUtils.setPosVersionInExtra(param.getOrder(), param.getPosVersion());
        Order order = new Order(param.getOrder());
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            order.setDiscounts(Lists.newArrayList());
        }

        // 预组装
        List<OrderDiscount> addDiscountList = new ArrayList<>();
        // All new discounts are appended at the end of the list, unlike the single applies, which
        // insert at index 0.
        for (AbstractDiscountDetail detail : param.getDiscountList()) {
            // 优惠转换与合入
            OrderDiscount orderDiscount = DiscountTransformUtils.buildOrderDiscount(detail, param.getReason());
            order.getDiscounts().add(orderDiscount);
            addDiscountList.add(orderDiscount);
        }

        // 设置平台分享组合
        AddShareRelationRequest addShareRelationRequest = new AddShareRelationRequest();
        addShareRelationRequest.setAllShareGroupParam(param.getAllSharedGroupParam());
        addShareRelationRequest.setOrderShareGroupParam(
                DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(param.getOrder().getBase().getSharedRelation(),
                        param.getOrder().getBase().getShareGroup(),
                        param.getOrder().getBase().getUsedShareRelationVersion()));
        addShareRelationRequest.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(param.getOrder().getPays()));
        addShareRelationRequest.setNoApplySharedRelationDiscountEntityList(addDiscountList);
        addShareRelationRequest.setApplySharedRelationDiscountEntityList(param.getOrder().getDiscounts());
        addShareRelationRequest.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(param.getOrder().getBase().getExtra()));
        SharedRelationOrderResponse response = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(
                DiscountSharedCheckUtils.addShareGroup(addShareRelationRequest));
        order.getBase().setShareGroup(response.getShareGroupParam());
        order.getBase().setUsedShareRelationVersion(response.getUsedShareRelationVersion());
        order.getBase().setSharedRelation(response.getSharedRelationParamList());

        // 全单冲突检测
        List<ConflictDiscountDetailInfo> conflictList = this.checkOrderConflicts(new CheckOrderConflictsParam(order, null, param.getPosVersion()));
        // Conflicts are checked on the whole working order after the new discounts and share
        // groups are in place, with no check time.
        if (CollectionUtils.isEmpty(conflictList)) {
            DiscountApplyResult applyResult = new DiscountApplyResult();
            applyResult.setSuccess(true);
            applyResult.setOrder(order);
            return applyResult;
        }

        // 冲突处理
        DiscountHandleResult discountHandleResult = handleConflictDiscount(
                new DiscountHandleParam(param.getOrder(), order, conflictList, param.getAllSharedGroupParam(), null));

        // 更新全单优惠
        updateOrderFullDiscount(order);

        // 构造返回结果
        DiscountApplyResult result = buildApplyResult(param.getOrder(), order, discountHandleResult, param.isForce());
        // The full conflict list is reported, unlike batchApplyCoupons, which keeps only the
        // conflicts the handler marked unavailable or partly unavailable.
        result.setConflictDiscountList(conflictList);
        return result;
    }

    /**
     * Builds one ShareRelationDiscountParam per new discount from its mode, sub type and discount
     * id. Unlike the single-discount builders, it sets no VIP card type id.
     */
    private CheckSharedRelationParam generateCheckSharedRelationParamForCustomDiscount(DiscountBatchApplyParam param) {
        CheckSharedRelationParam shareRelationParam = this.convertOrderToShareRelationParam(param.getOrder());
        List<ShareRelationDiscountParam> shareRelationDiscountList = Lists.newArrayList();
        ShareRelationDiscountParam shareRelationDiscountParam;
        for (AbstractDiscountDetail abstractDiscountDetail : param.getDiscountList()) {
            shareRelationDiscountParam = new ShareRelationDiscountParam();
            shareRelationDiscountParam.setMode(abstractDiscountDetail.getDiscountMode());
            shareRelationDiscountParam.setType(abstractDiscountDetail.getSubDiscountTypeOfMode());
            shareRelationDiscountParam.setUniqueId(abstractDiscountDetail.getDiscountId());
            shareRelationDiscountList.add(shareRelationDiscountParam);
        }
        shareRelationParam.setShareRelationDiscountParamList(shareRelationDiscountList);
        return shareRelationParam;
    }

    /**
     * 批量应用优惠券
     */
    private DiscountApplyResult batchApplyCoupons(DiscountBatchApplyParam param) {
        // 参数校验
        if (CollectionUtils.isEmpty(param.getDiscountList())) {
            // An empty discount list fails at once with no order set.
            DiscountApplyResult result = new DiscountApplyResult();
            result.setSuccess(false);
            return result;
        }

        // Conflicts are computed with batchCheckConflicts on this working order before the coupons
        // are appended to it.
        Order order = new Order(param.getOrder());
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            order.setDiscounts(Lists.newArrayList());
        }

        // 冲突检测
        List<ConflictDiscountDetailInfo> conflictList = this.batchCheckConflicts(order, param.getDiscountList());


        // 预组装
        List<OrderDiscount> addDiscountList = new ArrayList<>();
        // Coupons are appended at the end, and the same OrderDiscount objects are sent to the
        // share-group request as not applied.
        for (AbstractDiscountDetail detail : param.getDiscountList()) {
            // 优惠转换与合入
            OrderDiscount orderDiscount = DiscountTransformUtils.buildOrderDiscount(detail, param.getReason());
            order.getDiscounts().add(orderDiscount);
            addDiscountList.add(orderDiscount);
        }

        // 设置平台分享组合
        AddShareRelationRequest addShareRelationRequest = new AddShareRelationRequest();
        addShareRelationRequest.setAllShareGroupParam(param.getAllSharedGroupParam());
        addShareRelationRequest.setOrderShareGroupParam(
                DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(param.getOrder().getBase().getSharedRelation(),
                        param.getOrder().getBase().getShareGroup(),
                        param.getOrder().getBase().getUsedShareRelationVersion()));
        addShareRelationRequest.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(param.getOrder().getPays()));
        addShareRelationRequest.setNoApplySharedRelationDiscountEntityList(addDiscountList);
        addShareRelationRequest.setApplySharedRelationDiscountEntityList(param.getOrder().getDiscounts());
        addShareRelationRequest.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(param.getOrder().getBase().getExtra()));
        SharedRelationOrderResponse response = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(
                DiscountSharedCheckUtils.addShareGroup(addShareRelationRequest));
        order.getBase().setShareGroup(response.getShareGroupParam());
        order.getBase().setUsedShareRelationVersion(response.getUsedShareRelationVersion());
        order.getBase().setSharedRelation(response.getSharedRelationParamList());

        // Without conflicts, the working order with coupons and rebuilt share groups is returned
        // as success.
        if (CollectionUtils.isEmpty(conflictList)) {
            // 不存在互斥,直接返回组装后的订单
            DiscountApplyResult applyResult = new DiscountApplyResult();
            applyResult.setSuccess(true);
            applyResult.setOrder(order);
            return applyResult;
        }

        // 冲突处理
        DiscountHandleResult discountHandleResult = handleConflictDiscount(
                new DiscountHandleParam(param.getOrder(), order, conflictList, param.getAllSharedGroupParam(), null));

        // Keeps only conflicts whose discount number the handler reported as unavailable or partly
        // unavailable. A number that appears in both lists is added twice.
        List<ConflictDiscountDetailInfo> conflictDiscountDetailInfoList = new ArrayList<>();
        for (ConflictDiscountDetailInfo conflictDiscountDetail : conflictList) {
            if (CollectionUtils.isNotEmpty(discountHandleResult.getUnavailableDiscountList()) &&
                    discountHandleResult.getUnavailableDiscountList().contains(conflictDiscountDetail.getConflictDiscountDetail().getDiscountNo())) {
                conflictDiscountDetailInfoList.add(conflictDiscountDetail);
            }

            if (CollectionUtils.isNotEmpty(discountHandleResult.getPartUnavailableDiscountList()) &&
                    discountHandleResult.getPartUnavailableDiscountList().contains(conflictDiscountDetail.getConflictDiscountDetail().getDiscountNo())) {
                conflictDiscountDetailInfoList.add(conflictDiscountDetail);
            }
        }

        // 更新全单优惠
        updateOrderFullDiscount(order);

        // 构造返回结果
        DiscountApplyResult result = buildApplyResult(param.getOrder(), order, discountHandleResult, param.isForce());
        result.setConflictDiscountList(conflictDiscountDetailInfoList);
        return result;
    }

    /**
     * 删除已应用的优惠折扣
     */
    public DiscountHandleResult cancelDiscount(CancelDiscountParam param) {
        // On the DiscountApi path, a null result falls back to converting the unchanged calculate
        // order, so the caller still receives a handle result.
        if (!DiffUtil.diffRoute_2(param.getOrder().getPoiId())) {
            return cancelDiscountOld(param);
        }
        CalculateCancelDiscountParam calParam = new CalculateCancelDiscountParam();
        calParam.setDiscount(OrderDiscountToCalculateDiscountConverter.convertToCalculateDiscountSingle(param.getDiscount()));
        calParam.setCalculateOrder(TradeOrderToCalculateOrderConverter.convertToCalculateOrder(param.getOrder()));
        calParam.setAllSharedGroupParam(param.getAllSharedGroupParam());
        calParam.setCheckTime(param.getCheckTime());
        calParam.setPosVersion(param.getPosVersion());
        CalculateDiscountHandleResult calResult = discountApi.cancelDiscount(calParam);
        if (calResult != null) {
            return DiscountHandleResultConverter.convert(param.getOrder(), calResult);
        }
        calResult = new CalculateDiscountHandleResult();
        calResult.setCalculateOrderEntity(calParam.getCalculateOrder());
        return DiscountHandleResultConverter.convert(param.getOrder(), calResult);
    }

    /**
     * 删除已应用的优惠折扣
     */
    public DiscountHandleResult cancelDiscountOld(CancelDiscountParam param) {
        // Cancels one discount in place. A null discount returns null before the POS version is
        // stamped.
        Order order = param.getOrder();
        OrderDiscount discount = param.getDiscount();

        if (discount == null) {
            return null;
        }
        DiscountTransformUtils.setPosVersionInExtra(order, param.getPosVersion());
        // 移除该优惠关联的临时菜品
        CampaignType campaignType = CampaignType.valueOf(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount));
        // For present-goods campaign types, goods listed in the discount that are still TEMP are
        // removed together with every goods in their root group and their member price details.
        if (this.needHandlePresentGoodsCampaignTypes.contains(campaignType)) {
            Map<String, OrderGoods> goodsMap = OrderGoodsHelper.buildOrderGoodsMap(order.getGoods());
            Map<String, List<OrderGoods>> orderGoodsListMap = OrderGoodsUtils.mapGoodsGroupByRootNo(order.getGoods());
            List<String> removeGoodsNoList = Lists.newArrayList();
            List<String> discountGoodsNoList = DiscountTransformUtils.transform(discount).getDiscountGoodsNoList();
            if (CollectionUtils.isNotEmpty(discountGoodsNoList)) {
                for (String discountGoodsNo : discountGoodsNoList) {
                    // Only goods still in temporary status are removed. A discount goods number
                    // missing from goodsMap is skipped.
                    if (goodsMap.containsKey(discountGoodsNo) &&
                            GoodsStatusEnum.TEMP.getType().intValue() == goodsMap.get(discountGoodsNo).getStatus()) {
                        removeGoodsNoList.addAll(OrderGoodsUtils.listGoodsNoOfOrderGoodsList(orderGoodsListMap.get(discountGoodsNo)));
                    }
                }
            }
            OrderGoodsUtils.removeMemberPriceDetailByGoodsNo(order, removeGoodsNoList);
            OrderGoodsUtils.removeGoodsByNo(order, removeGoodsNoList);
        }

        // 移除优惠
        DiscountTransformUtils.removeDiscountByNo(order, Lists.newArrayList(discount.getDiscountNo()));

        // 删除平台分享组合
        DeleteShareRelationRequest deleteShareRelationRequest = new DeleteShareRelationRequest();
        // The cancelled discount goes into the share-group deletion request as not applied, and
        // the remaining discounts as applied.
        deleteShareRelationRequest.setOrderShareGroupParam(
                DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(order.getBase().getSharedRelation(),
                        order.getBase().getShareGroup(),
                        order.getBase().getUsedShareRelationVersion()));
        deleteShareRelationRequest.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(order.getPays()));
        deleteShareRelationRequest.setNoApplySharedRelationDiscountEntityList(Lists.newArrayList(discount));
        deleteShareRelationRequest.setApplySharedRelationDiscountEntityList(order.getDiscounts());
        deleteShareRelationRequest.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(order.getBase().getExtra()));
        SharedRelationOrderResponse response = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(
                DiscountSharedCheckUtils.deleteShareGroup(deleteShareRelationRequest));
        order.getBase().setShareGroup(response.getShareGroupParam());
        order.getBase().setUsedShareRelationVersion(response.getUsedShareRelationVersion());
        order.getBase().setSharedRelation(response.getSharedRelationParamList());


        // 全单冲突检测
        List<ConflictDiscountDetailInfo> conflictList = this.checkOrderConflicts(new CheckOrderConflictsParam(order, null, DiscountTransformUtils.getPosVersionInExtra(order)));
        // The diff baseline is taken after removal, so the cancelled discount itself is not
        // reported as unavailable.
        Order originOrder = new Order(order);
        DiscountHandleResult result = this.handleConflictDiscount(new DiscountHandleParam(originOrder, order, conflictList, param.getAllSharedGroupParam(), null));
        // Member price and full campaigns are refreshed after conflict handling. Their split
        // results are not merged into the returned result.
        autoApplyMemberPrice(order, param.getAllSharedGroupParam());
        updateOrderFullDiscount(order);

        return result;
    }

    /**
     * Legacy wrapper. It forwards DEFAULT_VERSION, no check time and no share group param.
     */
    @Deprecated
    public DiscountHandleResult batchCancelDiscountList(Order order, List<OrderDiscount> discountList) {
        BatchCancelDiscountListParam batchCancelDiscountListParam = new BatchCancelDiscountListParam(order, discountList, null, DEFAULT_VERSION, null);
        return batchCancelDiscountList(batchCancelDiscountListParam);
    }

    /**
     * Logged wrapper around batchCancelDiscountListHandle.
     */
    public DiscountHandleResult batchCancelDiscountList(BatchCancelDiscountListParam param) {
        CalculateMethodEnum methodEnum = CalculateMethodEnum.BATCH_CANCEL_DISCOUNT_LIST;
        String argsStr = CalculatorRequestLogUtils.getArgsStr(methodEnum, param);
        DiscountHandleResult cancelDiscountListResult = batchCancelDiscountListHandle(param);
        CalculatorRequestLogUtils.logRequest(methodEnum, cancelDiscountListResult, argsStr);
        return cancelDiscountListResult;
    }

    /**
     * 批量作废优惠：删除传入的优惠及其关联的临时商品，更新共享关系后处理冲突优惠，再重算会员价和满减
     */
    private DiscountHandleResult batchCancelDiscountListHandle(BatchCancelDiscountListParam param) {
        // Returns null for an empty list, before the POS version is stamped.
        Order order = param.getOrder();
        List<OrderDiscount> discountList = param.getDiscountList();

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
        // Every discount number is collected for removal. Only present-goods types also contribute
        // the TEMP goods they list, each with its root group.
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
                    if (orderGoodsMap.containsKey(goodsNo) &&
                            GoodsStatusEnum.TEMP.getType().intValue() == orderGoodsMap.get(goodsNo).getStatus()) {
                        delGoodsNoList.addAll(OrderGoodsUtils.listGoodsNoOfOrderGoodsList(goodsNoRootGoodsListMap.get(goodsNo)));
                    }
                }
            }
        }
        // 1、删除这些商品及其会员价明细
        OrderGoodsUtils.removeMemberPriceDetailByGoodsNo(order, delGoodsNoList);
        // Goods and their member price details are removed before the discounts themselves.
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
        order.getBase().setShareGroup(sharedRelationOrderResponse.getShareGroupParam());
        order.getBase().setUsedShareRelationVersion(sharedRelationOrderResponse.getUsedShareRelationVersion());
        order.getBase().setSharedRelation(sharedRelationOrderResponse.getSharedRelationParamList());

        // 4、检查剩余优惠的冲突并处理
        List<ConflictDiscountDetailInfo> conflictDiscountList = checkOrderConflicts(new CheckOrderConflictsParam(order, null, DiscountTransformUtils.getPosVersionInExtra(order)));
        // The baseline is taken after removal, so only discounts lost while resolving conflicts
        // are reported as unavailable.
        Order originalOrder = new Order(order);

        DiscountHandleParam discountHandleParam = new DiscountHandleParam(originalOrder, order, conflictDiscountList, param.getAllSharedGroupParam(), null);
        DiscountHandleResult handleResult = handleConflictDiscount(discountHandleParam);

        // 5、更新会员价
        autoApplyMemberPrice(order, param.getAllSharedGroupParam());
        // 6、更新满减
        GoodsSplitResult fullDiscountSplitResult = updateOrderFullDiscount(order);
        // handleConflictDiscount returns null without conflicts, so a result is created to carry
        // the full-discount split.
        if (handleResult == null) {
            handleResult = new DiscountHandleResult();
        }
        // 7、合并满减的拆分结果
        handleResult.setSplitResult(OrderGoodsUtils.mixGoodSplitResult(handleResult.getSplitResult(), fullDiscountSplitResult));
        // The conflict split and the full-discount split are merged into the returned result.
        return handleResult;
    }

    /**
     * 按优惠单号批量作废优惠
     */
    public DiscountHandleResult batchCancelDiscountByDiscountNo(Order order, Set<String> discountNos) {
        // Legacy wrapper. It forwards DEFAULT_VERSION with no check time or share group param.
        BatchCancelDiscountByDiscountNoParam batchCancelDiscountByDiscountNoParam = new BatchCancelDiscountByDiscountNoParam(order, discountNos, null, DEFAULT_VERSION);
        return batchCancelDiscountByDiscountNo(batchCancelDiscountByDiscountNoParam);
    }

    public DiscountHandleResult batchCancelDiscountByDiscountNo(BatchCancelDiscountByDiscountNoParam param) {
        CalculateMethodEnum methodEnum = CalculateMethodEnum.BATCH_CANCEL_DISCOUNT_BY_DISCOUNT_NO;
        String argsStr = CalculatorRequestLogUtils.getArgsStr(methodEnum, param);
        Order order = param.getOrder();
        Set<String> discountNos = param.getDiscountNoList();
        // An order without discounts, or an empty number set, logs and returns null without
        // stamping.
        if (CollectionUtils.isEmpty(order.getDiscounts()) || CollectionUtils.isEmpty(discountNos)) {
            CalculatorRequestLogUtils.logRequest(methodEnum, null, argsStr);
            return null;
        }
        // 为order设置posVersion参数
        DiscountTransformUtils.setPosVersionInExtra(order, param.getPosVersion());

        // Discounts are collected in the order's own sequence, and numbers not on the order are
        // ignored. The delegated call logs again under its own method enum.
        List<OrderDiscount> discountList = Lists.newArrayList();
        for (OrderDiscount orderDiscount : order.getDiscounts()) {
            if (discountNos.contains(orderDiscount.getDiscountNo())) {
                discountList.add(orderDiscount);
            }
        }
        DiscountHandleResult discountHandleResult = batchCancelDiscountList(new BatchCancelDiscountListParam(order, discountList, param.getCheckTime(), param.getPosVersion(), param.getAllSharedGroupParam()));
        CalculatorRequestLogUtils.logRequest(methodEnum, discountHandleResult, argsStr);
        return discountHandleResult;
    }

    /**
     * 检查并处理冲突的优惠和商品
     */
    public DiscountHandleResult checkAndHandleConfitDiscount(CheckAndHandleParam param) {
        // Logged wrapper around checkAndHandleConfitDiscountHandle.
        CalculateMethodEnum methodEnum = CalculateMethodEnum.CHECK_AND_HANDLE_CONFLICT_DISCOUNT;
        String argsStr = CalculatorRequestLogUtils.getArgsStr(methodEnum, param);
        DiscountHandleResult discountHandleResult = checkAndHandleConfitDiscountHandle(param);
        CalculatorRequestLogUtils.logRequest(methodEnum, discountHandleResult, argsStr);
        return discountHandleResult;
    }

    private DiscountHandleResult checkAndHandleConfitDiscountHandle(CheckAndHandleParam param) {
        Order order = param.getOrder();
        // A null order or one without goods returns null.
        if (order == null || CollectionUtils.isEmpty(order.getGoods())) {
            return null;
        }
        // 订单含第三方会员券时，作废其他优惠后返回差异
        if (ThirdVIPUtil.hasThirdVIPCouponOrAssert(order)) {
            // When a third-party member coupon or asset is present, every other discount is
            // cancelled. The result is diffed against the state taken just before that cancel.
            Order commpOrder = new Order(order);
            DiscountHandleResult discountHandleResult = checkAndHandleThirdVIP(order);
            if (discountHandleResult == null) {
                return null;
            }
            return diffOrderDiscountAndGoods(commpOrder, order, discountHandleResult);
        }
        // 1 存在临时商品时，按商品变更更新订单优惠
        for (OrderGoods goods : order.getGoods()) {
            // The first TEMP goods triggers a CHANGE update for the whole order and returns. Check
            // time, POS version and share group param are not set on that request. On diffRoute,
            // the returned order is copied into order.
            if (goods.getStatus() == GoodsStatusEnum.TEMP.getType().intValue()) {
                DiscountUpdateByGoodsParam updateOrderDiscountRequest = new DiscountUpdateByGoodsParam();
                updateOrderDiscountRequest.setOrder(order);
                updateOrderDiscountRequest.setGoodsAction(GoodsActionEnum.CHANGE.getType());
                updateOrderDiscountRequest.setDiscountLimitUsedList(param.getDiscountLimitUsedList());
                DiscountHandleResult discountHandleResult = updateOrderDiscount(updateOrderDiscountRequest);
                if (discountHandleResult != null && discountHandleResult.getOrder() != null &&
                        DiffUtil.diffRoute(order.getBase().getPoiId())) {
                    OrderNoHelper.copyOrder(order, discountHandleResult.getOrder());
                }
                return discountHandleResult;
            }
        }

        // 2 校验并处理优惠冲突
        List<ConflictDiscountDetailInfo> conflictDiscountList = checkOrderConflicts(new CheckOrderConflictsParam(order, null, DiscountTransformUtils.getPosVersionInExtra(order)));
        // Without TEMP goods, only conflicts are resolved, and handleConflictDiscount returns null
        // when there are none.
        DiscountHandleParam discountHandleParam = new DiscountHandleParam(new Order(order), order, conflictDiscountList, param.getAllSharedGroupParam(), null);
        return handleConflictDiscount(discountHandleParam);
    }

    /**
     * 作废除第三方会员券以外的所有优惠
     *
     * @param order
     */
    private DiscountHandleResult checkAndHandleThirdVIP(Order order) {
        // Returns null without discounts. Otherwise every discount for which isThirdVIPCoupon is
        // false is cancelled through the logged batch cancel, with no POS version or share group
        // param.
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
        // Loops over conflict rounds until none remain or the round limit is reached. It then
        // refreshes member price if goods were split, recalculates, and diffs against the original
        // order. It returns null without initial conflicts.
        CalculateMethodEnum methodEnum = CalculateMethodEnum.HANDLE_CONFLICT_DISCOUNT;
        String argsStr = CalculatorRequestLogUtils.getArgsStr(methodEnum, discountHandleParam);

        Order originalOrder = discountHandleParam.getOriginalOrder();
        Order order = discountHandleParam.getOrder();
        List<ConflictDiscountDetailInfo> conflictDiscountList = discountHandleParam.getConflictDiscountList();
        if (CollectionUtils.isEmpty(conflictDiscountList)) {
            CalculatorRequestLogUtils.logRequest(methodEnum, null, argsStr);
            return null;
        }
        DiscountHandleResult discountHandleResult = new DiscountHandleResult();
        discountHandleResult.setPartUnavailableDiscountList(Lists.newArrayList());

        // 处理一轮后可能产生新的冲突，循环处理直到没有冲突的优惠为止，次数不超过优惠数+1
        int recursiveTimes = 0;
        // Rounds run while recursiveTimes <= maxRecursiveTimes, which is the discount count at
        // entry. An order with 3 discounts allows rounds 0 to 3, four in all. An order with no
        // discounts still allows one round.
        int maxRecursiveTimes = CollectionUtils.isEmpty(order.getDiscounts()) ? 0 : order.getDiscounts().size();
        GoodsSplitResult allSplitResult = null;
        while (CollectionUtils.isNotEmpty(conflictDiscountList) && recursiveTimes <= maxRecursiveTimes) {
            // Each round resolves the current conflicts in place, adds part-unavailable numbers
            // without duplicates and merges split results. It then re-checks the order for
            // conflicts caused by those changes.
            DiscountHandleResult temp = doHandleConflictDiscount(new HandleConflictDiscountParam(order, conflictDiscountList, discountHandleParam.getDiscountLimitUsedList()));
            if (temp != null && CollectionUtils.isNotEmpty(temp.getPartUnavailableDiscountList())) {
                for (String discoutNo : temp.getPartUnavailableDiscountList()) {
                    if (!discountHandleResult.getPartUnavailableDiscountList().contains(discoutNo)) {
                        discountHandleResult.getPartUnavailableDiscountList().add(discoutNo);
                    }
                }
            }

            if (temp != null) {
                allSplitResult = OrderGoodsUtils.mixGoodSplitResult(allSplitResult, temp.getSplitResult());
            }
            conflictDiscountList = checkOrderConflicts(new CheckOrderConflictsParam(order, null, DiscountTransformUtils.getPosVersionInExtra(order)));
            recursiveTimes++;
        }
        discountHandleResult.setSplitResult(allSplitResult);

        // 有拆分结果时更新会员价
        if (discountHandleResult.getSplitResult() != null) {
            // Split goods lines may now qualify for member price, so member price is re-applied
            // only when some round split goods.
            autoApplyMemberPrice(order, discountHandleParam.getAllSharedGroupParam());
        }
        // The order is calculated before the diff, so prices compared in diffOrderDiscountAndGoods
        // are current.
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
        // Returns null for an empty conflict list. Otherwise it mutates order and returns
        // doReplaceCampaign's result, with any rebuilt discount coupon split merged in.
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
        // Conflicts already absent from the order are skipped. Non-STORAGE coupons are collected
        // for invalidation, with GOODS/GOODS_SIDE and DISCOUNT copies kept when their condition is
        // unmet. Everything else is removed, and campaigns among them are offered to
        // doReplaceCampaign.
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
                if (CouponType.DISCOUNT.getValue() == discountInfo.getConflictDiscountDetail().getSubDiscountTypeOfMode() &&
                        ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH.equals(discountInfo.getType())) {
                    for (OrderDiscount orderDiscount : order.getDiscounts()) {
                        if (orderDiscount.getDiscountNo().equals(discountInfo.getConflictDiscountDetail().getDiscountNo())) {
                            // Only the last DISCOUNT coupon with an unmet condition is kept for
                            // re-matching, because noUsedDiscount is overwritten on each hit.
                            noUsedDiscount = orderDiscount.deepCopy();
                        }
                    }
                }
            } else {
                if (DiscountTransformUtils.isCampaignDiscount(discountInfo.getConflictDiscountDetail().getSubDiscountTypeOfMode())) {
                    campaignDiscountDetails.add(discountInfo.getConflictDiscountDetail());
                }
                noUsedDiscountNos.add(discountInfo.getConflictDiscountDetail().getDiscountNo());
            }
        }
        // 第一步，冲突的券置为废单
        if (CollectionUtils.isNotEmpty(couponConfkitDiscountDetails)) {
            for (AbstractDiscountDetail discountDetail : couponConfkitDiscountDetails) {
                orderDiscountMap.get(discountDetail.getDiscountNo()).setStatus(DiscountStatusEnum.PLACE_INVALID.getStatus());
            }
        }
        // 移除其他不可用的优惠，并尝试替换不可用的活动
        DiscountTransformUtils.removeDiscountByNo(order, noUsedDiscountNos);

        // Removed campaigns are passed to doReplaceCampaign, which rebuilds a replacement from the
        // current goods when the campaign still applies.
        DoReplaceCampaignParam doReplaceCampaignParam = new DoReplaceCampaignParam(
                order, campaignDiscountDetails, discountHandleParam.getDiscountLimitUsedList());
        DiscountHandleResult replaceCampaignResult = doReplaceCampaign(doReplaceCampaignParam);
        // 第二步，商品券剔除不存在或已取消的赠送商品后重新校验
        if (CollectionUtils.isEmpty(order.getGoods())) {
            // Without goods neither re-check below can run, so only the replacement result is
            // returned.
            return replaceCampaignResult;
        }
        // Goods number to status, used to decide which present goods a goods coupon may keep.
        Map<String, Integer> goodsNoStatusMap = Maps.newHashMapWithExpectedSize(order.getGoods().size());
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
                    // A present goods is dropped when it is missing from the order or is CANCEL. A
                    // coupon whose list becomes empty stays PLACE_INVALID.
                    iterator.remove();
                }
                if (CollectionUtils.isEmpty(couponDetail.getGoodsCouponPresentGoodsList())) {
                    continue;
                }
                // The saved copy receives the trimmed detail and is checked while set to
                // PLACE_INVALID. With no conflicts it gets its earlier status back, the
                // invalidated order entry gets that status too, and the copy replaces that entry
                // at the end of the list.
                OrderDiscount orderDiscount = newGoodCouponDiscountMap.get(discountDetail.getDiscountNo());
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
            // The rule-0 check and the PLACE_INVALID mark in dealWithCouponDetail apply to
            // noUsedDiscount, which is a copy. The calConponDetail copy is what gets rebuilt.
            OrderDiscount calConponDetail = noUsedDiscount.deepCopy();
            CouponInfoModel couponInfoModel = dealWithCouponDetail(calConponDetail, noUsedDiscount);
            // When the coupon's rule type is 0, or it no longer matches, null is returned here
            // instead of replaceCampaignResult.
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

    /**
     * Returns an empty result for no campaigns. For each removed campaign, replaceCampaign builds
     * a detail against the current order, and it is added as STORAGE followed by a recalculation,
     * so later replacements see earlier ones.
     */
    private DiscountHandleResult doReplaceCampaign(DoReplaceCampaignParam doReplaceCampaignParam) {
        Order order = doReplaceCampaignParam.getOrder();
        List<AbstractDiscountDetail> genCampaignList = doReplaceCampaignParam.getCampaignList();

        GoodsSplitResult splitResult = null;
        if (CollectionUtils.isEmpty(genCampaignList)) {
            return new DiscountHandleResult();
        }

        // Auto-apply ids are taken before any replacement is added.
        Set<Long> autoApplyCampaignIds = DiscountTransformUtils.getAutoApplyCampaignIds(order, genCampaignList);


        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            order.setDiscounts(Lists.newArrayList());
        }
        CalculateUtil.calculateOrder(order);
        // 降级活动编号
        List<String> partUnavailableDiscountList = Lists.newArrayList();

        for (AbstractDiscountDetail discountDetail : genCampaignList) {
            AbstractCampaignDetail originCampaign = (AbstractCampaignDetail) discountDetail;
            ReplaceCampaignParam replaceCampaignParam = new ReplaceCampaignParam(order, originCampaign,
                    DiscountTransformUtils.getPosVersionInExtra(order).intValue(),
                    doReplaceCampaignParam.getDiscountLimitUsedList());
            DiscountBuildResult discountBuildResult = DiscountCalculator.getInstance().replaceCampaign(replaceCampaignParam);

            // No rebuild: TEMP present goods listed by the original campaign are removed. The diff
            // runs against an empty list, so all of them qualify.
            if (null == discountBuildResult) {
                // 赠品替换
                handlePresentGoodsWhenCampaignDownGrading(order, originCampaign, null);
                continue;
            }

            // A full-special replacement that canApplyNewGoodsFullSpecial rejects, with isSameMain
            // false here, is dropped without being added.
            AbstractCampaignDetail newCampaignDetail = (AbstractCampaignDetail) discountBuildResult.getDetail();
            // 商品满特价的活动 判断规则
            if (!this.canApplyNewGoodsFullSpecial(originCampaign, newCampaignDetail, autoApplyCampaignIds, Boolean.FALSE)) {
                continue;
            }

            // 生成替代活动的次数 少于 原来活动的情况下 发生了降级，将原来的discountNo塞回给前端
            if (newCampaignDetail.getDiscountCount() < originCampaign.getDiscountCount()) {
                // Downgrade detection: an original applied 3 times and rebuilt 2 times reports the
                // original discount number as partly unavailable.
                partUnavailableDiscountList.add(discountDetail.getDiscountNo());
            }

            // 商品满特价的活动，降级触发删除赠品
            handlePresentGoodsWhenCampaignDownGrading(order, originCampaign, newCampaignDetail);
            if (discountBuildResult.getSplitResult() != null) {
                splitResult = OrderGoodsUtils.mixGoodSplitResult(splitResult, discountBuildResult.getSplitResult());
            }
            // Present goods listed by the original but not by the replacement were removed just
            // above. The replacement is stored as STORAGE with an empty reason.
            OrderDiscount orderDiscount = DiscountTransformUtils.buildOrderDiscount(discountBuildResult.getDetail(),"");
            orderDiscount.setStatus(DiscountStatusEnum.STORAGE.getStatus());
            order.getDiscounts().add(orderDiscount);
            CalculateUtil.calculateOrder(order);
        }

        DiscountHandleResult discountHandleResult = new DiscountHandleResult();
        discountHandleResult.setPartUnavailableDiscountList(partUnavailableDiscountList);
        discountHandleResult.setSplitResult(splitResult);
        return discountHandleResult;
    }


    /**
     * Non full-special campaigns always pass. For GOODS_FULL_SPECIAL, identical main goods fail
     * when isSameMain is set and auto-applied originals pass. Otherwise the campaign passes only
     * if the original threshold is not above the new one, and the new threshold is then lowered to
     * the original. Original 2 and new 3 give true with new set to 2.
     */
    public Boolean canApplyNewGoodsFullSpecial(AbstractCampaignDetail originCampaign, AbstractCampaignDetail newCampagin, Set<Long> autoApplyCampaignIds, boolean isSameMain) {
        // 商品满特价的活动 判断规则
        if (DiscountMode.CAMPAIGN.getValue() == originCampaign.getDiscountMode() && CampaignType.GOODS_FULL_SPECIAL.getValue() == originCampaign.getCampaignType()) {
            GoodsFullSpecialCampaignDetail originGoodsFullSpecialDetail = (GoodsFullSpecialCampaignDetail) originCampaign;
            Integer originPreferenceThreshold = originGoodsFullSpecialDetail.getPreferenceThreshold();
            GoodsFullSpecialCampaignDetail newGoodsFullSpecialDetail = (GoodsFullSpecialCampaignDetail) newCampagin;
            Integer newPreferenceThreshold = newGoodsFullSpecialDetail.getPreferenceThreshold();
            List<GoodsDetailBean> originMainGoodsList = originGoodsFullSpecialDetail.getMainGoodsList();
            List<GoodsDetailBean> newMainGoodsList = newGoodsFullSpecialDetail.getMainGoodsList();
            // 主商品如果完全一模一样 代表替换的是同一个活动 滤掉
            if (isSameMain && isSameMainGoodsList(originMainGoodsList, newMainGoodsList)) {
                return false;
            }

            // 自动应用的活动直接替换
            if (autoApplyCampaignIds.contains(originCampaign.getCampaignId())) {
                return true;
            }
            // 原活动门槛不高于新活动门槛时允许替换，并沿用原活动门槛
            if (originPreferenceThreshold <= newPreferenceThreshold) {
                newGoodsFullSpecialDetail.setPreferenceThreshold(originPreferenceThreshold);
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * 两个list的主菜的菜品编号和个数相同 return true
     */
    private boolean isSameMainGoodsList(List<GoodsDetailBean> originMainGoodsList, List<GoodsDetailBean> newMainGoodsList) {
        // Compares goods number to count. Sizes must match and every new goods must appear with an
        // equal count. Duplicate numbers in the original keep the last count. An empty list on
        // either side gives false.
        if (CollectionUtils.isEmpty(originMainGoodsList) || CollectionUtils.isEmpty(newMainGoodsList)) {
            return false;
        }
        if (originMainGoodsList.size() != newMainGoodsList.size()) {
            return false;
        }
        Map<String, Integer> originGoodsMap = new HashMap<>();
        for (GoodsDetailBean goodsDetailBean : originMainGoodsList) {
            originGoodsMap.put(goodsDetailBean.getGoodsNo(), goodsDetailBean.getDiscountCount());
        }
        for (GoodsDetailBean goodsDetailBean : newMainGoodsList) {
            if (!originGoodsMap.containsKey(goodsDetailBean.getGoodsNo())) {
                return false;
            }
            if (!originGoodsMap.get(goodsDetailBean.getGoodsNo()).equals(goodsDetailBean.getDiscountCount())) {
                return false;
            }
        }
        return true;
    }


    /**
     * Routes on diffRoute_2. Both branches log under APPLY_MEMBER_PRICE.
     */
    public DiscountApplyResult applyMemberPrice(BaseApplyParam param) {
        String params = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.APPLY_MEMBER_PRICE, param);
        if (!DiffUtil.diffRoute_2(param.getOrder().getPoiId())) {
            DiscountApplyResult result = applyMemberPriceOld(param);
            CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.APPLY_MEMBER_PRICE, result, params);
            return result;
        }
        CalculateBaseApplyParam calculateBaseApplyParam = new CalculateBaseApplyParam();
        calculateBaseApplyParam.setForce(param.isForce());
        calculateBaseApplyParam.setOrder(TradeOrderToCalculateOrderConverter.convertToCalculateOrder(param.getOrder()));
        calculateBaseApplyParam.setPosVersion(param.getPosVersion());
        calculateBaseApplyParam.setNonExpiredCampaign(param.isNonExpiredCampaign());
        calculateBaseApplyParam.setAllSharedGroupParam(param.getAllSharedGroupParam());
        calculateBaseApplyParam.setCurrentApplyTime(param.getCurrentApplyTime());
        CalculateDiscountApplyResult applyResult = discountApi.applyMemberPrice(calculateBaseApplyParam);
        DiscountApplyResult result = new DiscountApplyResult();
        if (applyResult != null) {
            result.setSplitResult(DiscountHandleResultConverter.convert(param.getOrder().getGoods(), applyResult.getSplitResult()));
            result.setOrder(CalculateOrderToTradeOrderConverter.convertToTradeOrder(param.getOrder(), applyResult.getCalculateOrder()));
            result.setHandleResult(DiscountHandleResultConverter.convert(param.getOrder(),applyResult.getHandleResult()));
            result.setConflictDiscountList(applyResult.getConflictDiscountList());
            result.setSuccess(applyResult.isSuccess());
            result.setConflictOfflineVoucherList(CalculatePayToOrderPayConverter.convertToOrderPay(param.getOrder().getPays(), applyResult.getConflictOfflineVoucherList()));
        }
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.APPLY_MEMBER_PRICE, result, params);
        return result;
    }

    /**
     * Local member-price apply. It gates on offline vouchers, selects eligible goods, and either
     * adds member price directly or adds it and then resolves the conflicts it causes.
     */
    public DiscountApplyResult applyMemberPriceOld(BaseApplyParam param) {
        CheckSharedRelationParam checkSharedRelationParam = this.convertOrderToShareRelationParam(param.getOrder());
        ShareRelationDiscountParam discountParam = new ShareRelationDiscountParam();
        discountParam.setType(MemberDiscountType.MEMBER_PRICE.getValue());
        discountParam.setMode(DiscountMode.VIP.getValue());
        checkSharedRelationParam.setShareRelationDiscountParamList(Lists.newArrayList(discountParam));
        checkSharedRelationParam.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(param.getOrder().getBase().getExtra()));
        CheckSharedRelationUseDiscountResult result = DiscountSharedCheckUtils.checkSharedRelationUseDiscount(checkSharedRelationParam);

        // On an offline-voucher conflict, failure is returned with the caller's order, which has
        // been tagged as using member price.
        if (!result.isSuccess() && CollectionUtils.isNotEmpty(this.getCheckOfflineVoucherResult(result))) {
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(false);
            discountApplyResult.setConflictOfflineVoucherList(this.getCheckOfflineVoucherResult(result));
            discountApplyResult.setOrder(param.getOrder());
            this.tagOrderMemberPrice(param.getOrder());
            return discountApplyResult;
        }

        // 存储POS版本信息
        DiscountTransformUtils.setPosVersionInExtra(param.getOrder(), param.getPosVersion());
        // originOrder is the working order that receives member price. param's order stays as the
        // conflict baseline.
        Order originOrder = new Order(param.getOrder());
        Map<String, OrderGoods> memberPriceGoods = this.buildMemberPriceGoods(param.getOrder());
        // With no eligible goods the call fails but still tags the working order and returns it.
        if (CollectionUtils.isEmpty(memberPriceGoods.keySet())) {
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(false);
            this.tagOrderMemberPrice(originOrder);
            discountApplyResult.setOrder(originOrder);
            return discountApplyResult;
        }
        List<ConflictDiscountDetailInfo> conflict = this.checkMemberPriceConflicts(new CheckMemberPriceConflictsParam(
                param.getOrder(),
                Lists.newArrayList(memberPriceGoods.keySet()),
                null,
                DiscountTransformUtils.getPosVersionInExtra(param.getOrder()).intValue()));

        // Without conflicts, member price is added to the working order and success is returned.
        if (CollectionUtils.isEmpty(conflict)) {
            this.doApplyMemberPrice(originOrder, Lists.newArrayList(memberPriceGoods.values()), param.getAllSharedGroupParam());
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(true);
            discountApplyResult.setOrder(originOrder);
            return discountApplyResult;
        }

        // fake存入会员价
        this.doApplyMemberPrice(originOrder, Lists.newArrayList(memberPriceGoods.values()), param.getAllSharedGroupParam());
        // Member price is already on the working order when conflicts are resolved.
        // autoApplyMemberPrice then runs again and full campaigns are recomputed, and
        // buildApplyResult chooses the order from force and the unavailable lists.
        DiscountHandleResult discountHandleResult = this.handleConflictDiscount(new DiscountHandleParam(
                param.getOrder(),
                originOrder,
                conflict,
                param.getAllSharedGroupParam(),
                null));

        // 自动应用会员价
        this.autoApplyMemberPrice(originOrder, param.getAllSharedGroupParam());
        // 重新计算满减
        this.updateOrderFullDiscount(originOrder);
        DiscountApplyResult discountApplyResult = this.buildApplyResult(param.getOrder(), originOrder, discountHandleResult, param.isForce());
        discountApplyResult.setConflictDiscountList(conflict);
        return discountApplyResult;
    }

    /**
     * Applies third-party member price. A null param or order fails at once.
     */
    public DiscountApplyResult applyThirdMemberPrice(BaseApplyParam param) {
        if (param == null || param.getOrder() == null) {
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(false);
            return discountApplyResult;
        }
        final Order order = param.getOrder();

        CheckSharedRelationParam checkSharedRelationParam = this.convertOrderToShareRelationParam(param.getOrder());
        ShareRelationDiscountParam discountParam = new ShareRelationDiscountParam();
        discountParam.setType(MemberDiscountType.THIRD_MEMBER_PRICE.getValue());
        discountParam.setMode(DiscountMode.VIP.getValue());
        checkSharedRelationParam.setShareRelationDiscountParamList(Lists.newArrayList(discountParam));
        // Unlike applyMemberPriceOld, no VIP card type id is set on this check.
        CheckSharedRelationUseDiscountResult result = DiscountSharedCheckUtils.checkSharedRelationUseDiscount(checkSharedRelationParam);

        if (!result.isSuccess() && CollectionUtils.isNotEmpty(this.getCheckOfflineVoucherResult(result))) {
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(false);
            discountApplyResult.setConflictOfflineVoucherList(this.getCheckOfflineVoucherResult(result));
            discountApplyResult.setOrder(order);
            return discountApplyResult;
        }

        // 存储POS版本信息
        DiscountTransformUtils.setPosVersionInExtra(order, param.getPosVersion());
        Order originOrder = new Order(order);

        // Third member price discounts are built from the caller's order. If none are built, the
        // call still succeeds and returns the working order unchanged.
        final List<OrderDiscount> thirdMemberPriceDiscounts = ThirdMemberPriceHandler.INSTANCE.buildMemberPriceOrderDiscount(order);
        if (CollectionUtils.isEmpty(thirdMemberPriceDiscounts)) {
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(true);
            discountApplyResult.setOrder(originOrder);
            return discountApplyResult;
        }

        final AddShareRelationRequest orderSharedRequest = new AddShareRelationRequest();
        orderSharedRequest.setAllShareGroupParam(param.getAllSharedGroupParam());

        final UpdateShareGroupParam oriShareRelationResponse = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(order.getBase().getSharedRelation(),
                order.getBase().getShareGroup(), order.getBase().getUsedShareRelationVersion());
        orderSharedRequest.setOrderShareGroupParam(oriShareRelationResponse);
        orderSharedRequest.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(order.getPays()));
        orderSharedRequest.setNoApplySharedRelationDiscountEntityList(thirdMemberPriceDiscounts);
        orderSharedRequest.setApplySharedRelationDiscountEntityList(order.getDiscounts());
        orderSharedRequest.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(order.getBase().getExtra()));

        final UpdateShareGroupParam shareRelationResponse = DiscountSharedCheckUtils.addShareGroup(orderSharedRequest);
        final SharedRelationOrderResponse response = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(shareRelationResponse);
        originOrder.getBase().setShareGroup(response.getShareGroupParam());
        originOrder.getBase().setUsedShareRelationVersion(response.getUsedShareRelationVersion());
        originOrder.getBase().setSharedRelation(response.getSharedRelationParamList());

        // The new discounts are added after the share groups are rebuilt, then the order is
        // calculated.
        for (OrderDiscount thirdMemberPriceDiscount : thirdMemberPriceDiscounts) {
            originOrder.addToDiscounts(thirdMemberPriceDiscount);
        }
        CalculateUtil.calculateOrder(originOrder);
        DiscountApplyResult discountApplyResult = new DiscountApplyResult();
        discountApplyResult.setSuccess(true);
        discountApplyResult.setOrder(originOrder);
        return discountApplyResult;
    }

    /**
     * Logged wrapper. The logged result is always null.
     */
    public void cancelThirdMemberPrice(Order order) {
        String params = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.CANCEL_THIRD_MEMBER_PRICE, order);
        this.cancelThirdMemberPriceHandle(order);
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.CANCEL_THIRD_MEMBER_PRICE, null, params);
    }

    /**
     * Removes every VIP THIRD_MEMBER_PRICE discount, rebuilds share groups with no VIP card type
     * id, and recalculates. It does nothing only when the order or its discounts are missing.
     */
    private void cancelThirdMemberPriceHandle(Order order) {
        if (order == null || CollectionUtils.isEmpty(order.getDiscounts())) {
            return;
        }

        List<OrderDiscount> removeDiscounts = Lists.newArrayList();
        // Iterator removal so matching discounts can be taken out of the list while walking it.
        for (Iterator<OrderDiscount> discountIterator = order.getDiscounts().iterator(); discountIterator.hasNext(); ) {
            OrderDiscount discount = discountIterator.next();
            if (DiscountMode.VIP.getValue() == discount.getMode() &&
                    MemberDiscountType.THIRD_MEMBER_PRICE.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount)) {
                removeDiscounts.add(discount);
                discountIterator.remove();
            }
        }

        // Share groups are rebuilt and the order recalculated even when nothing was removed.
        final DeleteShareRelationRequest deleteShareRelationRequest = new DeleteShareRelationRequest();
        deleteShareRelationRequest.setOrderShareGroupParam(DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(order.getBase().getSharedRelation(),
                order.getBase().getShareGroup(), order.getBase().getUsedShareRelationVersion()));
        deleteShareRelationRequest.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(order.getPays()));
        deleteShareRelationRequest.setNoApplySharedRelationDiscountEntityList(removeDiscounts);
        deleteShareRelationRequest.setApplySharedRelationDiscountEntityList(order.getDiscounts());

        final UpdateShareGroupParam shareRelationResponse = DiscountSharedCheckUtils.deleteShareGroup(deleteShareRelationRequest);
        final SharedRelationOrderResponse response = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(shareRelationResponse);
        order.getBase().setShareGroup(response.getShareGroupParam());
        order.getBase().setUsedShareRelationVersion(response.getUsedShareRelationVersion());
        order.getBase().setSharedRelation(response.getSharedRelationParamList());

        CalculateUtil.calculateOrder(order);
    }


    /**
     * A non-forced apply fails and returns the original order when the handler lists any
     * unavailable or partly unavailable discount. Otherwise the working order is returned as
     * success. A null handle result counts as success.
     */
    private DiscountApplyResult buildApplyResult(Order oriOrder, Order fakeOrder, DiscountHandleResult discountHandleResult, boolean isForce) {
        DiscountApplyResult discountApplyResult = new DiscountApplyResult();
        discountApplyResult.setHandleResult(discountHandleResult);
        // 传递一份切分结果给前台
        if (discountHandleResult != null) {
            discountApplyResult.setSplitResult(discountHandleResult.getSplitResult());
        }
        // 强制应用时视为成功
        if (!isForce && (discountHandleResult != null && (
                CollectionUtils.isNotEmpty(discountHandleResult.getPartUnavailableDiscountList()) ||
                CollectionUtils.isNotEmpty(discountHandleResult.getUnavailableDiscountList())))) {
            discountApplyResult.setSuccess(false);
            // 直接返回原单
            discountApplyResult.setOrder(oriOrder);
        } else {
            discountApplyResult.setSuccess(true);
            discountApplyResult.setOrder(fakeOrder);
        }
        return discountApplyResult;
    }


    /**
     * isSuccess true returns the working order, false the original. The conflict list is attached
     * either way.
     */
    private DiscountApplyResult buildServiceFeeApplyResult(Order oriOrder, Order fakeOrder, List<ConflictDiscountDetailInfo> conflict, boolean isSuccess) {
        DiscountApplyResult discountApplyResult = new DiscountApplyResult();
        discountApplyResult.setConflictDiscountList(conflict);
        if (isSuccess) {
            discountApplyResult.setSuccess(true);
            discountApplyResult.setOrder(fakeOrder);
        } else {
            discountApplyResult.setSuccess(false);
            discountApplyResult.setOrder(oriOrder);
        }
        return discountApplyResult;
    }

    /**
     * The old route mutates and returns the same order. The new route returns an order converted
     * from DiscountApi's result.
     */
    public Order cancelMemberPriceV2(Order order) {
        if (!DiffUtil.diffRoute_2(order.getPoiId())) {
            cancelMemberPrice(order);
            return order;
        }
        return CalculateOrderToTradeOrderConverter.convertToTradeOrder(order, discountApi.cancelMemberPrice(TradeOrderToCalculateOrderConverter.convertToCalculateOrder(order)));
    }


    public void cancelMemberPrice(Order order) {
        String params = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.CANCEL_MEMBER_PRICE, order);
        this.cancelMemberPriceHandle(order);
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.CANCEL_MEMBER_PRICE, null, params);
    }

    /**
     * Does nothing unless member price is in use. It first drops the memberDiscountType key, then
     * removes VIP MEMBER_PRICE discounts and rebuilds share groups. Full campaigns are recomputed
     * only if at least one discount was removed.
     */
    private void cancelMemberPriceHandle(Order cancelResult) {

        if (!OrderGoodsUtils.isMemberPriceUsed(cancelResult)) {
            return;
        }

        // extra must parse into a map. The key is removed even when the order has no discounts.
        Map<String, Object> extraMap = GsonUtil.json2Map(cancelResult.getBase().getExtra(), Object.class);
        extraMap.remove(MEMBERDISCOUNTTYPE);
        cancelResult.getBase().setExtra(GsonUtil.t2Json(extraMap));

        if (CollectionUtils.isEmpty(cancelResult.getDiscounts())) {
            return;
        }

        boolean cancelSuccess = false;
        // 未应用权益的优惠列表。目前只有会员价
        List<OrderDiscount> noApplySharedRelationDiscountList = new ArrayList<>();
        Iterator<OrderDiscount> it = cancelResult.getDiscounts().iterator();
        while (it.hasNext()) {
            OrderDiscount discount = it.next();
            if (DiscountMode.VIP.getValue() == discount.getMode()
                    && MemberDiscountType.MEMBER_PRICE.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount)) {
                cancelSuccess = true;
                noApplySharedRelationDiscountList.add(discount);
                it.remove();
            }
        }

        DeleteShareRelationRequest request = new DeleteShareRelationRequest();
        request.setOrderShareGroupParam(DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(cancelResult.getBase().getSharedRelation(),
            cancelResult.getBase().getShareGroup(), cancelResult.getBase().getUsedShareRelationVersion()));
        request.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(cancelResult.getPays()));
        request.setNoApplySharedRelationDiscountEntityList(noApplySharedRelationDiscountList);
        request.setApplySharedRelationDiscountEntityList(cancelResult.getDiscounts());
        request.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(cancelResult.getBase().getExtra()));

        SharedRelationOrderResponse response = DiscountSharedCheckUtils
            .getShareRelationParamRequestByOrder(DiscountSharedCheckUtils.deleteShareGroup(request));
        cancelResult.getBase().setShareGroup(response.getShareGroupParam());
        cancelResult.getBase().setUsedShareRelationVersion(response.getUsedShareRelationVersion());
        cancelResult.getBase().setSharedRelation(response.getSharedRelationParamList());

        if (!cancelSuccess) {
            return;
        }
        updateOrderFullDiscount(cancelResult);
    }
    /**
     * 取消会员权益
     */
    public void cancelMemberRight(Order productCalculateData) {
        String param = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.CANCEL_MEMBER_RIGHT, productCalculateData);
        cancelMemberRightHandle(productCalculateData);
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.CANCEL_MEMBER_RIGHT, null, param);
    }

    /**
     * Removes every VIP-mode discount, not only member price. The extra key is dropped and full
     * campaigns recomputed only if something was removed. Share groups are not rebuilt here.
     */
    private void cancelMemberRightHandle(Order productCalculateData) {
        if (CollectionUtils.isEmpty(productCalculateData.getDiscounts())) {
            return;
        }

        boolean cancelSuccess = false;
        Iterator<OrderDiscount> it = productCalculateData.getDiscounts().iterator();
        while (it.hasNext()) {
            OrderDiscount discount = it.next();
            if (DiscountMode.VIP.getValue() == discount.getMode()) {
                cancelSuccess = true;
                it.remove();
            }
        }

        if (!cancelSuccess) {
            return;
        }

        //移除 memberDiscountType
        Map<String, Object> extraMap = GsonUtil.json2Map(productCalculateData.getBase().getExtra(), Object.class);
        extraMap.remove(MEMBERDISCOUNTTYPE);
        productCalculateData.getBase().setExtra(GsonUtil.t2Json(extraMap));

        updateOrderFullDiscount(productCalculateData);
    }

    /**
     * Skips orders where member price is already in use. A null or empty extra becomes a one-key
     * JSON. Otherwise the key is added to the parsed extra map as the string form of
     * MEMBER_PRICE's value.
     */
    public void tagOrderMemberPrice(Order productCalculateData) {
        //tag memberDiscountType
        if (OrderGoodsUtils.isMemberPriceUsed(productCalculateData)) {
            return;
        }

        if (productCalculateData.getBase().getExtra() == null || "".equals(productCalculateData.getBase().getExtra())) {
            Map<String, String> map = Maps.newHashMap();
            map.put(MEMBERDISCOUNTTYPE, MemberDiscountType.MEMBER_PRICE.getValue() + "");
            productCalculateData.getBase().setExtra(GsonUtil.t2Json(map));
        } else {
            Map<String, Object> extraMap = GsonUtil.json2Map(productCalculateData.getBase().getExtra(), Object.class);
            extraMap.put(MEMBERDISCOUNTTYPE, MemberDiscountType.MEMBER_PRICE.getValue() + "");
            productCalculateData.getBase().setExtra(GsonUtil.t2Json(extraMap));
        }
    }

    /**
     * compareBasicData is the before state and chainResult the after state. Goods missing
     * afterwards are deleted. Goods that had a modified price before and none after with the same
     * count, or that appear in the present-goods diff, are reset. Discounts missing afterwards, or
     * newly PLACE_INVALID, are unavailable.
     */
    public DiscountHandleResult diffOrderDiscountAndGoods(Order compareBasicData, Order chainResult, DiscountHandleResult discountHandleResult) {
        DiscountHandleResult result;
        String param = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.DIFF_ORDER_DISCOUNT_AND_GOODS, compareBasicData, chainResult, discountHandleResult);
        Map<String, OrderDiscount> compareDataDiscountMap = Maps.newHashMap();
        Map<String, OrderGoods> chainResultGoodsMap = OrderGoodsUtils.mapGoodsByNo(chainResult.getGoods());

        if (CollectionUtils.isNotEmpty(chainResult.getDiscounts())) {
            for (OrderDiscount discount : chainResult.getDiscounts()) {
                compareDataDiscountMap.put(discount.getDiscountNo(), discount);
            }
        }

        //菜品优惠拆分
        Set<String> diffDiscountGoodsNo = getDiffDiscountGoodsNo(compareBasicData, chainResult);

        List<String> unavailableDiscountList = Lists.newArrayList();
        List<OrderDiscount> unavailableDiscountEntityList = Lists.newArrayList();
        List<OrderGoods> deletedGoodsList = Lists.newArrayList();
        List<OrderGoods> resetGoodsList = Lists.newArrayList();

        if (CollectionUtils.isNotEmpty(compareBasicData.getGoods())) {
            for (OrderGoods goods : compareBasicData.getGoods()) {
                //商品删除
                if (!chainResultGoodsMap.keySet().contains(goods.getNo())) {
                    deletedGoodsList.add(goods);
                    continue;
                }
                //商品变单品改价
                if (goods.getPrice() != goods.getActualPrice()
                        && chainResultGoodsMap.get(goods.getNo()).getPrice() == chainResultGoodsMap.get(goods.getNo())
                        .getActualPrice() && chainResultGoodsMap.get(goods.getNo()).getCount() == goods.getCount()) {
                    // A goods with price 30 and actual 24 before, then 30 and 30 after with the
                    // same count, is reset.
                    resetGoodsList.add(goods);
                    continue;
                }
                //优惠拆分挂台商品
                if (diffDiscountGoodsNo.contains(goods.getNo())) {
                    resetGoodsList.add(goods);
                }
            }
        }

        if (CollectionUtils.isNotEmpty(compareBasicData.getDiscounts())) {
            for (OrderDiscount discount : compareBasicData.getDiscounts()) {
                //优惠全单更新时变化
                if (!compareDataDiscountMap.keySet().contains(discount.getDiscountNo())) {
                    unavailableDiscountList.add(discount.getDiscountNo());
                    unavailableDiscountEntityList.add(discount);
                    continue;
                }
                int newStatus = DiscountStatusEnum.PLACE_INVALID.getStatus();
                // A discount that was STORAGE before and is PLACE_INVALID after is listed. One
                // already PLACE_INVALID before is not.
                if (newStatus != discount.getStatus() && newStatus == compareDataDiscountMap.get(discount.getDiscountNo()).getStatus()) {
                    unavailableDiscountList.add(discount.getDiscountNo());
                    unavailableDiscountEntityList.add(discount);
                }
            }
        }
        // The passed result is filled in and returned, so callers must pass a non-null one.
        discountHandleResult.setDeletedGoodsList(deletedGoodsList);
        discountHandleResult.setUnavailableDiscountList(unavailableDiscountList);

        //移除失效优惠的共享关系
        DeleteShareRelationRequest request = new DeleteShareRelationRequest();
        request.setOrderShareGroupParam(DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(chainResult.getBase().getSharedRelation(),
            chainResult.getBase().getShareGroup(), chainResult.getBase().getUsedShareRelationVersion()));
        // Payments come from the before state, while discounts and the share group come from the
        // after state.
        request.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(compareBasicData.getPays()));
        request.setNoApplySharedRelationDiscountEntityList(unavailableDiscountEntityList);
        request.setApplySharedRelationDiscountEntityList(chainResult.getDiscounts());
        request.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(chainResult.getBase().getExtra()));

        SharedRelationOrderResponse response = DiscountSharedCheckUtils
            .getShareRelationParamRequestByOrder(DiscountSharedCheckUtils.deleteShareGroup(request));
        chainResult.getBase().setShareGroup(response.getShareGroupParam());
        chainResult.getBase().setUsedShareRelationVersion(response.getUsedShareRelationVersion());
        chainResult.getBase().setSharedRelation(response.getSharedRelationParamList());

        discountHandleResult.setResetGoodsList(resetGoodsList);
        // The per-discount goods maps are built after the reset list is set, because they read it.
        fillUnavailableDiscountMap(compareBasicData, discountHandleResult);
        result = discountHandleResult;
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.DIFF_ORDER_DISCOUNT_AND_GOODS, result, param);
        return result;
    }

    /**
     * For each unavailable and each partly unavailable number, records which deleted and reset
     * goods are among that discount's goods numbers. The discount is looked up in the before
     * state.
     */
    private void fillUnavailableDiscountMap(Order compareBasicData, DiscountHandleResult discountHandleResult) {
        if (discountHandleResult == null) {
            return;
        }
        Map<String, OrderDiscount> compareDataDiscountMap = OrderGoodsHelper.buildDiscountMap(compareBasicData.getDiscounts());
        Map<String, OrderGoods> deletedGoodsMap = OrderGoodsHelper.buildOrderGoodsMap(discountHandleResult.getDeletedGoodsList());
        Map<String, OrderGoods> resetGoodsMap = OrderGoodsHelper.buildOrderGoodsMap(discountHandleResult.getResetGoodsList());
        discountHandleResult.setUnavailableDiscountMap(buildGoodsChangeMap(discountHandleResult.getUnavailableDiscountList(),
            compareDataDiscountMap, deletedGoodsMap, resetGoodsMap));
        discountHandleResult.setPartUnavailableDiscountMap(buildGoodsChangeMap(discountHandleResult
            .getPartUnavailableDiscountList(), compareDataDiscountMap, deletedGoodsMap, resetGoodsMap));
    }

    /**
     * Every number gets an entry. The entry stays empty when the discount is unknown or lists no
     * goods.
     */
    private Map<String, GoodsChangeResult> buildGoodsChangeMap(List<String> discountNoList,
                                                               Map<String, OrderDiscount> compareDataDiscountMap, Map<String, OrderGoods> deletedGoodsMap,
                                                               Map<String, OrderGoods> resetGoodsMap) {
        if (CollectionUtils.isEmpty(discountNoList)) {
            return Maps.newHashMap();
        }
        Map<String, GoodsChangeResult> goodsChangeMap = Maps.newHashMap();
        for (String discountNo : discountNoList) {
            GoodsChangeResult goodsChange = new GoodsChangeResult();
            goodsChange.setDeletedGoodsList(Lists.newArrayList());
            goodsChange.setResetGoodsList(Lists.newArrayList());
            goodsChangeMap.put(discountNo, goodsChange);
            if (!compareDataDiscountMap.containsKey(discountNo)) {
                continue;
            }
            List<String> discountGoodsNoList = DiscountTransformUtils
                .transform(compareDataDiscountMap.get(discountNo)).getDiscountGoodsNoList();
            if (CollectionUtils.isEmpty(discountGoodsNoList)) {
                continue;
            }
            for (String goodsNo : discountGoodsNoList) {
                if (deletedGoodsMap.keySet().contains(goodsNo)) {
                    goodsChangeMap.get(discountNo).getDeletedGoodsList().add(deletedGoodsMap.get(goodsNo));
                }
                if (resetGoodsMap.keySet().contains(goodsNo)) {
                    goodsChangeMap.get(discountNo).getResetGoodsList().add(resetGoodsMap.get(goodsNo));
                }
            }
        }
        return goodsChangeMap;
    }

    /**
     * The applied list is a copy of the existing discounts taken before the new ones are added, so
     * the share-group request keeps existing and new discounts apart. The order is tagged at the
     * end.
     */
    private void doApplyMemberPrice(Order productCalculateData, List<OrderGoods> memberPriceGoods, UpdateShareGroupParam param) {
        List<OrderDiscount> applySharedRelationDiscountList = productCalculateData.getDiscounts() == null
                ? new ArrayList<>() : Lists.newArrayList(productCalculateData.getDiscounts());
        List<OrderDiscount> noApplySharedRelationDiscountList;
        if (CollectionUtils.isEmpty(productCalculateData.getDiscounts())) {
            noApplySharedRelationDiscountList = buildMemberPriceOrderDiscount(memberPriceGoods);
            productCalculateData.setDiscounts(noApplySharedRelationDiscountList);
        } else {
            noApplySharedRelationDiscountList = buildMemberPriceOrderDiscount(memberPriceGoods);
            productCalculateData.getDiscounts().addAll(noApplySharedRelationDiscountList);
        }

        //会员价优惠加入共享关系
        AddShareRelationRequest request = new AddShareRelationRequest();
        request.setAllShareGroupParam(param);
        request.setOrderShareGroupParam(DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(productCalculateData.getBase().getSharedRelation(),
            productCalculateData.getBase().getShareGroup(), productCalculateData.getBase().getUsedShareRelationVersion()));
        request.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(productCalculateData.getPays()));
        request.setNoApplySharedRelationDiscountEntityList(noApplySharedRelationDiscountList);
        request.setApplySharedRelationDiscountEntityList(applySharedRelationDiscountList);
        request.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(productCalculateData.getBase().getExtra()));

        SharedRelationOrderResponse response = DiscountSharedCheckUtils
            .getShareRelationParamRequestByOrder(DiscountSharedCheckUtils.addShareGroup(request));
        productCalculateData.getBase().setShareGroup(response.getShareGroupParam());
        productCalculateData.getBase().setUsedShareRelationVersion(response.getUsedShareRelationVersion());
        productCalculateData.getBase().setSharedRelation(response.getSharedRelationParamList());

        //打上会员价优惠使用标记
        tagOrderMemberPrice(productCalculateData);
    }

    /**
     * One discount per goods. ORDER goods get PLACE status, everything else STORAGE.
     */
    private List<OrderDiscount> buildMemberPriceOrderDiscount(List<OrderGoods> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return Lists.newArrayList();
        }
        List<OrderDiscount> orderDiscountList = Lists.newArrayList();

        for (OrderGoods goods : goodsList) {
            MemberPriceDiscountDetail discountDetail = buildMemberPriceDetail(goods);
            OrderDiscount orderDiscount = DiscountTransformUtils.buildOrderDiscount(discountDetail, "");
            int status = GoodsStatusEnum.ORDER.getType().intValue() == goods.getStatus() ? DiscountStatusEnum.PLACE
                    .getStatus() : DiscountStatusEnum.STORAGE.getStatus();
            orderDiscount.setStatus(status);
            orderDiscountList.add(orderDiscount);
        }
        return orderDiscountList;
    }

    /**
     * Covers the goods' full count under the MEMBER_PRICE title, in VIP mode, and needs no time
     * check.
     */
    private MemberPriceDiscountDetail buildMemberPriceDetail(OrderGoods goods) {
        if (goods == null) {
            return null;
        }

        MemberPriceDiscountDetail detail = new MemberPriceDiscountDetail();
        detail.setMemberDetailType(MemberDiscountType.MEMBER_PRICE.getValue());
        detail.setNeedCheckTime(false);
        detail.setDiscountName(MemberDiscountType.MEMBER_PRICE.getTitle());
        detail.setDiscountMode(DiscountMode.VIP.getValue());
        GoodsDetailBean goodsDetailBean = new GoodsDetailBean();
        goodsDetailBean.setGoodsNo(goods.getNo());
        goodsDetailBean.setDiscountCount(goods.getCount());
        detail.setGoods(goodsDetailBean);

        return detail;
    }

    /**
     * Maps goods number to goods for lines eligible for member price. Goods paid with a dish
     * voucher are skipped.
     */
    private Map<String, OrderGoods> buildMemberPriceGoods(Order basicData) {
        if (CollectionUtils.isEmpty(basicData.getGoods())) {
            return Maps.newHashMap();
        }

        Map<String, OrderGoods> goodsMap = Maps.newHashMap();

        Map<String, List<AbstractDiscountDetail>> goodsDiscountMap = DiscountTransformUtils.getGoodsDiscountList(Lists
                .newArrayList(OrderGoodsHelper.buildOrderGoodsMap(basicData.getGoods()).keySet()),
            basicData.getDiscounts());
        Map<String, List<AbstractOrderPayDetail>> dishVoucherMap = OrderPayUtil.getDishVoucherPayGoodsMap(basicData);
        for (OrderGoods goods : basicData.getGoods()) {
            if (dishVoucherMap.containsKey(goods.getNo())){
                //菜品抵扣券使用商品
                continue;
            }
            if (canUseMemberPrice(basicData.getBase().isTimeDishSupportCrm(), goods, goodsDiscountMap.get(goods.getNo()))) {
                goodsMap.put(goods.getNo(), goods);
            }
        }
        return goodsMap;
    }

    private boolean canUseMemberPrice(boolean timeDishSupportCrm,OrderGoods goods, List<AbstractDiscountDetail> discountDetailList) {
        // Rejects negative member price, member price equal to price, cancelled goods, temp goods
        // and modified prices when time dishes lack CRM support. It also rejects modified prices
        // not above member price, feeding goods, combo children and blocking discounts. With
        // support on, a modified price of 25 against member 28 is rejected.
        if (goods == null) {
            return false;
        }

        if (goods.getMemberPrice() < 0) {
            return false;
        }

        if (goods.getPrice() == goods.getMemberPrice()) {
            return false;
        }

        if (GoodsStatusEnum.CANCEL.getType().intValue() == goods.getStatus()
            || GoodsStatusEnum.ORDERCANCEL.getType().intValue() == goods.getStatus()) {
            return false;
        }


        if (goods.isIsTemp()) {
            return false;
        }

        if (!timeDishSupportCrm && GoodsPriceModifiedEnum.YES.getType().intValue() == goods.getPriceModified()) {
            return false;
        }

        if(timeDishSupportCrm && GoodsPriceModifiedEnum.YES.getType().intValue() == goods.getPriceModified() && goods.getPrice() <= goods.getMemberPrice()){
            return false;
        }

        if (GoodsTypeEnum.FEEDING.getType().intValue() == goods.getType()) {
            return false;
        }

        if (goods.isIsCombo() && !goods.getNo().equals(goods.getParentNo())) {
            return false;
        }

        if (!this.canUserMemberPriceWithDiscount(discountDetailList)) {
            return false;
        }
        return true;
    }

    private boolean canUserMemberPriceWithDiscount(List<AbstractDiscountDetail> discountDetailList) {
        // Any existing goods-level discount from the listed mode and type pairs blocks member
        // price, including an existing member price itself. An empty list allows it.
        if (CollectionUtils.isNotEmpty(discountDetailList)) {
            for (AbstractDiscountDetail detail : discountDetailList) {
                if (DiscountMode.CAMPAIGN.getValue() == detail.getDiscountMode()
                    && CampaignType.GOODS_SPECIAL_PRICE.getValue() == detail.getSubDiscountTypeOfMode()) {
                    return false;
                }

                if (DiscountMode.VIP.getValue() == detail.getDiscountMode()
                    && CampaignType.GOODS_SPECIAL_PRICE.getValue() == detail.getSubDiscountTypeOfMode()) {
                    return false;
                }

                if (DiscountMode.CUSTOM.getValue() == detail.getDiscountMode()
                    && CustomType.GOODS_PRESENT.getValue() == detail.getSubDiscountTypeOfMode()) {
                    return false;
                }

                if (DiscountMode.CUSTOM.getValue() == detail.getDiscountMode()
                    && CustomType.GOODS_CUSTOM.getValue() == detail.getSubDiscountTypeOfMode()) {
                    return false;
                }

                if (DiscountMode.CUSTOM.getValue() == detail.getDiscountMode()
                    && CustomType.GOODS_REDUCE.getValue() == detail.getSubDiscountTypeOfMode()) {
                    return false;
                }
                if (DiscountMode.VIP.getValue() == detail.getDiscountMode()
                    && MemberDiscountType.MEMBER_PRICE.getValue() == detail.getSubDiscountTypeOfMode()) {
                    return false;
                }
                if (DiscountMode.COUPON.getValue() == detail.getDiscountMode()
                    && CouponType.GOODS.getValue() == detail.getSubDiscountTypeOfMode()) {
                    return false;
                }
                if (DiscountMode.COUPON.getValue() == detail.getDiscountMode()
                    && CouponType.GOODS_SIDE.getValue() == detail.getSubDiscountTypeOfMode()) {
                    return false;
                }
                if (DiscountMode.CAMPAIGN.getValue() == detail.getDiscountMode()
                    && CampaignType.GOODS_FULL_SPECIAL.getValue() == detail.getSubDiscountTypeOfMode()) {
                    return false;
                }
                if (DiscountMode.CAMPAIGN.getValue() == detail.getDiscountMode()
                    && CampaignType.ORDER_FULL_GOODS_REDUCE.getValue() == detail.getSubDiscountTypeOfMode()) {
                    return false;
                }
                if (DiscountMode.VIP.getValue() == detail.getDiscountMode()
                    && CampaignType.CRM_POINT_BUY_CAMPAIGN.getValue() == detail.getSubDiscountTypeOfMode()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 营销降档需要处理赠品情况：移除不再享受优惠的临时赠品
     */
    private void handlePresentGoodsWhenCampaignDownGrading(Order order,
            AbstractCampaignDetail campaignDetail, AbstractCampaignDetail oldCampaignDetail) {
        // doReplaceCampaign passes the original campaign second and the replacement third.
        // Fast-food ORDER_FREE orders, types without present goods and a replacement of a
        // different type are skipped. Otherwise TEMP goods listed by the original but not the
        // replacement are removed with their group.
        if (campaignDetail == null) {
            return;
        }
        if (orderFreeForFastFood(order)) {
            return;
        }
        CampaignType campaignType = CampaignType.valueOf(campaignDetail.getCampaignType());
        if (campaignType != null && needHandlePresentGoodsCampaignTypes.contains(campaignType)) {
            if (oldCampaignDetail != null) {
                CampaignType oldCampaignType = CampaignType.valueOf(oldCampaignDetail.getCampaignType());
                if (oldCampaignType == null || campaignType != oldCampaignType) {
                    return;
                }
            }
            List<String> diffDiscountGoods = diffDiscountGoodsNo(campaignDetail.getDiscountGoodsNoList(),
                    oldCampaignDetail == null ? Lists.newArrayList() : oldCampaignDetail.getDiscountGoodsNoList());
            if (CollectionUtils.isEmpty(diffDiscountGoods)) {
                return;
            }
            Map<String, OrderGoods> goodsMap = OrderGoodsUtils.mapGoodsByNo(order.getGoods());
            Map<String, List<OrderGoods>> childGoodsMap = OrderGoodsUtils.mapGoodsGroupByRootNo(order.getGoods());
            List<String> retreatGoodsNos = Lists.newArrayList();
            for (String goodsNo : diffDiscountGoods) {
                OrderGoods discountGoods = goodsMap.get(goodsNo);
                if (discountGoods == null) {
                    continue;
                }
                if (!GoodsStatusEnum.TEMP.getType().equals(discountGoods.getStatus())) {
                    continue;
                }
                retreatGoodsNos.addAll(OrderGoodsUtils.listGoodsNoOfOrderGoodsList(
                        childGoodsMap.get(discountGoods.getNo())));
            }
            OrderGoodsUtils.removeMemberPriceDetailByGoodsNo(order, retreatGoodsNos);
            OrderGoodsUtils.removeGoodsByNo(order, retreatGoodsNos);
        }
    }

    private boolean orderFreeForFastFood(Order order) {
        // True only for fast-food orders that carry a CUSTOM ORDER_FREE discount.
        if (OrderBusinessTypeEnum.FAST_FOOD.getType().intValue() != order.getBase().getBusinessType()) {
            return false;
        }
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return false;
        }
        for (OrderDiscount orderDiscount : order.getDiscounts()) {
            if (DiscountMode.CUSTOM.getValue() == orderDiscount.getMode()
                    && CustomType.ORDER_FREE.getValue() == CalculateDiscountTypeUtil
                    .getCalculateDiscountTypeFromDiscount(orderDiscount)) {
                return true;
            }
        }
        return false;
    }

    private List<String> diffDiscountGoodsNo(List<String> newDiscountGoodsNos, List<String> oldDiscount) {
        // [A,B,C] minus [B] gives [A,C]. removeAll drops every occurrence of each removed number.
        ArrayList<String> diffDiscountG = Lists.newArrayList(newDiscountGoodsNos);
        diffDiscountG.removeAll(oldDiscount);
        return diffDiscountG;
    }

    private Map<Integer, Integer> getThresholdCountMap(GoodsPackageDiscountCampaignDetail campaignDetail) {
        // Threshold to summed main goods count. A repeated threshold keeps the last element's sum.
        Map<Integer, Integer> goodsMap = Maps.newHashMap();
        List<GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail> elementDetailList = campaignDetail
                .getElementDetailList();
        for (GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail elementDetailBO : elementDetailList) {
            goodsMap.put(elementDetailBO.getThreshold(), OrderGoodsUtils.sumGoodsCount(elementDetailBO.getMainGoodsList()));
        }
        return goodsMap;
    }

    private Map<Integer, Integer> getThresholdCountMap(GoodsPackageReduceCampaignDetail campaignDetail) {
        Map<Integer, Integer> goodsMap = Maps.newHashMap();
        List<GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail> elementDetailList = campaignDetail
                .getElementDetailList();
        for (GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail elementDetailBO : elementDetailList) {
            goodsMap.put(elementDetailBO.getThreshold(), OrderGoodsUtils.sumGoodsCount(elementDetailBO.getMainGoodsList()));
        }
        return goodsMap;
    }

    private Map<Integer, Integer> getThresholdCountMap(GoodsPackageSpecialCampaignDetail campaignDetail) {
        Map<Integer, Integer> goodsMap = Maps.newHashMap();
        List<GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail> elementDetailList = campaignDetail
                .getElementDetailList();
        for (GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail elementDetailBO : elementDetailList) {
            goodsMap.put(elementDetailBO.getThreshold(), OrderGoodsUtils.sumGoodsCount(elementDetailBO.getMainGoodsList()));
        }
        return goodsMap;
    }

    public Boolean isCanUpgradeCampaign(int discountMode, int campaignType) {
        // True only for CAMPAIGN mode with a type in canUpgradeCampaignTypes.
        if (DiscountMode.CAMPAIGN.getValue() == discountMode && canUpgradeCampaignTypes
                .contains(CampaignType.valueOf(campaignType))) {
            return true;
        }
        return false;
    }

    public List<OrderGoods> getPresentGoodsWithRefund(Order order, Date currentTime, UpdateShareGroupParam param) {
        // Mutates the order: every discount not in PLACE status is removed first. If a
        // retreat-type campaign remains, the order is calculated and its conflicts resolved, and
        // the goods of the pre-resolution order that the present-goods diff names are returned.
        List<OrderGoods> resultRefundGoods = Lists.newArrayList();
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return resultRefundGoods;
        }
        for (Iterator iterator = order.getDiscounts().iterator(); iterator.hasNext(); ) {
            OrderDiscount x = (OrderDiscount) iterator.next();
            if (!DiscountStatusEnum.PLACE.getStatus().equals(x.getStatus())) {
                iterator.remove();
                continue;
            }
        }
        List<String> discountNeedDown = getPresentGoodsDiscountNos(order.getDiscounts(), needHandleRetreatGoodsCampaignTypes);
        if (CollectionUtils.isEmpty(discountNeedDown)) {
            return resultRefundGoods;
        }
        Order oldOrder = new Order(order);
        CalculateUtil.calculateOrder(order);
        // Uses the deprecated overload, which stamps DEFAULT_VERSION on the order.
        List<ConflictDiscountDetailInfo> checkOrderConflictDTOS = checkOrderConflicts(order, currentTime);
        handleConflictDiscount(new DiscountHandleParam(oldOrder, order, checkOrderConflictDTOS, param, null));
        Set<String> retreatGoodsNo = DiscountTransformUtils.getPresentGoodsByDiffOrder(oldOrder, order, discountNeedDown);
        if (CollectionUtils.isNotEmpty(oldOrder.getGoods())) {
            for (OrderGoods orderGoods : oldOrder.getGoods()) {
                if (retreatGoodsNo.contains(orderGoods.getNo())) {
                    resultRefundGoods.add(orderGoods);
                }
            }
        }

        return resultRefundGoods;

    }

    /**
     * Collects the numbers of discounts whose campaign type is in the given set. Null or empty
     * input gives an empty list.
     */
    private List<String> getPresentGoodsDiscountNos(List<OrderDiscount> discounts,
            Set<CampaignType> needHandlerCampaignTypes) {
        List<String> discountNeedRetreatGoods = Lists.newArrayList();
        if (CollectionUtils.isEmpty(discounts)) {
            return discountNeedRetreatGoods;
        }
        for (OrderDiscount x : discounts) {
            CampaignType campaignType = CampaignType
                    .valueOf(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(x));
            if (needHandlerCampaignTypes.contains(campaignType)) {
                discountNeedRetreatGoods.add(x.getDiscountNo());
            }
        }
        return discountNeedRetreatGoods;
    }

    private Set<String> getDiffDiscountGoodsNo(Order newOrder, Order oldOrder) {
        // Unlike needHandlePresentGoodsCampaignTypes, this set has neither GOODS_BUY_FREE nor
        // ORDER_FULL_FREE.
        Set<CampaignType> needHandlerCampaignTypes = new HashSet<CampaignType>() {{
            add(CampaignType.GOODS_FULL_ADDITION);
            add(CampaignType.ORDER_FULL_ADDITION);
            add(CampaignType.ORDER_FULL_GOODS_REDUCE);
        }};
        Set<String> generatePresentGoods = new HashSet<>();
        List<String> discountNeedDown = getPresentGoodsDiscountNos(newOrder.getDiscounts(), needHandlerCampaignTypes);
        if (CollectionUtils.isEmpty(discountNeedDown)) {
            return generatePresentGoods;
        }
        generatePresentGoods = DiscountTransformUtils
                .getPresentGoodsByDiffOrder(newOrder, oldOrder, discountNeedDown);
        return generatePresentGoods;
    }

    public DiscountApplyResult applyCustomGoodsPresentDiscount(CustomGoodsPresentDiscountApplyParam param) {
        // Returns null for missing input. Goods are split by count and weight, one custom present
        // detail is built per goods, and batchApplyDiscount applies them with the whole-order
        // check off. The split is merged ahead of the apply's own split.
        if (param == null || param.getOrder() == null || CollectionUtils.isEmpty(param.getOperateParams())) {
            return null;
        }
        CheckSharedRelationUseDiscountResult checkSharedRelationUseDiscountResult = DiscountSharedCheckUtils
                .checkSharedRelation(param.getOrder());
        if (!checkSharedRelationUseDiscountResult.isSuccess() && !checkSharedRelationUseDiscountResult.isSuccess()) {
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(false);
            discountApplyResult.setConflictOfflineVoucherList(getCheckOfflineVoucherResult(checkSharedRelationUseDiscountResult));
            discountApplyResult.setOrder(param.getOrder());
            return discountApplyResult;
        }
        List<GoodsDetailBean> goods = convertGoodsDetailBeans(param.getOperateParams());
        GoodsSplitResult goodsSplitResult = OrderGoodsUtils.splitGoodsByCountAndWeight(param.getOrder(), goods);
        List<AbstractDiscountDetail> discountDetails = buildPresentDetails(goods);
        DiscountBatchApplyParam batchApplyParam = convertBatchApplyParam(param, discountDetails);
        DiscountApplyResult batchApplyResult = batchApplyDiscount(batchApplyParam);
        batchApplyResult.setSplitResult(OrderGoodsUtils
                .mixGoodSplitResult(goodsSplitResult, batchApplyResult.getSplitResult()));
        return batchApplyResult;
    }

    /**
     * 将订单转换成分摊关系校验参数
     */
    private CheckSharedRelationParam convertOrderToShareRelationParam(Order newOrder) {
        // Discounts and payments are set only when non-empty. The share relation request is built
        // from the order base.
        CheckSharedRelationParam checkSharedRelationParam = new CheckSharedRelationParam();
        if (CollectionUtils.isNotEmpty(newOrder.getDiscounts())) {
            checkSharedRelationParam.setOrderDiscountList(newOrder.getDiscounts());
        }
        if (CollectionUtils.isNotEmpty(newOrder.getPays())) {
            checkSharedRelationParam.setOrderPayList(newOrder.getPays());
        }
        checkSharedRelationParam.setShareRelationParamRequest(
                DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(newOrder.getBase().getSharedRelation(),
                        newOrder.getBase().getShareGroup(),
                        Integer.valueOf(newOrder.getBase().getUsedShareRelationVersion())));
        return checkSharedRelationParam;
    }

    private DiscountBatchApplyParam convertBatchApplyParam(CustomGoodsPresentDiscountApplyParam param,
            List<AbstractDiscountDetail> discountDetails) {
        // The whole-order offline-voucher check is switched off, and the shared-relation check per
        // discount still runs.
        DiscountBatchApplyParam batchApplyParam = new DiscountBatchApplyParam();
        batchApplyParam.setOrder(param.getOrder());
        batchApplyParam.setForce(param.isForce());
        batchApplyParam.setCurrentApplyTime(param.getCurrentApplyTime());
        batchApplyParam.setNonExpiredCampaign(param.isNonExpiredCampaign());
        batchApplyParam.setPosVersion(param.getPosVersion());
        batchApplyParam.setReason(param.getReason());
        batchApplyParam.setDiscountList(discountDetails);
        batchApplyParam.setCheckConflictOfflineVoucher(false);
        batchApplyParam.setAllSharedGroupParam(param.getAllSharedGroupParam());
        return batchApplyParam;
    }

    private List<AbstractDiscountDetail> buildPresentDetails(List<GoodsDetailBean> goods) {
        // One custom present detail per goods number. Counts and weights are not carried into the
        // detail.
        List<AbstractDiscountDetail> list = Lists.newArrayList();
        if (CollectionUtils.isEmpty(goods)) {
            return list;
        }
        for (GoodsDetailBean x : goods) {
            list.add(DiscountDetailBuilder.buildCustomGoodsPresentDetail(x.getGoodsNo()));
        }
        return list;
    }

    private List<GoodsDetailBean> convertGoodsDetailBeans(List<GoodsPresentOperateParam> goodsPresentOperateParams) {
        // Copies number, weight flag, count and weight from each operate param into a goods bean.
        List<GoodsDetailBean> list = Lists.newArrayList();
        if (CollectionUtils.isEmpty(goodsPresentOperateParams)) {
            return list;
        }
        for (GoodsPresentOperateParam x : goodsPresentOperateParams) {
            GoodsDetailBean goodsDetailBean = new GoodsDetailBean();
            goodsDetailBean.setGoodsNo(x.getGoodsNo());
            goodsDetailBean.setIsWeight(x.isWeight());
            goodsDetailBean.setDiscountCount(x.getGoodsCount());
            goodsDetailBean.setDiscountWeightCount(x.getGoodsWeight());
            list.add(goodsDetailBean);
        }
        return list;
    }

    /**
     * Skips the check when no third-party member asset is paid and nothing matched. campaignIdMap
     * is filled while the check param is built, and then used to tell member-only campaigns apart.
     */
    private MatchCampaignResult sharedRelationCheckForCampaign(MatchCampaignResult campaignResult,
            MatchCampaignParam param) {
        //未使用第三方会员卡且无可用营销时，不需要进行分摊校验
        if (!ThirdVIPUtil.hasThirdVIPAssert(param.getOrder().getPays())
                && (campaignResult == null || CollectionUtils.isEmpty(campaignResult.getCampaignMatchResultList()))) {
            return campaignResult;
        }
        Map<Long, AbstractCampaign> campaignIdMap = new HashMap<>();
        CheckSharedRelationUseDiscountResult checkSharedRelationUseDiscountResult = DiscountSharedCheckUtils
                .checkSharedRelationUseDiscount(
                        generateCheckSharedRelationParamForCampaign(campaignResult, param, campaignIdMap));
        return dealWithDiscountResultForCampaign(checkSharedRelationUseDiscountResult, campaignResult, campaignIdMap);
    }

    /**
     * 根据分摊校验结果，对已有的营销匹配结果进行封装
     */
    private MatchCampaignResult dealWithDiscountResultForCampaign(CheckSharedRelationUseDiscountResult checkResult,
            MatchCampaignResult campaignResult, Map<Long, AbstractCampaign> campaignIdMap) {
        // Each matched campaign whose entity, VIP for member-only and CAMPAIGN otherwise, is in
        // the conflict map leaves the usable list. It is marked unusable with the payment names,
        // and added to the conflict and unusable lists unless its campaign id is already there.
        if (!checkResult.isSuccess() && !CollectionUtils.isEmpty(checkResult.getConflictRelationMap())) {
            Map<SharedRelationEntity, List<OrderPay>> conflictRelationMap = checkResult.getConflictRelationMap();
            Iterator<AbstractCampaignMatchResult> campaignMatchResultIterator = campaignResult.getCampaignMatchResultList()
                    .iterator();
            List<AbstractCampaignMatchResult> finalConflictCampaignList = Lists
                    .newArrayListWithCapacity(campaignResult.getConflictCampaignList().size());
            List<AbstractCampaignMatchResult> finalUnUsableCampaignList = Lists
                    .newArrayListWithCapacity(campaignResult.getUnusableCampaignList().size());
            finalConflictCampaignList.addAll(campaignResult.getConflictCampaignList());
            finalUnUsableCampaignList.addAll(campaignResult.getUnusableCampaignList());
            while (campaignMatchResultIterator.hasNext()) {
                AbstractCampaignMatchResult campaignMatchResult = campaignMatchResultIterator.next();
                SharedRelationEntity sharedRelationEntity;
                if (campaignIdMap.get(campaignMatchResult.getCampaignId()).ifOnlyCrmMemberUsable()) {
                    sharedRelationEntity = SharedRelationEntity.builder()
                            .mode(DiscountMode.VIP.getValue())
                            .subTypeValue(campaignMatchResult.getCampaignType())
                            .discountEntityId(String.valueOf(campaignMatchResult.getCampaignId()))
                            .build();
                } else {
                    sharedRelationEntity = SharedRelationEntity.builder()
                            .mode(DiscountMode.CAMPAIGN.getValue())
                            .subTypeValue(campaignMatchResult.getCampaignType())
                            .discountEntityId(String.valueOf(campaignMatchResult.getCampaignId()))
                            .build();
                }
                if (conflictRelationMap.get(sharedRelationEntity) == null) {
                    continue;
                }
                campaignMatchResultIterator.remove();

                campaignMatchResult.setUsable(Boolean.FALSE);
                List<UnusableReason> unusableReasons = Lists
                        .newArrayListWithCapacity(conflictRelationMap.get(sharedRelationEntity).size());
                UnusableReason unusableReason = new UnusableReason();
                String sharedRelationName = getNameFromPay(conflictRelationMap, sharedRelationEntity);
                if (sharedRelationName != null) {
                    unusableReason.setCode(CampaignUnusableReason.PAY_DISCOUNT_ERROR.getCode());
                    unusableReason.setMsg(sharedRelationName);
                    unusableReasons.add(unusableReason);
                    campaignMatchResult.setUnusableReasonList(unusableReasons);
                }
                boolean needAddToConflictCampaignList = true;
                for (AbstractCampaignMatchResult conflictCampaignMatchResult : campaignResult
                        .getConflictCampaignList()) {
                    if (conflictCampaignMatchResult.getCampaignId() != campaignMatchResult.getCampaignId()) {
                        continue;
                    }
                    needAddToConflictCampaignList = false;
                    break;
                }
                boolean needAddToUnusableCampaignList = true;
                for (AbstractCampaignMatchResult unusableCampaignMatchResult : campaignResult
                        .getUnusableCampaignList()) {
                    if (unusableCampaignMatchResult.getCampaignId() == campaignMatchResult.getCampaignId()) {
                        needAddToUnusableCampaignList = false;
                        break;
                    }
                }
                if (needAddToConflictCampaignList) {
                    finalConflictCampaignList.add(campaignMatchResult);
                }
                if (needAddToUnusableCampaignList) {
                    finalUnUsableCampaignList.add(campaignMatchResult);
                }
            }
            campaignResult.setConflictCampaignList(finalConflictCampaignList);
            campaignResult.setUnusableCampaignList(finalUnUsableCampaignList);
        }
        return campaignResult;
    }

    private String getNameFromPay(Map<SharedRelationEntity, List<OrderPay>> conflictRelationMap, SharedRelationEntity checkModel) {
        // Looks up the payments conflicting with the entity and joins their names. No entry gives
        // null.
        List<OrderPay> orderPayList = conflictRelationMap.get(checkModel);
        return getNameFromPayList(orderPayList);
    }

    public String getNameFromPayList(List<OrderPay> orderPayList) {
        // Returns null for an empty list. Payments are de-duplicated by id, then third-party,
        // voucher, CRM point and balance payments give their pay type name, and others give
        // dealTitle from extra. Payments with blank extra contribute nothing.
        StringBuilder nameSb = new StringBuilder();
        if (CollectionUtils.isEmpty(orderPayList)) {
            return null;
        }
        orderPayList = deleteSamePayById(orderPayList);
        for (Iterator orderPayIterator = orderPayList.iterator(); orderPayIterator.hasNext(); ) {
            OrderPay x = (OrderPay) orderPayIterator.next();
            //第三方会员支付展示支付方式名称
            if (ThirdVIPUtil.isThirdVIPAssert(x)) {
                nameSb.append(x.getPayTypeName());
                if (orderPayIterator.hasNext()) {
                    nameSb.append(SPILT_SYMBOL);
                }
                continue;
            }
            if (StringUtils.isNotBlank(x.getExtra())) {
                //代金券支付展示支付方式名称
                if (OrderPayUtils.isVoucherPay(x)) {
                    nameSb.append(x.getPayTypeName());
                    if (orderPayIterator.hasNext()) {
                        nameSb.append(SPILT_SYMBOL);
                    }
                    continue;
                }
                //会员积分、储值支付展示支付方式名称
                if (OrderPayUtil.isCrmPointPay(x) || OrderPayUtil.isCrmBalancePay(x)) {
                    nameSb.append(x.getPayTypeName());
                    if (orderPayIterator.hasNext()) {
                        nameSb.append(SPILT_SYMBOL);
                    }
                    continue;
                }
                if (GsonUtil.json2Map(x.getExtra())
                        .get(PAY_NAME) != null) {
                    nameSb.append(GsonUtil.json2Map(x.getExtra())
                            .get(PAY_NAME));
                    if (orderPayIterator.hasNext()) {
                        nameSb.append(SPILT_SYMBOL);
                    }
                }
            }
        }
        return nameSb.toString();
    }

    //按支付对应的id去重，相同id保留最后一条支付
    private List<OrderPay> deleteSamePayById(List<OrderPay> scoringPayResults) {
        // Payments with blank extra are dropped. The output follows HashMap iteration order. Two
        // voucher payments with the same templateId leave only the later one, and a missing key
        // yields the text "null" as the id.
        if (CollectionUtils.isEmpty(scoringPayResults)) {
            return scoringPayResults;
        }
        Map<String, OrderPay> payMap = Maps.newHashMapWithExpectedSize(scoringPayResults.size());
        for (OrderPay orderPay : scoringPayResults) {
            if (StringUtils.isNotBlank(orderPay.getExtra())) {
                Map<String, Object> extraMap = GsonUtil.json2Map(orderPay.getExtra());
                String id;
                if (OrderPayUtils.isVoucherPay(orderPay)) {
                    id = String.valueOf(extraMap.get("templateId"));
                } else if (OrderPayUtil.isCrmPointPay(orderPay)) {
                    id = OrderPayUtil.getDealIdInCRMPoint(orderPay);
                } else if (OrderPayUtil.isCrmBalancePay(orderPay)) {
                    id = OrderPayUtil.getDealIdInCrmBalance(orderPay);
                } else if (ThirdVIPUtil.isThirdVIPAssert(orderPay)) {
                    id = OrderPayUtil.getDealIdInThirdPay(orderPay);
                } else {
                    id = String.valueOf(extraMap.get(COUPON_DEAL_ID));
                }
                if (StringUtils.isNotBlank(id)) {
                    payMap.put(id, orderPay);
                }
            }
        }
        return Lists.newArrayList(payMap.values());
    }

    /**
     * 检查会员价格折扣是否和支付的共享折扣互斥
     */
    private MemberPriceMatchResult sharedRelationCheckForMemberPrice(MemberPriceMatchResult memberPriceResult, MatchMemberPriceParam param) {
        // Skips when nothing is usable. Otherwise member price is checked as one VIP entity
        // against the order's payments.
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

        // Looks up the member price entity with discount entity id "1". If payments conflict with
        // it, a PAY_DISCOUNT_ERROR reason is added, the result is marked unusable and the usable
        // goods are cleared. Without a name, nothing changes.
        if (sharedRelationUseDiscountResult.isSuccess() || CollectionUtils.isEmpty(sharedRelationUseDiscountResult.getConflictRelationMap())) {
            return memberPriceResult;
        }
        Map<SharedRelationEntity, List<OrderPay>> conflictRelationMap = sharedRelationUseDiscountResult.getConflictRelationMap();

        SharedRelationEntity entity = SharedRelationEntity.builder()
                .mode(DiscountMode.VIP.getValue())
                .subTypeValue(com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType.MEMBER_PRICE.getValue()).discountEntityId("1").build();

        if (CollectionUtils.isNotEmpty(conflictRelationMap)) {
            UnusableReason unusableReason = new UnusableReason();
            String msg = getNameFromPay(conflictRelationMap, entity);
            if (msg != null) {
                unusableReason.setCode(CampaignUnusableReason.PAY_DISCOUNT_ERROR.getCode());
                unusableReason.setMsg(msg);

                if (CollectionUtils.isEmpty(memberPriceResult.getUnusableReasonList())) {
                    memberPriceResult.setUnusableReasonList(Lists.newArrayList(unusableReason));
                } else {
                    memberPriceResult.getUnusableReasonList().add(unusableReason);
                }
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

        // Skips when no coupon is usable. Otherwise every usable coupon is checked as one COUPON
        // entity.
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

        // Each usable coupon whose entity, built from calculate type and template id, is in the
        // conflict map is removed from the usable list, the goods map and the info map. An
        // unusable entry is added only when payment names are found.
        if (sharedRelationUseDiscountResult.isSuccess() || CollectionUtils.isEmpty(sharedRelationUseDiscountResult.getConflictRelationMap())) {
            return couponResult;
        }
        Map<SharedRelationEntity, List<OrderPay>> conflictRelationMap = sharedRelationUseDiscountResult.getConflictRelationMap();

        Iterator<CouponInfo> iterator = couponResult.getUsableCouponList().iterator();
        while (iterator.hasNext()) {
            CouponInfo couponInfo = iterator.next();

            SharedRelationEntity entity = SharedRelationEntity.builder()
                    .mode(DiscountMode.COUPON.getValue())
                    .subTypeValue(couponInfo.getCalculateType())
                    .discountEntityId(String.valueOf(couponInfo.getTemplateId())).build();


            if (conflictRelationMap.get(entity) != null) {
                iterator.remove();
                couponResult.getGoodsCouponIdGoodsNoMap().remove(couponInfo.getCouponId());
                couponResult.getUsableCouponInfoMap().remove(couponInfo.getCouponSummaryKey());

                List<MatchCouponResult.UnusableCouponInfo> unusableCouponInfoList = couponResult.getUnusableCouponInfoList();
                MatchCouponResult.UnusableReason unusableReason = new MatchCouponResult.UnusableReason();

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
        // One COUPON entity per usable coupon, keyed by calculate type and template id, plus the
        // order's VIP card type id.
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

        // A single MEMBER_PRICE entity in VIP mode, with no unique id set.
        CheckSharedRelationParam checkSharedRelationParam = convertOrderToShareRelationParam(param.getOrder());

        ShareRelationDiscountParam memberPriceDiscountParam = new ShareRelationDiscountParam();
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

        // campaignMap is filled from param's campaigns. Every matched campaign id must be among
        // them, or the lookup below returns null.
        CheckSharedRelationParam checkSharedRelationParam = convertOrderToShareRelationParam(param.getOrder());

        List<AbstractCampaignMatchResult> campaignMatchResultList = campaignMatchResult.getCampaignMatchResultList();

        List<ShareRelationDiscountParam> shareRelationDiscountParamList = new ArrayList<>();

        for (AbstractCampaign campaign : param.getCampaignList()) {
            campaignMap.put(campaign.getCampaignId(), campaign);
        }

        for (AbstractCampaignMatchResult abstractCampaignMatchResult : campaignMatchResultList) {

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

    public GoodsBuySingleFreeTipResult goodsBuySingleFreeCampaignCartTip(Order orderInfo, List<AbstractCampaign> campaignDOList) {
        // Returns null for missing input. Recommends with LOWEST_GOODS_THRESHOLD at the current
        // server time, then compares the threshold counts of the first used and first recommended
        // campaigns, treating a missing one as 0.
        if (orderInfo == null || CollectionUtils.isEmpty(orderInfo.getGoods()) || CollectionUtils.isEmpty(campaignDOList)) {
            return null;
        }

        RecommendParam recommendParam = new RecommendParam();
        recommendParam.setCheckTime(new Date(ServerTimeUtil.getCurrentTime()));
        recommendParam.setCampaignRecommendModeList(Lists.newArrayList(CampaignRecommendMode.LOWEST_GOODS_THRESHOLD));

        RecommendCampaignResult recommendCampaignResult = promotionCalculator.recommendCampaign(DiscountTransformUtils.transform(orderInfo,null),
                campaignDOList, recommendParam);

        GoodsBuySingleFreeTipResult result = new GoodsBuySingleFreeTipResult();

        if (recommendCampaignResult == null) {
            return null;
        }

        GoodsBuySingleFreeRecommendDetail usedCampaignDetail = CollectionUtils.isEmpty(recommendCampaignResult.getUsedCampaigns()) ? null :
                (GoodsBuySingleFreeRecommendDetail) recommendCampaignResult.getUsedCampaigns().get(0);
        GoodsBuySingleFreeRecommendDetail recommendCampaignDetail = CollectionUtils.isEmpty(recommendCampaignResult.getRecommendCampaigns()) ? null :
                (GoodsBuySingleFreeRecommendDetail) recommendCampaignResult.getRecommendCampaigns().get(0);

        int usedLowestThreshold = usedCampaignDetail == null ? 0 : usedCampaignDetail.getCampaign().getGoodsEveryPackageSingleDiscountRule().getThresholdCount();
        int recommendLowestThreshold = recommendCampaignDetail == null ? 0 : recommendCampaignDetail.getCampaign().getGoodsEveryPackageSingleDiscountRule().getThresholdCount();

        if (usedLowestThreshold == 0 && recommendLowestThreshold == 0) {
            return null;
        }

        // The recommendation wins when it exists and nothing is used or the used threshold is
        // higher. Used 5 and recommended 3 give status 2 with the recommendation's gap. Used 3 and
        // recommended 5 give status 1 with threshold 3.
        if (recommendLowestThreshold != 0 && (usedLowestThreshold <= 0 || usedLowestThreshold > recommendLowestThreshold)) {
            result.setDiscountCount(0);
            result.setCampaignStatus(2);
            result.setNearestGap(recommendCampaignDetail.getThresholdGap());
            result.setNearestThreshold(recommendLowestThreshold);
            result.setCampaignId(recommendCampaignDetail.getCampaign().getCampaignId());

            // Only FREE_DIF_GOODS recommendations offer goods to make up the order.
            if (recommendCampaignDetail.getCampaign().getGoodsEveryPackageSingleDiscountRule().getDiscountGoodsType() == GoodsBuyFreeType.FREE_DIF_GOODS.getValue()) {
                result.setCanMakeUpOrder(true);
                result.setMakeUpOrderGoodsDTOList(DiscountTransformUtils.transform(recommendCampaignDetail.getNeedConditionGoodsList()));
            } else {
                result.setCanMakeUpOrder(false);
            }
        } else {
            result.setCampaignStatus(1);
            result.setCanMakeUpOrder(false);
            result.setNearestGap(0L);
            result.setNearestThreshold(usedLowestThreshold);

            // The discount count is the size of the used campaign's discount goods list.
            result.setDiscountCount(usedCampaignDetail.getDiscountGoodsList().size());
            result.setCampaignId(usedCampaignDetail.getCampaign().getCampaignId());
        }

        result.setUsedCampaigns(DiscountTransformUtils.transformTOSubClass(recommendCampaignResult.getUsedCampaigns()));
        result.setRecommendCampaigns(DiscountTransformUtils.transformTOSubClass(recommendCampaignResult.getRecommendCampaigns()));

        return result;
    }

    /**
     * 查询折扣共享关系
     */
    public List<SharedRelationResult> queryDiscountSharedRelation(Order order, List<GlobalDiscountType> usedDiscountTypeList) {

        // Returns an empty list for no types. Otherwise each type gets one result with its
        // order-unique and coexisting types.
        if (CollectionUtils.isEmpty(usedDiscountTypeList)) {
            return Lists.newArrayList();
        }
        CheckShareGroupResult checkShareGroupResult = DiscountSharedCheckUtils.convertParamAndCheck(order, usedDiscountTypeList);

        Map<SharedRelationEntity, List<ShareGroupEntityItem>> orderUniqueResultMap = checkShareGroupResult.getOrderUniqueResultMap();
        Map<SharedRelationEntity, List<ShareGroupEntityItem>> coexistResultMap = checkShareGroupResult.getCoexistResultMap();

        List<SharedRelationResult> sharedRelationResultList = Lists.newArrayList();
        for (GlobalDiscountType usedDiscountType : usedDiscountTypeList) {
            SharedRelationResult sharedRelationResult = new SharedRelationResult();
            sharedRelationResult.setType(usedDiscountType);

            // The entity's discount id is the sub type value, so each lookup is by type rather
            // than by a specific discount.
            SharedRelationEntity sharedRelationEntity = convertSharedRelationEntity(usedDiscountType);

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
        // Maps the entity's coexisting items to global discount types. A missing or empty entry
        // leaves the list unset.
        if (CollectionUtils.isEmpty(coexistResultMap)) {
            return;
        }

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
        // Maps the entity's order-unique items to global discount types. A missing or empty entry
        // leaves the list unset.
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
        // A type with sub type 5 yields an entity with mode from the type, sub type 5 and discount
        // id "5".
        SharedRelationEntity sharedRelationEntity = SharedRelationEntity.builder().build();

        sharedRelationEntity.setMode(usedDiscountType.getMode().getValue());
        sharedRelationEntity.setSubTypeValue(usedDiscountType.getSubTypeValue());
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
        String args = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.RESTORE_TO_ORIGINAL_PRICE, param);
        DiscountHandleResult result = restoreToOriginalPriceHandle(param);
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.RESTORE_TO_ORIGINAL_PRICE, result, args);
        return result;
    }

    /**
     * 实际计算逻辑
     */
    private DiscountHandleResult restoreToOriginalPriceHandle(RestoreOriginalPriceParam param) {

        // Null unless the limit list, the discounts and the error numbers are all non-empty.
        DiscountHandleResult discountHandleResult = null;
        Order order = param.getOrder();
        List<DiscountLimitUsed> limitList = param.getDiscountLimitUsedList();
        List<String> discountNoList = param.getErrorDiscountNOs();
        if (CollectionUtils.isEmpty(limitList) || CollectionUtils.isEmpty(order.getDiscounts()) ||
                CollectionUtils.isEmpty(discountNoList)){
            return discountHandleResult;
        }

        for (OrderDiscount discount : order.getDiscounts()) {
            // 出错折扣中需要还原原价的会员商品折扣，清除其条件商品明细
            int subType = CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount);
            // The sub type is read under VIP mode regardless of the discount's own mode.
            GlobalDiscountType globalDiscountType = GlobalDiscountType.getByModeAndSubType(DiscountMode.VIP, subType);
            if (discountNoList.contains(discount.getDiscountNo()) &&
                    needRestoreToOriginalPriceCampaignTypes.contains(globalDiscountType)) {
                AbstractCampaignDetail campaignDetailDO = (AbstractCampaignDetail) DiscountTransformUtils.transform(discount);
                campaignDetailDO.setConditionGoodsDetailList(Collections.emptyList());

                discount.setDetail(CalculateGsonUtil.t2Json(campaignDetailDO));
            }
        }

        // After clearing condition goods, the whole order is re-evaluated as a CHANGE, and on
        // diffRoute the result order is copied back.
        DiscountUpdateByGoodsParam recalculateParam = new DiscountUpdateByGoodsParam();
        recalculateParam.setOrder(order);
        recalculateParam.setGoodsAction(GoodsActionEnum.CHANGE.getType());
        recalculateParam.setDiscountLimitUsedList(limitList);

        discountHandleResult = updateOrderDiscount(recalculateParam);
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
        // Null when nothing exceeds. Otherwise only the first entry's exceed count is returned.
        List<CampaignExceedLimit> campaignExceedLimitList = MultiPurchaseLimitUtil.calculateExceedLimit(DiscountTransformUtils.transform(order,null));

        if (CollectionUtils.isEmpty(campaignExceedLimitList)) {
            return null;
        }
        return campaignExceedLimitList.get(0).getExceedCount();
    }

    public LimitMatchResult matchLimit(MatchLimitParam param) {
        // Transforms the order at the check time and passes it with the limit list to the
        // calculator.
        OrderInfo orderInfo = DiscountTransformUtils.transform(param.getOrder(), param.getCheckTime());
        return promotionCalculator.matchLimit(
                LimitMatchRequest.builder()
                        .orderInfo(orderInfo)
                        .checkTime(param.getCheckTime())
                        .limitList(param.getLimitList())
                        .build());
    }

    /**
     * 会员资产(积分、储值)匹配
     */
    public MemberAssetMatchResult matchMemberAsset(Order order, MemberAssetMatchRule rule) {
        // The point result is always computed. For balance, only the sharing state is checked.
        final String invokeTime = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.MATCH_MEMBER_ASSET, order, rule);
        MemberAssetMatchResult memberAssetMatchResult = new MemberAssetMatchResult();
        memberAssetMatchResult.setPointResult(matchPointWithSharedRelation(order, rule.getPointRule(), rule.getPointNum()));
        memberAssetMatchResult.setBalanceResult(this.matchBalanceWithSharedRelation(order, rule.getVipCardTypeId()));
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.MATCH_MEMBER_ASSET, memberAssetMatchResult, invokeTime);
        return memberAssetMatchResult;
    }

    // 积分匹配及共享关系校验
    private PointResultWithSharedRelation matchPointWithSharedRelation(Order order, PointRule pointRule, long pointNum) {
        // Sharing defaults to true. A failed CRM point check sets false with conflict names and
        // numbers. The point result is computed either way.
        PointResultWithSharedRelation pointResultWithSharedRelation=new PointResultWithSharedRelation();
        pointResultWithSharedRelation.setShare(true);
        CheckSharedRelationUsePayResult checkResult
                = DiscountSharedCheckUtils.checkSharedRelationUseCRMPay(order, PayMethodTypeEnum.CRM_POINT_PAY.getCode());
        if(!checkResult.isSuccess()){
            pointResultWithSharedRelation.setShare(false);
            pointResultWithSharedRelation.setConflictName(getConflictDiscountAndPayName(order,checkResult));
            pointResultWithSharedRelation.setConflictNos(DiscountSharedCheckUtils.buildConflictRelationNos(checkResult));
        }
        pointResultWithSharedRelation.setPointResult(CalculateUtil.matchPoint(order, pointRule, pointNum));
        return pointResultWithSharedRelation;
    }

    // 储值共享关系校验
    private BalanceResultWithSharedRelation matchBalanceWithSharedRelation(Order order, String vipCardTypeId) {
        // Without a VIP card type id, sharing stays true and no check runs.
        BalanceResultWithSharedRelation balanceResultWithSharedRelation=new BalanceResultWithSharedRelation();
        balanceResultWithSharedRelation.setShare(true);
        if (StringUtil.isEmpty(vipCardTypeId)) {
            //未绑定会员卡
            return balanceResultWithSharedRelation;
        }
        CheckSharedRelationUsePayResult checkResult
                = DiscountSharedCheckUtils.checkSharedRelationUseCRMPay(order, PayMethodTypeEnum.CRM_STORE_PAY.getCode());
        if(!checkResult.isSuccess()){
            balanceResultWithSharedRelation.setShare(false);
            balanceResultWithSharedRelation.setConflictNames(getConflictDiscountAndPayName(order,checkResult));
            balanceResultWithSharedRelation.setConflictNos(DiscountSharedCheckUtils.buildConflictRelationNos(checkResult));
        }

        return balanceResultWithSharedRelation;
    }

    /**
     * 获取该订单的所有冲突的名称
     */
    private List<String> getConflictDiscountAndPayName(Order order, CheckSharedRelationUsePayResult checkResult){
        // Resolves conflicting discount numbers to discounts and payment numbers to payments, then
        // to names. Discount names come first in the list.
        List<String> allNameList=Lists.newArrayList();
        //优惠冲突
        if(CollectionUtils.isNotEmpty(checkResult.getDiscountConflictRelationMap())){
            List<String> discountConflictNos=Lists.newArrayList();
            for(List<String> disNoList:checkResult.getDiscountConflictRelationMap().values()){
                discountConflictNos.addAll(disNoList);
            }
            Map<String,OrderDiscount> orderDiscountMap=OrderGoodsHelper.buildDiscountMap(order.getDiscounts());
            List<OrderDiscount> orderDiscounts=Lists.newArrayList();
            for(String discountNo:discountConflictNos){
                orderDiscounts.add(orderDiscountMap.get(discountNo));
            }
            List<String> disNameList=this.getDiscountNames(orderDiscounts);
            allNameList.addAll(disNameList);
        }

        //支付冲突
        if (CollectionUtils.isNotEmpty(checkResult.getPayConflictRelationMap())){
            List<String> payConflictNos=Lists.newArrayList();
            for(List<String> disNoList:checkResult.getPayConflictRelationMap().values()){
                payConflictNos.addAll(disNoList);
            }
            Map<String,OrderPay> orderPayMap=OrderPayUtil.mapOrderPayByNo(order.getPays());
            List<OrderPay> orderPays=Lists.newArrayList();
            for(String payNo:payConflictNos){
                orderPays.add(orderPayMap.get(payNo));
            }
            List<String> payNameList=getPayNames(orderPays);
            allNameList.addAll(payNameList);
        }
        return allNameList;
    }

    /**
     * 获取每一个优惠的名称(同一优惠ID只取一次)
     */
    private List<String> getDiscountNames(List<OrderDiscount> discountList){
        // One name per discount id, and details that fail to transform are skipped.
        List<String> alreadyIds = Lists.newArrayList();
        List<String> nameList=Lists.newArrayList();
        for(OrderDiscount orderDiscount:discountList){
            AbstractDiscountDetail abstractDiscountDetail=DiscountTransformUtils.transform(orderDiscount);

            if(abstractDiscountDetail==null){
                continue;
            }

            String id = abstractDiscountDetail.getDiscountId();

            if (alreadyIds.contains(id)) {
                continue;
            }

            alreadyIds.add(id);

            nameList.add(abstractDiscountDetail.getDiscountName());
        }

        return nameList;
    }


    /**
     * 获取支付的具体的支付冲突方式
     */
    private List<String> getPayNames(List<OrderPay> orderPayList){
        // Unlike getNameFromPayList, this returns a list, uses dealTitle for every payment that is
        // not a voucher, CRM point or balance, and ignores payments with blank extra.
        orderPayList = deleteSamePayById(orderPayList);
        List<String> conflictPayList=Lists.newArrayList();
        for (OrderPay orderPay : orderPayList) {
            if (StringUtils.isNotBlank(orderPay.getExtra())) {
                if (!OrderPayUtils.isVoucherPay(orderPay)
                        && !OrderPayUtil.isCrmPointPay(orderPay) && !OrderPayUtil.isCrmBalancePay(orderPay)) {
                    // 其他支付展示extra中的dealTitle
                    if (GsonUtil.json2Map(orderPay.getExtra()).get(PAY_NAME) != null) {
                        conflictPayList.add((String) GsonUtil.json2Map(orderPay.getExtra()).get(PAY_NAME));
                    }
                    continue;
                }
                conflictPayList.add(orderPay.getPayTypeName());
            }
        }
        return conflictPayList;
    }


    /**
     * 使用支付资产(积分、储值)
     */
    public MemberAssetApplyResult applyMemberAsset(MemberAssetApplyParam param) {
        // Builds a single point or balance OrderPay, computes share groups for it against a new
        // Order, appends the payment to that order's pay list and returns the order.
        MemberAssetApplyResult memberAssetApplyResult = new MemberAssetApplyResult();

        // 根据用户选择的支付方式，构建出用于构建共享关系的payList
        // payList当中只有一个数据
        Order order = new Order(param.getOrder());

        OrderPay orderPay;
        // 积分支付
        if (param.getPayType() == PayMethodTypeEnum.CRM_POINT_PAY.getCode()) {
            // Point payments require an order and a point rule. Balance payments have no such
            // check, and other types fail.
            if (param.getOrder() == null || param.getPointRule() == null) {
                memberAssetApplyResult.setSuccess(false);
                return memberAssetApplyResult;
            }
            orderPay = OrderPayUtil.bulidPointOrderPay();
        // 储值支付
        } else if (param.getPayType() == PayMethodTypeEnum.CRM_STORE_PAY.getCode()) {
            orderPay = OrderPayUtil.buildBalanceOrderPay();
        } else {
            memberAssetApplyResult.setSuccess(false);
            return memberAssetApplyResult;
        }
        // 单独用当前的支付方式构建出分享组
        AddShareRelationRequest addShareRelationRequest = DiscountSharedCheckUtils.buildAddShareRelationRequest(order, Lists.newArrayList(orderPay), param.getAllSharedGroupParam());
        // The param's VIP card type id is used only when the built request lacks one.
        if (addShareRelationRequest.getVipCardTypeId() == null && param.getVipCardTypeId() != null) {
            addShareRelationRequest.setVipCardTypeId(param.getVipCardTypeId());
        }

        // 用这个分享组和订单当中的所有信息得到分享关系组
        SharedRelationOrderResponse shareRelationParamRequestByOrder = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(
                DiscountSharedCheckUtils.addShareGroup(addShareRelationRequest));

        // 更新参数
        List<OrderPay> payList = order.getPays();

        if (CollectionUtils.isEmpty(payList)) {
            payList = Lists.newArrayList();
        }
        payList.add(orderPay);
        order.setPays(payList);
        order.getBase().setSharedRelation(shareRelationParamRequestByOrder.getSharedRelationParamList());
        order.getBase().setShareGroup(shareRelationParamRequestByOrder.getShareGroupParam());
        order.getBase().setUsedShareRelationVersion(shareRelationParamRequestByOrder.getUsedShareRelationVersion());
        memberAssetApplyResult.setOrder(order);
        memberAssetApplyResult.setSuccess(true);
        return memberAssetApplyResult;
    }
    /**
     * 取消使用支付资产(积分、储值)
     */
    public boolean cancelMemberAssetByPayNo(MemberAssetCancelParam param) {
        // The removed payments are read before removal so the share-group deletion request can
        // name them.
        if (param == null) {
            return false;
        }
        Order order = param.getOrder();
        Set<String> payNoList = param.getPayNoList();
        if (order == null || CollectionUtils.isEmpty(payNoList)) {
            return false;
        }
        // 在删除之前先获得原始的Pay信息，用来删除共享关系
        List<OrderPay> removeOrderPayList = OrderPayUtil.getPayByNo(order, payNoList);

        // 将pay从原始订单当中删除
        OrderPayUtil.removePayByNo(order, payNoList);

        // 根据删除的信息重构共享关系
        SharedRelationOrderResponse shareRelationParamRequestByOrder = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(
                DiscountSharedCheckUtils.deleteShareGroup(
                        DiscountSharedCheckUtils.buildDeleteShareRelationRequest(order, removeOrderPayList)));
        // 更新参数
        order.getBase().setShareGroup(shareRelationParamRequestByOrder.getShareGroupParam());
        order.getBase().setSharedRelation(shareRelationParamRequestByOrder.getSharedRelationParamList());
        order.getBase().setUsedShareRelationVersion(shareRelationParamRequestByOrder.getUsedShareRelationVersion());

        return true;
    }
    /**
     * 二次过滤和更新shareGroup信息
     */
    public UpdateShareGroupParam filterAndBuildShareGroup(FilterShareGroupRequest request) {
        return promotionCalculator.filterAndBuildShareGroup(request);
    }

    /**
     * @param param 参数
     * @return 可抵扣数量的金额
     */
    public MemberCouponAvailableAmountResult computeMemberCouponAvailableNum(MemberCouponAvailableAmountParam param) {
        // Only CASH coupons qualify. The expected maximum is face value times max usable count,
        // for example 500 × 3 = 1500. With the all-deduction setting that is the answer. Otherwise
        // a trial apply of one coupon worth Long.MAX_VALUE measures what the order absorbs, and
        // the smaller amount is returned.
        MemberCouponAvailableAmountResult result = new MemberCouponAvailableAmountResult();
        // 准备阶段
        if (!checkMemberCouponAvailableAmountParam(param)) {
            return result;
        }
        // 计算能抵扣的次数
        Integer maxUsableCount = param.getUsableCouponInfo().getMaxUsableCount();
        if (maxUsableCount == null || maxUsableCount <= 0) {
            return result;
        }
        long value = getCashCouponValue(param.getUsableCouponInfo().getCoupon());
        if (value == 0) {
            return result;
        }

        long expectMaxValue = value * maxUsableCount;

        if (CouponFullReceiveEnum.isAllDeductionSetting(CalculateUtil.getCouponFullReceive(param.getOrder().getBase().getExtra()))) {
            result.setMaxDeductibleAmount(expectMaxValue);
            return result;
        }

        // 构建数据
        CouponBatchApplyParam couponBatchApplyParam;
        try {
            // If cloning is not supported, an empty result is returned.
            couponBatchApplyParam = buildCouponBatchApplyParam(param);
        } catch (CloneNotSupportedException e) {
            return result;
        }

        // 尝试批量计算 使用系统默认的优惠券id计算
        DiscountApplyResult discountApplyResult = this.batchApplyCoupon(couponBatchApplyParam);
        if (!discountApplyResult.isSuccess()) {
            return result;
        }
        // The trial order is calculated so that the discount amount recorded under
        // DEFAULT_COUPON_ID is the actual deduction.
        CalculateUtil.calculateOrderWithResult(discountApplyResult.getOrder(), param.getPosVersion());
        long minValue = Math.min(
                DiscountTransformUtils.getDiscountAmountByCouponId(discountApplyResult.getOrder().getDiscounts(), DEFAULT_COUPON_ID),
                expectMaxValue);
        // 计算结果数据
        result.setMaxDeductibleAmount(minValue);
        return result;
    }

    /**
     * Valid only with usable coupon info and a CASH coupon type.
     */
    private boolean checkMemberCouponAvailableAmountParam(MemberCouponAvailableAmountParam param) {
        if (param == null || param.getUsableCouponInfo() == null) {
            return false;
        }
        return CouponType.CASH.getValue() == param.getCouponType();
    }

    /**
     * The cash value is raised on the clone's coupon, and the trial is a single use under
     * DEFAULT_COUPON_ID.
     */
    private CouponBatchApplyParam buildCouponBatchApplyParam(MemberCouponAvailableAmountParam memberCouponAvailableAmountParam)
            throws CloneNotSupportedException {
        CouponBatchApplyParam couponBatchApplyParam = new CouponBatchApplyParam();
        couponBatchApplyParam.setOrder(memberCouponAvailableAmountParam.getOrder());
        couponBatchApplyParam.setForce(memberCouponAvailableAmountParam.isForce());
        couponBatchApplyParam.setPosVersion(memberCouponAvailableAmountParam.getPosVersion());
        MatchCouponResult.UsableCouponInfo usableCouponInfo = memberCouponAvailableAmountParam.getUsableCouponInfo().clone();
        setCashCouponValue(usableCouponInfo.getCoupon(), Long.MAX_VALUE);
        couponBatchApplyParam.setUsableCouponInfo(usableCouponInfo);
        couponBatchApplyParam.setCouponIdList(Lists.newArrayList(DEFAULT_COUPON_ID));
        couponBatchApplyParam.setUseCount(1);
        couponBatchApplyParam.setApplyTime(memberCouponAvailableAmountParam.getApplyTime());
        couponBatchApplyParam.setCouponType(memberCouponAvailableAmountParam.getCouponType());
        return couponBatchApplyParam;
    }

    private Long getCashCouponValue(CouponInfo coupon) {
        // Returns 0 when the coupon, its cash rule or the rule's value is missing.
        if (coupon == null || coupon.getCashCouponRule() == null || coupon.getCashCouponRule().getValue() == null) {
            return 0L;
        }
        return coupon.getCashCouponRule().getValue();
    }

    private void setCashCouponValue(CouponInfo coupon, long value) {
        // Does nothing when the coupon or its cash rule is missing.
        if (coupon == null || coupon.getCashCouponRule() == null) {
            return;
        }
        coupon.getCashCouponRule().setValue(value);
    }

    /**
     * 会员券，提前用券计算能否使用
     *
     * @param param 入参
     * @return 匹配结果
     */
    public MatchCouponResult matchCouponPreUse(MatchCouponParam param) {
        // Temporary goods are appended to a new Order's goods, then matched through
        // matchCouponWithSharedRelation.
        Order order = new Order(param.getOrder());
        if (CollectionUtils.isEmpty(order.getGoods())) {
            order.setGoods(Lists.newArrayList());
        }
        if (CollectionUtils.isNotEmpty(param.getTempOrderGodsList())) {
            order.getGoods().addAll(param.getTempOrderGodsList());
        }
        MatchCouponParam newParam = new MatchCouponParam();
        newParam.setOrder(order);
        newParam.setCouponList(param.getCouponList());
        newParam.setCheckTime(param.getCheckTime());
        newParam.setDiscountGoodsNoList(param.getDiscountGoodsNoList());
        newParam.setPosVersion(param.getPosVersion());
        return matchCouponWithSharedRelation(newParam);
    }

    /**
     * 使用局部最优解自动应用优惠
     */
    public LocalOptimalResult autoApplyDiscountUseLocalOptimalSolution(LocalOptimalParam param) {
        // Copies the param fields into the calculate param, calls LocalOptimalSolutionApi, and
        // converts the order and goods split back against param's order. No route switch applies
        // here.
        CalculateLocalOptimalParam param2 = new CalculateLocalOptimalParam();
        param2.setCalculateOrder(TradeOrderToCalculateOrderConverter.convertToCalculateOrder(param.getOrder()));
        param2.setThresholdParam(param.getThresholdParam());
        param2.setPosVersion(param.getPosVersion());
        param2.setUpdateShareGroupParam(param.getUpdateShareGroupParam());
        param2.setOnlyCrmMemberUsableCampaignList(param.getOnlyCrmMemberUsableCampaignList());
        param2.setAllCrowdUsableCampaignList(param.getAllCrowdUsableCampaignList());
        param2.setDiscountUsedLimit(param.getDiscountUsedLimit());
        param2.setMemberCouponInfos(param.getMemberCouponInfos());
        param2.setUsableMemberPrice(param.isUsableMemberPrice());
        param2.setOldMemberDiscountRate(param.getOldMemberDiscountRate());
        param2.setAutoOddmentPayType(param.getAutoOddmentType());
        param2.setAutoOddmentType(param.getAutoOddmentType());
        param2.setReduceAmount(param.getReduceAmount());
        param2.setAutoAddGiftSkuCountMap(param.getAutoAddGiftSkuCountMap());
        param2.setCouponItemInfoMap(param.getCouponItemInfoMap());
        param2.setVipCardTypeId(param.getVipCardTypeId());
        param2.setCatParam(param.getCatParam());
        param2.setRemoteGoodsParam(param.getRemoteGoodsParam());
        CalculateLocalOptimalResult calculateLocalOptimalResultResult = LocalOptimalSolutionApi.getInstance().autoApplyDiscountUseLocalOptimalSolution(param2);

        LocalOptimalResult result = new LocalOptimalResult();

        result.setOrder(CalculateOrderToTradeOrderConverter.convertToTradeOrder(param.getOrder(), calculateLocalOptimalResultResult.getOrderEntity()));

        // 未自动应用的活动ID
        result.setDiscountCountNotAutoApplyCampaignIds(calculateLocalOptimalResultResult.getDiscountCountNotAutoApplyCampaignIds());

        // 自动添加的赠品数量
        result.setAutoAddGiftSkuCountMap(calculateLocalOptimalResultResult.getAutoAddGiftSkuCountMap());

        // 赠品菜品编号
        result.setGiftDishNos(calculateLocalOptimalResultResult.getGiftDishNos());

        result.setGoodsSplitResult(DiscountHandleResultConverter.convert(param.getOrder().getGoods(), calculateLocalOptimalResultResult.getGoodsSplitResult()));

        result.setMemberCouponUnavailableMultiMap(calculateLocalOptimalResultResult.getMemberCouponUnavailableMultiMap());

        return result;
    }
}
