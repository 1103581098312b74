/*
 * Routes order discount calculation, service-fee discount calculation and promotion, campaign and
 * coupon matching between the legacy PromotionCalculator and the newer per-group IPromotionApi
 * processors from PromotionApiFactory. Order calculation checks the goods, defaults the share
 * relation version, then walks CalculatorConfig's promotion sequence group by group. Each group is
 * calculated as new-version details, as old details converted to new and written back, or as old
 * details one at a time, with each step building on the order the previous step produced. Matching
 * converts what a converter supports into Promotion objects, matches the rest with the legacy
 * matcher, and merges both results. The class holds no instance state, but several methods mutate
 * the objects passed in: order version, match model mode and check time, in-place compatibility
 * adaptation, and sorting of detail lists.
 */
package com.sankuai.rms.promotioncenter.calculatorv3;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.PromotionCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateServiceFeeResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ServiceFeeCalInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.calc.AbstractCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.business.unionweight.UnionWeightGoodsManager;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.PromotionMatchRequest;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchPromotionResult;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.calc.AbstractCustomServiceFeeCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.member.calc.MemberPriceCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.member.result.MemberPriceMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CampaignUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountTimeLimitUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.MatchResultUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.MemberPriceUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromotionUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ShareRelationUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.TimeLimitUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.BatchCalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.MatchPromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.ICampaignConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.PromotionConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv3.key.bo.PromotionGroupKey;
import com.sankuai.rms.promotioncenter.calculatorv3.processors.IPromotionApi;
import com.sankuai.rms.promotioncenter.calculatorv3.processors.PromotionApiFactory;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.OrderInfoUtils;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @Description 优惠计算入口
 */
public class PromotionCalculatorV2 {

    /**
     * Shared stateless instance; matchPromotion uses it to pre-calculate the order before
     * matching.
     */
    public static final PromotionCalculatorV2 INSTANCE = new PromotionCalculatorV2();

    /**
     * 订单优惠计算
     *
     * @param orderInfo 原始订单，不需要经过预计算
     * @param checkTime 校验优惠时效的时间
     * @return 优惠计算结果
     */
    public CalculateResult calculateOrder(OrderInfo orderInfo, Date checkTime) {
        // Invalid goods stop calculation before anything else: every discount detail on the order
        // is reported back as a conflict of type GOODS_INVALID through the legacy calculator's
        // result builder.
        if (!GoodsUtil.validGoods(orderInfo.getGoodsInfoList())) {
            return PromotionCalculator.getInstance().buildResultWithConflictDiscounts(orderInfo.getDiscountDetails(), ConflictDiscountDetailInfo.UnusableDiscountType.GOODS_INVALID);
        }
        // 设置优惠分享关系的版本，若为空时，则使用旧版
        orderInfo.setUsedShareRelationVersion(orderInfo.getUsedShareRelationVersion() == null ? VersionEnum.OLD_VERSION.getValue() : orderInfo.getUsedShareRelationVersion());
        // 联合称重商品订单计算
        if (!UnionWeightGoodsManager.hasUnionWeightGoods(orderInfo)) {
            // Orders without union weight goods are calculated directly; otherwise the goods are
            // joined, calculated as one standard order and split back.
            return calculateStandardOrder(orderInfo, checkTime);
        }
        // 该笔订单中存在部分商品组成联合称重商品
        return calculateUnionWeightGoodsOrder(orderInfo, checkTime);
    }

    /**
     * 服务费优惠计算
     *
     * @param serviceFee 服务费信息
     * @return 服务费计算结果
     */
    public CalculateServiceFeeResult calculateServiceFee(ServiceFeeCalInfo serviceFee) {
        // Everything below works on the clone returned by CloneUtils.clone, and each step's output
        // replaces it, so the argument itself is never handed to a calculator.
        ServiceFeeCalInfo newServiceFee = CloneUtils.clone(serviceFee);
        for (GoodsInfo goodsInfo : newServiceFee.getServiceFeeList()) {
            // Only entries of SERVICE_FEE goods type get their service fee fields initialised;
            // other entries in the list are left as they are.
            if (goodsInfo.getGoodsType() == GoodsType.SERVICE_FEE.getValue()) {
                GoodsUtil.initServiceFeeInfo(goodsInfo);
            }
        }
        // Details are applied one after another in list order, and each successful step's
        // ServiceFeeCalInfo becomes the input of the next. For example, with two fee discounts,
        // the second is computed on the fee already reduced by the first.
        for (AbstractDiscountDetail discountDetail : newServiceFee.getServiceFeeDiscountDetailList()) {
            // Details whose global type is not a service-fee discount type are skipped without
            // error.
            if (!GlobalDiscountType.isServiceFeeDiscountType(discountDetail.getGlobalDiscountType())) {
                continue;
            }
            // The converter is looked up by the detail's group key; it may be null, and the route
            // below checks for that.
            ICampaignConverter converter = PromotionConverterFactory.getConverter(discountDetail.exportPromotionGroupKey(null));
            // New-version details, and old details that the converter can handle as new version,
            // take the order-based V2 path. Everything else goes through the legacy service-fee
            // calculator.
            if (discountDetail instanceof CommonDiscountDetail || (converter != null && converter.supportNewVersion(discountDetail))) {
                // 新版本服务费优惠计算
                CalculateServiceFeeResult calculateResult = calculateServiceFeeV2(newServiceFee, discountDetail);
                // A null or failed step is returned at once, so the remaining details are not
                // applied and the earlier successful steps are not returned.
                if (calculateResult == null || !calculateResult.calculateSuccess()) {
                    return calculateResult;
                }
                newServiceFee = calculateResult.getServiceFeeCalInfo();
            } else {
                CalculateServiceFeeResult calculateResult = expiredCalculateServiceFee(newServiceFee, discountDetail);
                if (calculateResult == null || !calculateResult.calculateSuccess()) {
                    return calculateResult;
                }
                newServiceFee = calculateResult.getServiceFeeCalInfo();
            }
        }
        // When the list holds no service-fee detail, the result is simply the cloned and
        // initialised fee info with no error.
        return new CalculateServiceFeeResult(newServiceFee, null);
    }

