/*
 * Reports the outcome of an order submission: a required Status and, as optional fields, the new
 * order's id, number, type, state, version, creation time and local id. The Thrift codec writes
 * the struct through the getters, whose ids run 1 to 8, and fills it through the setters matched
 * by property name. Unlike SubmitAndPayResp it has no table ids, and its localId comes last.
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
                        description = "Local ID",
                        name = "localId",
                        requiredness = Requiredness.OPTIONAL
                )
        })
public class SubmitResp {
    /**
     * 状态
     */
    private Status status;

    /**
     * 订单Id
     */
    private Long orderId;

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
     * local ID
     */
    private String localId;

    // Status is marked REQUIRED both here and in the TypeDoc, so it is the one value a reader can
    // count on.
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    // orderId is a boxed Long that may be null if the sender left it out, so unboxing it without a
    // check can throw a NullPointerException.
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getOrderId() {
        return orderId;
    }

    @ThriftField
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    // orderNo at id 3 is a String, unlike the numeric orderId at id 2; this class keeps no link
    // between the two.
    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getOrderNo() {
        return orderNo;
    }

    @ThriftField
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    // The Integer fields here carry codes that this class does not range-check; any value,
    // including null, is stored as given.
    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getBusinessType() {
        return businessType;
    }

    @ThriftField
    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    @ThriftField(value = 5, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getOrderStatus() {
        return orderStatus;
    }

    @ThriftField
    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    @ThriftField(value = 6, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getOrderVersion() {
        return orderVersion;
    }

    @ThriftField
    public void setOrderVersion(Integer orderVersion) {
        this.orderVersion = orderVersion;
    }

    // createdTime is a Long whose unit is not fixed here, and it is null when omitted.
    @ThriftField(value = 7, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getCreatedTime() {
        return createdTime;
    }

    @ThriftField
    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    // localId is id 8 here but id 3 in SubmitAndPayResp. Keep each class's ids as they are, since
    // renumbering breaks peers that decode by id.
    @ThriftField(value = 8, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getLocalId() {
        return localId;
    }

    @ThriftField
    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
