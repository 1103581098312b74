/*
 * Carries one link between an order group number and a related order across a Thrift boundary,
 * along with its tenant, store, creation time and void flag. The Swift codec encodes each property
 * through its annotated getter, whose id (1 to 8) is its wire identity. It decodes each property
 * back through the setter with the same property name. Lombok supplies a builder plus the
 * no-argument and all-argument constructors. Every field is a boxed type, so null stands for a
 * value that was never set.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The all-argument constructor, which the builder calls, takes its parameters in field declaration
 * order (id, tenantId, poiId, groupNo, relationOrderType, relationId, createdTime, deleted), so
 * moving a field reorders that signature and breaks positional callers; the no-argument
 * constructor gives the codec an empty instance to fill through the setters.
 */
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
@TypeDoc(description = "交易中心-订单组关联关系")
public class OrderGroupRelationTo {

    /**
     * 订单组关系ID
     */
    @FieldDoc(
            description = "订单组关系ID", name = "id",
            requiredness = Requiredness.OPTIONAL)
    private Long id;

    /**
     * 租户ID
     */
    @FieldDoc(
            description = "租户ID", name = "tenantId",
            requiredness = Requiredness.OPTIONAL)
    private Integer tenantId;

    /**
     * 门店ID
     */
    @FieldDoc(
            description = "门店ID", name = "poiId", requiredness = Requiredness.OPTIONAL)
    private Integer poiId;

    /**
     * 订单组号
     */
    @FieldDoc(
            description = "订单组号", name = "groupNo",
            requiredness = Requiredness.OPTIONAL)
    private String groupNo;

    /**
     * 关联订单类型 {@link RelationOrderTypeEnum}
     */
    @FieldDoc(
            description = "关联订单类型,RelationOrderTypeEnum", name = "relationOrderType",
            requiredness = Requiredness.OPTIONAL)
    private Integer relationOrderType;

    /**
     * 关联订单号
     */
    @FieldDoc(
            description = "关联订单号", name = "relationId",
            requiredness = Requiredness.OPTIONAL)
    private String relationId;

    /**
     * 创建时间
     */
    @FieldDoc(
            description = "创建时间", name = "createdTime",
            requiredness = Requiredness.OPTIONAL)
    private Long createdTime;

    /**
     * 作废标识
     */
    @FieldDoc(
            description = "作废标识", name = "deleted",
            requiredness = Requiredness.OPTIONAL)
    private Integer deleted;

    /**
     * Field ids, not method or field order, identify each value on the wire, so changing or
     * reusing an id such as 1 here breaks decoding with peers built on the old numbering; OPTIONAL
     * means a null value is simply left out of the encoded struct.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 1)
    public Long getId() {
        return id;
    }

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
    public String getGroupNo() {
        return groupNo;
    }

    @ThriftField
    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 5)
    public Integer getRelationOrderType() {
        return relationOrderType;
    }

    @ThriftField
    public void setRelationOrderType(Integer relationOrderType) {
        this.relationOrderType = relationOrderType;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 6)
    public String getRelationId() {
        return relationId;
    }

    @ThriftField
    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 7)
    public Long getCreatedTime() {
        return createdTime;
    }

    @ThriftField
    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * deleted travels as a plain Integer under id 8, and nothing in this class restricts which
     * values it may hold.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 8)
    public Integer getDeleted() {
        return deleted;
    }

    @ThriftField
    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }
}
