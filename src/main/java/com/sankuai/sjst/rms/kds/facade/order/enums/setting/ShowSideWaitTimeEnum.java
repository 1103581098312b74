/*
 * Lists the places where wait time can be shown, which here is a single constant, APPLET with code
 * 1. Both static helpers return a new one-element list holding that code, so the full set and the
 * default set are identical.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.setting;

import java.util.ArrayList;
import java.util.List;

public enum ShowSideWaitTimeEnum {

    APPLET(1, "小程序");

    private final Integer code;

    private final String description;

    ShowSideWaitTimeEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    public static List<Integer> getShowSideWaitTimeAll() {
        List<Integer> list = new ArrayList<>();
        list.add(APPLET.getCode());
        return list;
    }

    public static List<Integer> getShowSideWaitTimeDefault() {
        List<Integer> list = new ArrayList<>();
        list.add(APPLET.getCode());
        return list;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
