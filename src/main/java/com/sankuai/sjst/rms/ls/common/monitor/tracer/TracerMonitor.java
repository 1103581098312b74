package com.sankuai.sjst.rms.ls.common.monitor.tracer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 日志打点注解
 *
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface TracerMonitor {

    /**
     * 日志类型，产品枚举
     */
    TracerType type() default TracerType.NULL;

    /**
     * 日志事件，表明方法含义
     */
    TracerAction action() default TracerAction.NULL;

}
