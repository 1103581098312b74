package com.sankuai.erp.component.appinit.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a startup initializer; the build turns each marked class into an InitEntry of its module's
 * ChildInitTable. Lower priority runs earlier.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface AppInit {
    Process process() default Process.ALL;

    int priority();
}
