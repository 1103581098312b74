package com.meituan.servicecatalog.api.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Documents an exception a service method throws.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ExceptionDoc {
    Class<? extends Throwable> type() default Exception.class;

    String description() default "";
}
