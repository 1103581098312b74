/*
 * Keeps a keyed snapshot of a configuration collection. onUpdate hands each new collection to
 * refresh, which builds a fresh map with the subclass's keyOf and swaps it into an atomic
 * reference, so get and findAll always read one whole snapshot without locking. After each swap
 * the update event is posted on RxBus. An empty or null collection clears the map and posts the
 * event only when a user is logged in.
 */
package com.sankuai.ng.config.impl;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.rxbus.RxBus;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 配置通用抽象类
 */
public abstract class AbstractConfigMapCache<K, V> extends BaseConfigCache implements ConfigUpdateListener<Collection<V>> {

    /**
     * 线程安全的原子引用
     */
    private final AtomicReference<Map<K, V>> cacheRef = new AtomicReference<>(Collections.emptyMap());
    private final ConfigUpdateEvent updateEvent;

    public AbstractConfigMapCache(ConfigUpdateEvent updateEvent) {
        this.updateEvent = updateEvent;
    }

    /**
     * The returned values view belongs to the snapshot current at call time; a later refresh swaps
     * in a new map and leaves this view unchanged.
     */
    public Collection<V> findAll() {
        return cacheRef.get().values();
    }

    public V get(K key) {
        final Map<K, V> map = cacheRef.get();
        return map.get(key);
    }

    protected abstract K keyOf(V v);

    @Override
    public void onUpdate(Collection<V> newset) {
        this.refresh(newset);
    }

    public void refresh(Collection<V> newset) {
        if (CollectionUtils.isEmpty(newset)) {
            this.cacheRef.set(Collections.emptyMap());
            final boolean loggedIn = UserCenter2.getInstance().isLoggedIn();
            if (loggedIn) {
                RxBus.getInstance().post(this.updateEvent);
            } else {
                LogHelper.debug("配置拉取", "当前未登录，无需通知业务方");
            }
            return;
        }
        final long start = System.currentTimeMillis();
        LogHelper.debug("配置拉取测速切片", this.updateEvent + " -start");
        // Insertion order follows the input, and a repeated key keeps its first position but the
        // later value: [a→k1, b→k1, c→k2] yields {k1=b, k2=c}.
        final LinkedHashMap<K, V> map = new LinkedHashMap<>();
        for (V v : newset) {
            // Null elements are dropped here and never reach keyOf.
            if (v == null) {
                continue;
            }
            K key = this.keyOf(v);
            map.put(key, v);
        }
        cacheRef.set(Collections.unmodifiableMap(map));
        RxBus.getInstance().post(this.updateEvent);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        LogHelper.debug("配置拉取测速切片", this.updateEvent + " -end,耗时:" + elapsed);
    }

}
