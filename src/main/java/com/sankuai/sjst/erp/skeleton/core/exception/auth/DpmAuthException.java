/*
 * Data-authorization failure, built either from a DpmAuthContext with a message, or from an
 * AuthContext and cause passed through UnifiedAuthException.
 */
package com.sankuai.sjst.erp.skeleton.core.exception.auth;

import com.sankuai.sjst.dpm.service.AuthContext;
import com.sankuai.sjst.erp.skeleton.core.auth.dpm.DpmAuthContext;

public class DpmAuthException extends UnifiedAuthException {
    private final static String DEFAULT_MESSAGE_PREFIX = "数据鉴权失败";

    public DpmAuthContext getDpmAuthContext() {
        return dpmAuthContext;
    }

    private DpmAuthContext dpmAuthContext;


    /**
     * Only this constructor sets dpmAuthContext, and it leaves the inherited authContext null; the
     * other two leave dpmAuthContext null instead.
     */
    public DpmAuthException(String message, DpmAuthContext dpmAuthContext) {
        super(message);
        this.dpmAuthContext = dpmAuthContext;
    }

    public DpmAuthException(String errMessage, AuthContext authContext, Throwable e) {
        super(errMessage, authContext, e);
    }

    public DpmAuthException(AuthContext authContext, Throwable e) {
        super(DEFAULT_MESSAGE_PREFIX, authContext, e);
    }
}
