/*
 * Base unchecked exception for authorization failures, optionally holding the AuthContext of the
 * failed check, which getAuthContext returns and the subclasses share.
 */
package com.sankuai.sjst.erp.skeleton.core.exception.auth;

import com.sankuai.sjst.dpm.service.AuthContext;

public class UnifiedAuthException extends RuntimeException {
    private final static String DEFAULT_MESSAGE_PREFIX = "统一鉴权失败";

    public AuthContext getAuthContext() {
        return authContext;
    }

    private AuthContext authContext;

    /**
     * Message-only form: authContext stays null, so callers of getAuthContext must handle null.
     */
    public UnifiedAuthException(String message) {
        super(message);
    }

    /**
     * 统一鉴权失败异常。
     *
     * @param errMessage 异常提示消息。
     * @param authContext 鉴权失败上下文。
     * @param e 异常。
     */
    public UnifiedAuthException(String errMessage, AuthContext authContext, Throwable e) {
        super(errMessage, e);
        this.authContext = authContext;
    }


    /**
     * Uses the fixed default message in place of a caller-supplied one.
     */
    public UnifiedAuthException(AuthContext authContext, Throwable e){
        super(DEFAULT_MESSAGE_PREFIX, e);
        this.authContext = authContext;
    }


}
