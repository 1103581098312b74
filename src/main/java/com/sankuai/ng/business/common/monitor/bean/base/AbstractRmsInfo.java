package com.sankuai.ng.business.common.monitor.bean.base;

import java.util.Map;

/**
 * 上报到rms的模型
 */
public abstract class AbstractRmsInfo {

    /**
     * rms模型转map
     */
    public abstract Map<String, Object> toMap();

    /**
     * 检查模型是否符合规范
     */
    public abstract boolean checkAvailable();
}
