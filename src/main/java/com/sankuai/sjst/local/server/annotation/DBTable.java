package com.sankuai.sjst.local.server.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a database whose tables belong to module: clear lets old data be cleared, isolation
 * keeps one copy per environment, table false means the class is not a table itself.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DBTable {

    String module() default "";

    boolean clear() default false;

    boolean isolation() default false;

    boolean table() default true;
}
