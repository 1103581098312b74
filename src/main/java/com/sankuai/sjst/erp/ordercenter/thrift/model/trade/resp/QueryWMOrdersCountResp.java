/*
 * Carries the per-state order counts for a takeout-order count query, plus the outcome status, as
 * a Thrift struct. Each value is declared on its getter with a field id, and the Thrift codec
 * pairs the bare-annotated setter to it by property name, so ids 1 to 7 define the wire layout.
 * Renumbering or reusing an id would break readers built against the current layout. Status is
 * required on the wire, and every count is a boxed Integer that stays null when absent.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;
import lombok.ToString;

@ThriftStruct
@TypeDoc(description = "在线交易查询外卖订单列表返回结果")
@ToString
public class QueryWMOrdersCountResp {

    /**
     * 返回状态码
     */
    @FieldDoc(description = "返回状态", name = "status", requiredness = Requiredness.REQUIRED)
    private Status status;

    /**
     * Field 1 is REQUIRED, so status must be set before the struct is serialized, even when no
     * counts are filled in.
     */
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return this.status;
    }

    /**
     * The setter annotations carry no id; the codec links each one to its getter through the
     * shared property name, so renaming only one side breaks decoding of that field.
     */
    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    @FieldDoc(description = "待接单数量", name = "unAcceptCount", requiredness = Requiredness.OPTIONAL)
    private Integer unAcceptCount;

    /**
     * This field is optional, so a null value is left out of the encoded struct, and a reader then
     * sees an unset field rather than zero.
     */
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getUnAcceptCount() {
        return this.unAcceptCount;
    }

    @ThriftField
    public void setUnAcceptCount(Integer unAcceptCount) {
        this.unAcceptCount = unAcceptCount;
    }

    @FieldDoc(description = "待制作数量", name = "unAcceptCount", requiredness = Requiredness.OPTIONAL)
    private Integer toCookCount;

    /**
     * The counts take consecutive ids from 2 to 7 in declaration order, so a new count needs an id
     * that is not yet used.
     */
    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getToCookCount() {
        return this.toCookCount;
    }

    @ThriftField
    public void setToCookCount(Integer toCookCount) {
        this.toCookCount = toCookCount;
    }

    @FieldDoc(description = "待出餐数量", name = "toDiningOutCount", requiredness = Requiredness.OPTIONAL)
    private Integer toDiningOutCount;

    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getToDiningOutCount() {
        return this.toDiningOutCount;
    }

    @ThriftField
    public void setToDiningOutCount(Integer toDiningOutCount) {
        this.toDiningOutCount = toDiningOutCount;
    }

    @FieldDoc(description = "待配送数量", name = "toShippingCount", requiredness = Requiredness.OPTIONAL)
    private Integer toShippingCount;

    @ThriftField(value = 5, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getToShippingCount() {
        return this.toShippingCount;
    }

    @ThriftField
    public void setToShippingCount(Integer toShippingCount) {
        this.toShippingCount = toShippingCount;
    }

    @FieldDoc(description = "配送中数量", name = "shippingCount", requiredness = Requiredness.OPTIONAL)
    private Integer shippingCount;

    @ThriftField(value = 6, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getShippingCount() {
        return this.shippingCount;
    }

    @ThriftField
    public void setShippingCount(Integer shippingCount) {
        this.shippingCount = shippingCount;
    }

    @FieldDoc(description = "退单申请数量", name = "refundReqCount", requiredness = Requiredness.OPTIONAL)
    private Integer refundReqCount;

    @ThriftField(value = 7, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getRefundReqCount() {
        return this.refundReqCount;
    }

    @ThriftField
    public void setRefundReqCount(Integer refundReqCount) {
        this.refundReqCount = refundReqCount;
    }



}
