package com.sankuai.sjst.rms.ls.table.common;

import lombok.Getter;

/**
 * 开台方式
 */
public enum OpenTableType {

    OPEN_TABLE(1, "开台"),
    SHARE_TABLE(2, "拼桌");
    @Getter
    int code;
    @Getter
    String name;

    OpenTableType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns null for any code other than 1 and 2.
     */
    public static OpenTableType getByCode(int code) {
        for (OpenTableType type : OpenTableType.values()) {
            if (code == type.getCode()) {
                return type;
            }
        }
        return null;
    }
}
