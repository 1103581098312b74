package com.sankuai.sjst.ls.log;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Asks RequestLogAspect to log the annotated method, or every public method of the annotated
 * class: failures always, and with value INFO also each call's arguments and result.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Log {

    Level value() default Level.EXCEPTION;
}
