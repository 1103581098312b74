package com.sankuai.erp.core.registry.v2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 连接管理参数。
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ConnectionParams {

    /**
     * 超时时间，毫秒 默认：7000
     */
    int connectTimeout() default 7000;

    /**
     * 检测端口，默认：9100
     */
    int detectorPort() default 9100;

    /**
     * 设备监控间隔，毫秒 默认：2000ms
     */
    int monitorInterval() default 2000;

    /**
     * 设备监控读取超时，毫秒 默认：5000ms
     */
    int monitorReadTimeout() default 5000;

    /**
     * 打印任务间隔，毫秒 默认：200ms
     */
    int transmitJobInterval() default 200;

    /**
     * 等待响应超时，毫秒 默认：3000ms
     *
     * @return 超时时间
     */
    int queryFeedBackTimeout() default 3000;

    /**
     * 等待位图响应超时，毫秒 默认：5000ms
     */
    int queryBitmapFeedBackTimeout() default 5000;
}
