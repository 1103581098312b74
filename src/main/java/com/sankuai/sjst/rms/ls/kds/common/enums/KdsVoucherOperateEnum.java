/*
 * Uses the same codes 1 and 2 as KdsOrderOperateEnum's LINE and UNDO_LINE, but exposes them
 * through getType.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * kds小票操作记录的类型
 *
 */
@AllArgsConstructor
@Getter
public enum KdsVoucherOperateEnum {
    LINE(1, "划菜"),
    CANCEL_LINED(2, "取消划菜");

    private int type;
    private String desc;
}
