package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.StringUtils2;

/**
 * 表格单元格（td）的排版模式，取值为 td 的 mode 属性
 */
public enum TableType {

    /**
     * 普通单元格，只占本行
     */
    NORMAL("normal"),
    /**
     * 跨行单元格：内容超出本行时延续到后续行
     */
    CROSS_ROW("cross-row");

    private final String mode;

    TableType(String mode) {
        this.mode = mode;
    }

    /**
     * 根据 mode 属性获取类型，空值或未匹配时为普通单元格
     */
    public static TableType formType(String mode) {
        if (StringUtils2.isEmpty(mode)) return NORMAL;
        for (TableType type : values())
            if (StringUtils2.equalsNullSafe(type.mode, mode)) return type;
        return NORMAL;
    }

    public String getMode() {
        return mode;
    }
}
