package com.dianping.monitor.metric;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * {@link MetricSink} 的全局注册表.
 * <p>
 * 通过 {@link #register(MetricSink)} 注册 sink，
 * 之后可通过 {@link #flushAll()} 一次性刷新所有 sink 的数据缓冲.
 * 内部使用弱引用存储，不阻止 sink 被 GC。
 */
public class MetricSinkRegistry {

    private static MetricSinkRegistry instance = new MetricSinkRegistry();

    public static MetricSinkRegistry getInstance() {
        return instance;
    }

    /**
     * Weak references: a collected sink is skipped by flushAll but its entry is never removed, and
     * registering a sink twice flushes it twice.
     */
    private final List<WeakReference<MetricSink>> sinks = new ArrayList<>();

    private MetricSinkRegistry() {
    }

    /**
     * 注册一个 {@link MetricSink}.
     *
     * @param sink 待注册的 sink
     */
    public void register(MetricSink sink) {
        synchronized (this) {
            sinks.add(new WeakReference<>(sink));
        }
    }

    /**
     * 刷新所有已注册 sink 的数据缓冲.
     */
    public void flushAll() {
        synchronized (this) {
            for (WeakReference<MetricSink> ref : sinks) {
                MetricSink sink = ref.get();
                if (sink == null) {
                    continue;
                }
                // Called under the registry lock; a slow flush blocks register on other threads.
                sink.flush();
            }
        }
    }

}
