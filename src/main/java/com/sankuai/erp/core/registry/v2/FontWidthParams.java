package com.sankuai.erp.core.registry.v2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字符宽度参数。
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface FontWidthParams {

    /**
     * 英文A字符宽度，单位：像素，默认：12
     *
     * @return 宽度
     */
    int fontA() default 12;

    /**
     * 英文B字符宽度，单位：像素，默认为9
     *
     * @return 宽度
     */
    int fontB() default 9;

    /**
     * 中文字符宽度，单位：像素，默认为24
     *
     * @return 宽度
     */
    int chinese() default 24;
}
