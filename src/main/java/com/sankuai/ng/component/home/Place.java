/*
 * Two placements, launcher with code 11 and usercenter with code 14, each exposing its code and a
 * lowercase label as public fields.
 */
package com.sankuai.ng.component.home;

public enum Place {
    LAUNCHER(11, "launcher"),
    USERCENTER(14, "usercenter");

    public int code;
    public String desc;

    Place(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
