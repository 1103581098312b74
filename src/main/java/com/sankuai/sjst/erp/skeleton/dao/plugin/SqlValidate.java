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
@Target({ElementType.TYPE})
public @interface SqlValidate {
    /**
     * Table Name
     *
     * @return String
     */
    String table();

    /**
     * 安全列
     *
     * @return String[]
     */
    String[] columns() default {};

    /**
     * 是否忽略（Class级别）
     *
     * @return boolean
     */
    boolean ignore() default false;


    /**
     * 忽略的方法
     *
     * @return String[]
     */
    String[] ignoreMethods() default {};

    /**
     * 方法上的安全列
     *
     * @return SqlValidateItem[]
     */
    SqlValidateItem[] items() default {};

}
