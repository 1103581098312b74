/*
 * Maps two kinds of member lookup results onto a single PosMemberVO built through its builder, for
 * checkout and ordering. fromCardMemberInfo reads the card and member parts of a CardMemberInfoTO
 * and gathers labels, cards, gift-card summary, grade right and rule into an IntelligentMemberTo.
 * fromThirdVipSearch builds the same VO from the first card and the first gift-card summary of a
 * third-party search result, filling the fields it lacks with fixed values. The two paths set
 * memberSourceType to 0 and 1 respectively.
 */
package com.sankuai.ng.member.verification.sdk.calculator.equity.util;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.kmp.member.consume.third.data.to.CardInfoTO;
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO;
import com.sankuai.ng.kmp.memberconsume.data.to.resp.CompleteMemberInfoTO;
import com.sankuai.ng.kmp.memberconsume.data.to.resp.OnlineGiftCardSummaryInfo;
import com.sankuai.ng.member.verification.common.PoiGroupRuleDTO;
import com.sankuai.ng.member.verification.common.to.CardMemberInfoTO;
import com.sankuai.ng.member.verification.common.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.common.to.checkout.IntelligentMemberTo;
import com.sankuai.ng.member.verification.common.to.checkout.PosMemberVO;
import com.sankuai.ng.member.verification.sdk.util.BenefitCardUtil;

public final class PosMemberVoConverter {

    /**
     * Private so this holder of static methods cannot be instantiated.
     */
    private PosMemberVoConverter() {
        //no ops
    }

    /**
     * 将查询服务返回的会员卡转化成适用于pos上结账和下单的vo
     *
     * @param memberInfo 查询服务返回的信息
     * @return PosMemberVO
     */
    public static PosMemberVO fromCardMemberInfo(CardMemberInfoTO memberInfo) {
        // A null input gives a VO with builder defaults instead of null; a non-null input must
        // carry both card info and member info, which are read without checks.
        if (memberInfo == null) {
            return PosMemberVO.newBuilder().build();
        }
        CompleteCardInfoDTO cardInfo = memberInfo.getCardInfoTO();
        CompleteMemberInfoTO memberInfoTo = memberInfo.getMemberInfoTo();
        IntelligentMemberTo intelligentMemberTo = new IntelligentMemberTo();
        intelligentMemberTo.setMemberLabels(memberInfoTo.portraitInfo().memberLabels());
        intelligentMemberTo.setCards(memberInfoTo.cards());
        intelligentMemberTo.setOnlineGiftCardSummaryInfo(memberInfoTo.onlineGiftCardSummaryInfo());
        intelligentMemberTo.setGradeRightDTO(cardInfo.getRight());
        intelligentMemberTo.setRuleDTO(cardInfo.getRule());
        // limitPoi is copied only when both the rule and its recharge rule exist, which avoids a
        // null dereference; setting the rule itself above needs no such guard.
        if (cardInfo.getRule() != null && cardInfo.getRule().getRechargeRule() != null) {
            intelligentMemberTo.setLimitPoi(cardInfo.getRule().getRechargeRule().getLimitPoi());
        }

        PoiGroupRuleDTO poiGroupRuleDTO = cardInfo.getPoiGroupRule();
        // name falls back to a fixed placeholder when the member's name is empty, while originName
        // keeps the card's raw member name. availableShopBalance reuses the overall available
        // balance, and the two poi-group fields fall back to false and 0 when no poi-group rule is
        // present.
        return PosMemberVO.newBuilder()
                .memberSourceType(0)
                .thirdMemberId("")
                .thirdCardId("")
                .memberType(cardInfo.getMemberType())
                .posMemberId(memberInfoTo.memberInfo().id())
                .posCardId(cardInfo.getCardInfo().getId())
                .cardNo(cardInfo.getCardInfo().getCardNo())
                .name(StringUtils.isEmpty((CharSequence) memberInfoTo.memberInfo().name()) ? "会员" : memberInfoTo.memberInfo().name())
                .originName(cardInfo.getCardInfo().getMemberName())
                .gradeId(cardInfo.getCardInfo().getGradeId())
                .gradeName(cardInfo.getCardInfo().getGradeName())
                .kindCode(cardInfo.getCardInfo().getKindCode())
                .state(cardInfo.getCardInfo().getState())
                .cardTypeId(cardInfo.getCardInfo().getCardTypeId())
                .cardTypeName(cardInfo.getCardInfo().getCardTypeName())
                .mobile(memberInfoTo.memberInfo().mobile())
                .coupons(cardInfo.getAssets().getCoupons())
                .pointsNum(cardInfo.getAssets().getPointsNum())
                .supportDecimal(true)
                .pointsNumTxt(cardInfo.getAssets().getPointsNumTxt())
                .balance(cardInfo.getAssets().getBalance())
                .mainBalance(cardInfo.getAssets().getMainBalance())
                .giftBalance(cardInfo.getAssets().getGiftBalance())
                .availableBalance(cardInfo.getAssets().getAvailableBalance())
                .availableShopBalance(cardInfo.getAssets().getAvailableBalance())
                .availableShopMainBalance(cardInfo.getAssets().getPoiGroupAvailableMainBalance())
                .availableShopGiftBalance(cardInfo.getAssets().getPoiGroupAvailableGiftBalance())
                .isPoiGroupSwitchOn(poiGroupRuleDTO == null ? false : poiGroupRuleDTO.isPoiGroupSwitchOn)
                .ruleId(poiGroupRuleDTO == null ? 0L : poiGroupRuleDTO.ruleId)
                .hasPassword(cardInfo.getCardInfo().isHasPassword())
                .sex(memberInfoTo.memberInfo().sex())
                .deposit(cardInfo.getCardInfo().getDeposit())
                .getMemberInfoException(false)
                .shoppingCartDefaultMsg("")
                .checkoutDefaultMsg("")
                .intelligentMemberTo(intelligentMemberTo)
                .isBenefitCard(BenefitCardUtil.isBenefitCard(cardInfo))
                .build();
    }

