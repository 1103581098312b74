/*
 * Marker annotation for types that is stored in class files but not kept for reflection at run
 * time.
 */
package com.sankuai.erp.platform.component.net.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface NoProGuard {
}
