package com.sankuai.sjst.erp.skeleton.dao.plugin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 安全字段Validation注解
 */
@SuppressWarnings("AlibabaClassMustHaveAuthor")
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface SqlValidateItem {

    /**
     * 方法名称
     *
     * @return String
     */
    String method();


    /**
     * 安全列
     *
     * @return String[]
     */
    String[] columns() default {};


    /**
     * 是否忽略
     *
     * @return boolean
     */
    boolean ignore() default false;

}
