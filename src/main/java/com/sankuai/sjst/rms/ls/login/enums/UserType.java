package com.sankuai.sjst.rms.ls.login.enums;

/**
 * 登录用户类型: 员工账号或点菜宝
 */
public enum UserType {
    STAFF(1, "员工"),
    DCB(2, "点菜宝");

    private final int type;
    private final String desc;

    UserType(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
