/*
 * Bind status codes: 0 unbound, 1 bound and 2 unknown, each with a description.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 绑定状态
 */
@Getter
@AllArgsConstructor
public enum BindConfigEnum {

    UNBIND(0, "未绑定"),
    BIND(1, "已绑定"),
    UNKNOWN(2, "未知"),
    ;
    private int code;
    private String desc;

}
