/*
 * Runtime-retained annotation on TagTask classes. TagCheckManager reads it by reflection to match
 * a task to a rule detail id, a check phase and the tags that must run before it.
 */
package com.sankuai.ng.permission.tag;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Title: PermissionTagInterface
 * <p>
 * Description: detail输入
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface PermissionTagInterface {
    int tagId() default 0;

    //是否为前置检查
    boolean isBefore() default true;

    //需要在本标签之前检查的标签id
    int[] prevTagIds() default {};
}
