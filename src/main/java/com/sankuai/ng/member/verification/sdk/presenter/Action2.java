/*
 * No-argument callback passed to member point methods in MemberContract.
 */
package com.sankuai.ng.member.verification.sdk.presenter;

public interface Action2 {
    void run();
}
