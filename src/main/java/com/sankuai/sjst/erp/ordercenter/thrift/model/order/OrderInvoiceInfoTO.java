/*
 * Describes one invoice record tied to an order, keyed by tenant, store and order id, with its
 * type, status, business line, operator and timestamps, for transfer as a Thrift struct. The Swift
 * codec reads values through the annotated getters under ids 1 to 12 and writes them back through
 * the setters matched by property name. The class declares no constructor, so Java's implicit
 * no-argument one is what the codec and callers use. Every field is optional and boxed, so an
 * unset field stays null and is left out when encoded. The TypeDoc field list feeds the service
 * catalog documentation, not the Thrift encoding.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

/**
 * 订单发票
 */
@ToString
@ThriftStruct
@TypeDoc(
        description = "订单详情-发票模型",
        fields = {
                @FieldDoc(
                        description = "id", name = "id",
                        requiredness = Requiredness.OPTIONAL),
                @FieldDoc(
                        description = "租户id", name = "tenantId",
                        requiredness = Requiredness.OPTIONAL),
                @FieldDoc(
                        description = "门店id", name = "poiId",
                        requiredness = Requiredness.OPTIONAL),
                @FieldDoc(
                        description = "订单id", name = "orderId",
                        requiredness = Requiredness.OPTIONAL),
                @FieldDoc(
                        description = "localId", name = "localId",
                        requiredness = Requiredness.OPTIONAL),
                @FieldDoc(
                        description = "发票类型", name = "invoiceType",
                        requiredness = Requiredness.OPTIONAL),
                @FieldDoc(
                        description = "状态", name = "status",
                        requiredness = Requiredness.OPTIONAL),
                @FieldDoc(
                        description = "订单业务线", name = "orderBusinessType",
                        requiredness = Requiredness.OPTIONAL),
                @FieldDoc(
                        description = "操作人id", name = "operatorId",
                        requiredness = Requiredness.OPTIONAL),
                @FieldDoc(
                        description = "操作人name", name = "operatorName",
                        requiredness = Requiredness.OPTIONAL),
                @FieldDoc(
                        description = "创建时间", name = "createdTime",
                        requiredness = Requiredness.OPTIONAL),
                @FieldDoc(
                        description = "修改时间", name = "modifyTime",
                        requiredness = Requiredness.OPTIONAL),
        })
public class OrderInvoiceInfoTO
{

    // Sent as Thrift field 1 and, like every field here, null until a setter runs or a decoded
    // message supplies it.
    private Long id;
    /**
     * 租户id
     */
    private Integer tenantId;
    /**
     * 门店id
     */
    private Integer poiId;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * localId
     */
    private String localId;
    /**
     * 发票类型
     */
    private Integer invoiceType;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 订单业务线
     */
    private Integer orderBusinessType;
    /**
     * 操作人id
     */
    private Integer operatorId;
    /**
     * 操作人name
     */
    private String operatorName;
    /**
     * 创建时间
     */
    private Long createdTime;
    /**
     * 修改时间
     */
    private Long modifyTime;

    // Wire ids follow the getter annotations, not the field order above: localId is declared fifth
    // yet travels as id 12, while invoiceType takes id 5. Renumbering getters to match declaration
    // order would make old and new peers read each other's values into the wrong fields.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 1)
    public Long getId() {
        return id;
    }

    // Setters carry no id, and the codec binds each one to the getter with the same property name,
    // so the two names must stay in step.
    @ThriftField
    public void setId(Long id) {
        this.id = id;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public Integer getTenantId() {
        return tenantId;
    }

    @ThriftField
    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 3)
    public Integer getPoiId() {
        return poiId;
    }

    @ThriftField
    public void setPoiId(Integer poiId) {
        this.poiId = poiId;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 4)
    public Long getOrderId() {
        return orderId;
    }

    @ThriftField
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 5)
    public Integer getInvoiceType() {
        return invoiceType;
    }

    @ThriftField
    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 6)
    public Integer getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Integer status) {
        this.status = status;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 7)
    public Integer getOrderBusinessType() {
        return orderBusinessType;
    }

    @ThriftField
    public void setOrderBusinessType(Integer orderBusinessType) {
        this.orderBusinessType = orderBusinessType;
    }

    // operatorId is an Integer while orderId is a Long, so an operator id above Integer.MAX_VALUE
    // (2147483647) cannot be carried in this struct.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 8)
    public Integer getOperatorId() {
        return operatorId;
    }

    @ThriftField
    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 9)
    public String getOperatorName() {
        return operatorName;
    }

    @ThriftField
    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    // Both timestamps pass through unchanged as Long values, and their unit is whatever the code
    // that fills them uses.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 10)
    public Long getCreatedTime() {
        return createdTime;
    }

    @ThriftField
    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 11)
    public Long getModifyTime() {
        return modifyTime;
    }

    @ThriftField
    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    // localId, a String, uses id 12, the highest in this struct; a peer whose schema stops at 11
    // skips it as an unknown field, and a reader that expects it sees null when it is absent.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 12)
    public String getLocalId() {
        return localId;
    }

    @ThriftField
    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
