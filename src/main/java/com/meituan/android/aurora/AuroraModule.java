/*
 * Contract for a startup unit: init receives the Application, and three queries report page names,
 * whether to wait for idle, and whether it blocks.
 */
package com.meituan.android.aurora;

import android.app.Application;

import java.util.List;

/**
 * @desc: aurora定义的核心原件
 */
interface AuroraModule {

    void init(Application context);

    /**
     * 页面名字
     *
     * @return
     */
    List<String> getPageNames();

    /**
     * 是否选择在idle时运行
     *
     * @return
     */
    boolean shouldWaitForIdle();

    /**
     * 是否是阻塞型
     *
     * @return
     */
    boolean isBlocking();
}