    /**
     * 匹配优惠，将结果归类为直接可用与不可用的优惠
     *
     * @param request 匹配请求
     * @return 优惠匹配结果
     */
    public MatchPromotionResult matchPromotion(PromotionMatchRequest request) {
        MatchPromotionResult matchPromotionResult = new MatchPromotionResult();
        // A null request yields an empty result with nothing usable or unusable.
        if (request == null) {
            return matchPromotionResult;
        }
        List<Promotion> promotionList = request.getPromotionList();
        OrderInfo orderInfo = request.getOrderInfo();
        Date checkTime = request.getCheckTime();
        List<DiscountLimitUsed> discountLimitUsedList = request.getDiscountLimitUsedList();
        Map<Long, List<String>> campaignGoodsNoMap = request.buildCampaignGoodsNoLimit();
        // Pre-calculation is skipped only when every promotion is a member price; an empty list
        // also keeps this true.
        boolean directCompute = true;
        for (Promotion promotion : promotionList) {
            if (!promotion.isMemberPrice()) {
                directCompute = false;
                break;
            }
        }
        if (!directCompute) {
            //订单先预计算一次
            CalculateResult calculateResult = INSTANCE.calculateOrder(orderInfo, null);
            if (!calculateResult.calculateSuccess()) {
                // If that pre-calculation fails, only coupon promotions are reported, each as
                // unusable with ORDER_INFO_ERROR. Every other promotion is left out of the result.
                return fillMatchPromotionMatchResultWhenCalculateOrderFail(promotionList);
            }
            // From here on, orderInfo refers to the calculated order, not the request's order.
            orderInfo = calculateResult.getCalculatedOrderInfo();
        }
        // The campaign-based subset drives the member-price copy below and the all-usable and
        // upgradable lookups at the end.
        List<Promotion> campaignPromotion = filterCampaignTypePromotion(promotionList);
        // This stays null unless there are campaign-based promotions. In that case the copy made
        // by MemberPriceUtils is what every processor matches against.
        OrderInfo orderInfoBeforeMemberPrice = null;
        //需要orderInfo提供成员价计算
        if (CollectionUtils.isNotEmpty(campaignPromotion)) {
            //此处只计算营销活动类型的成员价优先逻辑
            DiscountTimeLimitUtils.fillDiscountActualEffectiveTimeV2(orderInfo.getDiscountDetails(), ShareRelationUtils.generateShareRelationMatrixByOrder(orderInfo));
            //订单价格克隆一次
            orderInfoBeforeMemberPrice = MemberPriceUtils.copyAndInitGoodsMemberPriceSignInOrder(orderInfo);
        }
        // Each promotion is matched on its own by the processor for its group key; promotions
        // whose group has no processor produce no result at all.
        for (Promotion promotion : promotionList) {
            IPromotionApi promotionApi = PromotionApiFactory.getPromotionProcessor(promotion.exportPromotionGroupKey(null));
            if (promotionApi == null) {
                continue;
            }
            List<String> goodsNoList = new ArrayList<>();
            // A goods-number restriction for the promotion's activity id is passed only when the
            // map holds a non-empty list for it; otherwise an empty list is sent.
            if (CollectionUtils.isNotEmpty(campaignGoodsNoMap) && CollectionUtils.isNotEmpty(campaignGoodsNoMap.get(promotion.getActivity().getId()))) {
                goodsNoList = campaignGoodsNoMap.get(promotion.getActivity().getId());
            }
            BigDecimal beanNum = request.getCrmPointCount();
            // The order handed to the processor may be the member-price copy, while the share
            // relation matrix is always built from orderInfo. The check time is enforced only when
            // the request supplied one.
            CommonMatchResult promotionMatchResult = promotionApi.match(MatchPromotionContext.builder()
                    .orderInfo(orderInfoBeforeMemberPrice == null ? orderInfo : orderInfoBeforeMemberPrice)
                    .promotion(promotion)
                    .shareRelationMatrix(ShareRelationUtils.generateShareRelationMatrixByOrderAndPromotion(orderInfo, promotion))
                    .needCheckTime(checkTime != null)
                    .defaultCheckTime(checkTime)
                    .discountLimitUsedList(discountLimitUsedList).crmPointCount(beanNum).specifyGoodsNoList(goodsNoList).build());
            // A null match result is dropped instead of being counted as unusable.
            if (promotionMatchResult == null) {
                continue;
            }
            // Each match result lands in exactly one of the two lists, chosen by its usable flag.
            if (promotionMatchResult.isUsable()) {
                matchPromotionResult.getDirectUsablePromotionMatchResultList().add(promotionMatchResult);
            } else {
                matchPromotionResult.getUnusablePromotionMatchResultList().add(promotionMatchResult);
            }
        }
        // 营销活动类型优惠的全部可用结果与可升级优惠
        if (CollectionUtils.isNotEmpty(campaignPromotion)) {
            // These lookups run only for campaign-based promotions, on the calculated order. They
            // pass the same check time, limit usage, point count and extra limit info as the
            // request.
            matchPromotionResult.setAllUsablePromotionMatchResultList(PromotionUtils.batchMatchAllUsablePromotion(new PromotionMatchRequest(orderInfo, campaignPromotion, checkTime, discountLimitUsedList, request.getCrmPointCount(), request.getCampaignExtraLimitInfoList())));
            matchPromotionResult.setUpgradablePromotionResult(PromotionUtils.queryUpgradablePromotion(orderInfo, checkTime, discountLimitUsedList));
        }
        return matchPromotionResult;
    }

