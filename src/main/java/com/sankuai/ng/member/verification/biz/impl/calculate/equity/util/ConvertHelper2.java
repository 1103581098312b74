/*
 * Converts member-side data into the shapes the order calculator and checkout use. Grade rights
 * become campaign lists in four steps: their rules are converted, each campaign is flagged for
 * sharing with member price, purchase limits are scaled on union orders, and the result is merged
 * with the VIP-mode discounts already on the order. Other static methods build match parameters,
 * wrap member discounts and member prices as result views, and build a PosMemberVO from either an
 * own card-member record or a third-party search result. Coupon summaries are converted by one of
 * two converters, chosen by a setting. No state is kept between calls.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate.equity.util;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignHelper;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignMatchHelper;
import com.sankuai.ng.deal.data.sdk.converter.campaign.CampaignConverterHelper;
import com.sankuai.ng.member.verification.biz.calculate.param.result.CalculateResultView;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.discount.DiscountEquity;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.discount.DiscountParam;
import com.sankuai.ng.member.verification.biz.impl.helper.SettingsHelper;
import com.sankuai.ng.kmp.member.consume.third.data.to.CardInfoTO;
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO;
import com.sankuai.ng.kmp.memberconsume.data.to.resp.CompleteMemberInfoTO;
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MatchParam;
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MemberDiscount;
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MemberElement;
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MemberPrice;
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.OldDiscountTo;
import com.sankuai.ng.member.verification.common.PoiGroupRuleDTO;
import com.sankuai.ng.member.verification.common.to.CardMemberInfoTO;
import com.sankuai.ng.member.verification.common.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.common.to.DiscountDTO;
import com.sankuai.ng.member.verification.common.to.GradeRightDTO;
import com.sankuai.ng.member.verification.common.to.checkout.IntelligentMemberTo;
import com.sankuai.ng.member.verification.common.to.checkout.PosMemberVO;
import com.sankuai.rms.model.convert.promotions.coupons.CouponConverter;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 会员权益、营销、会员信息及优惠券的转换工具类
 */
public final class ConvertHelper2 {


    /**
     * Log tag passed by mergeGradeRightCampaigns; the other log calls in this class pass only a
     * message.
     */
    private static final String TAG = "ConvertHelper";


    /**
     * Private constructor: every member is static, so no instance is ever needed.
     */
    private ConvertHelper2() {

    }

    /**
     * 合并会员营销与订单中的VIP折扣营销
     */
    public static List<AbstractCampaign> mergeGradeRightCampaigns(Order order, GradeRightDTO gradeRightDTO) {
        // A null grade right gives an immutable empty list, so in that case the order's own VIP
        // discounts are not returned either.
        if (gradeRightDTO == null) {
            LogHelper.info(TAG, "merge : gradeRightDTO == null");
            return Collections.emptyList();
        }
        //会员营销活动列表
        List<AbstractCampaign> abstractCampaigns = convertMemberShareCampaigns(gradeRightDTO);
        //处理拼单的营销
        abstractCampaigns = handleUnionOrderCampaigns(order, abstractCampaigns);
        //合并订单中的VIP折扣营销
        List<AbstractCampaign> total = CampaignHelper
                .mergeCampaignLists(abstractCampaigns, getVipDiscountCampaigns(order));
        // The order must be non-null by the merge step, because getVipDiscountCampaigns reads
        // order.discounts directly, even though handleUnionOrderCampaigns tolerates a null order.
        return total;
    }

    /**
     * 处理拼单的营销
     */
    public static List<AbstractCampaign> handleUnionOrderCampaigns(Order order, List<AbstractCampaign> abstractCampaigns) {
        // A null campaign list or a null order gives an immutable empty list. Otherwise the same
        // list instance that was passed in is returned.
        if (abstractCampaigns == null || order == null) {
            LogHelper.info("handleUnionOrderAbstractCampaigns : abstractCampaigns or order is null");
            return Collections.emptyList();
        }
        //合单处理限购。
        if (order.base.unionType != OrderUnionTypeEnum.NORMAL.getCode()) {
            // For any union type other than NORMAL, each campaign's purchase limit is scaled in
            // place using the order's sub-order count, so the caller's campaign objects are
            // changed too.
            for (AbstractCampaign abstractCampaign : abstractCampaigns) {
                CampaignMatchHelper.scalePurchaseLimit(abstractCampaign, order.getSubsSize());
            }
        }
        return abstractCampaigns;

    }


