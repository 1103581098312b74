/*
 * Around advice times methods marked TraceInfo, and opens client or server spans around methods
 * marked TraceMethod or TraceService. Each advice reads its annotation off the join point's Method
 * and names the call by declaring class and method when no name is given. It then reports to a
 * tracer obtained from ClientTracer or ServerTracer. The single aspect instance is built in a
 * static block; a failure there is kept, and getInstance rethrows it wrapped.
 */
package com.meituan.mtrace.aop;

import com.meituan.mtrace.ClientTracer;
import com.meituan.mtrace.ServerTracer;
import com.meituan.mtrace.Tracer;
import com.meituan.mtrace.TracerDelegate;
import com.meituan.mtrace.annotation.TraceInfo;
import com.meituan.mtrace.annotation.TraceMethod;
import com.meituan.mtrace.annotation.TraceService;

import java.lang.annotation.Annotation;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * TraceAspect，方法级别的Trace切面，切面织入已经Trace标注的方法。
 *
 */
@Aspect
public class TraceAspect {
    private static Logger logger = LoggerFactory.getLogger(TraceAspect.class);
    public static TraceAspect INSTANCE;
    /**
     * Cause of a failed static construction, passed on to NoAspectBoundException.
     */
    private static Throwable initError;

    static {
        try {
            createInstance();
        } catch (Throwable t) {
            initError = t;
        }
    }

    public static String describeJoinPoint(TraceAspect self, ProceedingJoinPoint point) {
        return self.describeMethod(point);
    }

    public static Annotation getMethodAnnotation(TraceAspect self, ProceedingJoinPoint point, Class annotation) {
        return self.findAnnotation(point, annotation);
    }

    /**
     * When construction failed, this throws with the stored cause instead of returning null.
     */
    public static TraceAspect getInstance() {
        if (INSTANCE == null) {
            throw new NoAspectBoundException("com.meituan.mtrace.aop.TraceAspect", initError);
        }
        else {
            return INSTANCE;
        }
    }

    public static boolean hasInstance() {
        return INSTANCE != null;
    }

    private static void createInstance() {
        INSTANCE = new TraceAspect();
    }


    @Pointcut("@annotation(com.meituan.mtrace.annotation.TraceInfo) && execution(* *(..))")
    public void infoPointcut() {}

    @Around(value = "infoPointcut()")
    public Object aroundTraceInfo(ProceedingJoinPoint joinPoint) throws Throwable {
        String methodName = describeJoinPoint(this, joinPoint);
        TraceInfo info = (TraceInfo) getMethodAnnotation(this, joinPoint, TraceInfo.class);
        boolean isIndex = info.isIndex();
        long threshold = info.threshold();
        TracerDelegate tracer;

        // Type 1, the default, reports to the server tracer; any other value reports to the client
        // tracer.
        if (info.type() == 1) {
            tracer = ServerTracer.getInstance();
        }
        else {
            tracer = ClientTracer.getInstance();
        }

        // Start time in wall-clock milliseconds, also used as the recorded timestamp.
        long time = System.currentTimeMillis();

        try {
            return joinPoint.proceed();

        } catch (Exception e) {
            // Only Exception subclasses get the Exception baggage; an Error skips this block but
            // still reaches the finally block.
            tracer.addBaggageWithTime("Exception", e.toString(), System.currentTimeMillis());
            tracer.setRecorded(true);
            throw e;
        }
        finally {
            // Runs on success and failure alike, so a slow failing call gets both entries.
            long duration = System.currentTimeMillis() - time;

            // Example: with threshold 100, a 150 ms call records M:OrderService.place with value
            // 150; an 80 ms call records nothing unless it threw.
            if (duration >= threshold) {
                tracer.setRecorded(true);
                // Index entries go in as events, others as timestamped baggage.
                if (isIndex) {
                    tracer.addEvent("M:" + methodName, Long.toString(duration), time);
                }
                else {
                    tracer.addBaggageWithTime("M:" + methodName, Long.toString(duration), time);
                }
            }
        }
    }

    @Pointcut("@annotation(com.meituan.mtrace.annotation.TraceMethod) && execution(* *(..))")
    public void methodPointcut() {}

    @Around(value = "methodPointcut()")
    public Object aroundTraceMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        TraceMethod methodTrace = (TraceMethod) getMethodAnnotation(this, joinPoint, TraceMethod.class);
        String spanName = methodTrace.name();

        // Empty is the annotation default, so unnamed methods get ClassName.methodName.
        if (spanName.isEmpty()) {
            spanName = describeJoinPoint(this, joinPoint);
        }

        String type = methodTrace.type();
        TracerDelegate tracer = ClientTracer.getInstance();
        // The span is started and given its cluster before proceeding, so the method body runs
        // inside it.
        tracer.startSpanByName(spanName);
        tracer.setCluster(type);
        try {
            return joinPoint.proceed();
        } catch (Exception e) {
            // A failure marks the span recorded with EXCEPTION status, then rethrows the exception
            // unchanged.
            tracer.setRecorded(true);
            tracer.setStatus(Tracer.STATUS.EXCEPTION);
            throw e;
        } finally {
            // Called on every exit, normal or exceptional, after the method returns.
            tracer.newChildSpan();
        }
    }

    @Pointcut("@annotation(com.meituan.mtrace.annotation.TraceService) && execution(* *(..))")
    public void servicePointcut() {}

    /**
     * Same flow as aroundTraceMethod, but on the server tracer.
     */
    @Around(value = "servicePointcut()")
    public Object aroundTraceService(ProceedingJoinPoint joinPoint) throws Throwable {
        TraceService serviceTrace = (TraceService) getMethodAnnotation(this, joinPoint, TraceService.class);
        String spanName = serviceTrace.name();
        if (spanName.isEmpty()) {
            spanName = describeJoinPoint(this, joinPoint);
        }

        String type = serviceTrace.type();
        TracerDelegate tracer = ServerTracer.getInstance();
        tracer.startSpanByName(spanName);
        tracer.setCluster(type);
        try {
            return joinPoint.proceed();
        } catch (Exception e) {
            tracer.setRecorded(true);
            tracer.setStatus(Tracer.STATUS.EXCEPTION);
            throw e;
        } finally {
            tracer.newChildSpan();
        }
    }

    /**
     * Builds the declaring class's simple name, a dot and the method name, e.g.
     * OrderService.place.
     */
    private String describeMethod(ProceedingJoinPoint pjp) {
        MethodSignature sig = (MethodSignature) pjp.getSignature();
        return new StringBuilder(sig.getMethod().getDeclaringClass().getSimpleName()).append(".").append(sig.getName())
                .toString();
    }

    /**
     * Reads the annotation from the reflected Method of the signature; the result is null if that
     * Method does not carry it.
     */
    private <X extends Annotation> X findAnnotation(ProceedingJoinPoint pjp, Class<X> annotationType) {
        return ((MethodSignature) pjp.getSignature()).getMethod().getAnnotation(annotationType);
    }
}
