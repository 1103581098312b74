/*
 * Carries the result of the add-or-return dishes call: a required Status and, optionally, the
 * order id, its order version and a local id. The values are plain boxed fields behind
 * getter/setter pairs. The getters set Thrift ids 1 to 4 and their requiredness, and the Swift
 * codec uses the bare @ThriftField setters to fill the same properties on decode.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;

@ThriftStruct
@TypeDoc(
        description = "订单加退菜接口返回结果",
        fields = {
                @FieldDoc(
                        name = "status",
                        description = "状态",
                        requiredness = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        name = "orderId",
                        description = "订单ID",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        name = "orderVersion",
                        description = "订单版本",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        name = "localId",
                        description = "Local ID",
                        requiredness = Requiredness.OPTIONAL
                )
        }
)
public class UpdateItemResp {
    // Only status is REQUIRED. The other three fields stay null when the peer leaves them out, so
    // readers should check for null before unboxing orderId or orderVersion, or they risk a
    // NullPointerException.
    private Status status;

    private Long orderId;

    private Integer orderVersion;

    // Unlike the numeric orderId, this is a String, and it is passed through without any format
    // check.
    private String localId;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getOrderId() {
        return orderId;
    }

    @ThriftField
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getOrderVersion() {
        return orderVersion;
    }

    @ThriftField
    public void setOrderVersion(Integer orderVersion) {
        this.orderVersion = orderVersion;
    }

    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getLocalId() {
        return localId;
    }

    @ThriftField
    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String toString() {
        // Unset fields print as the text null.
        return "UpdateItemResp(status=" + getStatus() + ", orderId=" + getOrderId() + ", orderVersion=" + getOrderVersion() + ", localId=" + getLocalId() + ")";
    }
}
