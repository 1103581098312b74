/*
 * One traded SKU, identified by spu id, sku id and goods number, with its side SKUs and method
 * entries held as nested lists.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import java.util.List;

import lombok.Data;

/**
 * 交易商品
 *
 */
@Data
public class TradeSkuTO {

    private Long spuId;

    private Long skuId;

    private String goodsNo;

    private List<TradeSideSkuTO> tradeSideSkuTOList;

    private List<TradeMethodTO> tradeMethodTOList;

}
