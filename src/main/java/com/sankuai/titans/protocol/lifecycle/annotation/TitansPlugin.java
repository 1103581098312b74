/*
 * Runtime annotation that marks a plugin class with its name, its version and the lifecycle events
 * it takes part in.
 */
package com.sankuai.titans.protocol.lifecycle.annotation;

import com.sankuai.titans.protocol.lifecycle.LifeCycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention lets reflection read the values at run time; TYPE restricts it to classes and
 * interfaces.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TitansPlugin {

    /**
     * Every use must give an array, which may be empty; none of the three members has a default.
     */
    LifeCycle.Event[] events();

    String name();

    String version();
}
