package com.sankuai.titans.protocol.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a method that is not supported.
 */
@Target(ElementType.METHOD)
public @interface ApiNotSupport {
}
