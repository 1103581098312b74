/*
 * Logs calls to methods selected by the Log annotation. Before and after-returning advice log
 * arguments and results for methods marked Log with INFO level, either on the method or on the
 * class (public methods there), unless the method is marked NotLog. After-throwing advice covers a
 * wider set: public methods of any Log-annotated class, methods annotated Log, and public methods
 * of Service-annotated classes, with no NotLog exclusion. As in the controller aspect, one
 * instance is created in the static initializer and returned by aspectOf.
 */
package com.sankuai.sjst.ls.log;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 请求日志切面：打印@Log注解标识的方法或类的请求、返回值及异常
 */
@Singleton
@Aspect
public class RequestLogAspect {

    private static final Logger log = LoggerFactory.getLogger(RequestLogAspect.class);

    @Inject
    public RequestLogAspect() {
    }

    @AfterReturning(pointcut = "(execution(public * (@Log(value=Level.INFO) *).*(..)) "
            + "|| execution(@Log(value=Level.INFO) * *(..))) && !@annotation(NotLog)"
            + " && !staticinitialization(*)", returning = "result")
    public void logResult(JoinPoint joinPoint, Object result) {
        // getSimpleName drops the package, unlike the controller aspect, which logs the full
        // declaring type name.
        log.info("[response] [method]={}.{}, [result]={}",
                joinPoint.getSignature().getDeclaringType().getSimpleName(),
                joinPoint.getSignature().getName(), result);
    }

    @Before("(execution(public * (@Log(value=Level.INFO) *).*(..)) "
            + "|| execution(@Log(value=Level.INFO) * *(..))) && !@annotation(NotLog)"
            + " && !staticinitialization(*)")
    public void logRequest(JoinPoint joinPoint) {
        log.info("[request] [method]={}.{}, [args]={}",
                joinPoint.getSignature().getDeclaringType().getSimpleName(),
                joinPoint.getSignature().getName(), joinPoint.getArgs());
    }

    @AfterThrowing(pointcut = "(execution(public * (@Log *).*(..)) || @annotation(Log) "
            + "|| execution(public * (@com.sankuai.sjst.local.server.annotation.Service *).*(..))"
            + ") && !staticinitialization(*)", throwing = "ex")
    public void logErrorResponse(JoinPoint joinPoint, Throwable ex) {
        // An empty trace counts as a match below, so such an exception is still logged with the
        // exception attached.
        StackTraceElement[] traceElements = ex.getStackTrace();
        // The stack trace is attached only when it has no frames or the top frame belongs to the advised class, so
        // outer matched methods the failure passes through log a one-line message instead.
        if (traceElements.length == 0
                || traceElements[0].getClassName().equals(joinPoint.getSignature().getDeclaringTypeName())) {
            log.warn("[RequestError] {}.{}({}) error",
                    joinPoint.getSignature().getDeclaringType().getSimpleName(),
                    joinPoint.getSignature().getName(), joinPoint.getArgs(), ex);
        } else {
            // This branch is also taken when the top frame is a library or nested class called
            // from the advised method, since its class name differs from the declaring type.
            log.warn("[RequestError] {}.{}({}) error",
                    joinPoint.getSignature().getDeclaringType().getSimpleName(),
                    joinPoint.getSignature().getName(), joinPoint.getArgs());
        }
    }

    /**
     * Set by the static initializer; aspectOf passes it as the cause when no instance exists.
     */
    private static Throwable ajc$initFailureCause;
    public static RequestLogAspect ajc$perSingletonInstance;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable t) {
            ajc$initFailureCause = t;
        }
    }

    /**
     * Throws NoAspectBoundException when the instance is missing; otherwise returns the shared
     * static instance.
     */
    public static RequestLogAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.sankuai.sjst.ls.log.RequestLogAspect", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new RequestLogAspect();
    }
}
