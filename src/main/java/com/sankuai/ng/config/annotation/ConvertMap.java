package com.sankuai.ng.config.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description：转换辅助类 定义两对象实现转换
 *
 * @see ConvertMapList#pkg()
 *
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE})
public @interface ConvertMap {

    /**
     * from 类
     */
    Class from();

    /**
     * to 类
     */
    Class to();

    /**
     * 为true时定义重量级方法：private field为true默认走基于反射的set/get方法，反之直接走基于成员的set/get方法
     */
    boolean isFlyweight() default false;

    /**
     * package name
     */
    String pkg() default "";

}
