/*
 * Describes one order in an adjustment listing as a Thrift struct of six optional values: local
 * id, order number, checkout time, income, adjustment type and order id. Every field is a
 * reference type, so any of them may be null when the sender leaves it out. The field-level
 * FieldDoc annotations repeat the class-level TypeDoc entries, and the adjustType entry also
 * points readers to OrderAdjustTypeEnum for its values.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

@ToString
@ThriftStruct
@TypeDoc(description = "调整单订单信息", fields = {
        @FieldDoc(name = "localId", description = "订单localId", requiredness = Requiredness.OPTIONAL),
        @FieldDoc(name = "orderNo", description = "订单号", requiredness = Requiredness.OPTIONAL),
        @FieldDoc(name = "checkoutTime", description = "结账时间", requiredness = Requiredness.OPTIONAL),
        @FieldDoc(name = "incomeAmt", description = "收入", requiredness = Requiredness.OPTIONAL),
        @FieldDoc(name = "adjustType", description = "调整单类型", requiredness = Requiredness.OPTIONAL),
        @FieldDoc(name = "orderId", description = "订单Id", requiredness = Requiredness.OPTIONAL)
})
public class AdjustOrderTo {

    /**
     * 订单localId
     */
    @FieldDoc(name = "localId", description = "订单localId", requiredness = Requiredness.OPTIONAL)
    private String localId;

    /**
     * 订单号
     */
    @FieldDoc(name = "orderNo", description = "订单号", requiredness = Requiredness.OPTIONAL)
    private String orderNo;

    /**
     * 结账时间
     */
    @FieldDoc(name = "checkoutTime", description = "结账时间", requiredness = Requiredness.OPTIONAL)
    private Long checkoutTime;

    /**
     * 收入
     */
    @FieldDoc(name = "incomeAmt", description = "收入", requiredness = Requiredness.OPTIONAL)
    private Long incomeAmt;

    /**
     * 调整单类型
     */
    @FieldDoc(name = "adjustType", description = "调整单类型", rule = "参考：OrderAdjustTypeEnum", requiredness = Requiredness.OPTIONAL)
    private Integer adjustType;

    /**
     * 订单Id
     */
    @FieldDoc(name = "orderId", description = "订单Id", requiredness = Requiredness.OPTIONAL)
    private Long orderId;

    // Ids 1 to 6 fix the wire identifiers. localId and orderNo are strings, kept apart from the
    // numeric orderId at id 6.
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getLocalId() {
        return localId;
    }

    @ThriftField
    public void setLocalId(String localId) {
        this.localId = localId;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getOrderNo() {
        return orderNo;
    }

    @ThriftField
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    // Checkout time is sent as a Long; the code sets no unit or time zone, so producers and
    // consumers have to agree on one.
    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getCheckoutTime() {
        return checkoutTime;
    }

    @ThriftField
    public void setCheckoutTime(Long checkoutTime) {
        this.checkoutTime = checkoutTime;
    }

    // Income travels as a Long rather than a decimal, so it holds a whole number in whatever scale
    // the sender uses.
    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getIncomeAmt() {
        return incomeAmt;
    }

    @ThriftField
    public void setIncomeAmt(Long incomeAmt) {
        this.incomeAmt = incomeAmt;
    }

    // The meaning of each integer is defined outside this struct by OrderAdjustTypeEnum, as the
    // field documentation states.
    @ThriftField(value = 5, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getAdjustType() {
        return adjustType;
    }

    @ThriftField
    public void setAdjustType(Integer adjustType) {
        this.adjustType = adjustType;
    }

    @ThriftField(value = 6, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getOrderId() {
        return orderId;
    }

    @ThriftField
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
