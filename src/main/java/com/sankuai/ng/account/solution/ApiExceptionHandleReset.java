/*
 * Clears the "already handled" flag on an ApiException whose error code is 7007, 7035 or 14401. It
 * changes and returns the same instance, so callers may ignore the return value.
 */
package com.sankuai.ng.account.solution;

import com.sankuai.ng.common.network.exception.ApiException;

public final class ApiExceptionHandleReset {

    public static final int ERROR_CODE_7035 = 7035;
    public static final int ERROR_CODE_7007 = 7007;
    public static final int ERROR_CODE_14401 = 14401;

    private ApiExceptionHandleReset() {
    }

    /**
     * An exception that is not marked handled, or that carries any other code, comes back
     * untouched; for example, a handled 7035 comes back with handle set to false.
     */
    public static ApiException clearHandleFlag(ApiException apiException) {
        if (!apiException.isHandle()) {
            return apiException;
        }
        switch (apiException.getErrorCode()) {
            // 指定的错误码不再视为已处理
            case ERROR_CODE_7007:
            case ERROR_CODE_7035:
            case ERROR_CODE_14401:
                apiException.setHandle(false);
                return apiException;
            default:
                break;
        }
        return apiException;
    }
}
