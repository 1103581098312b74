/*
 * Tenant origins with an Integer type and a description.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 租户 来源
 *
 */
@AllArgsConstructor
@Getter
public enum TenantSourceEnum {

    /**
     * 默认
     */
    DEFAULT(0, "默认"),

    WEI_QIAN(1, "示例品牌甲"),

    LLC(2, "示例品牌乙"),

    ;

    private final Integer type;

    private final String desc;

    /**
     * Calls getType().equals(type), so a null argument never matches and, like any unknown type,
     * returns DEFAULT.
     */
    public static TenantSourceEnum getEnumByType(Integer type) {
        for (TenantSourceEnum tse : TenantSourceEnum.values()) {
            if (tse.getType().equals(type)) { return tse; }
        }
        return DEFAULT;
    }
}
