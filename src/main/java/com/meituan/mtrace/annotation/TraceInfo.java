/*
 * Marks methods whose duration TraceAspect records past a threshold.
 */
package com.meituan.mtrace.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * TraceInfo 标注，标注到需要记录Trace信息的方法上
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TraceInfo {
    /**
     * 是否用于生成索引
     */
    boolean isIndex() default false;

    /**
     * Milliseconds; the default 0 records every call.
     */
    long threshold() default 0L;

    /**
     * 1 selects the server tracer; any other value selects the client tracer.
     */
    int type() default 1;
}
