/*
 * Lists the places where a side wait time may be shown; only the mini-program, code 1, exists, so
 * the default and full lists both hold just [1].
 */
package com.sankuai.sjst.rms.ls.callorder.common.setting;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * 展示侧边等地时间枚举
 */
public enum ShowSideWaitTimeEnum {

    /**
     * 小程序
     */
    APPLET(1, "小程序");

    private final Integer code;

    private final String description;

    ShowSideWaitTimeEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Each call builds a new mutable list.
     */
    public static List<Integer> getShowSideWaitTimeDefault() {
        return Lists.newArrayList(APPLET.getCode());
    }

    public static List<Integer> getShowSideWaitTimeAll() {
        return Lists.newArrayList(APPLET.getCode());
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