    /**
     * 从会员权益转换为【会员营销】
     */
    public static List<AbstractCampaign> convertMemberShareCampaigns(GradeRightDTO gradeRightDTO) {
        // Null input gives an immutable empty list.
        if (gradeRightDTO == null) {
            LogHelper.info("convertMemberShareAbstractCampaigns : gradeRightDTO == null");
            return Collections.emptyList();
        }
        //会员营销活动列表
        List<AbstractCampaign> abstractCampaigns = CampaignConverterHelper
                .convertCampaigns(gradeRightDTO.getCampaignRules());

        // Every converted campaign takes the grade right's vipPriceDiscountTogether flag as its
        // sharedWithMemberPrice setting. An empty or null conversion result is returned as it is.
        if (!CollectionUtils.isEmpty(abstractCampaigns)) {
            for (AbstractCampaign abstractCampaign : abstractCampaigns) {
                abstractCampaign.setSharedWithMemberPrice(gradeRightDTO.isVipPriceDiscountTogether());
            }
        }
        //返回会员营销
        return abstractCampaigns;
    }


    /**
     * 筛选订单中的VIP折扣并转换为营销
     */
    public static List<AbstractCampaign> getVipDiscountCampaigns(Order order) {
        // Requires a non-null order. A null or empty discount list returns a new mutable empty
        // list.
        if (CollectionUtils.isEmpty(order.discounts)) {
            return new ArrayList<>();
        }
        List<OrderDiscount> vips = new ArrayList<>();
        for (OrderDiscount orderDiscount : order.discounts) {
            // Only discounts whose mode equals DiscountMode.VIP are kept, in their original order,
            // before they are turned into campaign rules.
            if (orderDiscount.mode == DiscountMode.VIP.getValue()) {
                vips.add(orderDiscount);
            }
        }
        return DiscountTransformUtils.transform2CampaignRules(vips);

    }

    /**
     * 构建匹配参数
     *
     * @param param         计算参数
     * @param discountParam 单品折扣参数
     */
    public static MatchParam buildMatchParam(OrderCalculateParam param, DiscountParam discountParam) {
        // discountParam must be non-null. When it holds no DiscountDTO, the MatchParam gets null
        // for its old discount; otherwise the DTO's value, id and name are copied into an
        // OldDiscountTo.
        return new MatchParam(param, discountParam.isHavePrice(),
                discountParam.getDiscountDTO() != null ? convertOldDiscount(discountParam.getDiscountDTO()) : null);
    }


    private static OldDiscountTo convertOldDiscount(DiscountDTO discountDTO) {
        return new OldDiscountTo(discountDTO.getDiscountValue(), discountDTO.getDiscountId(),
                discountDTO.getDiscountName());
    }


    /**
     * 会员折扣与会员价转换为计算结果视图
     */
    public static List<CalculateResultView> convertMemberElements(List<MemberElement> memberList) {
        // A null or empty input returns an empty mutable list, never null.
        List<CalculateResultView> resultViews = new ArrayList<>();
        if (CollectionUtils.isEmpty(memberList)) {
            return resultViews;
        }
        for (MemberElement memberElement : memberList) {
            // The two type checks are independent. An element that is both a MemberDiscount and a
            // MemberPrice yields two views, and an element of neither type is skipped. The cast
            // picks which DiscountEquity constructor runs.
            if (memberElement instanceof MemberDiscount) {
                resultViews.add(new DiscountEquity((MemberDiscount) memberElement));
            }

            if (memberElement instanceof MemberPrice) {
                resultViews.add(new DiscountEquity((MemberPrice) memberElement));
            }
        }
        return resultViews;
    }


