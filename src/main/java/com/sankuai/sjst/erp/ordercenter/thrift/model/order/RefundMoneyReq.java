/*
 * Describes a refund against one order for the Swift Thrift codec. Four fields are declared
 * REQUIRED at ids 1–4: order id, order version, refund pay type and amount. Five optional ones
 * follow at ids 5–9. The wire order follows these ids, not the field declaration order below.
 * Every field uses a boxed type, so an unset value stays null rather than becoming 0. The class
 * checks no values; it only carries what callers set.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

@ThriftStruct
@TypeDoc(
        description = "订单退款请求参数，注意必填字段",
        fields = {@FieldDoc(
                description = "订单ID",
                name = "orderId",
                requiredness = Requiredness.REQUIRED
        ), @FieldDoc(
                description = "订单版本",
                name = "orderVersion",
                requiredness = Requiredness.REQUIRED
        ), @FieldDoc(
                description = "退款支付方式",
                name = "payType",
                requiredness = Requiredness.REQUIRED
        ), @FieldDoc(
                description = "金额",
                name = "payed",
                requiredness = Requiredness.REQUIRED
        ), @FieldDoc(
                description = "交易号（在线退款传入）",
                name = "tradeNo",
                requiredness = Requiredness.OPTIONAL
        ), @FieldDoc(
                description = "原因",
                name = "reason",
                requiredness = Requiredness.OPTIONAL
        ), @FieldDoc(
                description = "状态",
                name = "status",
                requiredness = Requiredness.OPTIONAL
        ), @FieldDoc(
                description = "来源",
                name = "source",
                requiredness = Requiredness.OPTIONAL
        ), @FieldDoc(
                description = "结算商户类型",
                name = "merchantType",
                requiredness = Requiredness.OPTIONAL
        )}
)
public class RefundMoneyReq {
    // Prints the fields in id order 1 to 9, which differs from the declaration order below; any
    // unset field appears as "null".
    public String toString() {
        return "RefundMoneyReq(orderId=" + this.getOrderId() + ", orderVersion=" + this.getOrderVersion() + ", payType=" + this.getPayType() + ", payed=" + this.getPayed() + ", tradeNo=" + this.getTradeNo() + ", reason=" + this.getReason() + ", status=" + this.getStatus() + ", source=" + this.getSource() + ", merchantType=" + this.getMerchantType() + ")";
    }

    // The field doc says this is passed for online refunds, so other refunds may leave it null.
    private String tradeNo;

    private String reason;

    // A plain Integer with no range check here; any value set is sent as is.
    private Integer status;

    private Integer source;

    // Boxed Long, so a request built without setOrderId carries null here even though id 1 is
    // declared REQUIRED.
    private Long orderId;

    // Sent together with orderId at id 2, both declared REQUIRED.
    private Integer orderVersion;

    // Carries the refund pay type as a raw Integer; this class maps no codes to meanings.
    private Integer payType;

    // Amount as a Long; this class applies no sign or range check and fixes no unit, so callers
    // must agree on one with the receiver.
    private Long payed;

    /**
     * 结算商户类型
     */
    private Integer merchantType;

    // Id 1 identifies this field on the wire. Renumbering any of ids 1–9 breaks peers that decode
    // by the current numbers.
    @ThriftField(
            value = 1,
            requiredness = ThriftField.Requiredness.REQUIRED
    )
    public Long getOrderId() {
        return this.orderId;
    }

    // The bare annotation lets Swift match this setter to getOrderId by property name; every
    // setter below relies on the same pairing.
    @ThriftField
    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    @ThriftField(
            value = 2,
            requiredness = ThriftField.Requiredness.REQUIRED
    )
    public Integer getOrderVersion() {
        return this.orderVersion;
    }

    @ThriftField
    public void setOrderVersion(final Integer orderVersion) {
        this.orderVersion = orderVersion;
    }

    @ThriftField(
            value = 3,
            requiredness = ThriftField.Requiredness.REQUIRED
    )
    public Integer getPayType() {
        return this.payType;
    }

    @ThriftField
    public void setPayType(final Integer payType) {
        this.payType = payType;
    }

    // Id 4 is the last REQUIRED field; ids 5 to 9 below are all OPTIONAL.
    @ThriftField(
            value = 4,
            requiredness = ThriftField.Requiredness.REQUIRED
    )
    public Long getPayed() {
        return this.payed;
    }

    @ThriftField
    public void setPayed(final Long payed) {
        this.payed = payed;
    }

    // Optional at id 5 and null unless set.
    @ThriftField(
            value = 5,
            requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public String getTradeNo() {
        return this.tradeNo;
    }

    @ThriftField
    public void setTradeNo(final String tradeNo) {
        this.tradeNo = tradeNo;
    }

    @ThriftField(
            value = 6,
            requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public String getReason() {
        return this.reason;
    }

    @ThriftField
    public void setReason(final String reason) {
        this.reason = reason;
    }

    @ThriftField(
            value = 7,
            requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public Integer getStatus() {
        return this.status;
    }

    @ThriftField
    public void setStatus(final Integer status) {
        this.status = status;
    }

    @ThriftField(
            value = 8,
            requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public Integer getSource() {
        return this.source;
    }

    @ThriftField
    public void setSource(final Integer source) {
        this.source = source;
    }

    // Id 9 is the highest id; a new field would need an unused id to stay compatible.
    @ThriftField(
            value = 9,
            requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public Integer getMerchantType() {
        return this.merchantType;
    }

    @ThriftField
    public void setMerchantType(final Integer merchantType) {
        this.merchantType = merchantType;
    }
}
