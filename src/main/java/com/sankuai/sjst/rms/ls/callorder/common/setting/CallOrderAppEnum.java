/*
 * Lists the clients that can show the call-order screen, each with a numeric code and a label, and
 * builds code lists from them.
 */
package com.sankuai.sjst.rms.ls.callorder.common.setting;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * 叫号屏类型枚举
 *
 */
public enum CallOrderAppEnum {

    /**
     * KDS类型APP
     */
    KDS(1, "KDS"),

    /**
     * POS KDS APP
     */
    POS_KDS(2, "POS KDS"),

    /**
     * TV类型APP
     */
    KDS_TV(3, "TV"),

    /**
     * 服务员APP内
     */
    WAITER_APP(4, "WAITER APP");

    private final Integer code;

    private final String description;

    CallOrderAppEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Gives codes 1, 2 and 3, leaving out the waiter app; a fresh list is built on each call.
     */
    public static List<Integer> getDefaultCallOrderApp() {
        return Lists.newArrayList(KDS.getCode(), POS_KDS.getCode(), KDS_TV.getCode());
    }

    /**
     * Gives all four codes: 1, 2, 3 and 4.
     */
    public static List<Integer> getCallOrderAppAll() {
        return Lists.newArrayList(KDS.getCode(), POS_KDS.getCode(), KDS_TV.getCode(), WAITER_APP.getCode());
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
