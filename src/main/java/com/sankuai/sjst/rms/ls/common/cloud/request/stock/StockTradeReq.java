package com.sankuai.sjst.rms.ls.common.cloud.request.stock;

import java.util.List;

import lombok.Data;

/**
 * 库存交易(扣减、回退）请求对象
 *
 */

@Data
public class StockTradeReq {

    /** 库存账单信息 */
    private StockBillTO stockBillTO;

    /** 库存交易条目的信息 */
    private List<StockTradeItemTO> tradeItemTOS;
}
