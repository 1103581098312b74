/*
 * Field or type marker kept only in source, so compiled classes carry no trace of it.
 */
package com.sankuai.ng.business.common.monitor.bean.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface Require {
}
