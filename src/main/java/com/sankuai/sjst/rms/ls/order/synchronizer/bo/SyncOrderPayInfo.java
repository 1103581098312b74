/*
 * Carries one order's pay sync state: store, order id, status, receivable and payed amounts.
 */
package com.sankuai.sjst.rms.ls.order.synchronizer.bo;

import lombok.Data;

@Data
public class SyncOrderPayInfo {

    private Integer poiId;

    private String orderId;

    private Integer status;

    private Long receivable;

    private Long payed;

}
