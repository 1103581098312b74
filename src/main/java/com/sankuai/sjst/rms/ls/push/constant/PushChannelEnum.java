package com.sankuai.sjst.rms.ls.push.constant;

/**
 * 推送方式枚举
 */
public enum PushChannelEnum {

    WS("ws"),
    XM("xm"),
    PIKE_IOT("pikeIot");

    private final String name;

    PushChannelEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
