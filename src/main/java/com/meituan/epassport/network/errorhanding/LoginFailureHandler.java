package com.meituan.epassport.network.errorhanding;

import com.meituan.epassport.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;

/**
 * Gives any login failure the BizApiException form the host's login callback takes: a server
 * error as it is, anything else (network, parsing) as code -1 with a retry message.
 */
public final class LoginFailureHandler {

    private LoginFailureHandler() {
    }

    public static BizApiException handle(Throwable throwable) {
        if (throwable instanceof BizApiException) {
            return (BizApiException) throwable;
        }
        return new BizApiException(-1, ResourceUtils.getString(R.string.epassport_login_failure_retry));
    }
}
