/*
 * Static helpers that apply, cancel and trial-compute member benefits on an order through
 * DiscountCalculator: member price, member discount, member campaigns, member coupons and points
 * assets, plus readers that pull discount amounts back out of orders. Two order models are used,
 * the domain Order and the deal-data Order, and ConverterFactory converts between them in both
 * directions. Most apply paths call recalculateOrder before the calculator, and several call it
 * again afterwards, so that amounts and manual oddment match the current discounts. Shared-group
 * parameters come from the vip card type id parsed from the order's extra JSON, and the only
 * outside state touched is OrderDataCenter's current order (read) and MemberBenefitCacheCenter
 * (written).
 */
package com.sankuai.ng.business.mobile.member.pay.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.google.common.base.Joiner;
import com.sankuai.ng.business.discount.common.bean.DiscountInfoEntity;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitCacheCenter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.common.sdk.campaign.builder.DiscountMessageHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderExtra;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.campaign.CampaignConverterHelper;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.data.sdk.util.CalculateUtils2;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.member.verification.sdk.to.CampaignRuleDTO;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.PointsPayRule;
import com.sankuai.ng.member.vo.CertifyCampaignVO;
import com.sankuai.ng.member.vo.CertifyCouponVO;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.MemberDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberPriceDiscountDetail;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderVipPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.VipPayItem;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BaseApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CancelDiscountParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CouponApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchCampaignParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchCouponParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.MemberAssetApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.MemberAssetApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.MemberAssetCancelParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.MemberAssetMatchResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.MemberAssetMatchRule;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountDetailBuilder;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;
import com.sankuai.sjst.rms.order.calculator.util.point.PointRule;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no fields besides TAG; every call works only on the orders and DTOs passed in, plus the
 * two global holders named above.
 */
public final class MemberCalculateUtils {

    public static final String TAG = "MemberCalculateUtils";

    private MemberCalculateUtils() {
    }

    /**
     * 判断订单中是否已应用会员折扣
     */
    public static boolean hasVipCampaignDiscount(Order order) {
        // A null order counts as having no member discount.
        if (order == null) {
            return false;
        }

        List<OrderDiscount> orderDiscounts = order.getDiscounts();

        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(orderDiscounts)) {
            return false;
        }

        // Only a VIP-mode entry of type DISCOUNT matches here; member price and whole-order or
        // goods discounts are other types and do not count.
        for (OrderDiscount orderDiscount : orderDiscounts) {
            if (orderDiscount.getMode() == DiscountMode.VIP.getValue() &&
                    orderDiscount.getType() == MemberDiscountType.DISCOUNT.getValue()) {
                return true;
            }
        }

