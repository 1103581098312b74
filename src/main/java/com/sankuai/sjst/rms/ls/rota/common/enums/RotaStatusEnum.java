package com.sankuai.sjst.rms.ls.rota.common.enums;

public enum RotaStatusEnum {
    ON_DUTY(1, "在岗"),
    FINISH(2, "已交班"),
    CLOSED(3, "交班关闭时结束的班次");

    private Integer code;
    private String desc;

    RotaStatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
