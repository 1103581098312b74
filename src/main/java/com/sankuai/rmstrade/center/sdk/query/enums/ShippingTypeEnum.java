/*
 * Names the delivery types as a Thrift enum with a code, a description and a display name. The
 * display name can differ from the description: THIRD_PARTY shows the same label as SELF.
 * getByCode maps codes back to constants and treats any unknown code as SELF.
 */
package com.sankuai.rmstrade.center.sdk.query.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

/**
 * 配送类型
 */
@ThriftEnum
public enum ShippingTypeEnum {
    CUSTOM(0,"自定义配送类型", "自定义配送类型"),
    SELF(1,"自配送", "自配送"),
    PLATFORM(2,"专送", "专送"),
    ZB(3,"众包","众包"),
    THIRD_PARTY(4, "第三方配送", "自配送");


    Integer  code;
    String desc;
    String showName;

    private ShippingTypeEnum(Integer code, String desc, String showName){
        this.code=code;
        this.desc=desc;
        this.showName = showName;
    }


    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getShowName() {
        return showName;
    }

    /**
     * Unknown or null codes, such as 5, fall back to SELF and not to CUSTOM, even though CUSTOM
     * holds code 0.
     */
    public static ShippingTypeEnum getByCode(Integer code) {
        for (ShippingTypeEnum ste : ShippingTypeEnum.values()) {
            if (ste.getCode().equals(code)) {
                return ste;
            }
        }
        return SELF;
    }

    @ThriftEnumValue
    public int getEnumValue() {
        return this.code;
    }
}
