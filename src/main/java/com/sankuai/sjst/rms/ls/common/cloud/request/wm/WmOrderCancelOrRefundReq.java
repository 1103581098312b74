/*
 * Cancel/refund request adding receipt-printing switches and, for partial refunds, the refunded
 * dishes to the order-by-id fields; the merchant cancellation request extends it.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @description: 取消订单请求
 */

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WmOrderCancelOrRefundReq extends WmOrderOperateByIdReq {

    /**
     * 取消订单是否打印小票，默认true
     */
    private Boolean printReceipt;

    /**
     * 退款流水远程打印开关
     */
    private Boolean printRefundReverse = Boolean.FALSE;

    /**
     * 若小部分退，此列表为被退菜品列表
     */
    private List<WmOperateGoodsRequest> wmOperateGoodsList;


    /**
     * A null printReceipt reads as true, matching the documented default; because this getter
     * exists, Lombok does not generate its own.
     */
    public boolean getPrintReceipt() {
        return (printReceipt == null) ? true : printReceipt ;
    }

}
