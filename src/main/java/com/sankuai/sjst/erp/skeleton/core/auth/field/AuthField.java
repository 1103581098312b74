/*
 * Runtime-kept method annotation carrying two lists of permission codes, one for request fields
 * and one for response fields, both empty by default.
 */
package com.sankuai.sjst.erp.skeleton.core.auth.field;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AuthField {

    /**
     * 入参字段的权限码
     */
    String[] reqCodes() default {};

    /**
     * 返回值字段的权限码
     */
    String[] respCodes() default {};

}
