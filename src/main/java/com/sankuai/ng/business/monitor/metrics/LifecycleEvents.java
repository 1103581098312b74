/*
 * Fragment lifecycle callback names as string constants for timer steps; the constructor throws,
 * so not even reflection can create an instance.
 */
package com.sankuai.ng.business.monitor.metrics;

/**
 * 定义fragment的生命周期,用于精准计时器的流程节点识别
 */
public final class LifecycleEvents {
    private LifecycleEvents() {
        throw new IllegalStateException("u can't instance me.");
    }

    public static final String ON_CREATE = "onCreate";
    public static final String ON_CREATE_VIEW = "onCreateView";
    public static final String ON_VIEW_CREATED = "onViewCreated";
    public static final String ON_START = "onStart";
    public static final String ON_RESUME = "onResume";
}
