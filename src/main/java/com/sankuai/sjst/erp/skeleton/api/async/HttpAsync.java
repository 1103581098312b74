package com.sankuai.sjst.erp.skeleton.api.async;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 异步 http 方法
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD})
public @interface HttpAsync {

    /**
     * 超时时间, 单位 毫秒
     * @return 超时时间
     */
    long timeout() default 3000L;
}
