package com.sankuai.ng.common.init;

/**
 * 模块初始化接口：InitScheduler 按进程保存并驱动的单元，AbstractModuleInit 实现其流程部分
 */
public interface InitModule {

    boolean isInitStarted();

    boolean isAsyncInitStarted();

    boolean isInitialized();

    boolean isAsyncInitialized();

    /**
     * 添加子模块（子模块先于本模块初始化）
     */
    void onStart(InitModule module);

    /**
     * 将本模块注册为 module 的子模块
     */
    void onEnd(InitModule module);

    /**
     * 同步初始化：先子模块，再 onInit
     */
    void init10();

    /**
     * 异步初始化：先子模块，再 onAsyncInit
     */
    void asyncInit();

    void onInit();

    void onAsyncInit();

    /**
     * 模块自身的初始化步骤，默认由 onInit 调用；模块可改写 onInit 或此方法之一
     */
    default void init() {
    }

    /**
     * 所有模块同步初始化之后调用
     */
    default void afterInit() {
    }

    /**
     * 模块名，用于日志、InitDelegate 注册；默认取类名
     */
    default String getInitName() {
        return getClass().getSimpleName();
    }

    default String getName() {
        return getInitName();
    }
}