    /**
     * 匹配可用的过期营销活动
     */
    public MatchCampaignResult matchTimeExpiredCampaign(CampaignMatchModel campaignMatchModel) {
        // This replaces the model's campaigns with only those expired at the check time, then
        // clears the check time, so the match is not run against the time at which they were found
        // expired. Both changes are made on the caller's model. With a null check time the
        // filtered list is empty and the match returns an empty result.
        campaignMatchModel.setAbstractCampaign(filterExpiredCampaign(campaignMatchModel.getOrderInfo(), campaignMatchModel.getAbstractCampaign(), campaignMatchModel.getCheckTime()));
        campaignMatchModel.setCheckTime(null);
        return matchCampaign(campaignMatchModel);
    }

    /**
     * 匹配当前可用的活动
     *
     * @param campaignMatchModel 组装信息
     * @return 匹配到的可用活动结果归类
     */
    public MatchCampaignResult matchCampaign(CampaignMatchModel campaignMatchModel) {
        // The mode is written into the caller's model before the shared routine reads it.
        campaignMatchModel.setDiscountMode(DiscountMode.CAMPAIGN);
        return matchCampaignOfMode(campaignMatchModel);
    }

    /**
     * 匹配当前可用的会员优惠
     *
     * @param campaignMatchModel 匹配参数封装
     * @return 匹配到的可用会员优惠
     */
    public MatchCampaignResult matchMemberCampaign(CampaignMatchModel campaignMatchModel) {
        // Same shared routine as matchCampaign, differing only in the VIP mode set on the model.
        campaignMatchModel.setDiscountMode(DiscountMode.VIP);
        return matchCampaignOfMode(campaignMatchModel);
    }

    /**
     * 匹配券
     *
     * @param orderInfo   订单信息
     * @param couponInfos 用券列表
     */
    public MatchCouponResult matchCoupon(OrderInfo orderInfo, List<CouponInfo> couponInfos, Date checkTime) {
        // Coupons are split by whether a converter supports them in COUPON mode; convertible ones
        // are also turned into promotions in the same order.
        List<CouponInfo> oldVersionCoupons = Lists.newArrayList();
        List<CouponInfo> newVersionCoupons = Lists.newArrayList();
        List<Promotion> promotions = Lists.newArrayList();
        for (CouponInfo couponInfo : couponInfos) {
            if (PromotionConverterFactory.supportConvertToPromotion(couponInfo, DiscountMode.COUPON)) {
                // 新版
                newVersionCoupons.add(couponInfo);
                promotions.add((PromotionConverterFactory.getConverter(couponInfo, DiscountMode.COUPON)).convertToPromotion(couponInfo, orderInfo, checkTime, DiscountMode.COUPON));
            } else {
                // 老版
                oldVersionCoupons.add(couponInfo);
            }
        }

        // The legacy matcher only ever sees the coupons that could not be converted; this list may
        // be empty.
        MatchCouponResult matchCouponResult = PromotionCalculator.getInstance().matchCouponOld(orderInfo, oldVersionCoupons, checkTime);

        // Converted coupons go through matchPromotion with an empty used-limit list and no point
        // count or extra limit info.
        MatchPromotionResult matchPromotionResult = matchPromotion(new PromotionMatchRequest(orderInfo, promotions, checkTime, Lists.newArrayList(), null, null));

        // A null legacy result is replaced by an empty one, so the merge below always has a
        // target.
        if (matchCouponResult == null) {
            matchCouponResult = new MatchCouponResult();
        }
        // The merge receives the converted coupons so that promotion results can be folded back
        // into the coupon result.
        matchCouponResult.merge(matchPromotionResult, newVersionCoupons, orderInfo);

        return matchCouponResult;
    }


    /**
     * 匹配可使用的会员价
     */
    public MemberPriceMatchResult matchMemberPrice(OrderInfo orderInfo) {
        // Member price matching is delegated entirely to the legacy calculator.
        return PromotionCalculator.getInstance().matchMemberPriceOld(orderInfo);
    }


