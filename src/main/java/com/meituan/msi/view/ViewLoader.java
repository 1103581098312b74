package com.meituan.msi.view;

/**
 * 视图通用加载器
 */
public interface ViewLoader {

    /**
     * 附加视图
     */
    void attach(RenderSurface surface, LoadCallback callback);

    /**
     * 加载具体视图
     *
     * @param surface    RenderSurface
     * @param config     ViewConfig
     */
    void attach(RenderSurface surface, ViewConfig config, LoadCallback callback);

    /**
     * 释放视图
     */
    boolean release(RenderSurface surface);

    /**
     * 当前viewLoader是否支持渲染这种类型和name
     *
     * @param name name为空时，按type进行匹配
     * @param type ViewType
     */
    boolean isSupported(String name, int type);

}
