/*
 * Maps numeric process-unit codes to named unit types, and falls back to an unknown type for codes
 * it does not list.
 */
package com.meituan.inf.xmdlog.remote.constants;

public enum ProcessUnitType {
    // 未知模块
    UNKNOWN(-1, "unknown"),

    // 动态切换日志级别
    CHANGE_LOG_LEVEL(101, "ChangeLogLevel");


    private int value;

    private String name;

    ProcessUnitType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Scans all constants in turn, so of(101) gives CHANGE_LOG_LEVEL and any unlisted code, such
     * as 5, gives UNKNOWN.
     */
    static public ProcessUnitType of(int value) {
        for (ProcessUnitType type : ProcessUnitType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
