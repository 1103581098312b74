/*
 * Mutable response wrapper around a list of WaimaiStockTO that is stored and returned by reference
 * and may be null; toString relies on each element's own toString.
 */
package com.sankuai.ng.business.stock.model.bean.to;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * 外卖沽清列表
 */
@Keep
public class WaimaiStockListResp {
    private List<WaimaiStockTO> stockList;

    public List<WaimaiStockTO> getStockList() {
        return stockList;
    }

    public void setStockList(List<WaimaiStockTO> stockList) {
        this.stockList = stockList;
    }

    @Override
    public String toString() {
        return "WaimaiStockListResp{" +
                "stockList=" + stockList +
                '}';
    }
}
