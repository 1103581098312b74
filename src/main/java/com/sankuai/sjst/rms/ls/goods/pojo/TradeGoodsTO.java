/*
 * Wraps the list of traded SKUs; Lombok @Data generates its accessors.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import java.util.List;

import lombok.Data;

/**
 * 交易商品类
 *
 */
@Data
public class TradeGoodsTO {

    private List<TradeSkuTO> tradeSkuTOList;

}
