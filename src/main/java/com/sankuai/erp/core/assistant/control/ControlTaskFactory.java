package com.sankuai.erp.core.assistant.control;

import com.sankuai.erp.core.bean.DriverControlType;

/**
 * 维护任务工厂
 */
public final class ControlTaskFactory {

    private ControlTaskFactory() {
    }

    public static DriverControlPlugin.ControlTask create(DriverControlType type) {
        return new DriverControlPlugin.ControlTask(type);
    }
}
