package com.sankuai.sjst.rms.saleplan.core.cashier.repository.model;

import lombok.Data;

/**
 * 交易单据
 *
 */
@Data
public class TradeBill {
    /**
     * 单号
     */
    private String billNo;
    /**
     * 单据流水号
     */
    private String billFlowNo;

}