    /**
     * Wraps the given order in a new OrderTO; only the order field is set.
     */
    public static OrderTO toOrderTO(Order order) {
        OrderTO orderTO = new OrderTO();
        orderTO.setOrder(order);
        return orderTO;

    }

     /**
     * 会员卡信息实体TO
     */
     public static PosMemberVO buildPosMemberVO(CardMemberInfoTO cardInfoTO) {
         // If the record, its card part or its member part is null, an empty PosMemberVO from the
         // bare builder is returned instead of null.
         if (cardInfoTO == null || cardInfoTO.getCardInfoTO() == null || cardInfoTO.getMemberInfoTo() == null) {
             return PosMemberVO.newBuilder().build();
         }
         CompleteCardInfoDTO completeCardInfoDTO = cardInfoTO.getCardInfoTO();
         CompleteMemberInfoTO memberInfoTo = cardInfoTO.getMemberInfoTo();

         // Gathers labels, cards and the gift card summary from the member part, and the grade
         // right and rule from the card part. memberInfoTo.portraitInfo() must be non-null here.
         IntelligentMemberTo intelligentMemberTo = new IntelligentMemberTo();
         intelligentMemberTo.setMemberLabels(memberInfoTo.portraitInfo().memberLabels());
         intelligentMemberTo.setCards(memberInfoTo.cards());
         intelligentMemberTo.setOnlineGiftCardSummaryInfo(memberInfoTo.onlineGiftCardSummaryInfo());
         intelligentMemberTo.setGradeRightDTO(completeCardInfoDTO.getRight());
         intelligentMemberTo.setRuleDTO(completeCardInfoDTO.getRule());
         PoiGroupRuleDTO poiGroupRule = completeCardInfoDTO.getPoiGroupRule();
         // Own members get memberSourceType 0 and empty third-party ids. name falls back to "会员"
         // when the member name is empty, while originName keeps the card's raw member name. A
         // missing group rule gives isPoiGroupSwitchOn false and ruleId 0. getCardInfo() and
         // getAssets() on the card part must be non-null.
         PosMemberVO vo = PosMemberVO.newBuilder().memberSourceType(0).thirdMemberId("").thirdCardId("")
                 .memberType(completeCardInfoDTO.getMemberType()).posMemberId(memberInfoTo.memberInfo().id())
                 .posCardId(completeCardInfoDTO.getCardInfo().getId())
                 .cardNo(completeCardInfoDTO.getCardInfo().getCardNo())
                 .name(StringUtils.isEmpty(memberInfoTo.memberInfo().name()) ? "会员" : memberInfoTo.memberInfo().name())
                 .originName(completeCardInfoDTO.getCardInfo().getMemberName())
                 .gradeId(completeCardInfoDTO.getCardInfo().getGradeId())
                 .gradeName(completeCardInfoDTO.getCardInfo().getGradeName())
                 .kindCode(completeCardInfoDTO.getCardInfo().getKindCode())
                 .state(completeCardInfoDTO.getCardInfo().getState())
                 .cardTypeId(completeCardInfoDTO.getCardInfo().getCardTypeId())
                 .cardTypeName(completeCardInfoDTO.getCardInfo().getCardTypeName())
                 .mobile(memberInfoTo.memberInfo().mobile())
                 .coupons(completeCardInfoDTO.getAssets().getCoupons())
                 .pointsNum(completeCardInfoDTO.getAssets().getPointsNum())
                 .pointsNumTxt(completeCardInfoDTO.getAssets().getPointsNumTxt())
                 .supportDecimal(true).balance(completeCardInfoDTO.getAssets().getBalance())
                 .mainBalance(completeCardInfoDTO.getAssets().getMainBalance())
                 .giftBalance(completeCardInfoDTO.getAssets().getGiftBalance())
                 .availableBalance(completeCardInfoDTO.getAssets().getAvailableBalance())
                 .availableShopBalance(completeCardInfoDTO.getAssets().getAvailableBalance())
                 .availableShopMainBalance(completeCardInfoDTO.getAssets().getPoiGroupAvailableMainBalance())
                 .availableShopGiftBalance(completeCardInfoDTO.getAssets().getPoiGroupAvailableGiftBalance())
                 .isPoiGroupSwitchOn(poiGroupRule == null ? false : poiGroupRule.isPoiGroupSwitchOn)
                 .ruleId(poiGroupRule == null ? 0L : poiGroupRule.ruleId)
                 .hasPassword(completeCardInfoDTO.getCardInfo().isHasPassword())
                 .sex(memberInfoTo.memberInfo().sex()).deposit(completeCardInfoDTO.getCardInfo().getDeposit())
                 .getMemberInfoException(false)
                 .shoppingCartDefaultMsg("").checkoutDefaultMsg("").intelligentMemberTo(intelligentMemberTo)
                 .build();
         return vo;
     }

