/*
 * Result of a stock trade: an overall success flag plus the items that failed.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.stock;

import java.util.List;

import lombok.Data;

/**
 * 云端库存系统返回的success和failTradeItemTOS
 */

@Data
public class StockTradeResp {

    private Boolean success;
    private List<StockTradeItemTO> failTradeItemTOS;
}
