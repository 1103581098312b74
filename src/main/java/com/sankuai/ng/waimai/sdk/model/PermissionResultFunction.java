/*
 * Third stage of the permission chain. It takes the PermissionResult emitted by the request Single
 * and passes it to onPermissionResult, together with the original arguments, the PermissionChecker
 * annotation, the chosen permission code and the proxied method. The source that
 * onPermissionResult returns decides what the caller's observer sees.
 */
package com.sankuai.ng.waimai.sdk.model;

import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.waimai.sdk.model.WmPermissionsProxyHandler.PermissionChecker;

import io.reactivex.functions.Function;

import java.lang.reflect.Method;

class PermissionResultFunction implements Function {
    private final WmPermissionsProxyHandler handler;
    private final Object[] args;
    private final PermissionChecker checker;
    private final PermissionCode permission;
    private final Method method;

    public PermissionResultFunction(final WmPermissionsProxyHandler handler, final Object[] args,
            final PermissionChecker checker, final PermissionCode permission, final Method method) {
        this.handler = handler;
        this.args = args;
        this.checker = checker;
        this.permission = permission;
        this.method = method;
    }

    @Override
    public Object apply(final Object result1) throws Exception {
        // Upstream must emit a PermissionResult; any other type fails the cast and reaches the
        // caller's onError.
        return handler.onPermissionResult(args, checker, permission, method, (PermissionResult) result1);
    }
}
