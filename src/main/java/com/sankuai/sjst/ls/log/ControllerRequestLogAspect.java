/*
 * Around advice for public methods of classes annotated with the Controller or RestController
 * annotation. It logs the declaring type, method name and arguments before the call. After a
 * normal return it logs the result and the elapsed milliseconds. When the method throws an
 * Exception, it logs a warning with the elapsed time and the exception, then rethrows it so
 * callers see the same failure. A static initializer creates the single instance that aspectOf and
 * hasAspect report on.
 */
package com.sankuai.sjst.ls.log;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 请求日志切面：打印 controller 的请求入参与返回
 */
@Singleton
@Aspect
public class ControllerRequestLogAspect {

    private static final Logger log = LoggerFactory.getLogger(ControllerRequestLogAspect.class);

    @Inject
    public ControllerRequestLogAspect() {
    }

    @Around("(execution(public * (@com.sankuai.sjst.local.server.annotation.Controller *).*(..)) "
            + "|| execution(public * (@com.sankuai.sjst.local.server.annotation.RestController *).*(..)))"
            + "&& !staticinitialization(*)")
    public Object logController(ProceedingJoinPoint joinPoint) throws Throwable {
        // The start time is taken before the request log line, so the reported cost includes that
        // logging as well as the proceed call; e.g. start at 1000 and return at 1250 logs a cost
        // of 250ms.
        long start = System.currentTimeMillis();
        log.info("[request] [method]={}.{}, [args]={}",
                joinPoint.getSignature().getDeclaringTypeName(),
                joinPoint.getSignature().getName(), joinPoint.getArgs());
        try {
            Object result = joinPoint.proceed();
            log.info("[response] [method]={}.{}, [result]={}, [cost]={}ms",
                    joinPoint.getSignature().getDeclaringTypeName(),
                    joinPoint.getSignature().getName(), result, System.currentTimeMillis() - start);
            return result;
        } catch (Exception e) {
            log.warn("[response][error] [method]={}.{}, [cost]={}ms", joinPoint.getSignature().getDeclaringTypeName(),
                    joinPoint.getSignature().getName(), System.currentTimeMillis() - start, e);
            throw e;
        }

    }

    /**
     * Holds whatever the static initializer caught, so aspectOf can hand it on as the cause when
     * no instance exists.
     */
    private static Throwable ajc$initFailureCause;
    public static ControllerRequestLogAspect ajc$perSingletonInstance;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable t) {
            ajc$initFailureCause = t;
        }
    }

    /**
     * Returns the instance built during class initialization, and throws NoAspectBoundException
     * carrying the recorded cause if that construction failed.
     */
    public static ControllerRequestLogAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.sankuai.sjst.ls.log.ControllerRequestLogAspect", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new ControllerRequestLogAspect();
    }
}
