package com.sankuai.sjst.local.server.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a task the polling manager runs every period milliseconds. module is the business
 * module it belongs to, platform limits it to one platform (0: all, 1: Android, 2: Windows),
 * needNetwork runs it only while the cloud is reachable, dataSync marks a data sync task.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PollingTask {

    String module() default "";

    int priority() default 0;

    int period() default 60000;

    int platform() default 0;

    boolean needNetwork() default false;

    boolean dataSync() default true;
}