        return false;
    }

    /**
     * 判断订单中是否有会员整单打折或商品打折
     */
    @Deprecated
    public static boolean hasMemberDiscount(Order order) {
        if (order == null) {
            return false;
        }

        List<OrderDiscount> orderDiscounts = order.getDiscounts();

        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(orderDiscounts)) {
            return false;
        }

        for (OrderDiscount orderDiscount : orderDiscounts) {
            // Matches VIP-mode entries of the whole-order, multi-step whole-order or goods
            // discount types; the plain DISCOUNT type checked by hasVipCampaignDiscount is not
            // included.
            if (orderDiscount.getMode() == DiscountMode.VIP.getValue() && (orderDiscount.getType() == MemberDiscountType.ORDER_DISCOUNT.getValue()
                            || orderDiscount.getType() == MemberDiscountType.ORDER_MULTI_DISCOUNT.getValue()
                            || orderDiscount.getType() == MemberDiscountType.GOODS_DISCOUNT.getValue())) {
                return true;
            }
        }

        return false;
    }

    /**
     * 判断订单中是否有会员价
     */
    @Deprecated
    public static boolean isMemberPriceUsed(Order order) {
        // An order without base data or with an empty extra string returns false before the
        // goods-level check is reached.
        if (order == null || order.getBase() == null || StringUtils.isEmpty(order.getBase().getExtra())) {
            return false;
        }

        return OrderGoodsUtils.isMemberPriceUsed(order);
    }

    /**
     * 应用会员价
     */
    public static DiscountApplyResult applyMemberPrice2(Order order, boolean force) {
        // Recalculation with isCopy false works on this same order, so the calculator sees
        // refreshed amounts and oddment before member price is applied.
        recalculateOrder(order,false);
        BaseApplyParam param = new BaseApplyParam();
        param.setForce(force);
        param.setOrder(order);
        // The shared-group parameter is keyed by the card type id from the order extra; an order
        // without extra gives an empty id.
        param.setAllSharedGroupParam(OrderDiscountUtils.buildShareGroupParam(getVipCardTypeId2(order)));
        DiscountApplyResult applyResult = DiscountCalculator.getInstance().applyMemberPrice(param);
        return applyResult;
    }




    /**
     * Keeps at most one VIP DISCOUNT entry on the order: an existing one is cancelled first, then
     * a new one built from memberCampaignDiscount is applied. The order is recalculated after the
     * parameter is built and before applyDiscount runs.
     */
    public static DiscountApplyResult applyMemberDiscount(Order order, int memberCampaignDiscount, boolean force) {
        if (hasVipCampaignDiscount(order)) {
            LogHelper.info(TAG, "已经应用过会员折扣，需要先删除会员折扣", order);
            cancelMemberDiscount(order);
        }

        DiscountApplyParam discountApplyParam = new DiscountApplyParam();
        discountApplyParam.setDiscount(DiscountDetailBuilder.buildMemberDiscountDetail(memberCampaignDiscount));
        discountApplyParam.setOrder(order);
        discountApplyParam.setForce(force);
        discountApplyParam.setReason("会员折扣");
        discountApplyParam.setAllSharedGroupParam(OrderDiscountUtils.buildShareGroupParam(getVipCardTypeId2(order)));
        recalculateOrder(order,false);
        return DiscountCalculator.getInstance().applyDiscount(discountApplyParam);
    }

    /**
     * Cancels only the first VIP-mode DISCOUNT entry found; the loop breaks after that single
     * cancel, so any later duplicates stay on the order.
     */
    public static void cancelMemberDiscount(Order order) {
        if (order == null) {
            return;
        }
        CancelDiscountParam cancelDiscountParam;
        List<OrderDiscount> orderDiscounts = order.getDiscounts();

        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(orderDiscounts)) {
            return;
        }

        // An index loop is used and the cancel happens on the entry just read; breaking right
        // after the cancel means the list is not read again once the calculator has been handed
        // the order.
        for (int i = 0; i < orderDiscounts.size(); i++) {
            OrderDiscount orderDiscount = orderDiscounts.get(i);
            if (orderDiscount.getMode() == DiscountMode.VIP.getValue() &&
                    orderDiscount.getType() == MemberDiscountType.DISCOUNT.getValue()) {
                cancelDiscountParam = new CancelDiscountParam();
                cancelDiscountParam.setAllSharedGroupParam(OrderDiscountUtils.buildShareGroupParam(getVipCardTypeId2(order)));
                cancelDiscountParam.setDiscount(orderDiscount);
                cancelDiscountParam.setOrder(order);
                DiscountCalculator.getInstance().cancelDiscount(cancelDiscountParam);
                break;
            }
        }
    }

    /**
     * Returns a result marked unsuccessful unless a match is found and applied. The order is
     * recalculated even when the campaign is null, because that step runs before the null check.
     */
    public static DiscountApplyResult applyMemberCampaign(Order order, AbstractCampaign abstractCampaign) {
        recalculateOrder(order,false);
        DiscountApplyResult result = new DiscountApplyResult();
        result.setSuccess(false);
        if (abstractCampaign == null) {
            return result;
        }
        MatchCampaignParam matchCampaignParam = new MatchCampaignParam();
        matchCampaignParam.setOrder(order);
        matchCampaignParam.setCampaignList(Collections.singletonList(abstractCampaign));
        // Matching is checked against the current server-synced time, so a campaign outside its
        // valid period gives an empty match list.
        matchCampaignParam.setCheckTime(new Date(TimeManager2.getInstance().now()));
        MatchCampaignResult matchResult = DiscountCalculator.getInstance().matchCampaignWithSharedRelation(matchCampaignParam);
        // Only the first match result is applied; with a single campaign in the list there is at
        // most one relevant entry.
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(matchResult.getCampaignMatchResultList())) {
            CampaignApplyParam campaignApplyParam = new CampaignApplyParam();
            campaignApplyParam.setOrder(order);
            campaignApplyParam.setCurrentApplyTime(TimeManager2.getInstance().now());
            campaignApplyParam.setMatchResult((AbstractCampaignMatchResult) matchResult.getCampaignMatchResultList().get(0));
            campaignApplyParam.setAllSharedGroupParam(OrderDiscountUtils.buildShareGroupParam(getVipCardTypeId2(order)));
            result = DiscountCalculator.getInstance().applyCampaign(campaignApplyParam);
            // The order held in the result is recalculated, not the input order, so callers should
            // read amounts from result.getOrder().
            recalculateOrder(result.getOrder(),false);
        }
        return result;
    }



    /**
     * 使用会员券
     *
     * @param order       点菜订单
     * @param certifyCouponVO 包装
     * @param force       是否强制应用
     * @return 结果
     */
    public static DiscountApplyResult applyMemberCoupon(Order order, CertifyCouponVO certifyCouponVO, boolean force) {
        // Uses the current synced time as the apply time; use applyMemberCouponAtTime to pin a
        // specific time.
        return applyMemberCouponAtTime(order, certifyCouponVO, force, TimeManager2.getInstance().now());
    }

    /**
     * 使用会员券
     *
     * @param order        点菜订单
     * @param certifyCouponVO  包装
     * @param force        是否强制应用
     * @param currentApplyTime 指定使用该优惠券的时间
     * @return 结果
     */
    public static DiscountApplyResult applyMemberCouponAtTime(Order order, CertifyCouponVO certifyCouponVO, boolean force,
                                                              long currentApplyTime) {
        // The default result is unsuccessful, so a null order or coupon, or a coupon that fails
        // matching, returns success false with no order set.
        DiscountApplyResult result = new DiscountApplyResult();
        result.setSuccess(false);
        if (order == null || certifyCouponVO == null) {
            return result;
        }
        // 应用优惠券前先重算订单
        recalculateOrder(order,false);
        // 匹配优惠券
        if (matchMemberCoupon(order, certifyCouponVO)) {
            // 构建优惠券对象
            CouponApplyParam couponApplyParam = new CouponApplyParam();
            couponApplyParam.setCouponInfo(CouponConverter2.toCouponInfo(certifyCouponVO));
            // Restricts the coupon to the goods found during matching only when that list is
            // non-empty; otherwise the calculator chooses goods itself.
            if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(certifyCouponVO.matchGoodsNo)) {
                couponApplyParam.setGoodsNoList(certifyCouponVO.matchGoodsNo);
            }
            couponApplyParam.setOrder(order);
            couponApplyParam.setForce(force);
            LogHelper.info(TAG, "applyTime: " + currentApplyTime);
            couponApplyParam.setApplyTime(currentApplyTime);
            result = DiscountCalculator.getInstance().applyCoupon(couponApplyParam);
            // Recalculates the input order after applying, so oddment and receivable reflect the
            // new coupon.
            recalculateOrder(order,false);
        }
        return result;
    }

    /**
     * 判断优惠券匹配结果 并构建原因列表
     */
    public static boolean matchMemberCoupon(Order order, CertifyCouponVO couponDTO) {
        LogHelper.info(TAG, "[method = matchCouponAndBuildReason]", couponDTO);
        try {
            List<CouponInfo> couponInfoList = new ArrayList<>();
            couponInfoList.add(CouponConverter2.toCouponInfo(couponDTO));
            MatchCouponParam matchCouponParam = new MatchCouponParam();
            matchCouponParam.setOrder(order);
            matchCouponParam.setCouponList(couponInfoList);
            matchCouponParam.setCheckTime(new Date(TimeManager2.getInstance().now()));
            // The match runs with shared-relation checks against the order's current discounts and
            // pays.
            MatchCouponResult matchCouponResult = DiscountCalculator.getInstance().matchCouponWithSharedRelation(matchCouponParam);
            boolean isEmptyUsableList = com.sankuai.ng.commonutils.CollectionUtils.isEmpty(matchCouponResult.getUsableCouponList());
            //1. 可用列表不为空且券本身无不可用状态 则返回true并同步匹配到的商品
            if (!isEmptyUsableList && com.sankuai.ng.commonutils.CollectionUtils.isEmpty(couponDTO.unusableStatusList)) {
                LogHelper.info(TAG, "[method = matchCouponAndBuildReason] 该券可用");
                //匹配到可用 直接拿取对应商品放入
                couponDTO.matchGoodsNo = matchCouponResult.getGoodsCouponIdGoodsNoMap().get(couponDTO.couponId);
                return true;
            }
            //2. 否则该券不可用 则取出不可用原因列表
            couponDTO.clearReasons();//清空原有的不可用原因

            couponDTO.buildUnSupportReason();
            // With no unusable entries from the calculator, only the reason from
            // buildUnSupportReason remains on the coupon.
            if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(matchCouponResult.getUnusableCouponInfoList())) {
                LogHelper.info(TAG, "[method = matchCouponAndBuildReason] 该券不可用 couponDTO:", couponDTO);
                return false;
            } else {
                for (MatchCouponResult.UnusableCouponInfo unusableCouponInfo : matchCouponResult.getUnusableCouponInfoList()) {
                    if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(unusableCouponInfo.getUnusableReasonList())) {
                        continue;
                    }

                    for (MatchCouponResult.UnusableReason unusableReason : unusableCouponInfo.getUnusableReasonList()) {
                        // Pay-discount conflict reasons are skipped here one by one and then
                        // merged into a single combined message by buildPayDiscountConflictMessage
                        // below.
                        if (unusableReason.getCode() == CampaignUnusableReason.PAY_DISCOUNT_ERROR.getCode()) {
                            continue;
                        }
                        couponDTO.appendReason(unusableReason.getMsg());
                    }
                    // Appended once per unusable entry; the helper returns an empty string when
                    // that entry has no pay-discount conflict reasons.
                    couponDTO.appendReason(buildPayDiscountConflictMessage(unusableCouponInfo.getUnusableReasonList()));
                }
            }

            LogHelper.info(TAG, "[method = matchCouponAndBuildReason] 该券不可用 couponDTO:", couponDTO);
            return false;
        } catch (Exception e) {
            LogHelper.logError(e);
            return true;
        }
    }

    /**
     * 归集组装支付方式优惠叠加不可用原因
     */
    public static String buildPayDiscountConflictMessage(List<MatchCouponResult.UnusableReason> reasonList) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(reasonList)) {
            return "";
        }

        // Null entries are dropped by the filter, so the later map call can read getMsg without a
        // null check.
        List<MatchCouponResult.UnusableReason> errorUsableReasonList = Stream.ofNullable(reasonList).filter(new Predicate<MatchCouponResult.UnusableReason>() {
            @Override
            public boolean test(MatchCouponResult.UnusableReason f) {
                return f != null && f.getCode() == CampaignUnusableReason.PAY_DISCOUNT_ERROR.getCode();
            }
        }).toList();

        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(errorUsableReasonList)) {
            return "";
        }

        String payTypeNames = Stream.of(errorUsableReasonList).map(new Function<MatchCouponResult.UnusableReason, String>() {
            @Override
            public String apply(MatchCouponResult.UnusableReason f) {
                return f.getMsg();
            }
        }).collect(Collectors.joining("/"));

        return "不能与" + payTypeNames + "同享，请撤销" + payTypeNames + "后参与";
    }

    /**
     * 获取会员方案联动折扣
     *
     * @return 会员方案联动折扣
     */
    public static int getVipDiscountValue(CompleteCardInfoDTO cardInfoDTO) {
        if (cardInfoDTO == null || cardInfoDTO.getRight() == null || cardInfoDTO.getRight().getDiscountInfo() == null) {
            return 100;
        }
        return cardInfoDTO.getRight().getDiscountInfo().getDiscountValue();
    }

    /**
     * 获取会员方案活动信息
     *
     * @param cardInfoDTO 会员卡信息
     * @return 会员方案活动信息
     */
    @Nullable
    public static List<AbstractCampaign> getCampaignsFromCard(CompleteCardInfoDTO cardInfoDTO){
        if(cardInfoDTO == null || cardInfoDTO.getRight() == null || cardInfoDTO.getRight().getCampaignRules() == null){
            LogHelper.info(TAG, "缺少会员方案折规则");
            return null;
        }
        List<AbstractCampaign> abstractCampaignList = new ArrayList<>();
        AbstractCampaign abstractCampaign;
        for (CampaignRuleDTO campaignRuleDTO : cardInfoDTO.getRight().getCampaignRules()) {
            abstractCampaign = CampaignConverterHelper.convertCampaign(campaignRuleDTO);
            if(abstractCampaign != null) {
                // Every converted campaign takes the card-level flag for sharing with member
                // price, whatever the individual rule said.
                abstractCampaign.setSharedWithMemberPrice(cardInfoDTO.getRight().isVipPriceDiscountTogether());
                abstractCampaignList.add(abstractCampaign);
            }
        }
        return abstractCampaignList;
    }



    /**
     * 积分兑换优惠构造
     * @param completeCardInfoDTO 会员信息
     * @param pointNum 积分数量
     * @return 积分信息
     */
    @Nullable
    public static VipPayItem buildPointPayItem(CompleteCardInfoDTO completeCardInfoDTO, long pointNum) {
        long covertMoney = calculatePointPayAmount(completeCardInfoDTO, pointNum);
        VipPayItem vipPayItem = new VipPayItem();
        vipPayItem.pointNum = pointNum;
        vipPayItem.type = OrderVipPayTypeEnum.POINT.getCode();
        vipPayItem.payed = covertMoney;
        return vipPayItem;
    }

    /**
     * 根据积分计算，计算积分折扣的值
     * 注意，兑换金额需要向下取整（integer div）
     *
     * @param completeCardInfoDTO   会员信息
     * @param pointNum  积分数量
     * @return 积分支付金额
     */
    public static long calculatePointPayAmount(CompleteCardInfoDTO completeCardInfoDTO, long pointNum) {
        if (pointNum <= 0L) {
            return 0L;
        }

        if (completeCardInfoDTO == null || completeCardInfoDTO.getRule() == null || completeCardInfoDTO.getRule().getPointRule() == null ||
                completeCardInfoDTO.getRule().getPointRule().getPointsPayRule() == null) {
            return 0L;
        }

        PointsPayRule pointsPayRule = completeCardInfoDTO.getRule().getPointRule().getPointsPayRule();
        long asMoneyCent = pointsPayRule.getAsMoney();
        long pointNumCent = pointsPayRule.getPointsAmount();
        // Rejecting a non-positive pointsAmount keeps the divisor below from ever being zero.
        if (asMoneyCent <= 0 || pointNumCent <= 0) {
            return 0L;
        }

        try {
            // Multiplying before dividing keeps the precision: 2550*100/1000 gives 255, whereas
            // dividing first, 2550/1000*100, would give 200.
            return pointNum * asMoneyCent / pointNumCent;
        } catch (Exception e) {
            LogHelper.logError(e);
            LogHelper.info(TAG, "[method = pointPay] error ", e.getMessage());
        }

        return 0L;
    }

    /**
     * 获取会员价应用折扣的准确值
     * @param order 点餐订单
     * @return 折扣值
     */
    public static long getExactMemberPriceReduce(Order order) {
        if (order == null) {
            return 0L;
        }
        LogHelper.info(TAG, "[method = getExactMemberPriceReduce] order:", order);
        // The check runs on a deal-model copy converted from the domain order, since
        // MemberCheckUtils takes that model.
        if(MemberCheckUtils.hasMemberPriceDiscountChecked(ConverterFactory.getOrderConverter().from(new OrderTO().setOrder(order)))){
            return CalculateUtil.getDiscountAmountByType(order, DiscountMode.VIP.getValue(), MemberDiscountType.MEMBER_PRICE.getValue());
        }
        // applyMemberPrice2 recalculates the given order first, so this trial runs on the caller's
        // order object.
        DiscountApplyResult applyResult = applyMemberPrice2(order, true);
        if (applyResult.isSuccess()) {
            Order realOrder = applyResult.getOrder();
            recalculateOrder(realOrder,false);
            return CalculateUtil.getDiscountAmountByType(realOrder, DiscountMode.VIP.getValue(), MemberDiscountType.MEMBER_PRICE.getValue());
        }
        return 0;
    }

    /**
     * 获取会员打折优惠的准确值
     * @param order 点餐订单
     * @param memberCampaignDiscount 会员打折折扣值
     * @return 折扣值
     */
    public static long getExactMemberDiscountReduce(Order order, int memberCampaignDiscount) {
        if (order == null) {
            return 0L;
        }
        LogHelper.info(TAG, "[method = getExactMemberDiscountReduce] order:", order);
        if (MemberCalculateUtils.hasVipCampaignDiscount(order)) {
            return CalculateUtil.getDiscountAmountByType(order, DiscountMode.VIP.getValue(), MemberDiscountType.DISCOUNT.getValue());
        }

        DiscountApplyResult applyResult = MemberCalculateUtils.applyMemberDiscount(order, memberCampaignDiscount, true);
        if (applyResult.isSuccess()) {
            Order realOrder = applyResult.getOrder();
            recalculateOrder(realOrder, false);
            return CalculateUtil.getDiscountAmountByType(realOrder, DiscountMode.VIP.getValue(), MemberDiscountType.DISCOUNT.getValue());
        }
        return 0;
    }

    /**
     * 获取会员活动应用折扣的准确值
     * @param dealOrder 点餐订单
     * @param certifyCampaignVO 结券包装类
     */
    public static void fillExactMemberCampaignReduce(com.sankuai.ng.deal.data.sdk.bean.order.Order dealOrder, CertifyCampaignVO certifyCampaignVO) {
        if (dealOrder == null || certifyCampaignVO == null || certifyCampaignVO.getAbstractCampaign() == null) {
            return ;
        }
        LogHelper.info(TAG, "[method = getExactMemberCampaignReduce] order:", dealOrder);
        // A campaign already on the order has its current amount copied without a new trial apply.
        if (isCampaignInOrder(dealOrder, certifyCampaignVO.getAbstractCampaign())) {
            certifyCampaignVO.setReduce(getCampaignDiscountAmount(dealOrder, certifyCampaignVO.getAbstractCampaign()));
            return ;
        }
        Order order = ConverterFactory.getOrderConverter().to(dealOrder).getOrder();
        DiscountApplyResult applyResult = MemberCalculateUtils.applyMemberCampaign(order, certifyCampaignVO.getAbstractCampaign());
        // When the apply result carries no order, the converted input order is used instead, so
        // the recalculation and conversion below always have an order to work on.
        Order realOrder = applyResult.getOrder() != null ? applyResult.getOrder() : order;
        recalculateOrder(realOrder, false);
        com.sankuai.ng.deal.data.sdk.bean.order.Order dealOrderAfterApply = ConverterFactory.getOrderConverter().from(new OrderTO().setOrder(realOrder));

        if (applyResult.isSuccess()) {
            certifyCampaignVO.setReduce(getCampaignDiscountAmount(dealOrderAfterApply, certifyCampaignVO.getAbstractCampaign()));
        } else {
            certifyCampaignVO.setUseStateEnum(DiscountUseStateEnum.UNAVAILABLE);
            // With a handle result, the reason lists the names of the conflicting discounts found
            // in realOrder. Without one, a generic conflict message built from the campaign title
            // is used.
            String reason = applyResult.getHandleResult() != null ?
                    String.format("不能与%s同享", buildConflictDiscountNames(applyResult.getHandleResult(), realOrder)) :
                    String.format("%s和已使用优惠冲突，请撤销已使用优惠后操作", certifyCampaignVO.getTitle());
            certifyCampaignVO.setReason(reason);
        }
    }

    /**
     * 会员活动是否在订单享受的活动内
     * @param order 订单
     * @param abstractCampaign 活动
     * @return 结果
     */
    private static boolean isCampaignInOrder(com.sankuai.ng.deal.data.sdk.bean.order.Order order, AbstractCampaign abstractCampaign) {
        if (order == null || abstractCampaign == null) {
            return false;
        }

        List<com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount> orderDiscounts = order.getDiscounts();

        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(orderDiscounts)) {
            return false;
        }

        for (com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount orderDiscount : orderDiscounts) {
            if (orderDiscount.getCampaignId() == abstractCampaign.getCampaignId()) {
                return true;
            }
        }

        return false;
    }

    /**
     * 获取活动可优惠的金额
     *
     * @param order            订单
     * @param abstractCampaign 会员活动
     * @return 优惠的金额
     */
    private static long getCampaignDiscountAmount(com.sankuai.ng.deal.data.sdk.bean.order.Order order, AbstractCampaign abstractCampaign) {
        List<com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount> campaignOrderDiscounts = order.getDiscounts();

        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return 0L;
        }

        for (com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount orderDiscount : campaignOrderDiscounts) {
            if (orderDiscount.getCampaignId() == abstractCampaign.getCampaignId()) {
                return orderDiscount.getDiscountAmount();
            }
        }

        return 0L;
    }

    /**
     * 判断商品是否是打了或者可以打会员价的商品
     *
     * @param orderGoods 菜品
     * @return 判定结果
     */
    public static boolean isMemberPriceGoods(OrderGoods orderGoods) {
        if (orderGoods == null) {
            return false;
        }

        LogHelper.info(TAG, "[method = isMemberPriceGoods] order:", orderGoods);

        //状态在下单之后的商品不参与
        if (orderGoods.status > GoodsStatusEnum.ORDER.getType()) {
            return false;
        }

        //临时商品不参与
        if (orderGoods.isTemp) {
            return false;
        }

        //加料商品不参与
        if (orderGoods.type == GoodsTypeEnum.FEEDING.getType()) {
            return false;
        }

        //套餐中只有主菜可以参与
        if (orderGoods.isCombo &&
                orderGoods.type == GoodsTypeEnum.NORMAL.getType() &&
                !EmptyUtils.isEqual(orderGoods.no, orderGoods.parentNo)) {
            return false;
        }

        // A negative member price is rejected before the comparison, so such goods never count
        // even though they differ from the price.
        if (orderGoods.memberPrice < 0) {
            return false;
        }
        if (orderGoods.memberPrice != orderGoods.price) {
            return true;
        }
        return false;
    }

    /**
     * Keeps the goods order of the list. order and order.goods must be non-null, because they are
     * iterated without a check.
     */
    public static List<String> getMemberPriceGoodsNos(Order order) {
        List<String> goodsNos = new ArrayList<>();
        for (OrderGoods orderGoods : order.goods) {
            if (isMemberPriceGoods(orderGoods)) {
                goodsNos.add(orderGoods.no);
            }
        }
        return goodsNos;
    }

    /**
     * 获取其他优惠方案的优惠总金额
     * 不含会员价和会员折扣
     *
     * @param orderEntity 订单
     * @return 优惠总金额
     */
    public static long getOtherMemberDiscountAmount(com.sankuai.ng.deal.data.sdk.bean.order.Order orderEntity) {
        IDiscountModuleService discountModuleService = ServiceLocator.getService(IDiscountModuleService.class);
        if (discountModuleService == null || orderEntity == null || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(orderEntity.getDiscounts())) {
            return -1;
        }
        // getMemberDiscounts may be null, and Stream.ofNullable turns that into an empty stream
        // that falls through to -1.
        return Stream.ofNullable(discountModuleService.getOrderDiscountInfo(orderEntity).getMemberDiscounts()).filter(new Predicate<DiscountInfoEntity>() {
            @Override
            public boolean test(DiscountInfoEntity f) {
                return f.getSubDiscountType() != MemberDiscountType.MEMBER_PRICE.getValue() && f.getSubDiscountType() != MemberDiscountType.DISCOUNT.getValue();
            }
        }).map(new Function<DiscountInfoEntity, Long>() {
            @Override
            public Long apply(DiscountInfoEntity f) {
                return f.getTotalDiscountAmount();
            }
        }).reduce(new com.annimon.stream.function.BiFunction<Long, Long, Long>() {
            @Override
            public Long apply(Long l, Long l2) {
                return l + l2;
            }
        }).orElse((long) -1);
    }

    /**
     * 是否是可忽略的冲突折扣
     * 无冲突折扣、会员价、定制菜和特价菜的冲突均忽略
     */
    private static boolean isConflictIgnorable(ConflictDiscountDetailInfo conflictDiscountDetailInfo) {
        AbstractDiscountDetail conflictDiscountDetail = conflictDiscountDetailInfo.getConflictDiscountDetail();
        return (conflictDiscountDetail == null
                || conflictDiscountDetail instanceof MemberPriceDiscountDetail
                || conflictDiscountDetail instanceof GoodsCustomDetail
                || conflictDiscountDetail instanceof GoodsSpecialCampaignDetail);
    }

    /**
     * Copies only the goods number and discount count; no other goods fields are carried into the
     * detail bean.
     */
    private static GoodsDetailBean buildGoodsDetail(OrderGoods orderGoods) {
        GoodsDetailBean goodsDetailBean = new GoodsDetailBean();
        goodsDetailBean.setGoodsNo(orderGoods.no);
        goodsDetailBean.setDiscountCount(orderGoods.discountCount);
        return goodsDetailBean;
    }

    /**
     * 将每个商品转换为MemberPriceDiscountDetail
     */
    private static List<MemberPriceDiscountDetail> convertPriceDiscountList(Order order, Set<String> calcGoodsNos) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(order.goods)){
            return null;
        }

        // Capacity is sized to all goods even though excluded ones are skipped.
        List<MemberPriceDiscountDetail> memberPriceDiscountDetails = new ArrayList<>(order.goods.size());
        for (OrderGoods orderGoods : order.goods) {
            if (isGoodsExcluded(calcGoodsNos, orderGoods)){
                continue;
            }

            //构造会员价DiscountDetail
            MemberPriceDiscountDetail memberPriceDiscountDetail = new MemberPriceDiscountDetail();
            memberPriceDiscountDetail.setGoods(buildGoodsDetail(orderGoods));
            memberPriceDiscountDetail.setMemberDetailType(MemberDiscountType.MEMBER_PRICE.getValue());
            memberPriceDiscountDetail.setDiscountName(MemberDiscountType.MEMBER_PRICE.getTitle());
            memberPriceDiscountDetail.setDiscountMode(DiscountMode.VIP.getValue());
            memberPriceDiscountDetails.add(memberPriceDiscountDetail);
        }

        LogHelper.info(TAG, "[method = convertPriceDiscountList] return:", memberPriceDiscountDetails);
        return memberPriceDiscountDetails;
    }

    /**
     * A goods item is excluded when its number is in calcGoodsNos (checked only if that set is
     * non-empty) or when it is not a member-price goods item.
     */
    private static boolean isGoodsExcluded(Set<String> calcGoodsNos, OrderGoods orderGoods) {
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(calcGoodsNos) && calcGoodsNos.contains(orderGoods.no)){
            return true;
        }

        if (!isMemberPriceGoods(orderGoods)){
            return true;
        }
        return false;
    }

    /**
     * 获取优惠券的优惠价格
     *
     * @param order 订单
     * @return 优惠的金额
     */
    public static long getCouponDiscountAmount(com.sankuai.ng.deal.data.sdk.bean.order.Order order) {
        return getOrderDiscountAmount(order, DiscountMode.COUPON);
    }

    /**
     * 获取订单优惠信息
     *
     * @param order         订单信息
     * @param discountMode 活动模式
     * @return 订单优惠
     */
    private static long getOrderDiscountAmount(com.sankuai.ng.deal.data.sdk.bean.order.Order order, DiscountMode discountMode) {
        if (order == null) {
            return 0L;
        }

        List<com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount> orderDiscounts = order.getDiscounts();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(orderDiscounts)) {
            return 0L;
        }

        long discount = 0L;
        for (com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount orderDiscount : orderDiscounts) {
            if (discountMode != null && orderDiscount.getDiscountMode() != null &&
                    discountMode.getValue() == orderDiscount.getDiscountMode().getValue()) {
                // Anonymous coupon discounts are excluded from the sum even when their mode
                // matches.
                if (PayHelper.isAnonymousCouponDiscount(orderDiscount)){
                    continue;
                }

                if (OrderDiscountStatusEnum.PLACE_INVALID.equals(orderDiscount.getStatus())) {
                    continue;
                }

                discount += orderDiscount.getDiscountAmount();
            }
        }

        LogHelper.info(TAG, "[method = getOrderDiscount] return:", discount);
        return discount;
    }

    /**
     * 构造不可用的名称列表
     */
    public static String buildConflictDiscountNames(DiscountHandleResult handleResult, Order order) {
        if (handleResult == null) {
            return null;
        }
        // The HashSet removes duplicate names, but it also means the joined names come out in no
        // fixed order.
        Set<String> unbalanceDiscountNames = new HashSet<>();
        //1. 不可用列表取name
        List<String> unavailableDiscountNos = handleResult.getUnavailableDiscountList();
        if(!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(unavailableDiscountNos)){
            for (int i = 0; i <  unavailableDiscountNos.size(); i++) {
                String discountNo = unavailableDiscountNos.get(i);
                // A number with no matching order discount adds no name; only the first discount
                // with that number is used.
                for (int j = 0; j < order.getDiscounts().size(); j++) {
                    OrderDiscount orderDiscount = order.getDiscounts().get(j);
                    if(discountNo.equals(orderDiscount.getDiscountNo())){
                        unbalanceDiscountNames.add(orderDiscount.getDiscountInfo());
                        break;
                    }
                }
            }
        }

        //2. 部分不可用列表 取name
        List<String> partUnavailableDiscountNos = handleResult.getPartUnavailableDiscountList();
        if(!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(partUnavailableDiscountNos)){
            for (int i = 0; i <  partUnavailableDiscountNos.size(); i++) {
                String discountNo = partUnavailableDiscountNos.get(i);
                for (int j = 0; j < order.getDiscounts().size(); j++) {
                    OrderDiscount orderDiscount = order.getDiscounts().get(j);
                    if(discountNo.equals(orderDiscount.getDiscountNo())){
                        unbalanceDiscountNames.add(orderDiscount.getDiscountInfo());
                        break;
                    }
                }
            }
        }

        return Joiner.on("、").join(unbalanceDiscountNames);
    }
    //----------------------------------------------------------会员积分相关方法---------------------------------------------------------------------------//

    /**
     *  获取RMS积分规则,用来给匹配积分抵扣接口匹配
     */
    public static PointRule buildPointRule(CompleteCardInfoDTO completeCardInfoDTO){
        if(completeCardInfoDTO == null || completeCardInfoDTO.getRule() == null || completeCardInfoDTO.getRule().getPointRule() == null ||
                completeCardInfoDTO.getRule().getPointRule().getPointsPayRule() == null) {
                return null;
        }
        PointsPayRule pointsPayRule = completeCardInfoDTO.getRule().getPointRule().getPointsPayRule();
        PointRule pointRule = new PointRule();
        pointRule.setAsAmount(pointsPayRule.getAsMoney());
        pointRule.setPointNum(pointsPayRule.getPointsAmount());
        pointRule.setPointLimitRuleType(pointsPayRule.getPointLimitRuleType());
        //限制订单使用积分的百比分率分子
        pointRule.setPointLimitPercentage(pointsPayRule.getPointUseRateLimit());
        //订单使用积分上限限制
        pointRule.setMaxPointLimit(pointsPayRule.getPointUseLimit());
        return pointRule;
    }

    /**
     *  从订单扩展信息中获取会员卡种id，订单无效时返回空串
     */
    public static String getVipCardTypeId2(Order order) {
        if (order == null || order.getBase() == null || order.getBase().getExtra() == null) {
            LogHelper.error(TAG, "[method = getVipCardTypeId]: invalid order");
            return "";
        }
        return OrderExtra.fromJson(order.getBase().getExtra()).getVipCardTypeId();
    }
    //根据规则试算接口
    public static MemberAssetMatchResult matchMemberAsset2(com.sankuai.ng.deal.data.sdk.bean.order.Order dealOrder, PointRule pointRule, long pointNum, String vipCardTypeId) {
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(dealOrder);
        MemberAssetMatchRule memberAssetMatchRule = new MemberAssetMatchRule();
        //设置积分规则
        memberAssetMatchRule.setPointRule(pointRule);
        memberAssetMatchRule.setPointNum(pointNum);
        memberAssetMatchRule.setVipCardTypeId(vipCardTypeId);
        return DiscountCalculator.getInstance().matchMemberAsset(orderTO.getOrder(), memberAssetMatchRule);
    }
    /**
     * Applies member assets for the given pay type to a converted order. The card type id read
     * from that order's extra is used both for the shared-group parameter and the param itself.
     */
    public static MemberAssetApplyResult applyMemberAsset2(com.sankuai.ng.deal.data.sdk.bean.order.Order dealOrder, PointRule pointRule, int payType) {
        MemberAssetApplyParam memberAssetApplyParam = new MemberAssetApplyParam();
        Order order = ConverterFactory.getOrderConverter().to(dealOrder).getOrder();
        String vipCardTypeId = getVipCardTypeId2(order);
        memberAssetApplyParam.setOrder(order);
        memberAssetApplyParam.setPointRule(pointRule);
        memberAssetApplyParam.setAllSharedGroupParam(OrderDiscountUtils.buildShareGroupParam(vipCardTypeId));
        memberAssetApplyParam.setVipCardTypeId(vipCardTypeId);
        memberAssetApplyParam.setPayType(payType);
        return DiscountCalculator.getInstance().applyMemberAsset(memberAssetApplyParam);
    }

    /**
     * Cancels the temporary pays of the given pay type by pay number. Returns true without calling
     * the calculator when there are none. On a successful cancel, the order held in the cancel
     * parameter is converted back and stored in MemberBenefitCacheCenter.
     */
    public static boolean cancelMemberAsset(com.sankuai.ng.deal.data.sdk.bean.order.Order dealOrder, int payType) {
        MemberAssetCancelParam memberAssetCancelParam = new MemberAssetCancelParam();
        Order order = ConverterFactory.getOrderConverter().to(dealOrder).getOrder();
        memberAssetCancelParam.setOrder(order);
        Set<String> tempPayNos = getTempPayNos(dealOrder, payType);
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(tempPayNos)) {
            return true;
        }
        memberAssetCancelParam.setPayNoList(tempPayNos);
        if (DiscountCalculator.getInstance().cancelMemberAssetByPayNo(memberAssetCancelParam)) {
            MemberBenefitCacheCenter.ins().setOrder(ConverterFactory.getOrderConverter().from(new OrderTO().setOrder(memberAssetCancelParam.getOrder())));
            return true;
        }
        return false;
    }

    /**
     * 获取指定支付类型的临时支付流水号
     *
     * @param order       订单
     * @param payType     支付类型
     */
    public static Set<String> getTempPayNos(com.sankuai.ng.deal.data.sdk.bean.order.Order order, int payType) {
        return Stream.ofNullable(order.getPays())
                .filter(new Predicate<OrderPay>() {
                    @Override
                    public boolean test(OrderPay order) {
                        //筛选指定支付类型的临时支付
                        if (order != null && order.getExtra() != null) {
                            // The extra string is parsed into a map for every pay, and a pay
                            // counts only when the isTempPay key is present.
                            Map<String, Object> additionMap = GsonUtil.json2Map(order.getExtra());
                            if(additionMap.containsKey("isTempPay") && (int)additionMap.get("isTempPay") == 1 && order.getPayType() == payType){
                                return true;
                            }
                        }
                        return false;
                    }
                }).map(new Function<OrderPay, String>() {
                    @Override
                    public String apply(OrderPay order) {
                        return order.getPayNo();
                    }
                }).distinct().collect(Collectors.toSet());
    }

    /**
     * 获取订单未付金额
     *
     * @param order 订单
     * @return 未付金额
     */
    public static long getUnpaidAmount(com.sankuai.ng.deal.data.sdk.bean.order.Order order) {
        long payed = order.getBase().getPayed();
        long uppaid = order.getBase().getReceivable() - payed;
        // 不返回负数
        if (uppaid < 0) {
            return 0;
        }
        return uppaid;
    }

    /**
     * 取消会员券
     * @param order 订单
     * @param couponDTOList 券列表
     */
    public static void cancelMemberCoupons(Order order, List<CertifyCouponVO> couponDTOList){
        if(order == null || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(couponDTOList)){
            return;
        }
        for (CertifyCouponVO couponDTO : couponDTOList) {
            DiscountCalculator.getInstance().cancelCoupon(order, couponDTO.couponId);
        }
        recalculateOrder(order, false);
    }

    //==========================================重算折扣金额相关=============================================

    /**
     * 重算手动抹零
     *
     * @param order 订单
     * @param couponDTOList 已使用的会员券
     */
    private static long getOddmentAmount(Order order, List<CertifyCouponVO> couponDTOList) {
        if (!(MemberCheckUtils.hasAnyMemberDiscount(ConverterFactory.getOrderConverter().from(new OrderTO().setOrder(order))))
                && com.sankuai.ng.commonutils.CollectionUtils.isEmpty(couponDTOList)) {
            LogHelper.info(TAG,"手动抹零："+ OrderDataCenter.getInstance().getOrder().getBase().getOddment());
            return OrderDataCenter.getInstance().getOrder().getBase().getOddment();
        } else {
            LogHelper.info(TAG,"清空手动抹零");
            return 0;
        }

    }

    //==========================================调用优惠券计算相关=============================================

    public static String getDiscountConflictMessage(com.sankuai.ng.deal.data.sdk.bean.order.Order order) {
        Order orderDomain = ConverterFactory.getOrderConverter().to(order).getOrder();
        //获取与优惠冲突的支付
        List<com.sankuai.sjst.rms.ls.order.bo.OrderPay> discountConflictOrderPayList = OrderPayUtil.getDiscountConflictOrderPay(orderDomain, new ArrayList<>());
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(discountConflictOrderPayList)) {
            return "";
        }
        List<DiscountDisabledDetail> discountDisabledDetails = Stream.ofNullable(discountConflictOrderPayList).map(new Function<com.sankuai.sjst.rms.ls.order.bo.OrderPay, DiscountDisabledDetail>() {
            @Override
            public DiscountDisabledDetail apply(com.sankuai.sjst.rms.ls.order.bo.OrderPay f) {
                return DiscountMessageHelper.buildPayDisabledDetail(f);
            }
        }).distinctBy(new Function<DiscountDisabledDetail, Long>() {
            @Override
            public Long apply(DiscountDisabledDetail f) {
                return f.getCampaignId();
            }
        }).toList();
        return DiscountMessageHelper.buildDisabledMessage(discountDisabledDetails);
    }


    /**
     * With isCopy true, a deep copy is recalculated and the caller's order is left as it was; with
     * false, the order itself is wrapped. In both cases the coupons are collected from the
     * original order. The oddment from getOddmentAmount is written into the wrapped order before
     * calculating.
     */
    @NonNull
    public static OrderCalculateResult recalculateOrder(Order order,boolean isCopy){
        OrderTO orderTO;
        if (isCopy){
            orderTO = new OrderTO().setOrder(order.deepCopy());
        }else{
            orderTO = new OrderTO().setOrder(order);
        }
        List<CertifyCouponVO> couponDTOList = MemberCheckUtils.collectCertifyCoupons(order,false);
        long oddmentAmount = getOddmentAmount(order, couponDTOList);
        orderTO.getOrder().getBase().setOddment(oddmentAmount);
        LogHelper.info(TAG,"calculate 重置手动抹零："+(oddmentAmount ==0));
        // The second argument is true exactly when the oddment was cleared or is zero, so
        // calculation follows the oddment decision made just above.
        OrderCalculateResult orderCalculateResult = CalculateUtils2.calculate(orderTO, oddmentAmount == 0);
        LogHelper.info(TAG, "calculate 应收："+orderCalculateResult.getOrder().getBase().getReceivable());
        return orderCalculateResult;
    }


    /**
     * 根据当前结果获取存在的活动记录
     *
     * @param dealOrder 订单
     * @return 有效活动列表
     */
    public static List<AbstractCampaign> getCampaignsFromOrder(com.sankuai.ng.deal.data.sdk.bean.order.Order dealOrder){
        return Stream.ofNullable(dealOrder.getDiscounts()) .filter(new Predicate<com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount>() {
            @Override
            public boolean test(com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount f) {
                // The deal-model discount is converted back to the domain OrderDiscount because
                // the check takes that type.
                return MemberCheckUtils.isAnonymousCouponPay((OrderDiscount) ConverterFactory.getDiscountConverter().from(f));
            }
        }).map(new Function<com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount, AbstractCampaign>() {
            @Override
            public AbstractCampaign apply(com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount f) {
                return ((AbstractCampaignDetail)f.getCampaignDetail()).getCampaignRule();
            }
        }).toList();
    }
}
