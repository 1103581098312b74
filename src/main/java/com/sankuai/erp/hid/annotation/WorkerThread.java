/*
 * Marker annotation for methods and types; it is kept in class files but not retained by the
 * runtime VM, so reflection cannot read it.
 */
package com.sankuai.erp.hid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface WorkerThread {
}
