/*
 * One SKU line in TradeGoodsTO, holding its chosen side SKUs, methods and specs, plus the side and
 * method options left unselected.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.param;

import lombok.Data;

import java.util.List;

@Data
public class TradeSkuTO {

    private Long spuId;
    private Long skuId;
    private String goodsNo;
    private String name;
    private List<TradeSideSkuTO> tradeSideTOList;
    private List<TradeMethodTO> tradeMethodTOList;
    private TradeSpecsTO tradeSpecsTO;

    // 未选中可用
    private List<TradeSideSkuTO> unselectedTradeSideTOList;
    /**
     * Same rule as the list above, for method options.
     */
    private List<TradeMethodTO> unselectedTradeMethodTOList;

}
