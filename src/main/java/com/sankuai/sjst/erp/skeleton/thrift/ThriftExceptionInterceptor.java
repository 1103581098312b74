/*
 * Thrift interceptor that acts only when a call throws. Login, UPM and DPM auth failures become an
 * error response of the method's return type, which is set as the call's return value. The before
 * and after hooks do nothing.
 */
package com.sankuai.sjst.erp.skeleton.thrift;

import com.dianping.cat.Cat;
import com.meituan.service.mobile.mtthrift.proxy.InvokerContext;
import com.meituan.service.mobile.mtthrift.proxy.ThriftInterceptor;
import com.sankuai.sjst.erp.skeleton.core.config.SkeletonConfig;
import com.sankuai.sjst.erp.skeleton.core.enums.ErrorCodes;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.DpmAuthException;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.LoginAuthException;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.UnifiedAuthException;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.UpmAuthException;
import com.sankuai.sjst.erp.skeleton.core.util.Thrifts;

/**
 * ThriftInterceptor
 */
public class ThriftExceptionInterceptor implements ThriftInterceptor {

    @Override
    public void beforeInvoker(InvokerContext context) {

    }

    @Override
    public void afterInvoker(InvokerContext context) {
    }

    @Override
    public void afterThrowing(InvokerContext context) {
        Throwable throwable = context.getThrowable();
        // Any other throwable, and any UnifiedAuthException subtype not matched below, leaves the
        // context untouched.
        if (throwable instanceof UnifiedAuthException) {
            try {
                Class returnType = context.getMethod().getReturnType();
                if (throwable instanceof LoginAuthException) {
                    context.setReturnVal(buildErrorResp(returnType, ErrorCodes.LOGIN_AUTH_FAIL));
                } else if (throwable instanceof UpmAuthException) {
                    context.setReturnVal(buildErrorResp(returnType, ErrorCodes.UPM_AUTH_FAIL));
                } else if (throwable instanceof DpmAuthException) {
                    context.setReturnVal(buildErrorResp(returnType, ErrorCodes.DPM_AUTH_FAIL));
                }
            } catch (Throwable t) {
                // A failure while building the response is logged to CAT and swallowed, so no
                // return value is set.
                Cat.logError(t);
            }
        }
    }

    private Object buildErrorResp(Class<?> returnType, ErrorCodes codes) throws Exception {
        // Passes the configured status class setting as is, without the fallback that ThriftAspect
        // applies.
        return Thrifts.respError(returnType, SkeletonConfig.getThriftStatusClass(), codes.getCode(), codes.getDescription());
    }

}
