/*
 * Holds one configuration value in an atomic reference. onUpdate stores the new value before
 * posting, so get already returns it when listeners receive the update event. The event is posted
 * on RxBus only if a user is logged in, and the work is timed in debug logs.
 */
package com.sankuai.ng.config.impl;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.rxbus.RxBus;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 配置持有者
 */
public class ConfigHolder<T> extends BaseConfigCache implements ConfigUpdateListener<T> {

    private AtomicReference<T> valueRef = new AtomicReference<>();
    private final ConfigUpdateEvent updateEvent;

    public ConfigHolder(ConfigUpdateEvent updateEvent) {
        this.updateEvent = updateEvent;
    }

    public T get() {
        return valueRef.get();
    }

    /**
     * 更新配置
     */
    @Override
    public void onUpdate(T newval) {
        // A null value is stored as is, and get then returns null.
        this.valueRef.set(newval);
        final long start = System.currentTimeMillis();
        LogHelper.debug("配置拉取测速切片", this.updateEvent + " -start");
        final boolean loggedIn = UserCenter2.getInstance().isLoggedIn();
        if (loggedIn) {
            RxBus.getInstance().post(this.updateEvent);
        } else {
            LogHelper.debug("配置拉取测速切片", "当前未登录，无需通知业务方");
        }
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        LogHelper.debug("配置拉取测速切片", this.updateEvent + " -end,耗时:" + elapsed);
    }

}
