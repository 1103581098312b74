/*
 * An ApiException that also carries an order version. The cause-taking constructor copies the
 * error code, message, type and handled flag from an ApiException cause, so callers still see the
 * original error details.
 */
package com.sankuai.ng.member.verification.sdk.model;

import com.sankuai.ng.common.network.exception.ApiException;

public class UpdateVersionException extends ApiException {
    public int orderVersion;

    public UpdateVersionException(int orderVersion) {
        this.orderVersion = orderVersion;
    }

    public UpdateVersionException(Throwable cause, int orderVersion) {
        if (cause instanceof ApiException) {
            ApiException ex = (ApiException) cause;
            errorCode(ex.getErrorCode());
            errorMsg(ex.getErrorMsg());
            errorType(ex.getErrorType());
            setHandle(ex.isHandle());
        }
        // The cause is chained for every cause, including one that is not an ApiException and
        // whose fields were not copied.
        initCause(cause);
        this.orderVersion = orderVersion;
    }

    public UpdateVersionException(String msg, int orderVersion) {
        errorMsg(msg);
        this.orderVersion = orderVersion;
    }
}
