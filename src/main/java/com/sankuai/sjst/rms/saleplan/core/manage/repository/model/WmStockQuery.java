/*
 * Lombok @Data query object carrying item ID, channel code and online sales ID for stock lookups.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.repository.model;

import lombok.Data;

@Data
public class WmStockQuery {
    /**
     * 单品商品ID
     */
    private Long itemId;
    /**
     * 渠道
     */
    private Integer channelCode;
    /**
     * 线上售卖ID
     */
    private Long onlineSalesId;
}
