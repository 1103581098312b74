/*
 * Marks a method that TraceAspect wraps in a span on the server tracer.
 */
package com.meituan.mtrace.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * TraceService 标注，标注到需要新起一层server Span的方法上。 默认名称为类名.方法名，类型为自定义，可以指定名称和类型。
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TraceService {
    /**
     * When empty, the span is named like OrderService.place.
     */
    String name() default "";

    /**
     * Passed to setCluster.
     */
    String type() default "custom";
}
