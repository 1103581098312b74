package com.sankuai.erp.core.registry.v2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 位图加载参数
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface BitmapParams {

    /**
     * 位图构造器缓存大小，默认为2000
     *
     * @return 构造器缓存大小
     */
    int buffer() default 2000;

    /**
     * 传输位图时候的间隔 默认 10ms
     *
     * @return 间隔时间 默认 10ms
     */
    int transmitBitmapInterval() default 10;

    /**
     * 传输位图时候的读取超时 默认 5s
     *
     * @return 超时时间
     */
    int transmitReadTimeout() default 5000;

}
