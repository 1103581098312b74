/*
 * Names the statistic kinds count, sum and average with numeric codes. The static getCode maps a
 * null kind to COUNT.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

@Keep
public enum WmStatisticsTypeEnum {

    COUNT(0, "计数"),
    SUM(1, "合计"),
    /**
     * Codes run 0, 1, 3, and nothing here uses 2.
     */
    AVG(3, "均值"),
    ;

    private final int code;
    private final String description;

    WmStatisticsTypeEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public static final WmStatisticsTypeEnum DEFAULT = WmStatisticsTypeEnum.COUNT;
    /**
     * For example, getCode(null) gives 0 and getCode(AVG) gives 3.
     */
    public static int getCode(@Nullable WmStatisticsTypeEnum wste) {
        return (wste == null ? DEFAULT : wste).code;
    }
}
