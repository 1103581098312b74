/*
 * Describes the table or pickup number attached to an order, together with audit fields and a sync
 * time, as a Thrift struct of ten optional fields. The getters carry ids 1 to 10 for the Swift
 * codec, and each setter is paired with its getter by property name. No method validates or links
 * the fields, so rules such as pickupType going with pickupNo live only in the documentation. The
 * @TypeDoc block documents the struct, and Lombok's @ToString prints every field.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

import static com.facebook.swift.codec.ThriftField.Requiredness.OPTIONAL;

/**
 * 订单详情-桌台信息模型
 */
@ThriftStruct
@TypeDoc(
        description = "订单详情-桌台信息模型",
        fields = {
                @FieldDoc(
                        description = "桌台ID",
                        name = "tableId",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "虚拟桌台ID",
                        name = "virtualId",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "牌号类型（配合pickupNo使用）",
                        name = "pickupType",
                        requiredness = Requiredness.OPTIONAL,
                        rule = "1-桌位、2-取餐号"
                ),
                @FieldDoc(
                        description = "牌号",
                        name = "pickupNo",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "清台使用TraceId",
                        name = "traceId",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "创建时间",
                        name = "createdTime",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "创建人",
                        name = "creator",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "最后修改时间",
                        name = "modifyTime",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "最后修改人",
                        name = "modifier",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "同步时间",
                        name = "syncTime",
                        requiredness = Requiredness.OPTIONAL
                )
        }
)
@ToString
public class OrderTableTO {

    /**
     * 桌台ID
     */
    private Integer tableId;

    /**
     * 虚拟桌台ID
     */
    private Integer virtualId;

    /**
     * 牌号类型（配合pickupNo使用）：1-桌位、2-取餐号
     */
    private Integer pickupType;

    /**
     * 牌号
     */
    private String pickupNo;

    /**
     * 清台使用TraceId
     */
    private String traceId;

    /**
     * 创建时间
     */
    private Long createdTime;

    /**
     * 创建人
     */
    private Integer creator;

    /**
     * 最后修改时间
     */
    private Long modifyTime;

    /**
     * 最后修改人
     */
    private Integer modifier;

    /**
     * 同步时间
     */
    private Long syncTime;

    // Ids 1 to 10 define the wire layout, so existing ids must never be renumbered or reused. The
    // table id and the virtual table id are separate optional integers, and either or both may be
    // null.
    @ThriftField(value = 1, requiredness = OPTIONAL)
    public Integer getTableId() {
        return tableId;
    }

    @ThriftField
    public void setTableId(Integer tableId) {
        this.tableId = tableId;
    }

    @ThriftField(value = 2, requiredness = OPTIONAL)
    public Integer getVirtualId() {
        return virtualId;
    }

    @ThriftField
    public void setVirtualId(Integer virtualId) {
        this.virtualId = virtualId;
    }

    // pickupType tells how to read pickupNo: by its documented rule, 1 means a table position and
    // 2 means a meal pickup number. For example, pickupType 2 with pickupNo "18" reads as pickup
    // number 18. Nothing here rejects other values or a type sent without a number.
    @ThriftField(value = 3, requiredness = OPTIONAL)
    public Integer getPickupType() {
        return pickupType;
    }

    @ThriftField
    public void setPickupType(Integer pickupType) {
        this.pickupType = pickupType;
    }

    // pickupNo is a String, so letters and leading zeros are kept as they arrive.
    @ThriftField(value = 4, requiredness = OPTIONAL)
    public String getPickupNo() {
        return pickupNo;
    }

    @ThriftField
    public void setPickupNo(String pickupNo) {
        this.pickupNo = pickupNo;
    }

    // By its doc, traceId is the trace id used when the table is cleared. It is free text with no
    // format enforced.
    @ThriftField(value = 5, requiredness = OPTIONAL)
    public String getTraceId() {
        return traceId;
    }

    @ThriftField
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    // createdTime with creator and modifyTime with modifier form two audit pairs. The times are
    // Long and the people are Integer ids. Each value is set on its own, so a pair can arrive half
    // filled.
    @ThriftField(value = 6, requiredness = OPTIONAL)
    public Long getCreatedTime() {
        return createdTime;
    }

    @ThriftField
    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    @ThriftField(value = 7, requiredness = OPTIONAL)
    public Integer getCreator() {
        return creator;
    }

    @ThriftField
    public void setCreator(Integer creator) {
        this.creator = creator;
    }

    @ThriftField(value = 8, requiredness = OPTIONAL)
    public Long getModifyTime() {
        return modifyTime;
    }

    @ThriftField
    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    @ThriftField(value = 9, requiredness = OPTIONAL)
    public Integer getModifier() {
        return modifier;
    }

    @ThriftField
    public void setModifier(Integer modifier) {
        this.modifier = modifier;
    }

    // The sync time is the last field, id 10, and is kept apart from the audit times.
    @ThriftField(value = 10, requiredness = OPTIONAL)
    public Long getSyncTime() {
        return syncTime;
    }

    @ThriftField
    public void setSyncTime(Long syncTime) {
        this.syncTime = syncTime;
    }
}
