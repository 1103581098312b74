package com.sankuai.ng.member.verification.sdk.util;

import com.sankuai.ng.member.verification.common.to.CompleteCardInfoDTO;

/**
 * 权益卡（计次卡）判断。会员类型 1 普通会员，2 权益会员；权益会员持有的是权益卡，不展示卡号、余额和积分抵现。
 */
public final class BenefitCardUtil {

    private static final int MEMBER_TYPE_BENEFIT = 2;

    private BenefitCardUtil() {
    }

    public static boolean isBenefitCard(int memberType) {
        return memberType == MEMBER_TYPE_BENEFIT;
    }

    /**
     * 没有卡信息时不是权益卡。
     */
    public static boolean isBenefitCard(CompleteCardInfoDTO cardInfo) {
        return cardInfo != null && isBenefitCard(cardInfo.getMemberType());
    }

    /**
     * 权益卡不展示卡号信息。
     */
    public static boolean isBenefitCardHidden(int memberType) {
        return isBenefitCard(memberType);
    }
}
