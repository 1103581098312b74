/*
 * Names the extra print-config keys, each paired with a fallback value.
 */
package com.sankuai.sjst.rms.ls.print.common;

import lombok.Getter;

/**
 * 打印配置信息扩展字段枚举
 */
@Getter
public enum ExtraConfigEnum {
    /**
     * 打印内容的方向
     */
    DIRECTION("direction", 1),
    /**
     * X轴内边距
     */
    X_PADDING("xPadding", 8),
    /**
     * Y轴内边距
     */
    Y_PADDING("yPadding", 5);
    /**
     * key
     */
    private final String key;
    /**
     * 默认值
     */
    private final Object defaultValue;

    /**
     * Defaults are held as Object, so a reader of defaultValue has to cast it; all three current
     * defaults autobox to Integer.
     */
    ExtraConfigEnum(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
