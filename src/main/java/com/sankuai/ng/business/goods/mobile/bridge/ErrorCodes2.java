/*
 * Error codes returned to bridge callers; the session-expired and unauthorized codes share the
 * value 401.
 */
package com.sankuai.ng.business.goods.mobile.bridge;

/**
 * 错误类型
 */
public class ErrorCodes2 {

    /** 资源未找到  */
    public static final int ERROR_NOT_FOUND = 404;

    /** token过期错误码  */
    public static final int ERROR_SESSION_EXPIRED = 401;

    /** 认证错误码  */
    public static final int ERROR_UNAUTHORIZED = 401;

    private ErrorCodes2() {
    }
}
