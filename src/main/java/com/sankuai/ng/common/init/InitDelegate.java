package com.sankuai.ng.common.init;

/**
 * 模块初始化类代理接口
 * <p>
 */

public interface InitDelegate {
    /**
     * ModuleInit是否获得初始化权限
     *
     * @param moduleInit
     * @return
     */
    boolean canInit(AbstractModuleInit moduleInit);

    /**
     * ModulweInit是否可异步初始化
     *
     * @param moduleInit
     * @return
     */
    boolean canAsyncInit(AbstractModuleInit moduleInit);

    /**
     * 特性开关是否开启
     *
     * @param featureSwitchName
     * @return
     */
    boolean isEnabled(String featureSwitchName);

    /**
     * 根据特性开关判断是否执行代码块
     *
     * @param featureSwitchName
     * @param runnable
     * @param runnableRunOnMain
     * @return
     */
    boolean runIfEnabled(String featureSwitchName, Runnable runnable, boolean runnableRunOnMain);

    /**
     * 关闭某个特性开关
     *
     * @param featureSwitchName
     */
    void disable(String featureSwitchName);

    /**
     * 提交模块
     *
     * @param moduleInit
     */
    void dispatchModule(AbstractModuleInit moduleInit);
}
