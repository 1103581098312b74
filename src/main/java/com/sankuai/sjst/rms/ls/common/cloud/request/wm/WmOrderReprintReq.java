/*
 * Carries a reprint request for an order, using the order id fields it inherits and adding receipt
 * types, item numbers and refund details. Lombok generates accessors and constructors for it, and
 * equality that also compares the superclass's fields. The all-args constructor takes only the
 * fields declared here.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class WmOrderReprintReq extends WmOrderOperateByIdReq {

    private String receiptType;
    private List<String> receiptTypeList;
    private List<String> itemNoList;
    private String refundNo;
    private String refundId;
    private Integer refundStatus;
    private String refundStatusName;
    private Integer refundType;
    private Long originAmount;
    private Long goodsTotalPrice;
    private Long shippingFee;

    /**
     * This field is public but still gets Lombok accessors, so callers can reach it directly or
     * through getRefundOrderInfos and setRefundOrderInfos.
     */
    public List<RefundOrderInfo> refundOrderInfos;

    private Integer source;

    private Long refundedAmount;

    private Integer refundAmountSwitch;

    /**
     * This type has getters, setters and toString but no equals, so comparing two refundOrderInfos
     * lists matches their elements by identity.
     */
    @Getter
    @Setter
    @ToString
    public static class RefundOrderInfo{

        private String itemNo;
        private String parentItemNo;
        private Integer count;
        private Long newTotalPrice;
        private Integer itemType;
    }

}
