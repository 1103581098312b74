package com.sankuai.ng.member.verification.sdk.presenter;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public interface VerifyMemberContract {
    /**
     * Single completion callback with no result or error argument.
     */
    interface Callback2 {
        void onDone();
    }

    /**
     * A view that can list the discounts the member balance cannot be shared with.
     */
    interface View2 {
        void showConflictNames(List<String> conflictNames);
    }
}
