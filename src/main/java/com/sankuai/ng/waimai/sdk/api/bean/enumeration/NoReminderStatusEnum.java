/*
 * Represents the user's choice on a do-not-remind popup as integer statuses. A static map built at
 * class load resolves a status code back to its constant through getStatus.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * 不再提醒弹窗状态
 *
 */
@Keep
public enum NoReminderStatusEnum {
    /**
     * 未知状态
     */
    NA(-1, "未知状态"),

    /**
     * 稍后再说
     */
    LATER(0, "稍后再说"),

    /**
     * 不再提醒
     */
    NEVER(1, "不再提醒");

    /**
     * Holds one entry per constant, keyed by status, and is filled in the static block below.
     */
    @NonNull
    private static final Map<Integer, NoReminderStatusEnum> sTypeMap = new HashMap<>(3);

    static {
        sTypeMap.put(NA.status, NA);
        sTypeMap.put(LATER.status, LATER);
        sTypeMap.put(NEVER.status, NEVER);
    }

    private final int status;

    private final String name;

    NoReminderStatusEnum(int status, String name) {
        this.status = status;
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    /**
     * Never returns null. An unknown code such as 5 falls back to NA, which is also what -1 maps
     * to, so the result alone cannot tell those two inputs apart.
     */
    @NonNull
    public static NoReminderStatusEnum getStatus(int status) {
        NoReminderStatusEnum nrse = sTypeMap.get(status);
        return nrse == null ? NA : nrse;
    }
}
