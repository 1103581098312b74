/*
 * Turns several kinds of member data into VipDualTo objects for a dual-screen display. The sources
 * are a third-party query result, a full member-info aggregate, a POS member view and a
 * dual-screen member bundle. Each from* method copies identity fields, balance and points, then
 * adds a card/grade label and a flag for special member types; some also add an equity summary and
 * a list of VipCouponDualTo rows. The equity summary is built by buildEquityInfo, which chains
 * discount, recharge, consume-gift and points-pay texts through the MessageFormat patterns below.
 * Every method is static and keeps no state; the only outside input is the current time from
 * TimeManager2, used for coupon validity and availability.
 */
package com.sankuai.ng.member.verification.sdk.event.convert;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState;
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryResult;
import com.sankuai.ng.kmp.member.consume.third.data.to.CardInfoTO;
import com.sankuai.ng.kmp.member.consume.third.data.to.CouponsInfoTO;
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdCalculateUtil;
import com.sankuai.ng.kmp.memberconsume.data.to.resp.MemberInfoTO;
import com.sankuai.ng.member.external.bean.DualScreenMemberInfo;
import com.sankuai.ng.member.to.CompleteCardInfoTO;
import com.sankuai.ng.member.to.CompletePointRuleTO;
import com.sankuai.ng.member.to.CompleteRechargeRuleTO;
import com.sankuai.ng.member.to.ConsumeGiftPointsRuleTO;
import com.sankuai.ng.member.to.GradeRightTO;
import com.sankuai.ng.member.to.PointsPayRuleTO;
import com.sankuai.ng.member.to.RechargeRuleDetailTO;
import com.sankuai.ng.member.to.RuleTO;
import com.sankuai.ng.member.util.MemberPriceUtil;
import com.sankuai.ng.member.verification.common.to.CardInfoDTO;
import com.sankuai.ng.member.verification.common.to.CompletePointRuleDTO;
import com.sankuai.ng.member.verification.common.to.CompleteRechargeRuleDTO;
import com.sankuai.ng.member.verification.common.to.ConsumeGiftPointsRule;
import com.sankuai.ng.member.verification.common.to.GradeRightDTO;
import com.sankuai.ng.member.verification.common.to.MemberAllInfo;
import com.sankuai.ng.member.verification.common.to.PointsPayRule;
import com.sankuai.ng.member.verification.common.to.RechargeRuleDetail;
import com.sankuai.ng.member.verification.common.to.RuleDTO;
import com.sankuai.ng.member.verification.common.to.checkout.PosMemberVO;
import com.sankuai.ng.member.verification.common.to.secondaryscreen.VipCouponDualTo;
import com.sankuai.ng.member.verification.common.to.secondaryscreen.VipDualTo;
import com.sankuai.ng.member.verification.sdk.util.FormatUtils;
import com.sankuai.ng.member.verification.sdk.util.BenefitCardUtil;
import com.sankuai.ng.member.verification.sdk.util.MemberVerifyVoUtils;
import com.sankuai.ng.member.verification.sdk.vo.CouponVO;
import com.sankuai.ng.member.vo.CertifyCouponVO;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * VIP双屏转换器
 */
public final class VipDualConverter {

    /**
     * Private constructor; every member is static, so the class is never instantiated.
     */
    private VipDualConverter() {
    }

    /**
     * MessageFormat formats Number arguments with the default locale's NumberFormat, so a Long
     * such as 1000 may show as "1,000". Arguments already turned into Strings are inserted
     * unchanged.
     */
    private static final String CONSUME_GIFT_FORMAT = "每消费{0}元，送{1}积分；";
    private static final String POINTS_PAY_FORMAT = "每使用{0}积分，抵现{1}元；";
    private static final String RECHARGE_FIXED_GIFT_FORMAT = "满{0}元，赠{1}元，赠{2}积分";
    /**
     * The fixed and ratio recharge patterns differ only in the leading "每", which marks a
     * repeating threshold.
     */
    private static final String RECHARGE_RATIO_GIFT_FORMAT = "每满{0}元，赠{1}元，赠{2}积分";
    /**
     * With an argument of 1 this yields "共1张"; coupon row builders use it for the total count.
     */
    public static final String TOTAL_NUM_FORMAT = "共{0}张";
    public static final String USED_NUM_FORMAT = "使用{0}张";
    private static final String DATE_PATTERN = "yyyy/MM/dd";
    /**
     * Only mobiles at least this long are masked by maskMobile; shorter ones pass through
     * unchanged.
     */
    private static final int MASK_MIN_LENGTH = 11;

