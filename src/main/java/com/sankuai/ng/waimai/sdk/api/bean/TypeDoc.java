package com.sankuai.ng.waimai.sdk.api.bean;

/**
 * 用于描述类型的注解
 */
public @interface TypeDoc {
    /**
     * 类型的中文描述
     */
    String description() default "";
}
