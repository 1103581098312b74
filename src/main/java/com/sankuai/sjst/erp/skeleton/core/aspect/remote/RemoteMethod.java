package com.sankuai.sjst.erp.skeleton.core.aspect.remote;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/*
 * 远程调用方法注解
 *
 *
 **/
@Inherited
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface RemoteMethod {

    /**
     * 是否校验响应
     *
     * @return true / false
     */
    boolean checkResp() default true;

    /**
     * 是否需要熔断(废弃字段)
     *
     * @return true / false
     */
    @Deprecated
    boolean circuitBreak() default false;

    /**
     * 是否记录日志(废弃字段)
     *
     * @return true / false
     */
    @Deprecated
    boolean logProd() default true;
}
