/*
 * Carries the result of completing an order across a Thrift boundary, encoded by the Swift codec
 * from the annotated getter and setter pairs. Each getter's @ThriftField fixes the wire id and
 * requiredness. The matching setter carries a bare @ThriftField and is used when decoding, paired
 * to the getter by property name. Only status (id 1) is declared required. Ids 2 to 6 are optional
 * and use boxed or reference types, so they can stay null when unset. Lombok's @ToString builds
 * toString from all six fields.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;
import lombok.ToString;

import java.util.List;

/**
 * 完成订单返回结果
 */
@ToString
@ThriftStruct
@TypeDoc(
        description = "完成订单返回结果，注意验证code",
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
                        description = "订单序号",
                        name = "orderNo",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "桌台ID（正餐时有，供清台使用）",
                        name = "tableIds",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "Local ID",
                        name = "localId",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "订单版本",
                        name = "orderVersion",
                        requiredness = Requiredness.OPTIONAL
                )
        }
)
public class CompleteResp {

    // This is the only field marked required on the wire, so a response should set it even when
    // every other field is left null.
    private Status status;

    private Long orderId;

    private String orderNo;

    // The getter returns this list itself, not a copy, so a caller that changes the returned list
    // changes the response.
    private List<Integer> tableIds;

    private String localId;

    private Integer orderVersion;

    // Wire ids 1 to 6 identify the fields to the other side. Renumbering or reusing an id breaks
    // decoding against peers built with the old numbers.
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

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 3)
    public String getOrderNo() {
        return orderNo;
    }

    @ThriftField
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 4)
    public List<Integer> getTableIds() {
        return tableIds;
    }

    @ThriftField
    public void setTableIds(List<Integer> tableIds) {
        this.tableIds = tableIds;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 5)
    public String getLocalId() {
        return localId;
    }

    @ThriftField
    public void setLocalId(String localId) {
        this.localId = localId;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 6)
    public Integer getOrderVersion() {
        return orderVersion;
    }

    // The setter name must keep matching getOrderVersion. The bare @ThriftField has no id of its
    // own and relies on that pairing to find field 6.
    @ThriftField
    public void setOrderVersion(Integer orderVersion) {
        this.orderVersion = orderVersion;
    }
}
