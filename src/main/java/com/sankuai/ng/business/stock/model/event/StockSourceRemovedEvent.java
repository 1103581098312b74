/*
 * Bus event carrying the GoodsSourceType of a stock source. The type is set at construction and
 * read through getSourceType.
 */
package com.sankuai.ng.business.stock.model.event;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.rxbus.BusEvent;

/** 移除库存源事件 */
public class StockSourceRemovedEvent implements BusEvent {

    GoodsSourceType sourceType;

    public StockSourceRemovedEvent(GoodsSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public GoodsSourceType getSourceType() {
        return sourceType;
    }
}
