/*
 * Reports the outcome of submitting and paying for an order in one call: a Status, plus the
 * resulting order's identifiers, type, state, version and creation time, and the table ids
 * involved. Each getter's @ThriftField value fixes its wire id from 1 to 9. Only status is
 * required; every other field is boxed or a list, so it can be null and omitted. The setters carry
 * no id and are tied to their getters by property name.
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
 * 订单下单接口返回结果
 */
@ToString
@ThriftStruct
@TypeDoc(description = "订单下单接口返回结果",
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
                        description = "Local ID",
                        name = "localId",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "订单序号",
                        name = "orderNo",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "业务类型",
                        name = "businessType",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "订单状态",
                        name = "orderStatus",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "订单版本",
                        name = "orderVersion",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "创建时间",
                        name = "createdTime",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "桌台ID（正餐时有，供清台使用）",
                        name = "tableIds",
                        requiredness = Requiredness.OPTIONAL
                )
        })
public class SubmitAndPayResp {
    /**
     * 状态
     */
    private Status status;
    /**
     * 订单id
     */
    private Long orderId;

    /**
     * 订单local id
     */
    private String localId;

    /**
     * 订单序号
     */
    private String orderNo;

    /**
     * 业务类型
     */
    private Integer businessType;

    /**
     * 订单状态
     */
    private Integer orderStatus;

    /**
     * 订单版本
     */
    private Integer orderVersion;

    /**
     * 订单创建时间
     */
    private Long createdTime;

    /**
     * 桌台ID（正餐时有，供清台使用）
     */
    private List<Integer> tableIds;

    // status is the only REQUIRED field, so it is the one value readers can count on being
    // present.
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    // orderId is a boxed Long that is null when the field was not sent, so check for null before
    // unboxing.
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getOrderId() {
        return orderId;
    }

    @ThriftField
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    // localId is id 3 here but id 8 in SubmitResp, and the later ids shift by one to make room.
    // The two responses are therefore not interchangeable on the wire, even though their shared
    // fields have the same names.
    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getLocalId() {
        return localId;
    }

    @ThriftField
    public void setLocalId(String localId) {
        this.localId = localId;
    }

    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getOrderNo() {
        return orderNo;
    }

    @ThriftField
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    // businessType, orderStatus and orderVersion are raw Integers; this class defines no allowed
    // values or ranges for them.
    @ThriftField(value = 5, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getBusinessType() {
        return businessType;
    }

    @ThriftField
    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    @ThriftField(value = 6, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getOrderStatus() {
        return orderStatus;
    }

    @ThriftField
    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    @ThriftField(value = 7, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getOrderVersion() {
        return orderVersion;
    }

    @ThriftField
    public void setOrderVersion(Integer orderVersion) {
        this.orderVersion = orderVersion;
    }

    // createdTime is a bare Long whose unit is not fixed in this class.
    @ThriftField(value = 8, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getCreatedTime() {
        return createdTime;
    }

    @ThriftField
    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    // The getter returns the stored list, not a copy, so changes made through it alter this
    // response. The field may be null rather than an empty list when absent.
    @ThriftField(value = 9, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<Integer> getTableIds() {
        return tableIds;
    }

    // The setter stores the caller's list as is, so changing that list afterwards changes what
    // this object encodes and prints.
    @ThriftField
    public void setTableIds(List<Integer> tableIds) {
        this.tableIds = tableIds;
    }
}
