/*
 * Item sale-time states coded 0 (in sale), 1 (before sale begins) and 2 (after sale stops), as
 * returned by GoodsConfigUtil.getSpuTimeStatus; isInSale tests a raw code.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

import com.sankuai.sjst.rms.center.sdk.goods.support.utils.ObjectUtils;

import java.util.Objects;

/**
 * <p>
 * 商品时间状态
 * <p/>
 *
 */
public enum  SaleTimeStatusEnum {
    IN_SALE(0),
    BEFORE_BEGIN_SALE(1),
    AFTER_STOP_SALE(2),
    ;

    private final Integer code;

    SaleTimeStatusEnum(int code) {
        this.code = code;
    }

    /**
     * 是否是售卖时间
     * @param code 状态
     * @return true 是
     */
    public static Boolean isInSale(Integer code) {
        // Null yields false; only code 0 yields true.
        return ObjectUtils.nonNull(code) && Objects.equals(SaleTimeStatusEnum.IN_SALE.getCode(), code);
    }

    public Integer getCode() {
        return code;
    }
}
