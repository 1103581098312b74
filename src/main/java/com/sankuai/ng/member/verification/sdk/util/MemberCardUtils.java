package com.sankuai.ng.member.verification.sdk.util;

/**
 * 会员类型与卡类型的判断。
 */
public final class MemberCardUtils {

    /**
     * 会员类型：权益会员，只持有权益卡、没有会员卡
     */
    private static final int MEMBER_TYPE_BENEFIT = 2;

    private MemberCardUtils() {
    }

    /**
     * 会员类型 1 普通会员，2 权益会员；权益会员没有会员卡。
     */
    public static boolean isNonCardMember(int memberType) {
        return memberType == MEMBER_TYPE_BENEFIT;
    }

    /**
     * 实体卡（有卡号），即非电子卡。
     */
    public static boolean isPhysicalCard(int cardType) {
        return !FormatUtils.isElectronicCard(cardType);
    }
}
