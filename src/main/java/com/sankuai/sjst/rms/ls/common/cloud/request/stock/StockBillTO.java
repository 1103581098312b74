/*
 * Holds the business order number and flow number that identify a stock bill.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.stock;

import lombok.Data;

@Data
public class StockBillTO {
    /**
     * 业务订单号
     */
    private String billNO;

    /**
     * 流水号
     */
    private String billFlowNO;

}
