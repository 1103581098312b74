/*
 * Lists the two ways stock can be queried, by supply-chain stock or by the in-store dishes that
 * delivery items are linked to. It also converts an int code back to a constant.
 */
package com.sankuai.sjst.rms.ls.saleplan.enums;

import lombok.Getter;

/**
 * 库存查询方式
 *
 */
@Getter
public enum StockQueryTypeEnum {
    /**
     * 查询供应链库存
     */
    QUERY_SCM_STOCK(1, "查询供应链库存"),

    QUERY_STORE_STOCK(2, "查询外卖关联的店内菜库存"),

    ;

    private int code;
    private String desc;

    StockQueryTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 值转换，如果值不可识别，返回null
     */
    public static StockQueryTypeEnum valueOf(int code){
        // This overloads the implicit valueOf(String). Each code is checked by its own branch, so
        // a new constant also needs a new branch here or it maps to null.
        if(code == QUERY_SCM_STOCK.getCode()){
            return QUERY_SCM_STOCK;
        }
        if(code == QUERY_STORE_STOCK.getCode()){
            return QUERY_STORE_STOCK;
        }
        return null;
    }

}
