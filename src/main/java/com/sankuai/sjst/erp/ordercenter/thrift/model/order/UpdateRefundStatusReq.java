/*
 * Carries a request to update an order's refund status: the order id, the refund pay type, a trade
 * number and the new status. All four getters mark their fields REQUIRED, with ids 1 to 4. Each
 * bare @ThriftField setter lets the Swift codec restore the matching property when decoding. The
 * codes for payType and status are not defined in this type.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

@ThriftStruct
@TypeDoc(
        description = "更新退款状态接口请求参数",
        fields = {
                @FieldDoc(
                        name = "orderId",
                        description = "订单ID",
                        requiredness = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        name = "payType",
                        description = "退款支付方式",
                        requiredness = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        name = "tradeNo",
                        description = "交易号",
                        requiredness = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        name = "status",
                        description = "状态",
                        requiredness = Requiredness.REQUIRED
                )
        }
)
public class UpdateRefundStatusReq {
    private Long orderId;

    // Boxed Integer, so a caller that forgets to set it leaves null rather than 0, while the
    // REQUIRED getter marks it as needed on the wire.
    private Integer payType;

    private String tradeNo;

    // Here status is a plain Integer code, not the Status struct that the response types use.
    private Integer status;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Long getOrderId() {
        return orderId;
    }

    @ThriftField
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.REQUIRED)
    public Integer getPayType() {
        return payType;
    }

    @ThriftField
    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    // Stored as a String with no length or format check.
    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.REQUIRED)
    public String getTradeNo() {
        return tradeNo;
    }

    @ThriftField
    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.REQUIRED)
    public Integer getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String toString() {
        // Prints tradeNo in full next to the ids.
        return "UpdateRefundStatusReq(orderId=" + getOrderId() + ", payType=" + getPayType() + ", tradeNo=" + getTradeNo() + ", status=" + getStatus() + ")";
    }
}
