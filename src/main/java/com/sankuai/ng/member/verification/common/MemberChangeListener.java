package com.sankuai.ng.member.verification.common;

public interface MemberChangeListener {

    /**
     * The order's version changed after a member operation; success tells whether the operation
     * (e.g. the verification) succeeded.
     */
    void onOrderVersionChanged(String orderId, int orderVersion, boolean success);
}
