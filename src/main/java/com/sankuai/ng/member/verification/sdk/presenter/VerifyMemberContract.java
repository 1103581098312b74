package com.sankuai.ng.member.verification.sdk.presenter;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public interface VerifyMemberContract {
    /**
     * Single completion callback with no result or error argument.
     */
    interface Callback2 {
        void onDone();
    }
}
