/*
 * A type-level annotation pairing interface classes with string keys. Its SOURCE retention means
 * it is not kept at run time, so only source-level tools can read it.
 */
package com.sankuai.meituan.serviceloader.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface UseServiceLoaderInterface {
    Class<?>[] interfaceClasses();

    String[] keys();
}
