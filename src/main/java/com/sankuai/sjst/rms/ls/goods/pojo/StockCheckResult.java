package com.sankuai.sjst.rms.ls.goods.pojo;

import java.util.List;

import lombok.Data;

/**
 * 库存校验结果
 */
@Data
public class StockCheckResult {
    /**
     * sku购买数量校验结果
     */
    private List<GoodsCountCheckResult> goodsCountCheckResultList;
    /**
     * 即将超卖sku列表
     */
    private List<GoodsCountCheckResult> willOversoldGoodsList;
}
