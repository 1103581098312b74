/*
 * Enumerates business modules, table (1) and order (2), each holding a numeric code and a display
 * name.
 */
package com.sankuai.sjst.rms.ls.common.msg.constants;

/**
 * 模块类型
 */
public enum ModuleType {

    TABLE(1, "桌台"),
    ORDER(2, "订单");

    int code;

    String name;

    ModuleType(int code, String name) {
        this.code = code;
        this.name = name;
    }
}