    private MatchCampaignResult matchCampaignOfMode(CampaignMatchModel campaignMatchModel) {
        // A null model or an empty campaign list returns an empty result before the order is
        // looked at.
        if (campaignMatchModel == null || CollectionUtils.isEmpty(campaignMatchModel.getAbstractCampaign())) {
            return new MatchCampaignResult();
        }
        OrderInfo orderInfo = campaignMatchModel.getOrderInfo();
        List<AbstractCampaign> abstractCampaign = campaignMatchModel.getAbstractCampaign();
        DiscountMode discountMode = campaignMatchModel.getDiscountMode();
        Date checkTime = campaignMatchModel.getCheckTime();
        // A missing order or invalid goods also returns an empty result, not a conflict.
        if (orderInfo == null || !GoodsUtil.validGoods(orderInfo.getGoodsInfoList())) {
            return new MatchCampaignResult();
        }
        // 兼容老版本数据
        CampaignUtils.compatibleAdaptOrderDiscountDetails(orderInfo);
        // Both the order's discount details and the campaigns are adapted in place before the
        // split, so converters and the legacy matcher see the adapted data.
        CampaignUtils.compatibleAdaptCampaigns(abstractCampaign);

        // 老版本活动
        List<AbstractCampaign> oldVersionCampaignList = Lists.newArrayList();
        // 可转化为新版优惠的活动
        List<AbstractCampaign> newVersionCampaignList = Lists.newArrayList();
        List<Promotion> promotions = Lists.newArrayList();
        for (AbstractCampaign campaign : abstractCampaign) {
            // The converter check uses the mode set by matchCampaign or matchMemberCampaign;
            // supported campaigns are converted with the model's order and check time.
            if (PromotionConverterFactory.supportConvertToPromotion(campaign, campaignMatchModel.getDiscountMode())) {
                // 新版
                newVersionCampaignList.add(campaign);
                promotions.add(PromotionConverterFactory.getConverter(campaign, discountMode).convertToPromotion(campaign, orderInfo, checkTime, discountMode));
            } else {
                // 老版
                oldVersionCampaignList.add(campaign);
            }
        }

        // The legacy matcher gets a fresh model holding only the campaigns that could not be
        // converted, with the original order, time, mode, point count and extra limit info.
        CampaignMatchModel calculatorCampaignMatchModel = new CampaignMatchModel(orderInfo, checkTime, discountMode, oldVersionCampaignList, null, campaignMatchModel.getCrmPointCount(), campaignMatchModel.getCampaignExtraLimitInfoList());
        // 老版本营销匹配
        MatchCampaignResult matchCampaignResult = PromotionCalculator.getInstance().matchCampaignOfMode(calculatorCampaignMatchModel);
        // 新版优惠匹配
        MatchPromotionResult promotionResult = matchPromotion(new PromotionMatchRequest(campaignMatchModel, promotions));

        // The new-version results are merged into the legacy result, using the converted campaign
        // list to map them back.
        matchCampaignResult.merge(promotionResult, newVersionCampaignList);

        return matchCampaignResult;
    }

    /**
     * 计算联合称重商品订单
     *
     * @param orderInfo 该笔订单中存在联合称重商品
     * @return 优惠计算结果
     */
    private CalculateResult calculateUnionWeightGoodsOrder(OrderInfo orderInfo, Date checkTime) {
        // 合并联合称重商品订单
        OrderInfo joinedOrderInfo = UnionWeightGoodsManager.joinUnionWeightGoods(orderInfo);
        // 针对联合称重商品订单执行称重商品优惠计算逻辑
        CalculateResult joinedCalculateResult = calculateStandardOrder(joinedOrderInfo, checkTime);
        // On failure the joined order's result is returned unchanged, so any conflict refers to
        // the joined calculation.
        if (!joinedCalculateResult.calculateSuccess()) {
            return joinedCalculateResult;
        }
        // 拆分计算后的联合称重商品订单
        OrderInfo originOrderInfo = UnionWeightGoodsManager.splitUnionWeightGoods(orderInfo, joinedCalculateResult.getCalculatedOrderInfo());
        // Splitting needs both the original order and the calculated joined order to restore the
        // original goods lines with their discounts.
        return new CalculateResult(originOrderInfo, null);
    }

    /**
     * 计算标准订单
     *
     * @param orderInfo 订单信息（未经过优惠计算）
     * @return 优惠计算结果
     */
    private CalculateResult calculateStandardOrder(OrderInfo orderInfo, Date checkTime) {
        // Compatibility adaptation runs on the caller's order in place, before the details are
        // grouped below.
        CampaignUtils.compatibleAdaptOrderDiscountDetails(orderInfo);
        // orderInfo中的优惠明细的商品指向填充
        DiscountDetailUtils.fillDiscountDetailBeanSkuId(orderInfo);
        // 参与计算的订单数据，预计算的过程中将数据累积其中，不直接对orderInfo操作优惠
        OrderInfo calculatedOrderInfo = DiscountDetailUtils.copyOrderAndRemoveDiscountDetails(orderInfo);
        // 标准化地归类每个营销明细
        Map<PromotionGroupKey, List<AbstractDiscountDetail>> promotionDetailGroupMap = OrderUtil.groupPromotionDetails(orderInfo.getDiscountDetails());
        // 依次按优惠顺序计算各优惠对应的优惠明细
        for (PromotionGroupKey promotionGroupKey : CalculatorConfig.INSTANCE.getPromotionCalSequence()) {
            // Null keys in the configured sequence are skipped; groups whose key is not in the
            // sequence are never calculated.
            if (promotionGroupKey == null) {
                continue;
            }
            // A group with no details on this order is skipped, so the sequence only fixes the
            // relative order of the groups present.
            List<AbstractDiscountDetail> promotionDetailList = promotionDetailGroupMap.get(promotionGroupKey);
            if (CollectionUtils.isEmpty(promotionDetailList)) {
                continue;
            }
            // The untouched original order is passed for reference alongside the order accumulated
            // so far.
            CalculateResult promotionCalculateResult = calculateOrderByDiscountDetails(orderInfo, calculatedOrderInfo, promotionGroupKey, promotionDetailList, checkTime);
            // 该阶段计算失败直接返回
            if (!promotionCalculateResult.calculateSuccess()) {
                // The first failing group ends the whole calculation; discounts from groups
                // already applied are not returned.
                return promotionCalculateResult;
            }
            // 传递计算成功后的订单信息到下次计算中
            calculatedOrderInfo = promotionCalculateResult.getCalculatedOrderInfo();
        }
        // On success the accumulated order carries the details of every calculated group.
        return new CalculateResult(calculatedOrderInfo, null);
    }