    /**
     * 单独处理ThirdVipMemberSearchTO -> PosMemberVO
     */
    public static PosMemberVO buildThirdPosMemberVO(ThirdVipMemberSearchTO memberSearchTO) {
        //只取第一张卡
        CardInfoTO cardInfoTO = memberSearchTO.getCards().get(0);
        // Only the first card is read, so getCards() must hold at least one card. memberSourceType
        // 1, together with the third-party member and card ids, marks the record as third-party.
        // The POS ids, grade id, kind code, state, card type id, sex and deposit get -1, coupons
        // get 0 and supportDecimal is false. availableBalance takes the card's total balance, and
        // intelligentMemberTo is left null.
        PosMemberVO vo = PosMemberVO.newBuilder()
                // 区分第三方会员信息
                .memberSourceType(1)
                // 第三方的会员id
                .thirdMemberId(cardInfoTO.getMemberId())
                // 第三方的卡id
                .thirdCardId(cardInfoTO.getCardId())
                .memberType(-1)
                .posMemberId(-1L)
                .posCardId(-1L)
                .cardNo(cardInfoTO.getCardNo())
                .name(StringUtils.isEmpty(cardInfoTO.getMemberName()) ? "会员" : cardInfoTO.getMemberName())
                .originName(cardInfoTO.getMemberName())
                .gradeId(-1L)
                .gradeName(cardInfoTO.getLevelName())
                .kindCode(-1)
                .state(-1)
                .cardTypeId(-1L)
                .cardTypeName("")
                .mobile(cardInfoTO.getMobile())
                .coupons(0)
                .pointsNum(cardInfoTO.getPointNum())
                .supportDecimal(false)
                .pointsNumTxt("")
                .balance(cardInfoTO.getBalance())
                .mainBalance(cardInfoTO.getMainBalance())
                .giftBalance(cardInfoTO.getGiftBalance())
                .availableBalance(cardInfoTO.getBalance())
                .hasPassword(false)
                .sex(-1)
                .deposit(-1L)
                .getMemberInfoException(false)
                .shoppingCartDefaultMsg("")
                .checkoutDefaultMsg("")
                .intelligentMemberTo(null)
                // 第三方的卡密码状态
                .pwdVerificationStatus(cardInfoTO.getPwdVerificationStatus())
                .build();
        return vo;

    }


    /**
     * 转换优惠劵
     */
    public static CouponInfo convertCoupon(CouponSummaryTO to) {
        // The enableNewCouponConvert setting defaults to true. When it is on, CouponConverter is
        // used; otherwise the deprecated CouponInfoConverter is used. The Boolean is unboxed in
        // the check.
        Boolean enableNewCouponConvert = SettingsHelper.getBooleanSetting(new SettingsHelper.HornParam<>(
                "enableNewCouponConvert",
                Boolean.valueOf(true)));
        if (enableNewCouponConvert) {
            //使用CouponConverter
            return new CouponConverter().convert(to);
        } else {
            return new CouponInfoConverter().convert(to);
        }
    }

}
