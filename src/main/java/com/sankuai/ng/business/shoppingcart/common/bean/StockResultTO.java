/*
 * Read-only result of a stock check: whether stock is enough, a message, the affected sku ids and
 * a stock type. All four are fixed by the constructor and have no setters. None of the arguments
 * is checked for null, and the set is stored as passed.
 */
package com.sankuai.ng.business.shoppingcart.common.bean;

import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum;

import java.util.Set;

public class StockResultTO {
    private boolean isEnough;
    private String message;
    private Set<Long> skuIds;
    private KtGoodsStockTypeEnum type;

    public StockResultTO(boolean isEnough, String message, Set<Long> skuIds, KtGoodsStockTypeEnum type) {
        this.isEnough = isEnough;
        this.message = message;
        this.skuIds = skuIds;
        this.type = type;
    }

    public boolean isEnough() {
        return isEnough;
    }

    public String getMessage() {
        return message;
    }

    public Set<Long> getSkuIds() {
        return skuIds;
    }

    public KtGoodsStockTypeEnum getType() {
        return type;
    }

}