    // 按照某一账单营销明细计算优惠折扣，在订单calculatedOrderInfo之上叠加优惠计算
    private CalculateResult calculateOrderByDiscountDetails(OrderInfo originOrderInfo, OrderInfo calculatedOrderInfo, PromotionGroupKey promotionGroupKey, List<? extends AbstractDiscountDetail> promotionDetailList, Date checkTime) {
        // An empty group leaves the accumulated order unchanged.
        if (CollectionUtils.isEmpty(promotionDetailList)) {
            return new CalculateResult(calculatedOrderInfo, null);
        }
        // Groups without a new-style processor are calculated by the legacy path, whose global
        // discount type comes from the group's promotion type and subtype.
        IPromotionApi processor = PromotionApiFactory.getPromotionProcessor(promotionGroupKey);
        if (processor == null) {
            return calculateOrderByOldVersionDiscountDetails(originOrderInfo, calculatedOrderInfo, GlobalDiscountType.getByModeAndSubType(promotionGroupKey.getPromotionType(), promotionGroupKey.getPromotionSubType()), promotionDetailList, checkTime);
        }
        // 同组的营销明细以第一条判断版本
        AbstractDiscountDetail firstDiscountDetail = promotionDetailList.get(0);
        // The version of the whole group is decided by its first detail alone.
        if (firstDiscountDetail.isNewVersionDetail()) {
            List<CommonDiscountDetail> newVersionDiscountDetails = Lists.newArrayList();
            for (AbstractDiscountDetail discountDetail : promotionDetailList) {
                newVersionDiscountDetails.add((CommonDiscountDetail) discountDetail);
            }
            return calculateOrderByNewVersionDiscountDetails(originOrderInfo, calculatedOrderInfo, promotionGroupKey, newVersionDiscountDetails, checkTime);
        }
        ICampaignConverter campaignConverter = PromotionConverterFactory.getConverter(promotionGroupKey);
        // Old-version details are converted to new ones only when the converter supports the first
        // detail. After calculation they are written back so that callers still see old-version
        // details.
        if (campaignConverter != null && campaignConverter.supportNewVersion(firstDiscountDetail)) {
            // 老版本明细转换为新版本计算
            List<CommonDiscountDetail> newVersionDiscountDetails = campaignConverter.batchConvert(promotionDetailList, calculatedOrderInfo, checkTime);
            // 已转化的新版优惠中，原本就存在的老版营销明细
            Map<String, AbstractDiscountDetail> oldDiscountDetailMap = DiscountDetailUtilsV2.mapDiscountDetailListByDiscountNo(promotionDetailList);
            // 新版本优惠计算
            CalculateResult calculateResult = calculateOrderByNewVersionDiscountDetails(originOrderInfo, calculatedOrderInfo, promotionGroupKey, newVersionDiscountDetails, checkTime);
            // On success, each new-version detail is converted back using the original detail with
            // the same discount number. The new-version details are then swapped out for these in
            // the calculated order's detail list.
            if (calculateResult.calculateSuccess()) {
                // 新版计算后回写老版本数据
                List oldVersionDiscountDetailList = Lists.newArrayList();
                for (CommonDiscountDetail newVersionDiscountDetail : newVersionDiscountDetails) {
                    AbstractDiscountDetail oldVersionDiscountDetail = PromotionConverterFactory.getConverter(promotionGroupKey).convertToOldVersionDiscountDetail(newVersionDiscountDetail, calculatedOrderInfo, oldDiscountDetailMap);
                    oldVersionDiscountDetailList.add(oldVersionDiscountDetail);
                }
                calculateResult.getCalculatedOrderInfo().getDiscountDetails().removeAll(newVersionDiscountDetails);
                calculateResult.getCalculatedOrderInfo().getDiscountDetails().addAll(oldVersionDiscountDetailList);
                return calculateResult;
            } else {
                // On failure, the single conflict detail is converted back to its old version, but
                // only when it is a new-version detail.
                if (calculateResult.getErrorDiscountInfo() != null && calculateResult.getErrorDiscountInfo().getConflictDiscountDetail() instanceof CommonDiscountDetail) {
                    //冲突回写老版本信息
                    ConflictDiscountDetailInfo conflictDiscountDetailInfo = calculateResult.getErrorDiscountInfo();
                    conflictDiscountDetailInfo.setConflictDiscountDetail(PromotionConverterFactory.getConverter(promotionGroupKey).convertToOldVersionDiscountDetail((CommonDiscountDetail) calculateResult.getErrorDiscountInfo().getConflictDiscountDetail(), calculatedOrderInfo, oldDiscountDetailMap));
                }
                // Without a conflict list, the result is returned with just the single conflict
                // converted.
                List<ConflictDiscountDetailInfo> conflictDiscountDetailInfoList = calculateResult.getErrorDiscountInfoList();
                if (CollectionUtils.isEmpty(conflictDiscountDetailInfoList)) {
                    return calculateResult;
                }
                // Each new-version conflict detail in the list is converted back the same way;
                // null entries and old-version details are left as they are.
                for (ConflictDiscountDetailInfo conflictDiscountDetailInfo : conflictDiscountDetailInfoList) {
                    if (conflictDiscountDetailInfo != null && conflictDiscountDetailInfo.getConflictDiscountDetail() instanceof CommonDiscountDetail) {
                        conflictDiscountDetailInfo.setConflictDiscountDetail(PromotionConverterFactory.getConverter(promotionGroupKey).convertToOldVersionDiscountDetail((CommonDiscountDetail) conflictDiscountDetailInfo.getConflictDiscountDetail(), calculatedOrderInfo, oldDiscountDetailMap));
                    }

                }
            }
            return calculateResult;
        }
        // 老版优惠计算
        return calculateOrderByOldVersionDiscountDetails(originOrderInfo, calculatedOrderInfo, GlobalDiscountType.getByModeAndSubType(promotionGroupKey.getPromotionType(), promotionGroupKey.getPromotionSubType()), promotionDetailList, checkTime);
    }

