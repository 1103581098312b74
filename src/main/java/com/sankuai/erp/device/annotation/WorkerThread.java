/*
 * Same shape as UIThread: a memberless annotation for methods and types, stored in class files but
 * not visible at runtime.
 */
package com.sankuai.erp.device.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface WorkerThread {
}