    /**
     * Reads only the first card of the query result. A null result, null member info or empty card
     * list gives a VipDualTo with no fields set. The calculate state must be present, because its
     * coupon lists are read without a null check.
     */
    public static VipDualTo fromQueryParams(MemberQueryResult memberQueryResult) {
        VipDualTo vipDualTo = new VipDualTo();
        if (memberQueryResult == null || memberQueryResult.getMemberInfo() == null
                || CollectionUtils.isEmpty((Collection) memberQueryResult.getMemberInfo().getCards())) {
            return vipDualTo;
        }
        // Only index 0 is used, so any further cards never reach the screen.
        CardInfoTO cardInfo = memberQueryResult.getMemberInfo().getCards().get(0);
        CalculateState calculateState = memberQueryResult.getCalculateState();

        vipDualTo.setMemberName(cardInfo.getMemberName());
        vipDualTo.setMobile(cardInfo.getMobile());
        vipDualTo.setCardNo(cardInfo.getCardNo());
        vipDualTo.setCardAndLevelName(cardInfo.getLevelName());
        // buildRedeemText repeats the card checks and also reads the order from the calculate
        // state.
        vipDualTo.setStrEquityInfo(buildRedeemText(memberQueryResult));// 兑换信息

        vipDualTo.setBalance(cardInfo.getBalance());
        // The point count goes through String.valueOf here, not the text formatter used by the
        // other converters.
        vipDualTo.setPointNum(String.valueOf(cardInfo.getPointNum()));

        // Sex is fixed to -1 and the special flag to false, whatever the card holds.
        vipDualTo.setSex(-1);
        vipDualTo.setSpecialMemberType(false);
        vipDualTo.setVipCouponDualTo(buildCalculateCoupons(calculateState));

        return vipDualTo;
    }

    /**
     * Only memberAllInfo itself is null-checked. Card detail, card, card info, assets and member
     * info are dereferenced directly, so they must all be populated.
     */
    public static VipDualTo fromMemberAllInfo(MemberAllInfo memberAllInfo) {
        VipDualTo vipDualTo = new VipDualTo();
        if (memberAllInfo == null) {
            return vipDualTo;
        }
        CardInfoDTO cardInfoDTO = memberAllInfo.getCardDetailTO().getCard().getCardInfo();
        MemberInfoTO memberInfoTO = memberAllInfo.getCompleteMemberInfoTO().memberInfo();

        vipDualTo.setMemberName(memberInfoTO.name());
        // The mobile is masked with FormatUtils here, whereas fromDualScreenInfo uses maskMobile.
        vipDualTo.setMobile(FormatUtils.maskPhoneNumber(memberInfoTO.mobile()));
        vipDualTo.setCardNo(cardInfoDTO.getCardNo());
        vipDualTo.setCardAndLevelName(joinWithDot(cardInfoDTO.getCardTypeName(), cardInfoDTO.getGradeName()));
        // The grade id picks which consume-gift rule goes into the summary; this uses the DTO
        // overload of buildEquityInfo.
        vipDualTo.setStrEquityInfo(
                buildEquityInfo(
                        memberAllInfo.getCardDetailTO().card.getRight(),
                        memberAllInfo.getCardDetailTO().card.getRule(),
                        cardInfoDTO.getGradeId()));

        vipDualTo.setBalance(memberAllInfo.getCardDetailTO().getCard().getAssets().getBalance());
        // Points come from the text field passed through StringUtils.formatNumberText, so decimal
        // point values keep their text form.
        vipDualTo.setPointNum(StringUtils.formatNumberText(memberAllInfo.getCardDetailTO().getCard().getAssets().getPointsNumTxt()));

        vipDualTo.setSex(memberInfoTO.sex());
        vipDualTo.setSpecialMemberType(isSpecialMemberType(memberInfoTO.type()));
        // Coupons go through MemberVerifyVoUtils.buildAvailableCoupons and then fromCouponVOs.
        vipDualTo.setVipCouponDualTo(couponsFromMemberInfo(memberAllInfo));
        vipDualTo.setBenefitCard(BenefitCardUtil.isBenefitCard(memberInfoTO.type()));

        return vipDualTo;
    }

