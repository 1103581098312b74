package com.sankuai.sjst.rms.ls.rota.common.enums;

public enum RotaStrikeTypeEnum {
    CURRENT_SHIFT(1, "反结本班次"),
    CROSS_SHIFT(2, "反结跨班次");

    private int code;
    private String desc;

    RotaStrikeTypeEnum(int code, String desc) {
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
