/*
 * Immutable outcome of an authorization attempt: a success flag, an optional message and detail,
 * and a code that PermissionPresenter forwards into PermissionRole.
 */
package com.sankuai.ng.business.permission.role;

public class OperationLogResult {
    final boolean success;
    final String message;
    final String detail;
    final int code;

    public OperationLogResult(boolean success) {
        this(success,null,null,0);
    }

    public OperationLogResult(boolean success, String message, String detail, int code) {
        this.success = success;
        this.message = message;
        this.detail = detail;
        this.code = code;
    }
}
