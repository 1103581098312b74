/*
 * Lists order types by integer code with a display name. It offers lookups from code to constant
 * and from code directly to the display name. The code is also the Thrift wire value.
 */
package com.sankuai.rmstrade.center.sdk.query.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

/**
 * @ClassName OrderTypeEnum
 * @Description 单据类型
 **/
@ThriftEnum
public enum OrderTypeEnum {
    DINE_IN(100, "堂食"),
    TAKE_OUT(200, "整单外带"),
    WM(300, "外卖"),
    PART_TAKE_OUT(400, "部分外带"),
    VIRTUAL_PACKAGE_COUPON(1000, "券包"),
    VIRTUAL_BENEFIT_CARD(1100, "会员卡"),
    VIRTUAL_DISCOUNT_COUPON(1200, "优惠券"),
    ;

    private Integer type;

    private String viewName;

    OrderTypeEnum(Integer type, String viewName) {
        this.type = type;
        this.viewName = viewName;
    }

    public Integer getType() {
        return type;
    }

    public String getViewName() {
        return viewName;
    }

    /**
     * Returns null for null or for an unlisted code such as 500.
     */
    public static OrderTypeEnum getByType(Integer type) {
        for (OrderTypeEnum ate : OrderTypeEnum.values()) {
            if (ate.getType().equals(type)) {
                return ate;
            }
        }
        return null;
    }

    /**
     * Passes a failed lookup on as a null name instead of throwing.
     */
    public static String getViewNameByType(Integer type) {
        OrderTypeEnum orderTypeEnum = getByType(type);
        return orderTypeEnum == null ? null : orderTypeEnum.getViewName();
    }

    @ThriftEnumValue
    public int getIntType() {
        return type;
    }
}
