/*
 * Result of checking a dish voucher goods split: whether the goods changed, the split goods
 * grouped by dish SKU id, the original grouping and a flat list.
 */
package com.sankuai.sjst.rms.order.calculator.bo;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class DishVoucherSplitGoodsCheckResult {

    private boolean orderGoodsChange;//拆分前后菜品是否发生变化

    private Map<String, List<OrderGoods>> splitResultMap;//key:dishSkuId

    private Map<String, List<OrderGoods>> originalSplitGoodsMap;

    private List<OrderGoods> splitGoodsList;
}
