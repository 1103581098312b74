/*
 * Reports how many orders sit in each stage of the accept-order view, as a Thrift struct with a
 * Status under id 1 and seven optional Integer counters under ids 2 to 8. The counters are
 * independent: nothing here sums them or checks them against each other, and any counter the
 * server leaves unset stays null. The class is a mutable holder filled through setters, and
 * toString prints every counter in id order.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;

/**
 * @description: 在线交易查询接单列表数量返回结果
 */
@ThriftStruct
@TypeDoc(
        description = "在线交易查询接单列表返回结果"
)
public class QueryAcceptOrdersCountResp {
    @FieldDoc(
            description = "返回状态",
            name = "status",
            requiredness = Requiredness.REQUIRED
    )
    private Status status;
    /**
     * The counters follow the stages: awaiting acceptance (id 2), to cook (3), awaiting dining-out
     * (4) and awaiting pickup (5), then refund requests (6), awaiting delivery (7) and in delivery
     * (8).
     */
    @FieldDoc(
            description = "待接单数量",
            name = "unAcceptCount",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer unAcceptCount;
    @FieldDoc(
            description = "待制作数量",
            name = "unAcceptCount",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer toCookCount;
    @FieldDoc(
            description = "待出餐数量",
            name = "toDiningOutCount",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer toDiningOutCount;
    @FieldDoc(
            description = "待取餐数量",
            name = "toPickupCount",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer toPickupCount;
    @FieldDoc(
            description = "退单申请数量",
            name = "refundReqCount",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer refundReqCount;
    @FieldDoc(
            description = "待配送数量",
            name = "toShippingCount",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer toShippingCount;
    @FieldDoc(
            description = "配送中数量",
            name = "shippingCount",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer shippingCount;

    /**
     * Any Integer that was never set prints as null, so a response with only status set reads
     * unAcceptCount=null, toCookCount=null and so on through shippingCount=null.
     */
    @Override
    public String toString() {
        return "QueryAcceptOrdersCountResp(status=" + getStatus() + ", unAcceptCount=" + getUnAcceptCount() + ", toCookCount=" + getToCookCount() + ", toDiningOutCount=" + getToDiningOutCount() + ", toPickupCount=" + getToPickupCount() + ", refundReqCount=" + getRefundReqCount() + ", toShippingCount=" + getToShippingCount() + ", shippingCount=" + getShippingCount() + ")";
    }

    /**
     * Status is the only required field. The seven counters at ids 2 to 8 are optional, so a null
     * counter is left out of the serialized payload.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Returns the boxed value, so unboxing it into an int when the server did not set it throws
     * NullPointerException; the same holds for every counter getter below.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public Integer getUnAcceptCount() {
        return unAcceptCount;
    }

    @ThriftField
    public void setUnAcceptCount(Integer unAcceptCount) {
        this.unAcceptCount = unAcceptCount;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 3)
    public Integer getToCookCount() {
        return toCookCount;
    }

    @ThriftField
    public void setToCookCount(Integer toCookCount) {
        this.toCookCount = toCookCount;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 4)
    public Integer getToDiningOutCount() {
        return toDiningOutCount;
    }

    @ThriftField
    public void setToDiningOutCount(Integer toDiningOutCount) {
        this.toDiningOutCount = toDiningOutCount;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 5)
    public Integer getToPickupCount() {
        return toPickupCount;
    }

    @ThriftField
    public void setToPickupCount(Integer toPickupCount) {
        this.toPickupCount = toPickupCount;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 6)
    public Integer getRefundReqCount() {
        return refundReqCount;
    }

    @ThriftField
    public void setRefundReqCount(Integer refundReqCount) {
        this.refundReqCount = refundReqCount;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 7)
    public Integer getToShippingCount() {
        return toShippingCount;
    }

    @ThriftField
    public void setToShippingCount(Integer toShippingCount) {
        this.toShippingCount = toShippingCount;
    }

    /**
     * Id 8 is the highest id in use, so a new counter would take the next free id rather than
     * reuse an existing one.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 8)
    public Integer getShippingCount() {
        return shippingCount;
    }

    @ThriftField
    public void setShippingCount(Integer shippingCount) {
        this.shippingCount = shippingCount;
    }
}
