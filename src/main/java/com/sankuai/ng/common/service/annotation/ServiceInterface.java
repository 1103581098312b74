package com.sankuai.ng.common.service.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记一个服务实现类：以 {@link #interfaceClass()} 和 {@link #key()} 登记到 ServiceLocator 的服务表，
 * 按接口（和key）取得实例
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceInterface {

    /**
     * 实现的服务接口
     */
    Class<?> interfaceClass() default Void.class;

    /**
     * 同一接口有多个实现时用来区分的key
     */
    String key() default "";
}
