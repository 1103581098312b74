/*
 * Marks a field with a JSON name given in value; the annotation is kept in class files but is not
 * visible through reflection at runtime.
 */
package com.meituan.android.turbo.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD})
public @interface JsonField {
    String value();
}
