package com.sankuai.titans.statistics.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 统计数据类型注解，参数包含若干KEY VALUE键值对，象征将要上报的valueMap
 * 支持任何类型对象，内部转成Map
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface Body {

}
