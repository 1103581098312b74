/*
 * Thread pool sizing. DEFAULT uses 50 core threads, 250 maximum threads, a 1000-entry queue and a
 * 30-second keep-alive.
 */
package com.sankuai.sjst.erp.skeleton.api.async;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 线程池配置
 *
 */
@AllArgsConstructor
@Data
public class AsyncPoolConfig {

    /**
     * One shared instance with Lombok setters, so changing a field on it affects every holder of
     * DEFAULT.
     */
    public static final AsyncPoolConfig DEFAULT = new AsyncPoolConfig(50, 250, 1000, 30L);

    /**
     * 核心线程数量
     */
    private Integer corePoolSize;

    /**
     * 最大线程数量
     */
    private Integer maxPoolSize;

    /**
     * 阻塞队列大小
     */
    private Integer queueSize;

    /**
     * 线程保活时间, 秒
     */
    private Long keepAliveSeconds;

}
