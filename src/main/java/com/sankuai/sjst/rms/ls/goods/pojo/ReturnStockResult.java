/*
 * Result of a stock return: a change flag plus operation serial numbers keyed by SKU id.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import java.util.Map;

import lombok.Data;

@Data
public class ReturnStockResult {

    /**
     * 是否发生了库存变化
     */
    private boolean stockChange;

    /**
     * 因为库存变化，而需要操作 沽清 的 操作流水号
     */
    private Map<Long, String> skuIdOperateUuidMap;
}
