/*
 * One rendering rule for a field under one template key: prefix and suffix wrap the text, format
 * is the date or money pattern, separator joins list elements, type picks the formatter and index
 * sets the order.
 */
package com.sankuai.rmsoperation.log.thrift.template.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface OutputFiledTpl {
    // An entry left at this empty default never prints through toTplStr, which rejects an empty
    // key.
    String tplKey() default "";

    String prefix() default "";

    String suffix() default "";

    String separator() default "";

    String format() default "";

    Type type() default Type.none;

    int index() default 0;
}
