/*
 * Marks an interface method as a statistics event and supplies the event name.
 */
package com.sankuai.titans.statistics.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 统计名称注解
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface NAME {
    /**
     * If left unset, the event name is empty.
     */
    String value() default "";
}
