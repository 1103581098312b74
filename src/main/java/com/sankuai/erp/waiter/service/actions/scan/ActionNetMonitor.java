package com.sankuai.erp.waiter.service.actions.scan;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * new net请求监控注解
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE) // 只能注解在类上
public @interface ActionNetMonitor
{
    /** 监控范围 */
    MonitorScope scope() default MonitorScope.REAL_TIME;
}
