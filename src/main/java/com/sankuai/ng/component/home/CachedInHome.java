/*
 * Marker annotation for classes, kept at runtime. It carries no members, so reflection can only
 * check whether it is present.
 */
package com.sankuai.ng.component.home;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface CachedInHome {
}
