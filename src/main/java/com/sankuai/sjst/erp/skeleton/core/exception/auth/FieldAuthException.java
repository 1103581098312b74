/*
 * Field-authorization failure; the constructors without a message use the default text followed by
 * a full-width colon.
 */
package com.sankuai.sjst.erp.skeleton.core.exception.auth;

import com.sankuai.sjst.dpm.service.AuthContext;

public class FieldAuthException extends UnifiedAuthException {

    private final static String DEFAULT_MESSAGE = "字段鉴权失败";

    private final static String DEFAULT_MESSAGE_PREFIX = DEFAULT_MESSAGE + "：";
    public FieldAuthException(String errMessage, AuthContext authContext, Throwable e) {
        super(errMessage, authContext, e);
    }

    public FieldAuthException(AuthContext authContext, Throwable e) {
        super(DEFAULT_MESSAGE_PREFIX, authContext, e);
    }


    /**
     * No context or cause is given, so the inherited authContext stays null.
     */
    public FieldAuthException() {
        super(DEFAULT_MESSAGE_PREFIX);
    }
}
