/*
 * Annotation with a single text value kept only in source: RetentionPolicy.SOURCE drops it at
 * compile time, so reflection in BaseTemplate cannot see it.
 */
package com.sankuai.rmsoperation.log.thrift.template.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.SOURCE)
public @interface Output {

    String text() default "";
}
