/*
 * Keeps one lazily built Dagger Injector for the process and exposes it, and the InjectMap's
 * key-to-Lazy map, through static synchronized methods.
 */
package com.sankuai.sjst.ls;

import dagger.Lazy;

import java.util.HashMap;

/**
 * DaggerInjector提供类.
 *
 */
public class InjectorProvider {

    /**
     * Dagger2 依赖注入器
     */
    private static Injector injector;

    /**
     * 私有构造函数
     */
    private InjectorProvider() {
    }

    /**
     * 单例获取依赖注入器
     *
     * @return 依赖注入器
     */
    public synchronized static Injector get() {
        // The first call builds the component; later calls reuse it.
        if (injector == null) {
            injector = DaggerInjector.builder().build();
        }
        return injector;
    }

    /**
     * 获取key-value Map
     *
     * @return Map
     */
    public synchronized static HashMap<String, Lazy> getMap() {
        return get().create_InjectMap().getMap();
    }

}
