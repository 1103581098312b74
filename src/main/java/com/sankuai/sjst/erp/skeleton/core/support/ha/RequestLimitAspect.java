/*
 * Applies rate limiting around a call, but only when the target's class carries
 * EnableRequestLimit, keying the limit by simple class name plus method name before proceeding.
 */
package com.sankuai.sjst.erp.skeleton.core.support.ha;

import com.dianping.cat.Cat;
import com.sankuai.sjst.erp.skeleton.core.exception.RequestLimitException;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class RequestLimitAspect {
    private static final Logger log = LoggerFactory.getLogger(RequestLimitAspect.class);

    public Object handle(ProceedingJoinPoint joinPoint) throws Throwable {
        String className = joinPoint.getTarget().getClass().getSimpleName();
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        Method method = signature.getMethod();
        try {
            // The annotation is looked up on the runtime target class; for class OrderService and
            // method list the key is OrderService.list, so overloads share one key.
            if (joinPoint.getTarget().getClass().getAnnotation(EnableRequestLimit.class) != null) {
                RequestLimiters.checkLimit(className + "." + method.getName());
            }
            return joinPoint.proceed();
        } catch (RequestLimitException e) {
            // Only RequestLimitException is logged to CAT and rethrown, including one thrown by
            // the target method itself; other exceptions pass through unlogged.
            Cat.logError(e);
            throw e;
        }
    }

}
