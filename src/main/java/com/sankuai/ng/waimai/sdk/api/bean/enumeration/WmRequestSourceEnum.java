/*
 * Tags where a takeout request came from with a numeric code, a description and a flag saying
 * whether that source is notifiable. The static getCode turns a possibly null source into its
 * code, falling back to ALL.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

@Keep
public enum WmRequestSourceEnum {

    ALL(0, "全平台", true),
    /**
     * These three internal-call sources share code 10, so a code alone cannot tell them apart.
     * None of the three is notifiable.
     */
    INTERNAL_FE_CALL(10, "内部外卖系统（例如POS，PC管家）主动调用", false),
    ELEME_FE_CALL(10, "内部调用饿了么平台服务", false),
    MT_FE_CALL(10, "内部调用美团外卖平台服务", false),
    MT_PLATFORM_CALLBACK(100, "美团外卖系统回调", true),
    ELEME_PLATFORM_CALLBACK(200, "饿了么外卖系统回调", true),
    COMPENSATE(300, "内部事件补偿", true),
    ;

    private final int code;
    private final String description;
    private final boolean notifiable;

    WmRequestSourceEnum(int code, String description, boolean notifiable) {
        this.code = code;
        this.description = description;
        this.notifiable = notifiable;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public boolean isNotifiable() {
        return notifiable;
    }

    public static final WmRequestSourceEnum DEFAULT = ALL;
    /**
     * Null maps to DEFAULT, so getCode(null) returns 0, ALL's code.
     */
    public static int getCode(@Nullable WmRequestSourceEnum wrse) {
        return (wrse == null ? DEFAULT : wrse).code;
    }
}
