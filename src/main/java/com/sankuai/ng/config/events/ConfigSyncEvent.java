/*
 * Events posted when a configuration sync finishes. Each constant is also a Predicate, so
 * subscribers can pass a constant directly as a filter to select only that kind of completion.
 */
package com.sankuai.ng.config.events;

import com.sankuai.ng.rxbus.BusEvent;

import io.reactivex.functions.Predicate;

/**
 * 配置同步事件：配置同步任务完成后，通知观察者 <br>
 *      1. 初始化同步完成<br>
 *      2. 自动同步完成 <br>
 *      3. 手动同步完成 <br>
 *      4. 服务员同步完成 <br>
 */
public enum ConfigSyncEvent implements BusEvent , Predicate<ConfigSyncEvent> {

    /**
     * 初始化同步完成
     */
    INIT_SYNC_COMPLETE(1),

    /**
     * 自动同步完成
     */
    AUTOMATIC_SYNC_COMPLETE(2),

    /**
     * 手动同步完成
     */
    MANUAL_SYNC_COMPLETE(3),

    /**
     * 服务员同步完成
     */
    WAITER_SYNC_COMPLETE(4),

    ;

    /**
     * A distinct number for each constant, from 1 to 4; test compares events by this value.
     */
    private int type;


    ConfigSyncEvent(int type) {
        this.type = type;
    }

    /**
     * True only when the tested event carries the same type number as this one. For example,
     * MANUAL_SYNC_COMPLETE matches itself (3 == 3) but not AUTOMATIC_SYNC_COMPLETE (2).
     */
    @Override
    public boolean test(ConfigSyncEvent o) throws Exception {
        return this.type == o.type;
    }
}
