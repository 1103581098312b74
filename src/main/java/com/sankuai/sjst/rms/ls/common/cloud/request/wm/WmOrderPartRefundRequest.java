/*
 * Partial-refund request adding a reason, a deprecated goods list and the refundGoods list to the
 * cancel-or-refund base. Equality and toString include the base fields.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 外卖部分退单请求实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
public class WmOrderPartRefundRequest extends WmOrderCancelOrRefundReq {

    private String reason;

    @Deprecated
    private List<PartRefundGoodInfo> goodInfos;

    private List<WmOperateGoodsRequest> refundGoods;

    /**
     * Overload taking the id as text; null or non-numeric text makes Long.parseLong throw
     * NumberFormatException.
     */
    public void setOrderId(String orderId) {
        super.setOrderId(Long.parseLong(orderId));
    }

    @Data
    @NoArgsConstructor
    public static class PartRefundGoodInfo {

        private String platformSku;

        /**
         * Primitive int, so it reads 0 when unset rather than null.
         */
        private int quantity;

        private String itemNo;
    }
}
