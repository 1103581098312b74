/*
 * Marker annotation for types, visible at runtime, with no members.
 */
package com.sankuai.sjst.rawa2.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface TagOnlyToString {
}
