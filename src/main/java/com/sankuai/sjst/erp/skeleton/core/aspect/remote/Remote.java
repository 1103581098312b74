package com.sankuai.sjst.erp.skeleton.core.aspect.remote;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 远程类注解
 *
 *
 **/
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Remote {

    /**
     * 是否记录日志(废弃字段)
     *
     * @return true / false
     */
    @Deprecated
    boolean log() default true;

}
