package com.sankuai.sjst.local.server.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a context listener run when the server starts; listeners run by priority, the higher
 * first. value is the listener's group.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface InitListener {

    int value() default 0;

    int priority() default 0;
}
