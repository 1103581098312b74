/*
 * Tags device rule change operations with integer codes 1 to 5 and descriptions; RuleChangeMsg
 * compares its stored int against these codes to detect unbind and disable messages.
 */
package com.sankuai.sjst.rms.ls.devicerule.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @description: 设备规则变更操作类型枚举
 */
@AllArgsConstructor
@Getter
public enum RuleOperationType {
    /**
     * 更新操作
     */
    UPDATE(1, "更新操作"),
    /**
     * 绑定操作
     */
    BIND(2, "绑定操作"),
    /**
     * 解绑操作
     */
    UNBIND(3, "解绑操作"),
    /**
     * 启用
     */
    ENABLED(4, "启用"),
    /**
     * 停用
     */
    DISABLED(5, "停用");

    private final int code;
    private final String desc;
}