    /**
     * 老版服务费优惠计算（旧的直接计算逻辑）
     *
     * @param serviceFee     服务费信息
     * @param discountDetail 服务费营销明细
     * @return 服务费计算结果
     */
    private CalculateServiceFeeResult expiredCalculateServiceFee(ServiceFeeCalInfo serviceFee, AbstractDiscountDetail discountDetail) {
        // A null fee or detail returns null, which calculateServiceFee passes straight back to its
        // caller.
        if (serviceFee == null || discountDetail == null) {
            return null;
        }
        // The legacy calculator for this discount type is cast to the custom service-fee
        // calculator type.
        AbstractCustomServiceFeeCalculator calculator = (AbstractCustomServiceFeeCalculator) PromotionCalculator.getInstance().getCalculatorByDiscountType(discountDetail.getGlobalDiscountType());
        CalculateServiceFeeResult calculateResult = calculator.checkAndCalculateServiceFee(serviceFee, discountDetail);
        if (!calculateResult.calculateSuccess()) {
            // On failure a new result is built that names this detail as the conflict and keeps
            // only the calculator's error type.
            return new CalculateServiceFeeResult(null, new ConflictDiscountDetailInfo(discountDetail, calculateResult.getErrorDiscountInfo().getType()));
        }
        return calculateResult;
    }


    /**
     * 新版本服务费优惠计算，以服务费构建订单后按新版营销计算
     */
    private CalculateServiceFeeResult calculateServiceFeeV2(ServiceFeeCalInfo serviceFee, AbstractDiscountDetail discountDetail) {
        // 构建服务费小优惠订单
        OrderInfo orderInfo = OrderInfoUtils.initOriginalOrderInfoForServiceFee(Lists.newArrayList(), serviceFee.getServiceFeeList(), serviceFee.getCalculateStrategy());
        // This is true when the incoming detail is not a new-version detail; it decides below
        // whether the result is converted back to the old form.
        boolean isNewVersionDetail = !discountDetail.isNewVersionDetail();
        ICampaignConverter converter = PromotionConverterFactory.getConverter(discountDetail.exportPromotionGroupKey(null));
        // New-version details are used as they are; other details are converted against the
        // fee-based order. The calculateServiceFee route only sends non-CommonDiscountDetail
        // details here when a converter exists.
        CommonDiscountDetail commonDiscountDetail = (discountDetail instanceof CommonDiscountDetail) ? (CommonDiscountDetail) discountDetail : converter.convertToNewVersionDiscountDetail(discountDetail, orderInfo, null);
        // The fee-based order serves as both the original and the accumulated order, and no check
        // time is given.
        CalculateResult calculateResult = calculateOrderByDiscountDetails(orderInfo, orderInfo, discountDetail.exportPromotionGroupKey(null), Lists.newArrayList(commonDiscountDetail), null);
        // Any failure is reported against the incoming detail, carrying the error type from the
        // result when one exists.
        if (calculateResult == null || !calculateResult.calculateSuccess()) {
            return new CalculateServiceFeeResult(null, new ConflictDiscountDetailInfo(discountDetail, calculateResult == null ? null : calculateResult.getErrorDiscountInfo().getType()));
        }
        CalculateServiceFeeResult calculateServiceFeeResult = new CalculateServiceFeeResult();
        ServiceFeeCalInfo resultServiceFee = new ServiceFeeCalInfo();
        // The calculated goods list of the fee-based order becomes the resulting service-fee list.
        resultServiceFee.setServiceFeeList(calculateResult.getCalculatedOrderInfo().getGoodsInfoList());
        // The first discount detail of the calculated order is taken as this step's result.
        AbstractDiscountDetail newVersionDiscountDetail = (AbstractDiscountDetail) calculateResult.getCalculatedOrderInfo().getDiscountDetails().get(0);
        // An incoming old-version detail gets its result converted back, so the returned list
        // keeps the caller's detail version.
        AbstractDiscountDetail resultDiscountDetail = (newVersionDiscountDetail instanceof CommonDiscountDetail && isNewVersionDetail) ? converter.convertToOldVersionDiscountDetail((CommonDiscountDetail) newVersionDiscountDetail, orderInfo, null) : newVersionDiscountDetail;
        // The result detail is put into the incoming detail list through
        // replaceOldVersionDiscountDetailList, and the calculate strategy is carried over
        // unchanged.
        resultServiceFee.setServiceFeeDiscountDetailList(DiscountDetailUtils.replaceOldVersionDiscountDetailList(serviceFee.getServiceFeeDiscountDetailList(), Lists.newArrayList(resultDiscountDetail)));
        resultServiceFee.setCalculateStrategy(serviceFee.getCalculateStrategy());
        calculateServiceFeeResult.setServiceFeeCalInfo(resultServiceFee);
        return calculateServiceFeeResult;
    }


