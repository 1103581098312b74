package com.sankuai.sjst.rms.kds.facade.order.enums.setting;

/**
 * 叫号语音的播报模式；DEFAULT 为默认播报（无前后缀语音）
 */
public enum CallOrderVoiceConfigEnum {
    DEFAULT(0, "默认播报");


    private final Integer code;

    private final String description;

    CallOrderVoiceConfigEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }


    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