    /**
     * Usable coupons come first, then unusable ones. Every row counts as one coupon ("共1张") and is
     * enabled. Usable rows show no used text and are unchecked; the second list shows "使用1张" and
     * is checked. A null or empty list adds nothing.
     */
    private static List<VipCouponDualTo> buildCalculateCoupons(CalculateState calculateState) {
        List<VipCouponDualTo> coupons = new ArrayList<>();

        if (!CollectionUtils.isEmpty((Collection) calculateState.getUsableCoupons())) {
            for (CouponsInfoTO coupon : calculateState.getUsableCoupons()) {
                // Validity is "有效期" plus begin and end joined by "-" through ConvertHelper.
                coupons.add(VipCouponDualTo.builder()
                        .couponTitle(coupon.getTitle())
                        .couponContext(coupon.getContext())
                        .couponCondition(coupon.getCondition())
                        .couponValidity("有效期" + joinWithSeparator(coupon.getBeginAt(), coupon.getEndAt(), "-"))
                        .totalNum(MessageFormat.format(TOTAL_NUM_FORMAT, 1))
                        .usedNum(usedCountText(0))
                        .isChecked(false)
                        .enable(true).build());
            }
        }

        if (!CollectionUtils.isEmpty((Collection) calculateState.getUnusableCoupons())) {
            for (CouponsInfoTO coupon : calculateState.getUnusableCoupons()) {
                coupons.add(VipCouponDualTo.builder()
                        .couponTitle(coupon.getTitle())
                        .couponContext(coupon.getContext())
                        .couponCondition(coupon.getCondition())
                        .couponValidity("有效期" + joinWithSeparator(coupon.getBeginAt(), coupon.getEndAt(), "-"))
                        .totalNum(MessageFormat.format(TOTAL_NUM_FORMAT, 1))
                        .usedNum(usedCountText(1))
                        .isChecked(true)
                        .enable(true).build());
            }
        }

        return coupons;
    }

    /**
     * A null list gives an empty result, and null elements are skipped. The total counts the
     * entries of getMCouponInfoList, which must be non-null: 3 entries give "共3张". With usedCount
     * 2 the row shows "使用2张" and is checked; with 0 it shows "" and is unchecked.
     */
    public static List<VipCouponDualTo> fromCouponVOs(List<CouponVO> couponVOS) {
        List<VipCouponDualTo> dualTos = new ArrayList<>();
        if (couponVOS == null) {
            return dualTos;
        }

        for (CouponVO couponVO : couponVOS) {
            if (couponVO == null) {
                continue;
            }

            dualTos.add(VipCouponDualTo.builder()
                    .couponTitle(couponVO.getTitle())
                    .couponContext(couponVO.getCouponValue())
                    .couponCondition(couponVO.getLimit())
                    .couponValidity(couponVO.getValidity())
                    .totalNum(MessageFormat.format(TOTAL_NUM_FORMAT, couponVO.getMCouponInfoList().size()))
                    .usedNum(usedCountText(couponVO.getUsedCount()))
                    .isChecked(couponVO.getUsedCount() > 0)
                    .enable(couponVO.isEnable()).build());
        }
        return dualTos;
    }


    /**
     * A null aggregate gives an empty list. Otherwise the available coupons are first built as
     * CouponVOs, then mapped to display rows.
     */
    public static List<VipCouponDualTo> couponsFromMemberInfo(MemberAllInfo memberAllInfo) {
        List<VipCouponDualTo> couponDualToList = new ArrayList<>();
        if (memberAllInfo == null) {
            return couponDualToList;
        }

        List<CouponVO> couponVOS = MemberVerifyVoUtils.buildAvailableCoupons(memberAllInfo);
        return fromCouponVOs(couponVOS);
    }