    /**
     * Used only when pre-calculation in matchPromotion fails, to report affected promotions
     * without matching them.
     */
    private MatchPromotionResult fillMatchPromotionMatchResultWhenCalculateOrderFail(List<Promotion> promotionList) {
        MatchPromotionResult matchPromotionResult = new MatchPromotionResult();
        if (CollectionUtils.isEmpty(promotionList)) {
            return matchPromotionResult;
        }
        for (Promotion promotion : promotionList) {
            if (promotion == null) {
                continue;
            }
            // The mode comes from the activity's promotion type by enum name lookup.
            DiscountMode discountMode = DiscountMode.valueOf(promotion.getActivity().getPromotionType());
            switch (discountMode) {
                case COUPON:
                    // Only coupons are reported, as unusable with ORDER_INFO_ERROR; every other
                    // mode falls through to the empty default and is omitted.
                    matchPromotionResult.getUnusablePromotionMatchResultList().add(MatchResultUtils.buildCouponFailMatchResult(promotion, Lists.newArrayList(MatchCouponResult.UnusableReason.create(CouponUnusableReason.ORDER_INFO_ERROR))));
                default:
            }
        }
        return matchPromotionResult;
    }

    // 新版本批量计算
    private CalculateResult calculateOrderByNewVersionDiscountDetails(OrderInfo originOrderInfo, OrderInfo calculatedOrderInfo, PromotionGroupKey promotionGroupKey, List<CommonDiscountDetail> promotionDetailList, Date checkTime) {
        // An empty list leaves the accumulated order unchanged.
        if (CollectionUtils.isEmpty(promotionDetailList)) {
            return new CalculateResult(calculatedOrderInfo, null);
        }
        // Callers only reach this after a processor was found for the same key.
        IPromotionApi promotionApi = PromotionApiFactory.getPromotionProcessor(promotionGroupKey);
        // 批量计算
        CalculateResult calculateResult = promotionApi.batchCalculateOrder(BatchCalculatePromotionContext.builder().originalOrder(originOrderInfo).calculatedOrder(calculatedOrderInfo).promotionDetailList(promotionDetailList).defaultCheckTime(checkTime).build());
        // 该版本计算出现失败情况
        if (!calculateResult.calculateSuccess()) {
            return calculateResult;
        }
        OrderInfo resultOrderInfo = calculateResult.getCalculatedOrderInfo();
        // On success only the calculated order is kept, wrapped in a fresh result with no error.
        return new CalculateResult(resultOrderInfo, null);
    }

    //  轮训调用计算
    private CalculateResult calculateOrderByOldVersionDiscountDetails(OrderInfo originOrderInfo, OrderInfo calculatedOrderInfo, GlobalDiscountType globalDiscountType, List<? extends AbstractDiscountDetail> promotionDetailList, Date checkTime) {
        // 按优惠时间排序，先取用先计算
        sortByApplyTime(promotionDetailList);
        // 代金券的额外排序规则，有金额门槛的券优先
        if (globalDiscountType == GlobalDiscountType.CASH_COUPON) {
            // Cash coupons are sorted again, thresholds first and then by apply time. For example,
            // A (threshold 100, applied at 20), B (no threshold, applied at 10) and C (threshold
            // 50, applied at 30) end up ordered A, C, B.
            sortCouponByThresholdAndApplyTime(promotionDetailList);
        }
        // 当前版本计算
        AbstractCalculator calculator = PromotionCalculator.getInstance().getCalculatorByDiscountType(globalDiscountType);
        // Member price details are checked and calculated together in one batch call instead of
        // one by one.
        if (calculator instanceof MemberPriceCalculator) {
            // 针对成员价的批量校验和计算
            CalculateResult calculateResult = ((MemberPriceCalculator) calculator).multiCheckAndCalculate(originOrderInfo, calculatedOrderInfo, promotionDetailList, checkTime);
            // 该版本计算出现失败情况
            if (!calculateResult.calculateSuccess()) {
                return calculateResult;
            }
            calculatedOrderInfo = calculateResult.getCalculatedOrderInfo();
        } else {
            for (AbstractDiscountDetail discountDetail : promotionDetailList) {
                // Each detail is applied to the order produced by the previous one, so sort order
                // changes which detail sees which prices.
                CalculateResult calculateResult = calculator.checkAndCalculate(originOrderInfo, calculatedOrderInfo, discountDetail, checkTime);
                // 该版本计算出现失败情况
                if (!calculateResult.calculateSuccess()) {
                    // A failure is reported against the detail that failed, with the calculator's
                    // error type, and no partial order is returned.
                    return new CalculateResult(null, new ConflictDiscountDetailInfo(discountDetail, calculateResult.getErrorDiscountInfo().getType()));
                }
                // 传递计算成功后的订单信息到下次计算中
                calculatedOrderInfo = calculateResult.getCalculatedOrderInfo();
            }
        }
        return new CalculateResult(calculatedOrderInfo, null);
    }