    /**
     * 将第三方会员搜索接口返回的会员转化成适用于pos上结账和下单的vo
     *
     * @param thirdMember     第三方会员搜索接口返回结果
     * @param unusedCouponNum 券包内未使用券数量
     * @return PosMemberVO
     */
    public static PosMemberVO fromThirdVipSearch(ThirdVipMemberSearchTO thirdMember, int unusedCouponNum) {
        // Assumes thirdMember is non-null and that both its card list and its gift-card summary
        // list hold at least one element; an empty list throws, and an element of another type
        // fails the cast. Only the first entry of each list is used.
        CardInfoTO cardInfoTO = (CardInfoTO) thirdMember.getCards().get(0);
        IntelligentMemberTo intelligentMemberTo = new IntelligentMemberTo();
        intelligentMemberTo.setOnlineGiftCardSummaryInfo((OnlineGiftCardSummaryInfo) thirdMember.getOnlineGiftCardSummaryInfo().get(0));
        // Identifiers and grade fields not read from the third-party card are set to -1 or an
        // empty string. availableBalance reuses balance, coupons comes from unusedCouponNum,
        // decimals are marked unsupported, and pwdVerificationStatus is set only on this path.
        // Poi-group, shop-balance and benefit-card fields are left unset and keep the builder's
        // defaults.
        return PosMemberVO.newBuilder()
                .memberSourceType(1)
                .thirdMemberId(cardInfoTO.getMemberId())
                .thirdCardId(cardInfoTO.getCardId())
                .memberType(1)
                .posMemberId(-1L)
                .posCardId(-1L)
                .cardNo(cardInfoTO.getCardNo())
                .name(StringUtils.isEmpty((CharSequence) cardInfoTO.getMemberName()) ? "会员" : cardInfoTO.getMemberName())
                .originName(cardInfoTO.getMemberName())
                .gradeId(-1L)
                .gradeName(cardInfoTO.getLevelName())
                .kindCode(-1)
                .state(-1)
                .cardTypeId(-1L)
                .cardTypeName("")
                .mobile(cardInfoTO.getMobile())
                .coupons(unusedCouponNum)
                .pointsNum(cardInfoTO.getPointNum())
                .pointsNumTxt("")
                .supportDecimal(false)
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
                .intelligentMemberTo(intelligentMemberTo)
                .pwdVerificationStatus(cardInfoTO.getPwdVerificationStatus())
                .build();
    }
}
