package com.sankuai.sjst.rms.ls.rota.common.enums;

public enum RotaConfigSwitchEnum {
    OPEN(1, "开启"),
    CLOSE(0, "关闭");

    private int code;
    private String desc;

    RotaConfigSwitchEnum(int code, String desc) {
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
