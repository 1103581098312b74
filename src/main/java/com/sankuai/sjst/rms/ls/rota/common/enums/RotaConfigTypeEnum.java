package com.sankuai.sjst.rms.ls.rota.common.enums;

public enum RotaConfigTypeEnum {
    ROTA_SWITCH(1, "交班开关"),
    IMPREST_MONEY(2, "备用金开关");

    private int code;
    private String desc;

    RotaConfigTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
