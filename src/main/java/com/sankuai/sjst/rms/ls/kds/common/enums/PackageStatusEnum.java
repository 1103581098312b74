/*
 * Defines the package-status codes: 1 for dining in and 2 for packed to take away.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.Getter;

@Getter
public enum PackageStatusEnum {

    FOR_HERE(1, "堂食"),

    PACKAGE(2, "打包"),;

    private int code;

    private String desc;

    PackageStatusEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
