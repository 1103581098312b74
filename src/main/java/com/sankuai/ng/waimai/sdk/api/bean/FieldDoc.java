package com.sankuai.ng.waimai.sdk.api.bean;

/**
 * 用于描述字段的注解
 */
public @interface FieldDoc {
    /**
     * 字段的中文描述
     */
    String description() default "";
}
