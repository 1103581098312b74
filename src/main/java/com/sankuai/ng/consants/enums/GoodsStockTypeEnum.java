/*
 * Mirrors the stock states of KtGoodsStockTypeEnum by copying each of its codes when the class
 * initialises, so both enums share one numbering.
 */
package com.sankuai.ng.consants.enums;

import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum;

public enum GoodsStockTypeEnum {
    NONE(KtGoodsStockTypeEnum.NONE.getCode()),
    OVERSTOCK(KtGoodsStockTypeEnum.OVERSTOCK.getCode()),
    UNDERSTOCK(KtGoodsStockTypeEnum.UNDERSTOCK.getCode()),
    SELL_OUT(KtGoodsStockTypeEnum.SELL_OUT.getCode()),
    STOP_SALE_TODAY(KtGoodsStockTypeEnum.STOP_SALE_TODAY.getCode()),
    OVERSOLD(KtGoodsStockTypeEnum.OVERSOLD.getCode());
    private int code;
    private GoodsStockTypeEnum(int code){
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the first constant whose copied code equals type and NONE when nothing matches; if
     * two source codes coincide, the earlier constant wins.
     */
    public static GoodsStockTypeEnum getByType(int type){
        for(GoodsStockTypeEnum gste: GoodsStockTypeEnum.values()){
            if(gste.code == type){
                return gste;
            }
        }
        return NONE;
    }
}
