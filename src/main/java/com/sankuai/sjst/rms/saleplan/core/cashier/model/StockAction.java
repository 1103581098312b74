/*
 * Bundles one trade's stock operation: its type, quantity, oversold permission, item number and
 * channel group, passed into Stock's check, reduce, recover and revise methods.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.model;

import com.sankuai.sjst.rms.saleplan.core.common.enums.TradeOperateTypeEnum;
import lombok.Data;

@Data
public class StockAction {

    /**
     * 订单交易动作
     */
    private TradeOperateTypeEnum operateType;


    /**
     * 扣减数量
     */
    private Double operateNum;


    /**
     * 是否允许超卖
     */
    private boolean allowOverSold;


    /**
     * 交易的示例，在加权时候占位
     */
    private String itemNo;


    /**
     * 渠道组的概念
     */
    private String channelGroupCode;


}
