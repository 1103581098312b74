/*
 * Classifies printers by command language: ESC receipt printers, TSPL label printers, or UN_KNOW,
 * each with a display label.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.KeepThis;

/**
 * 硬件打印机类型
 */
@KeepThis
public enum DriverHardWareType {
    /**
     * ESC 打印机命令集合
     */
    ESC("ESC小票打印机"),
    /**
     * TSPL 标签打印机
     */
    TSPL("标签打印机"),
    /**
     * 未知
     */
    UN_KNOW("不确定");

    private String type;

    DriverHardWareType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
