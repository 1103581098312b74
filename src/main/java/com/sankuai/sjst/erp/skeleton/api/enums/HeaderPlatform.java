/*
 * Enumerates client platforms by integer code, and resolves a code back to its constant or rejects
 * it.
 */
package com.sankuai.sjst.erp.skeleton.api.enums;

import com.google.common.base.Objects;

public enum HeaderPlatform {

    IOS(1, "iOS"),
    ANDROID(2, "Android"),
    H5(3,"H5");

    private Integer type;
    private String desc;

    HeaderPlatform(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public static HeaderPlatform from(Integer type) {
        for (HeaderPlatform platform : HeaderPlatform.values()) {
            // Objects.equal compares null-safely, so from(null) matches nothing and reaches the
            // throw; from(2) returns ANDROID and from(4) throws.
            if (Objects.equal(platform.getType(), type)) {
                return platform;
            }
        }
        throw new IllegalArgumentException("非法的Platform["+type+"]");
    }

}
