/*
 * Sets the level at which stock is tracked, SKU, SPU or category, coded 1 to 3, and decodes a
 * stored code.
 */
package com.sankuai.ng.consants.enums;

public enum StockTypeEnum {
    SKU(1),
    SPU(2),
    CATEGORY(3);

    int type;
    StockTypeEnum(int type){
        this.type = type;
    }

    /**
     * Unknown codes, such as 0 or 4, fall back to SKU.
     */
    public static StockTypeEnum getTypeEnum(int type){
        if(StockTypeEnum.SKU.type == type){
            return StockTypeEnum.SKU;
        }
        if(StockTypeEnum.SPU.type == type){
            return StockTypeEnum.SPU;
        }
        if(StockTypeEnum.CATEGORY.type == type){
            return StockTypeEnum.CATEGORY;
        }
        return StockTypeEnum.SKU;
    }

    @Override
    public String toString() {
        // This enum quotes the constant name, unlike the other toString methods here; for example,
        // SPU gives {"StockTypeEnum":"SPU", "type":"2"}.
        return "{\"StockTypeEnum\":" +
                "\"" + super.toString() + "\"" +
                ", \"type\":" + "\"" + type + "\"" +
                '}';
    }

    public int getType() {
        return type;
    }
}
