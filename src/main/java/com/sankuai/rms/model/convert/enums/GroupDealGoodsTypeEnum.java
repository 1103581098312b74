/*
 * Pairs NORMAL and COMBO with the int types 10 and 20, exposed through getType.
 */
package com.sankuai.rms.model.convert.enums;

public enum GroupDealGoodsTypeEnum {

    NORMAL(10), COMBO(20);

    private final int type;

    GroupDealGoodsTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
