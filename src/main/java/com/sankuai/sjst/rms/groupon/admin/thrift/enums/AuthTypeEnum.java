/*
 * Maps integer codes to two scopes, ZB with code 1 and POI with code 5. Both static lookups turn a
 * nullable Integer into a constant and return null for null or unmatched input.
 */
package com.sankuai.sjst.rms.groupon.admin.thrift.enums;

import lombok.Getter;

public enum AuthTypeEnum {
    /**
     * 总部
     */
    ZB(1, "总部"),
    /**
     * 门店
     */
    POI(5, "门店");

    @Getter
    private int code;
    private String desc;

    AuthTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 按组织类型取权限范围
     *
     * @param poiType 组织类型
     * @return 对应的权限范围，未匹配时为 null
     */
    public static AuthTypeEnum getTypeByOrgType(Integer poiType) {
        if (poiType == null) {
            return null;
        }
        if (poiType.intValue() == ZB.getCode()) {
            return ZB;
        } else if (poiType.intValue() == POI.getCode()) {
            return POI;
        } else {
            return null;
        }
    }

    public static AuthTypeEnum getEnumByCode(Integer poiTypeCode) {
        if (poiTypeCode == null) {
            return null;
        }
        for (AuthTypeEnum e : AuthTypeEnum.values()) {
            // The Integer is unboxed, so values are compared numerically. For these two constants
            // this gives the same results as getTypeByOrgType: 5 yields POI and 3 yields null.
            if (e.getCode() == poiTypeCode) {
                return e;
            }
        }
        return null;
    }

}
