/*
 * Describes one table transfer task: an order, its original pickup number and the table.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.to;

import com.sankuai.rmstrade.center.fulfillment.to.TableTO;

import lombok.Data;

/**
 * 桌台转台任务
 **/
@Data
public class TransferTableTO {
    private String orderId;

    /**
     * 原始取单号
     */
    private String pickupNo ;

    /**
     * Uses the fulfillment center's table type.
     */
    private TableTO tableTO;
}
