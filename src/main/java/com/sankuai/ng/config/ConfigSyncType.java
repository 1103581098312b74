/*
 * Lists the reasons a config pull can run. Each constant has a fixed int weight that here equals
 * its position, from NONE at 0 through CONFIG_PRE_COMMIT at 7, and getWeight exposes it.
 */
package com.sankuai.ng.config;

public enum ConfigSyncType {
    NONE(0),
    /**
     * 自动刷新配置
     */
    AUTOMATIC(1),
    /**
     * 手动刷新配置
     */
    MANUAL(2),
    /**
     * 初始化加载配置
     */
    INIT(3),
    /**
     * 初始化加载配置(waiter)
     */
    WAITER_INIT(4),
    /**
     * 自动刷新配置(waiter)
     */
    WAITER_UPDATE(5),
    /**
     * 预发更新配置
     */
    CONFIG_PRE_RELEASE(6),
    /**
     * 预提更新配置
     */
    CONFIG_PRE_COMMIT(7),
    ;

    private int weight;

    ConfigSyncType(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }
}
