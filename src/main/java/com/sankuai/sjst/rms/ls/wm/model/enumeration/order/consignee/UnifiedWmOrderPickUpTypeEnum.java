/*
 * Names how the food reaches the customer: delivered by a rider (0), picked up in the store (1),
 * or bought in-store by a company (2). Both lookups pass DELIVERY_BY_SHIPPER to the helper as
 * their fallback.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order.consignee;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 取餐方式枚举
 *
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderPickUpTypeEnum implements DescribableEnum {
    /**
     * 取餐方式
     */
    DELIVERY_BY_SHIPPER(0, "普通取餐"),
    IN_PERSON(1, "到店取餐"),
    /**
     * This semicolon closes the constant list. A new constant must go before it, with a comma
     * after IN_COMPANY.
     */
    IN_COMPANY(2, "企业到店买单（饿了么专有）");
    ;

    public static final UnifiedWmOrderPickUpTypeEnum DEFAULT = DELIVERY_BY_SHIPPER;

    private final int code;

    private final String description;

    public static UnifiedWmOrderPickUpTypeEnum getByCode(Integer code) {
        return DescribableEnum.Helper.getByCode(UnifiedWmOrderPickUpTypeEnum.class, code, DEFAULT);
    }

    public static UnifiedWmOrderPickUpTypeEnum getByName(String name) {
        return DescribableEnum.Helper.getByName(UnifiedWmOrderPickUpTypeEnum.class, name, DEFAULT);
    }
}
