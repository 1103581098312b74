/*
 * Source-only annotation carrying an array of strings, allowed on types, constructors,
 * annotations, fields, locals, methods and parameters, and dropped at compile time.
 */
package com.sankuai.peripheral.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({
        ElementType.TYPE, ElementType.CONSTRUCTOR, ElementType.ANNOTATION_TYPE, ElementType.FIELD,
        ElementType.LOCAL_VARIABLE, ElementType.METHOD, ElementType.PARAMETER
})
public @interface Note {

    String[] value();
}
