/*
 * Runtime annotation on a plugin class carrying a required component name, a scope defaulting to
 * "default", and optional environments; ApiRegistry.initApis registers annotated classes under
 * that name.
 */
package com.meituan.msi.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 使用在msi插件上,声明一个实现IMsiApi插件
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface MsiComponent {
    String scope() default "default";
    /**
     * @return component name
     */
    String name();

    /**
     * @return 执行环境
     */
    String[] env() default {};
}
