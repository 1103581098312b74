/*
 * Work mode codes with the same layout: 0 unbound, 1 bound and 2 unknown, each with a description.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 工作模式
 */
@Getter
@AllArgsConstructor
public enum BindWorkModeEnum {

    UNBIND(0, "未绑定"),
    BIND(1, "已绑定"),
    UNKNOWN(2, "未知"),
    ;
    private int code;
    private String desc;

}
