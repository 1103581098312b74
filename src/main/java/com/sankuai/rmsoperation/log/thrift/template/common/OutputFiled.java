/*
 * Runtime-retained field marker that BaseTemplate.output finds by reflection; its array holds one
 * OutputFiledTpl per template, so one field can print in several templates under different rules.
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
public @interface OutputFiled {
    OutputFiledTpl[] value();
}
