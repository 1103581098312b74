package com.sankuai.meituan.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记的类JAVA对象和JSON对象需要对应，不能被混淆
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface NoProguard {

}
