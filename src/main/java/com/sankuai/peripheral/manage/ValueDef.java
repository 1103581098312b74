/*
 * Marks parameters, methods or fields with a related class. The annotation is kept in class files
 * but is not visible through reflection at runtime.
 */
package com.sankuai.peripheral.manage;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface ValueDef {
    Class<?> value();
}
