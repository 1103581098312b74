/*
 * Reports the outcome of a modification (-2 succeeded, -1 failed, 0 already in the target state);
 * Lombok generates the constructor and getters.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 修改结果枚举
 */
@AllArgsConstructor
public enum  ModifyResultEnum {
    SUCCEED(-2, "修改成功"),
    FAILURE(-1, "修改失败"),
    ALREADY(0, "已经是目标状态");

    @Getter
    private int code;

    @Getter
    private String desc;
}
