package com.sankuai.erp.core.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字体宽度参数配置
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FontWidthParams {

    /**
     * 中文的字体宽度, 单位px
     */
    int chinese() default 24;

    /**
     * Font A 字体宽度， 单位px
     */
    int fontA() default 12;

    /**
     * Font B 字体宽度, 单位px
     */
    int fontB() default 9;
}
