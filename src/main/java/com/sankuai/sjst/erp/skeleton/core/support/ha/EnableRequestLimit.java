package com.sankuai.sjst.erp.skeleton.core.support.ha;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 请求限流
 * <p>
 * 在需要加请求限流的类上加这注解
 */
@Deprecated
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface EnableRequestLimit {
}
