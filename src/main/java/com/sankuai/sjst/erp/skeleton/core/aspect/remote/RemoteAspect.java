/*
 * Wraps calls on Remote-marked classes with circuit-breaker bookkeeping and response checks,
 * through the hooks inherited from AbstractAspect. initExtraContext stores the class and method
 * annotations in a RemoteContext as the context's extra, and postHandle reads it back from there.
 * Every CircuitBreakers call is keyed by the context's point key: preHandle checks the breaker,
 * postHandle reports success after the response checks pass, errorHandle reports counted failures,
 * and finalHandle calls complete.
 */
package com.sankuai.sjst.erp.skeleton.core.aspect.remote;

import com.sankuai.sjst.erp.skeleton.core.aspect.AbstractAspect;
import com.sankuai.sjst.erp.skeleton.core.aspect.AspectContext;
import com.sankuai.sjst.erp.skeleton.core.aspect.SkeletonAspect;
import com.sankuai.sjst.erp.skeleton.core.exception.BizException;
import com.sankuai.sjst.erp.skeleton.core.support.ha.CircuitBreakers;
import com.sankuai.sjst.erp.skeleton.core.util.Thrifts;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 远程切面
 *
 *
 */
public class RemoteAspect extends AbstractAspect implements SkeletonAspect {

    private static final String ASPECT_TYPE_NAME = "REMOTE";

    private static final Logger log = LoggerFactory.getLogger(RemoteAspect.class);

    @Override
    protected void initExtraContext(AspectContext aspectContext) {
        RemoteContext remoteContext = new RemoteContext();
        // getAnnotation returns null when the annotation is absent, and isCheckResp reads a null
        // RemoteMethod as checkResp true.
        remoteContext.setRemote(aspectContext.getClazz().getAnnotation(Remote.class));
        remoteContext.setRemoteMethod(aspectContext.getMethod().getAnnotation(RemoteMethod.class));
        aspectContext.setExtra(remoteContext);
    }

    @Override
    protected void preHandle(AspectContext aspectContext) {
        CircuitBreakers.check(aspectContext.getPointKey());
    }

    @Override
    protected void postHandle(AspectContext aspectContext) {
        boolean checkResp = isCheckResp(((RemoteContext)aspectContext.getExtra()).getRemoteMethod());
        Object result = aspectContext.getResult();
        /* 返回值为null时不校验 */
        if (checkResp && aspectContext.getResult() != null) {
            // Only the simple class name picks the check. A result of class OrderResp goes through
            // Thrifts.checkResp, a Status result goes through checkRespStatus, and a String result
            // gets neither.
            String className = result.getClass().getSimpleName();
            if (className.endsWith("Resp")) {
                Thrifts.checkResp(result);
            }
            if (className.equals("Status")) {
                Thrifts.checkRespStatus(result);
            }
        }
        // Reached only when the response checks did not throw, so a rejected response is never
        // reported as a success.
        CircuitBreakers.success(aspectContext.getPointKey());
    }

    @Override
    protected Object errorHandle(AspectContext aspectContext, Throwable throwable) throws Throwable {
        /* 业务异常只针对系统异常计入熔断 */
        if (throwable instanceof BizException) {
            // Business exceptions that isSysException does not flag are rethrown without touching
            // the breaker.
            if (BizException.isSysException((BizException) throwable)) {
                CircuitBreakers.fail(aspectContext.getPointKey(), throwable);
            }
            throw throwable;
        }
        /* 计入熔断 */
        if (throwable instanceof Exception) {
            CircuitBreakers.fail(aspectContext.getPointKey(), throwable);
            throw throwable;
        }
        // Throwables that are not Exceptions, such as Errors, are rethrown without being counted.
        // No path returns a value.
        throw throwable;
    }

    @Override
    protected void finalHandle(AspectContext aspectContext) {
        CircuitBreakers.complete(aspectContext.getPointKey());
    }

    private boolean isCheckResp(RemoteMethod remoteMethod) {
        // A method without RemoteMethod has its responses checked.
        return remoteMethod == null ? true : remoteMethod.checkResp();
    }

    @Override
    public String type() {
        return ASPECT_TYPE_NAME;
    }
}
