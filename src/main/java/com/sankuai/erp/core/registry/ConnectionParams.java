package com.sankuai.erp.core.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 连接参数配置
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConnectionParams {

    /**
     * IoConnection 建立Tcp连接是超时时间, 单位mills
     */
    int connectTimeout() default 3000;

    /**
     * 查询打印机状态超时时间
     */
    int queryFeedBackTimeout() default 3000;

    /**
     * 监听器默认通知时间
     */
    int monitorInterval() default 1500;

    /**
     * 短连接监听器是判断読超时时间, 单位ms
     */
    int monitorReadTimeout() default 2000;

    /**
     * 默认通讯端口
     */
    int detectorPort() default 4000;

    /**
     * 当前发送任务完成后的下一个任务的执行间隔,单位ms
     */
    int transmitJobInterval() default 200;


}
