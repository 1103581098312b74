/*
 * Returns the outcome of opening a table order as a Thrift struct that Swift codes from its getter
 * and setter pairs. status sits at id 1 and is the only required field. Order id, order version
 * and local id follow at ids 2 to 4 as optional values that may be null. Field ids are local to
 * each struct: orderVersion is 3 here but 6 in CompleteResp.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;
import lombok.ToString;

/**
 * 正餐开台返回结果对象
 */
@ToString
@ThriftStruct
@TypeDoc(
        description = "正餐开台返回结果，注意验证code",
        fields = {
                @FieldDoc(
                        description = "状态",
                        name = "status",
                        requiredness = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        description = "订单ID",
                        name = "orderId",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "订单版本",
                        name = "orderVersion",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "Local ID",
                        name = "localId",
                        requiredness = Requiredness.OPTIONAL
                )
        }
)
public class CreateOrderResp {

    private Status status;

    private Long orderId;

    // A boxed Integer, so an unset version stays null rather than reading as zero.
    private Integer orderVersion;

    // Optional here at id 4, although CreateOrderReq declares its localId required at id 1.
    private String localId;

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public Long getOrderId() {
        return orderId;
    }

    @ThriftField
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    // Id 3 must stay stable, because a peer reads the version by this number, not by its name.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 3)
    public Integer getOrderVersion() {
        return orderVersion;
    }

    @ThriftField
    public void setOrderVersion(Integer orderVersion) {
        this.orderVersion = orderVersion;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 4)
    public String getLocalId() {
        return localId;
    }

    @ThriftField
    public void setLocalId(String localId) {
        this.localId = localId;
    }

}
