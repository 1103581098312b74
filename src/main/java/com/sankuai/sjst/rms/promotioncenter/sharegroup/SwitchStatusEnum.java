/*
 * Models a switch that can be rolled back (0), closed (1) or opened (2), and resolves a stored int
 * back to its constant.
 */
package com.sankuai.sjst.rms.promotioncenter.sharegroup;

public enum SwitchStatusEnum {

    ROLL_BACK(0, "回滚"),

    CLOSE(1, "关闭"),

    OPEN(2, "开启");

    private int value;

    private String msg;


    SwitchStatusEnum(int value, String msg) {
        this.value = value;
        this.msg = msg;
    }

    SwitchStatusEnum() {
    }

    public int getValue() {
        return value;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * 根据 value 获取枚举
     *
     * @param value 枚举标识
     * @return SwitchStatusEnum 开关状态枚举, 不存在时返回空
     */
    public static SwitchStatusEnum valueOf(int value) {
        // Compares through getValue on each constant. Code 0 resolves to ROLL_BACK rather than to
        // a missing result, and only codes outside 0 to 2 give null.
        for (SwitchStatusEnum switchStatusEnum : SwitchStatusEnum.values()) {
            if (value == switchStatusEnum.getValue()) {
                return switchStatusEnum;
            }
        }
        return null;
    }
}
