/*
 * Outcome of a stock reduction; both flags start false until set.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import lombok.Data;

@Data
public class StockReduceResult {
    /**
     * 库存是否发生变更
     */
    private boolean stockChange;
    /**
     * 是否存在超卖(业务层)
     */
    private boolean hasOversold;
}