    /**
     * 筛选基于营销活动的优惠
     */
    private List<Promotion> filterCampaignTypePromotion(List<Promotion> matchPromotionList) {
        // A null or empty input gives a new empty list.
        if (CollectionUtils.isEmpty(matchPromotionList)) {
            return Lists.newArrayList();
        }
        List<Promotion> promotionList = Lists.newArrayList();
        for (Promotion promotion : matchPromotionList) {
            // Null entries are skipped, and only promotions based on a campaign are kept.
            if (promotion != null && promotion.isBasedOnCampaign()) {
                promotionList.add(promotion);
            }
        }
        return promotionList;
    }

    // 将营销明细按时间排序
    private void sortByApplyTime(List<? extends AbstractDiscountDetail> promotionDetailList) {
        // Sorts the caller's list in place by ascending apply time.
        Collections.sort(promotionDetailList, new Comparator<AbstractDiscountDetail>() {
            @Override
            public int compare(AbstractDiscountDetail o1, AbstractDiscountDetail o2) {
                return Long.compare(o1.getApplyTime(), o2.getApplyTime());
            }
        });
    }

    /* 将多张券排序，规则：
     * 有金额门槛的券排在无门槛的券之前
     * 其余情况按照使用时间排序
     */
    private void sortCouponByThresholdAndApplyTime(List<? extends AbstractDiscountDetail> promotionDetailList) {
        // Assumes every detail is a CouponDetail; a missing or non-positive amount condition
        // counts as no threshold.
        Collections.sort(promotionDetailList, new Comparator<AbstractDiscountDetail>() {
            @Override
            public int compare(AbstractDiscountDetail o1, AbstractDiscountDetail o2) {
                CouponDetail couponDetail1 = (CouponDetail) o1;
                CouponDetail couponDetail2 = (CouponDetail) o2;
                Long couponType1 = couponDetail1.getCouponInfo().getAmountCondition();
                Long couponType2 = couponDetail2.getCouponInfo().getAmountCondition();
                // 门槛情况不同时，将有金额门槛的券排在无门槛的券前
                if ((couponType1 == null || couponType1 <= 0) && (couponType2 != null && couponType2 > 0)) {
                    // A detail without a threshold sorts after one with a threshold.
                    return 1;
                } else if ((couponType2 == null || couponType2 <= 0) && (couponType1 != null && couponType1 > 0)) {
                    return -1;
                }
                // When both have a threshold or both lack one, the earlier apply time comes first.
                return Long.compare(couponDetail1.getApplyTime(), couponDetail2.getApplyTime());
            }
        });
    }

    /**
     * 筛选出已过期的活动
     */
    private List<AbstractCampaign> filterExpiredCampaign(OrderInfo orderInfo, List<AbstractCampaign> allCampaignList, Date checkTime) {
        List<AbstractCampaign> expiredCampaignList = new ArrayList<>();
        // Without a check time nothing counts as expired, so an empty list is returned.
        if (CollectionUtils.isEmpty(allCampaignList) || checkTime == null) {
            return expiredCampaignList;
        }
        // Expiry is measured from the table open time when it is set, otherwise from the check
        // time.
        Date baseTime = orderInfo.getTableOpenTime() == null ? checkTime : orderInfo.getTableOpenTime();
        for (AbstractCampaign campaign : allCampaignList) {
            // Every campaign is checked against the same per-goods order times.
            List<Date> goodsOrderTimeList = getGoodsOrderTimeList(orderInfo.getGoodsInfoList(), checkTime);
            if (TimeLimitUtil.isCampaignExpired(campaign, baseTime, goodsOrderTimeList, checkTime)) {
                expiredCampaignList.add(campaign);
            }
        }
        return expiredCampaignList;
    }

    /**
     * 获取商品下单时间，缺失时使用校验时间
     */
    private List<Date> getGoodsOrderTimeList(List<GoodsInfo> goodsInfoList, Date checkTime) {
        List<Date> goodsTimeList = new ArrayList<>();
        // No goods gives an empty time list.
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return goodsTimeList;
        }
        for (GoodsInfo goodsInfo : goodsInfoList) {
            // A goods line without an order time uses the check time instead, so the list always
            // has one entry per goods line.
            if (goodsInfo.getOrderTime() != null) {
                goodsTimeList.add(goodsInfo.getOrderTime());
            } else {
                goodsTimeList.add(checkTime);
            }
        }
        return goodsTimeList;
    }

}
