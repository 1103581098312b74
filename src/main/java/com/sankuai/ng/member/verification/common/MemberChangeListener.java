package com.sankuai.ng.member.verification.common;

public interface MemberChangeListener {

    /**
     * memberId arrives as a String, unlike the long ids in UseMemberBalanceParam.
     */
    void onMemberUpdated(String memberId, int intValue, boolean isFromIntent);
}
