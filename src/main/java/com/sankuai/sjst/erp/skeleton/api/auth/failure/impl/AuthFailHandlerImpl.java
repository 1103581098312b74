/*
 * Decides what happens when an authentication stage fails or throws. preFailure maps the context's
 * stage to a configured strategy and answers whether the failed check may still pass. postFailure
 * builds an exception for the stage and either turns its message into a RestResponse or, with no
 * injected request, throws it. postException rethrows any UnifiedAuthException found near the top
 * of the cause chain, and otherwise logs the error, reports it to CAT and lets the call through.
 */
package com.sankuai.sjst.erp.skeleton.api.auth.failure.impl;

import com.dianping.cat.Cat;
import com.google.common.base.Throwables;
import com.sankuai.sjst.dpm.service.AuthContext;
import com.sankuai.sjst.erp.skeleton.api.auth.failure.AuthFailHandler;
import com.sankuai.sjst.erp.skeleton.api.util.RestResponse;
import com.sankuai.sjst.erp.skeleton.core.config.SkeletonConfig;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.DpmAuthException;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.FieldAuthException;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.LoginAuthException;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.UnifiedAuthException;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.UpmAuthException;
import com.sankuai.sjst.erp.skeleton.core.util.Jsons;

import java.util.function.Function;

import javax.servlet.http.HttpServletRequest;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * dpm鉴权失败时处理
 *
 */
@Slf4j
@Component
public class AuthFailHandlerImpl implements AuthFailHandler {

    /**
     * Bounds the cause-chain walk in postException: the loop runs for levels 1 to 9, so at most
     * nine throwables are checked (the given one plus eight causes), and cyclic or very deep
     * chains still end.
     */
    private static final int MAX_EXCEPTION_LEVEL = 10;

    /**
     * Optional so the bean can be built without a web context; a null request makes
     * handleAuthFailure throw instead of returning a response.
     */
    @Autowired(required = false)
    private HttpServletRequest request;


    @Override
    public Boolean preFailure(AuthContext context) {
        // Stages without a case of their own, FIELD_AUTH among them, fall back to the default
        // strategy.
        switch (context.getAuthStage()){
            case LOGIN_AUTH:
                return handleAuthStrategy(SkeletonConfig.getAuthLoginStrategy(), context);
            case UPM_AUTH:
                return handleAuthStrategy(SkeletonConfig.getAuthUpmStrategy(), context);
            case DPM_AUTH:
                return handleAuthStrategy(SkeletonConfig.getAuthDpmStrategy(), context);
            default:
                return handleAuthStrategy(SkeletonConfig.getDefaultAuthStrategy(), context);
        }
    }

    private Boolean handleAuthStrategy(SkeletonConfig.MccAuthStrategy authLoginStrategy, AuthContext context) {
        // Only LOG lets the failed check pass (TRUE); any other strategy value blocks it (FALSE).
        switch (authLoginStrategy) {
            case LOG:
                log.warn("Auth failed, just log and let the check pass with context: {}", context);
                return Boolean.TRUE;
            default:
                log.warn("Auth failed with context: {}", context);
                return Boolean.FALSE;
        }
    }

    @Override
    public Object postFailure(AuthContext context, Class<?> returnType) {
        // Each stage pairs an exception type with the matching RestResponse factory; unlisted
        // stages get a UnifiedAuthException with the login-failure response, and returnType is not
        // used.
        switch (context.getAuthStage()){
            case LOGIN_AUTH:
                return handleAuthFailure(new LoginAuthException(context, null), RestResponse::loginAuthFailed);
            case UPM_AUTH:
                return handleAuthFailure(new UpmAuthException(context, null), RestResponse::upmAuthFailed);
            case DPM_AUTH:
                return handleAuthFailure(new DpmAuthException(context, null), RestResponse::dpmAuthFailed);
            case FIELD_AUTH:
                return handleAuthFailure(new FieldAuthException(context, null), RestResponse::fieldAuthFailed);
            default:
                return handleAuthFailure(new UnifiedAuthException(context, null), RestResponse::loginAuthFailed);
        }
    }

    @Override
    public Boolean postException(AuthContext context, Class<?> returnType, Throwable throwable) {
        // A null throwable skips logging and still returns TRUE.
        if (throwable != null) {
            Throwable ex = throwable;
            for (int level = 1; (ex != null) && (level < MAX_EXCEPTION_LEVEL); level++) {
                // An auth exception is rethrown unchanged so the auth failure reaches the caller
                // instead of being let through; for example, a RuntimeException wrapping a
                // DpmAuthException is caught at level 2.
                if (ex instanceof UnifiedAuthException) {
                    throw (UnifiedAuthException) ex;
                }
                ex = ex.getCause();
            }
            // Any other error is only recorded, in the log and in CAT, before the call is let
            // through.
            log.warn("UnifiedAuthService.postException: {}, {}", Jsons.stringifySafely(context), Throwables.getStackTraceAsString(throwable));
            Cat.logError(Jsons.stringifySafely(context), throwable);
        }
        return Boolean.TRUE;
    }

    /**
     * 鉴权异常处理, 无请求上下文时直接抛出异常
     */
    private Object handleAuthFailure(UnifiedAuthException exception, Function<String, RestResponse> restResponseFunction) {
        // Logged before the branch so both the thrown and the returned path leave a stack trace.
        log.warn("UnifiedAuthService.postFailure: {}", Throwables.getStackTraceAsString(exception));
        if (request == null) {
            throw exception;
        }
        // The exception is built but not thrown on this path; only its message goes into the
        // response.
        return restResponseFunction.apply(exception.getMessage());
    }

}
