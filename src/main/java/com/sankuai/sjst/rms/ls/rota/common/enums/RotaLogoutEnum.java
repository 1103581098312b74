/*
 * Identifies which popup a sign-out shows: 1 when no shift is on duty and nothing awaits handover,
 * 2 when the shift had no cash transactions, and 3 when it had some.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

/**
 * @description: 签出触发动作的弹窗枚举
 * */

public enum RotaLogoutEnum {

    NO_ROTA_ON_DUTY_(1,"班次没有待交班内容的弹窗 -- 没有当班中的状态即没有待交班内容"),
    NO_CASH(2,"班次没有现金交易的弹窗"),
    WITH_CASH(3,"班次有现金交易的弹窗");

    private String message;

    private Integer type;

    RotaLogoutEnum(Integer type,String message) {
        this.message = message;
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
