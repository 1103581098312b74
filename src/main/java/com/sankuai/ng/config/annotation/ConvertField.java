package com.sankuai.ng.config.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description：convert转换对象时，字段表达式
 *
 * @see ConvertMapList
 * @see ConvertField
 * @see CustomConvertField
 * @see SpecialField
 * @see ExtraField
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ConvertField {

    /**
     * 字段表达式，可以用来设置table.field的形式
     */
    String value();

    /**
     * 子类的字段整形对应父类的字段为boolean类型时使用
     */
    int intTrue() default -1;
}
