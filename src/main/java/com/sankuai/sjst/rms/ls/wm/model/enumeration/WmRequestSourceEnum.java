/*
 * Enumerates where a takeout request originates, each constant with a code, a description and a
 * notifiable flag.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration;

import lombok.Getter;

@Getter
public enum WmRequestSourceEnum implements DescribableEnum {

    ALL(0, "全平台", true),

    INTERNAL_FE_CALL(10, "内部外卖系统（例如POS，PC管家）主动调用", false),

    /**
     * Several constants share codes: three use 10 and two use 100. Because getByCode returns the
     * first declared match, code 100 gives INTERNAL_FE_CALL_NOTICEABLE and never
     * MT_PLATFORM_CALLBACK.
     */
    ELEME_FE_CALL(INTERNAL_FE_CALL.getCode(), "内部调用饿了么平台服务", false),

    MT_FE_CALL(INTERNAL_FE_CALL.getCode(), "内部调用美团外卖平台服务", false),

    INTERNAL_FE_CALL_NOTICEABLE(100, "内部外卖系统主动调用，但需要告知POS", true),

    MT_PLATFORM_CALLBACK(100, "美团外卖系统回调", true),

    ELEME_PLATFORM_CALLBACK(200, "饿了么外卖系统回调", true),

    SELF_PLATFORM_CALLBACK(300, "自营外卖系统回调", true),

    COMPENSATE(500, "内部事件补偿", true),
    ;

    public static final WmRequestSourceEnum DEFAULT = ALL;

    private final int code;

    private final String description;

    private final boolean notifiable;

    WmRequestSourceEnum(int code, String description, boolean notifiable) {
        this.code = code;
        this.description = description;
        this.notifiable = notifiable;
    }

    /**
     * No default is passed, so a null or unmatched code returns null rather than DEFAULT.
     */
    public static WmRequestSourceEnum getByCode(Integer code) {
        return DescribableEnum.Helper.getByCode(
                WmRequestSourceEnum.class, code);
    }
}