    /**
     * posMemberVO is dereferenced straight away, so it must be non-null. Equity text, coupon rows
     * and the benefit-card flag are not set here, so they keep VipDualTo's defaults.
     */
    public static VipDualTo fromPosMember(PosMemberVO posMemberVO) {
        VipDualTo vipDualTo = new VipDualTo();
        vipDualTo.setMemberName(posMemberVO.getOriginName());
        vipDualTo.setBalance(posMemberVO.getBalance());
        vipDualTo.setCardNo(posMemberVO.getCardNo());
        vipDualTo.setMobile(posMemberVO.getMobile());
        // Members that support decimal points use the formatted text; others use the integer
        // count.
        if (posMemberVO.isSupportDecimal()) {
            vipDualTo.setPointNum(StringUtils.formatNumberText(posMemberVO.getPointsNumTxt()));
        } else {
            vipDualTo.setPointNum(String.valueOf(posMemberVO.getPointsNum()));
        }
        vipDualTo.setCardAndLevelName(joinWithDot(posMemberVO.getCardTypeName(), posMemberVO.getGradeName()));
        vipDualTo.setSex(posMemberVO.getSex());
        vipDualTo.setSpecialMemberType(isSpecialPosMember(posMemberVO));
        return vipDualTo;
    }

    /**
     * 判断{@link PosMemberVO}是否为特殊会员类型
     *
     * @param posMemberVO {@link PosMemberVO}
     * @return posMemberVO为空或会员类型为1时返回false
     */
    private static boolean isSpecialPosMember(PosMemberVO posMemberVO) {
        // Type 1 returns false at once. Any other type except 2 or 3 also ends false in
        // isSpecialMemberType.
        if (posMemberVO == null || posMemberVO.getMemberType() == 1) {
            return false;
        }
        return isSpecialMemberType(posMemberVO.getMemberType());
    }

    /**
     * Joins the two parts with "." through joinWithSeparator, for labels such as card type plus
     * grade.
     */
    public static String joinWithDot(String prefix, String suffix) {
        return joinWithSeparator(prefix, suffix, ".");
    }

    /**
     * Delegates to ConvertHelper, so null or empty parts are handled there.
     */
    public static String joinWithSeparator(String prefix, String suffix, String separator) {
        return ConvertHelper.joinWithSeparator(prefix, suffix, separator);
    }

    /**
     * Replaces the four characters at indexes 3–6 with " **** ". For example, "13812345678"
     * becomes "138 **** 5678". Strings shorter than MASK_MIN_LENGTH, and empty ones, are returned
     * unchanged.
     */
    @NonNull
    public static String maskMobile(@NonNull String mobile) {
        if (StringUtils.isEmpty(mobile)) {
            return mobile;
        }
        if (mobile.length() >= MASK_MIN_LENGTH) {
            StringBuilder stringBuilder = new StringBuilder(mobile);
            stringBuilder.replace(3, 7, " **** ");
            return stringBuilder.toString();
        } else {
            return mobile;
        }
    }

