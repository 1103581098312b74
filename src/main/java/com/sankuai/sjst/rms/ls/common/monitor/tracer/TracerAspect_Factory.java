/*
 * Dagger factory whose single constant builds a new TracerAspect on each get call.
 */
package com.sankuai.sjst.rms.ls.common.monitor.tracer;

import dagger.internal.Factory;

/**
 * TracerAspect对象的工厂类
 */
public enum TracerAspect_Factory implements Factory<TracerAspect> {
    /**
     * 单例对象
     */
    INSTANCE;

    @Override
    public TracerAspect get() {
        return new TracerAspect();
    }

    public static Factory<TracerAspect> create() {
        return INSTANCE;
    }
}
