/*
 * Captures the arguments, return value or thrown exception of an instrumented method and attaches
 * each as a JSON annotation to the current trace. Each method first checks TraceSwitch, then
 * forces sampling of the trace before adding its annotation, and catches every exception so that
 * failures are only logged. A method is identified as className.methodName, for example
 * com.x.Svc.run.
 */
package com.meituan.mtrace.instrument.service;

import com.meituan.mtrace.Tracer;
import com.meituan.mtrace.instrument.model.MethodException;
import com.meituan.mtrace.instrument.model.MethodParams;
import com.meituan.mtrace.instrument.model.MethodReturnValue;
import com.meituan.mtrace.instrument.util.JsonUtils2;
import com.meituan.mtrace.util.TraceSwitch;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MethodParamsReturnValueSaver {

    private static final Logger logger = LoggerFactory.getLogger(MethodParamsReturnValueSaver.class);

    private MethodParamsReturnValueSaver() {
    }

    public static void saveParams(String className, String methodName, Class[] paramTypes, Object[] params) {
        try {
            if (!TraceSwitch.isEnabled()) {
                return;
            }
            // A null or empty params array adds no annotation and does not force sampling.
            if (params == null || params.length == 0) {
                return;
            }
            // Each type becomes its canonical name, such as java.lang.String or int[]. A null
            // paramTypes throws inside the try and is logged, so nothing is recorded.
            String[] paramTypesStr = new String[paramTypes.length];
            for (int i = 0; i < paramTypes.length; i++) {
                paramTypesStr[i] = paramTypes[i].getCanonicalName();
            }
            // Sampling is forced before the annotation is added, so the annotation is kept with a
            // sampled trace.
            Tracer.setForceSample(true);
            MethodParams methodParams = new MethodParams(className + "." + methodName, paramTypesStr, params);
            Tracer.putAnnotation("methodParams", JsonUtils2.toJson(methodParams));
            logger.debug("MethodParamsReturnValueSaver methodParams is [{}]", methodParams);
        } catch (Exception e) {
            logger.error("MethodParamsReturnValueSaver saveParams error", e);
        }
    }

    public static void saveReturnValue(String className, String methodName, Class returnType, Object returnValue) {
        try {
            if (!TraceSwitch.isEnabled()) {
                return;
            }
            Tracer.setForceSample(true);
            // A null returnType throws here, so nothing is recorded for that call; a null
            // returnValue is passed on as is.
            MethodReturnValue methodReturnValue = new MethodReturnValue(className + "." + methodName, returnType.getCanonicalName(), returnValue);
            Tracer.putAnnotation("methodReturnValue", JsonUtils2.toJson(methodReturnValue));
            logger.debug("MethodParamsReturnValueSaver methodReturnValue is [{}]", methodReturnValue);
        } catch (Exception e) {
            logger.error("MethodParamsReturnValueSaver saveReturnValue error", e);
        }
    }

    public static void saveException(String className, String methodName, Exception e) {
        try {
            if (!TraceSwitch.isEnabled()) {
                return;
            }
            // A null exception is skipped without forcing sampling.
            if (e != null) {
                Tracer.setForceSample(true);
                // The stored text is the full printed stack trace, including any causes.
                MethodException methodException = new MethodException(className + "." + methodName, stackTraceToString(e));
                Tracer.putAnnotation("methodException", JsonUtils2.toJson(methodException));
                logger.debug("MethodParamsReturnValueSaver methodException is [{}]", methodException);
            }
        } catch (Exception e1) {
            logger.error("MethodParamsReturnValueSaver saveException error", e1);
        }
    }

    private static String stackTraceToString(Throwable throwable) {
        // Starts with room for 2048 characters; the buffer grows as needed for longer traces.
        StringWriter writer = new StringWriter(2 * 1024);
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
