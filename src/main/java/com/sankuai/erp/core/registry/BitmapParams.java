package com.sankuai.erp.core.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 图片打印参数配置
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BitmapParams {

    /**
     * 打印图片时超时时长, 单位ms
     */
    int transmitReadTimeout() default 5000;

    /**
     * 图片一行的传输间隔, 单位ms
     */
    int transmitBitmapInterval() default 10;

    /**
     * 打印图片时发送缓冲区大小
     */
    int buffer() default 2000;
}
