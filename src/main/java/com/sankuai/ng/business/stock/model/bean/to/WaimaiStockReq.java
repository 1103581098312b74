/*
 * Request wrapper around one WaimaiStockTO; the no-argument constructor leaves it null until
 * setWmStock is called, while the other constructor sets it at once.
 */
package com.sankuai.ng.business.stock.model.bean.to;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 渠道策略 沽清套餐、菜品
 */
@Keep
public class WaimaiStockReq {
    private WaimaiStockTO wmStock;

    public WaimaiStockReq() {
    }

    public WaimaiStockReq(WaimaiStockTO wmStock) {
        this.wmStock = wmStock;
    }

    public WaimaiStockTO getWmStock() {
        return wmStock;
    }

    public void setWmStock(WaimaiStockTO wmStock) {
        this.wmStock = wmStock;
    }
}
