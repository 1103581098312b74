/*
 * Whether a special item's fee may be repriced: type 1 allows it, type 2 does not.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

/**
 * 特殊菜品费用枚举（调价）
 *
 */
public enum FeeTypeEnum {

    EDITABLE(1, "支持改价"),
    UN_EDITABLE(2, "不支持改成");

    private int type;
    private String desc;

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    FeeTypeEnum(int type, String desc){
        this.type = type;
        this.desc = desc;
    }

    /**
     * The parameter is named code but is compared with the type field; any value other than 1 or 2
     * returns null.
     */
    public static FeeTypeEnum getByCode(int code) {
        for (FeeTypeEnum fte : FeeTypeEnum.values()) {
            if (fte.getType() == code) {
                return fte;
            }
        }
        return null;
    }
}
