/*
 * Represents on-sale (1) and stop-sale (2) item states. The two checks compare a raw status
 * against one constant and are false for null, and getType normalises any status to one of the two
 * codes.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

import com.sankuai.sjst.rms.center.sdk.goods.support.utils.ObjectUtils;

import java.util.Objects;

/**
 * <p>
 * 上下架状态
 * <p/>
 *
 */
public enum  SaleStatusEnum {
    ON_SALE(1),
    STOP_SALE(2),
    ;

    private final Integer type;

    public final Integer getType() {
        return type;
    }

    SaleStatusEnum(int type) {
        this.type = type;
    }

    public static Boolean isOnSale(Integer status) {
        return ObjectUtils.nonNull(status) && Objects.equals(status, SaleStatusEnum.ON_SALE.getType());
    }

    public static Boolean isStopSale(Integer status) {
        return ObjectUtils.nonNull(status) && Objects.equals(status, SaleStatusEnum.STOP_SALE.getType());
    }

    /**
     * Null and 2 both map to 2; every other value, e.g. 0 or 3, is treated as on sale and maps to
     * 1.
     */
    public static Integer getType(Integer status) {
        if (ObjectUtils.isNull(status)) {
            return SaleStatusEnum.STOP_SALE.getType();
        }
        if (Objects.equals(status, SaleStatusEnum.STOP_SALE.getType())) {
            return SaleStatusEnum.STOP_SALE.getType();
        }
        return SaleStatusEnum.ON_SALE.getType();
    }
}