    /**
     * Gives "" when there is no result or no card. Otherwise it optionally adds a member-price
     * prefix, then appends the first card's redeem-points value.
     */
    public static String buildRedeemText(MemberQueryResult memberQueryResult) {
        if (memberQueryResult == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (memberQueryResult.getMemberInfo() == null
                || CollectionUtils.isEmpty((Collection) memberQueryResult.getMemberInfo().getCards())) {
            return stringBuilder.toString();
        }
        CardInfoTO card = memberQueryResult.getMemberInfo().getCards().get(0);
        // The calculate state, its order param and its order are read without null checks, so
        // callers must supply them.
        Order order = memberQueryResult.getCalculateState().getOrderCalculateParam().getOrder();
        if (ThirdCalculateUtil.INSTANCE.hasThirdMemberPrice(order)) {
            // The prefix is added only when ThirdCalculateUtil reports a third-party member price
            // on the order. A trailing space separates it from the redeem text.
            stringBuilder.append("享会员价；").append(" ");
        }
        stringBuilder.append(card.getRedeemPoints());
        return stringBuilder.toString();
    }

    /**
     * Builds the text in a fixed order: discount plus "；", recharge rules, the consume-gift rule
     * for gradeId, then points-pay. Each null part adds nothing, so a null right and rule give "".
     */
    public static String buildEquityInfo(GradeRightDTO rightDTO, RuleDTO ruleDTO, long gradeId) {
        StringBuilder equityBuilder = new StringBuilder();

        if (rightDTO != null) {
            // The "；" is added whenever rightDTO exists, even if its discount string is empty.
            equityBuilder.append(rightDTO.getDiscountDTOStr()).append("；");
        }

        if (ruleDTO != null) {
            CompleteRechargeRuleDTO completeRechargeRule = ruleDTO.getRechargeRule();
            if (completeRechargeRule != null) {
                equityBuilder.append(rechargeRuleText(completeRechargeRule));
            }

            CompletePointRuleDTO completePointRule = ruleDTO.getPointRule();
            if (completePointRule != null) {
                equityBuilder.append(consumeGiftText(completePointRule.getConsumeGiftPointsRulesRules(), gradeId));
                equityBuilder.append(pointsPayText(completePointRule.getPointsPayRule()));
            }
        }
        return equityBuilder.toString();
    }

    /**
     * Same as the DTO overload, but reads the public fields of the TO types and uses
     * consumeGiftTextFromTO.
     */
    public static String buildEquityInfo(GradeRightTO rightDTO, RuleTO ruleDTO, long gradeId) {
        StringBuilder equityBuilder = new StringBuilder();

        if (rightDTO != null) {
            equityBuilder.append(rightDTO.discountDTOStr).append("；");
        }

        if (ruleDTO != null) {
            CompleteRechargeRuleTO completeRechargeRule = ruleDTO.rechargeRule;
            if (completeRechargeRule != null) {
                equityBuilder.append(rechargeRuleText(completeRechargeRule));
            }

            CompletePointRuleTO completePointRule = ruleDTO.pointRule;
            if (completePointRule != null) {
                equityBuilder.append(consumeGiftTextFromTO(completePointRule.consumeGiftPointsRulesRules, gradeId));
                equityBuilder.append(pointsPayText(completePointRule.pointsPayRule));
            }
        }
        return equityBuilder.toString();
    }

    /**
     * giftType 1 adds the fixed header and 2 the ratio header, each followed by one formatted
     * clause per detail. Clauses are separated by "；" and one more "；" closes the section. Two
     * fixed details give "充值按固定方式赠送：满A元，赠B元，赠C积分；满D元，赠E元，赠F积分；". With any other giftType, only the
     * separators are written. An empty detail list gives "".
     */
    private static String rechargeRuleText(CompleteRechargeRuleTO completeRechargeRuleTO) {
        StringBuilder rechargeRuleBuilder = new StringBuilder();
        if (completeRechargeRuleTO == null) {
            return rechargeRuleBuilder.toString();
        }
        List<RechargeRuleDetailTO> rechargeRuleDetails = completeRechargeRuleTO.rechargeRuleDetails;
        if (!CollectionUtils.isEmpty((Collection) rechargeRuleDetails)) {
            if (completeRechargeRuleTO.giftType == 1) {
                rechargeRuleBuilder.append("充值按固定方式赠送：");
            } else if (completeRechargeRuleTO.giftType == 2) {
                rechargeRuleBuilder.append("充值按比例方式赠送：");
            }

            for (int i = 0; i < rechargeRuleDetails.size(); i++) {
                RechargeRuleDetailTO rechargeRuleDetailTO = rechargeRuleDetails.get(i);
                if (completeRechargeRuleTO.giftType == 1) {
                    rechargeRuleBuilder.append(
                            MessageFormat.format(
                                    RECHARGE_FIXED_GIFT_FORMAT,
                                    MoneyUtils.formatYuan(rechargeRuleDetailTO.lowValue),
                                    MoneyUtils.formatYuan(rechargeRuleDetailTO.giftValue),
                                    String.valueOf(rechargeRuleDetailTO.giftPoints)));
                } else if (completeRechargeRuleTO.giftType == 2) {
                    rechargeRuleBuilder.append(
                            MessageFormat.format(
                                    RECHARGE_RATIO_GIFT_FORMAT,
                                    MoneyUtils.formatYuan(rechargeRuleDetailTO.lowValue),
                                    MoneyUtils.formatYuan(rechargeRuleDetailTO.giftValue),
                                    String.valueOf(rechargeRuleDetailTO.giftPoints)));
                }
                // The separator goes only between clauses; the section terminator after the loop
                // supplies the last one.
                if (i != rechargeRuleDetails.size() - 1) {
                    rechargeRuleBuilder.append("；");
                }
            }
            // This closing "；" splits the recharge section from the consume-gift text that
            // buildEquityInfo appends next.
            rechargeRuleBuilder.append("；");
        }
        return rechargeRuleBuilder.toString();
    }

    /**
     * The same logic as the TO overload, read through getters; both must stay in step so the two
     * equity paths render the same text.
     */
    private static String rechargeRuleText(CompleteRechargeRuleDTO completeRechargeRuleDTO) {
        StringBuilder rechargeRuleBuilder = new StringBuilder();

        if (completeRechargeRuleDTO == null) {
            return rechargeRuleBuilder.toString();
        }

        List<RechargeRuleDetail> rechargeRuleDetails = completeRechargeRuleDTO.getRechargeRuleDetails();
        if (!CollectionUtils.isEmpty((Collection) rechargeRuleDetails)) {
            if (completeRechargeRuleDTO.getGiftType() == 1) {
                rechargeRuleBuilder.append("充值按固定方式赠送：");
            } else if (completeRechargeRuleDTO.getGiftType() == 2) {
                rechargeRuleBuilder.append("充值按比例方式赠送：");
            }

            for (int i = 0; i < rechargeRuleDetails.size(); i++) {
                RechargeRuleDetail rechargeRuleDetailTO = rechargeRuleDetails.get(i);
                if (completeRechargeRuleDTO.getGiftType() == 1) {
                    rechargeRuleBuilder.append(
                            MessageFormat.format(
                                    RECHARGE_FIXED_GIFT_FORMAT,
                                    MoneyUtils.formatYuan(rechargeRuleDetailTO.getLowValue()),
                                    MoneyUtils.formatYuan(rechargeRuleDetailTO.getGiftValue()),
                                    String.valueOf(rechargeRuleDetailTO.getGiftPoints())));
                } else if (completeRechargeRuleDTO.getGiftType() == 2) {
                    rechargeRuleBuilder.append(
                            MessageFormat.format(RECHARGE_RATIO_GIFT_FORMAT,
                                    MoneyUtils.formatYuan(rechargeRuleDetailTO.getLowValue()),
                                    MoneyUtils.formatYuan(rechargeRuleDetailTO.getGiftValue()),
                                    String.valueOf(rechargeRuleDetailTO.getGiftPoints())));
                }
                if (i != rechargeRuleDetails.size() - 1) {
                    rechargeRuleBuilder.append("；");
                }
            }
            rechargeRuleBuilder.append("；");
        }
        return rechargeRuleBuilder.toString();
    }

    /**
     * Returns the clause for the first rule whose grade id equals gradeId, then stops. Rules for
     * grades 10 and 20 with gradeId 20 give only the grade-20 clause. With no match, or a null
     * list, the result is "". Elements must be non-null.
     */
    private static String consumeGiftText(List<ConsumeGiftPointsRule> rules, long gradeId) {
        StringBuilder consumeGiftBuilder = new StringBuilder();

        if (rules == null) {
            return consumeGiftBuilder.toString();
        }

        for (ConsumeGiftPointsRule giftRule : rules) {
            if (giftRule.getGradeId() == gradeId) {
                consumeGiftBuilder.append(
                        MessageFormat.format(
                                CONSUME_GIFT_FORMAT,
                                MoneyUtils.formatYuan(giftRule.getConsumeMoney()),
                                Long.valueOf(giftRule.getGiftPoints())));
                break;
            }
        }

        return consumeGiftBuilder.toString();
    }

    /**
     * The TO twin of consumeGiftText, comparing the public gradeId field; the first match wins in
     * the same way.
     */
    private static String consumeGiftTextFromTO(List<ConsumeGiftPointsRuleTO> rules, long gradeId) {
        StringBuilder consumeGiftBuilder = new StringBuilder();

        if (rules == null) {
            return consumeGiftBuilder.toString();
        }

        for (ConsumeGiftPointsRuleTO giftRule : rules) {
            if (giftRule.gradeId == gradeId) {
                consumeGiftBuilder.append(
                        MessageFormat.format(
                                CONSUME_GIFT_FORMAT,
                                MoneyUtils.formatYuan(giftRule.consumeMoney),
                                Long.valueOf(giftRule.giftPoints)));
                break;
            }
        }

        return consumeGiftBuilder.toString();
    }

    /**
     * A null rule gives "". Otherwise, for example, 100 points worth 1 yuan render as
     * "每使用100积分，抵现1元；", with the yuan text produced by MoneyUtils.formatYuan. The Integer argument
     * is locale-formatted by MessageFormat.
     */
    private static String pointsPayText(PointsPayRule pointsPayRule) {
        StringBuilder pointsPayBuilder = new StringBuilder();

        if (pointsPayRule == null) {
            return pointsPayBuilder.toString();
        }

        return pointsPayBuilder.append(
                MessageFormat.format(
                        POINTS_PAY_FORMAT,
                        Integer.valueOf(pointsPayRule.getPointsAmount()),
                        MoneyUtils.formatYuan(pointsPayRule.getAsMoney())))
                .toString();
    }


    /**
     * The TO twin boxes pointsAmount as Long; MessageFormat formats it the same way as the Integer
     * in the DTO path.
     */
    private static String pointsPayText(PointsPayRuleTO pointsPayRule) {
        StringBuilder pointsPayBuilder = new StringBuilder();

        if (pointsPayRule == null) {
            return pointsPayBuilder.toString();
        }

        return pointsPayBuilder.append(
                MessageFormat.format(
                        POINTS_PAY_FORMAT,
                        Long.valueOf(pointsPayRule.pointsAmount),
                        MoneyUtils.formatYuan(pointsPayRule.asMoney)))
                .toString();
    }

    /**
     * Only info is null-checked. cardInfoDTO, its cardInfo and its assets are dereferenced
     * directly, so they must be set. Coupons come from CertifyCouponVO rows, whose availability
     * depends on the current time.
     */
    public static VipDualTo fromDualScreenInfo(DualScreenMemberInfo info) {
        VipDualTo vipDualTo = new VipDualTo();
        if (info == null) {
            return vipDualTo;
        }
        CompleteCardInfoTO cardInfoDTO = info.cardInfoDTO;
        List<CertifyCouponVO> coupons = info.coupons;

        vipDualTo.setMemberName(cardInfoDTO.cardInfo.memberName);
        // maskMobile is marked @NonNull, so cardInfo.mobile is expected to be present.
        vipDualTo.setMobile(maskMobile(cardInfoDTO.cardInfo.mobile));
        vipDualTo.setCardNo(cardInfoDTO.cardInfo.cardNo);
        vipDualTo.setCardAndLevelName(joinWithDot(cardInfoDTO.cardInfo.cardTypeName,
                cardInfoDTO.cardInfo.gradeName));
        vipDualTo.setStrEquityInfo(
                buildEquityInfo(
                        cardInfoDTO.right,
                        cardInfoDTO.rule,
                        cardInfoDTO.cardInfo.gradeId));
        vipDualTo.setSex(info.sex);
        vipDualTo.setBalance(cardInfoDTO.assets.balance);
        vipDualTo.setPointNum(StringUtils.formatNumberText(cardInfoDTO.assets.pointsNumTxt));
        vipDualTo.setVipCouponDualTo(couponsFromCertifyVOs(coupons));
        vipDualTo.setSpecialMemberType(isSpecialMemberType(cardInfoDTO.memberType));
        vipDualTo.setBenefitCard(BenefitCardUtil.isBenefitCard(cardInfoDTO.memberType));
        return vipDualTo;
    }

    /**
     * A null or empty input gives an empty list; null entries are skipped, so fromCertifyCoupon
     * always gets a value here.
     */
    private static List<VipCouponDualTo> couponsFromCertifyVOs(List<CertifyCouponVO> couponVOs) {
        List<VipCouponDualTo> couponDualToList = new ArrayList<>();

        if (CollectionUtils.isEmpty((Collection) couponVOs)) {
            return couponDualToList;
        }

        for (CertifyCouponVO couponVO : couponVOs) {
            if (couponVO == null) {
                continue;
            }

            couponDualToList.add(fromCertifyCoupon(couponVO));
        }

        return couponDualToList;
    }

    /**
     * The total is at least one: couponCount 0 shows "共1张" and 5 shows "共5张". No used count is
     * shown and the row starts unchecked. Only the time window enables it.
     */
    private static VipCouponDualTo fromCertifyCoupon(CertifyCouponVO vo) {
        if (vo == null) {
            // A null value gives a row with only the builder's defaults.
            return VipCouponDualTo.builder().build();
        }
        return VipCouponDualTo.builder()
                .couponTitle(vo.title)
                .couponContext(couponValueText(vo))
                .couponCondition(couponConditionText(vo))
                .couponValidity(couponValidityText(vo))
                .totalNum(MessageFormat.format(TOTAL_NUM_FORMAT, Math.max(vo.couponCount, 1)))
                .usedNum(usedCountText(0))
                .isChecked(false)
                .enable(isCouponAvailable(vo)).build();
    }

    /**
     * Type 1 shows the price from MemberPriceUtil.convertCentToYuan with "元". Type 3 shows the
     * discount from MemberPriceUtil.getDiscount with "折". Any other type gives "".
     */
    private static String couponValueText(CertifyCouponVO couponVO) {
        StringBuilder couponValueText = new StringBuilder();

        if (couponVO.type == 1) {
            couponValueText.append(MemberPriceUtil.convertCentToYuan(couponVO.price, true) + "元");
        } else if (couponVO.type == 3) {
            couponValueText.append(MemberPriceUtil.getDiscount(couponVO.discount) + "折");
        }

        return couponValueText.toString();
    }

    /**
     * A negative amountCondition means "无门槛"; zero still renders as "满0可用". For types 1 and 3, the
     * prefix is "订单" when thresholdType (null treated as 0) is 2, otherwise "适用商品". The threshold
     * is divided by 100 with integer truncation, so 5050 shows as 50. An overlayNum above 1 adds
     * "，可叠加". Example: type 1, thresholdType 2, amountCondition 10000, overlayNum 2 gives
     * "订单满100可用，可叠加".
     */
    private static String couponConditionText(CertifyCouponVO couponVO) {
        StringBuilder couponConditionText = new StringBuilder();

        if (couponVO.amountCondition < 0L) {
            couponConditionText.append("无门槛");
        } else {
            if (couponVO.type == 1 || couponVO.type == 3) {
                if (NumberUtils.orDefaultInt(couponVO.thresholdType, 0) == 2) {
                    couponConditionText.append("订单");
                } else {
                    couponConditionText.append("适用商品");
                }
            }
            couponConditionText.append("满")
                    .append(couponVO.amountCondition / 100L)
                    .append("可用");
        }

        if (couponVO.overlayNum > 1) {
            couponConditionText.append("，").append("可叠加");
        }

        return couponConditionText.toString();
    }

    /**
     * If the start time is already past, both dates are shown, as in "有效期2024/01/01-2024/12/31".
     * Otherwise only the end is shown, after "至". Both times are treated as epoch milliseconds by
     * formatDate.
     */
    private static String couponValidityText(CertifyCouponVO vo) {
        StringBuilder couponValidityText = new StringBuilder();

        couponValidityText.append("有效期");
        if (vo.startTime < TimeManager2.getInstance().now()) {
            couponValidityText.append(formatDate(vo.startTime, DATE_PATTERN)).append("-");
        } else {
            couponValidityText.append("至");
        }
        couponValidityText.append(formatDate(vo.endTime, DATE_PATTERN));

        return couponValidityText.toString();
    }

    /**
     * A new SimpleDateFormat is made for each call because that class is not thread-safe, so one
     * instance must not be shared. The zone is fixed at GMT+08:00 whatever the device zone is. For
     * example, time 0 with DATE_PATTERN gives "1970/01/01".
     */
    public static String formatDate(long time, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.CHINA);
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return formatter.format(new Date(time));
    }

    /**
     * Both bounds are strict, so a coupon is disabled at exactly its start or end time. The clock
     * is read twice, once for each bound.
     */
    private static boolean isCouponAvailable(CertifyCouponVO vo) {
        return TimeManager2.getInstance().now() < vo.endTime && TimeManager2.getInstance().now() > vo.startTime;
    }

    /**
     * Zero gives "" so that unused rows show no text; 3 gives "使用3张".
     */
    public static String usedCountText(int usedCount) {
        if (usedCount == 0) {
            return "";
        }
        return MessageFormat.format(USED_NUM_FORMAT, usedCount);
    }

    // 会员类型为2或3时视为特殊会员
    public static boolean isSpecialMemberType(int type) {
        // Used by fromMemberAllInfo, fromDualScreenInfo and isSpecialPosMember, so changing the
        // set of types affects all three.
        return type == 2
                || type == 3;
    }
}
