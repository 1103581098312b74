/*
 * Describes the table part of an open-table request and is nested inside CreateOrderReq as its
 * field 3. Every field, ids 1 to 5, is optional. An instance may therefore carry any mix of a
 * table id, a virtual table id, a pickup type and number, and a trace id, or none of them. The
 * codec pairs each annotated getter with its setter by property name, and Lombok's @ToString lists
 * all five fields.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

/**
 * 正餐开台桌台请求参数对象
 */
@ToString
@ThriftStruct
@TypeDoc(
        description = "正餐开台桌台请求参数",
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
                        description = "牌号类型（配合pickupNo使用） ",
                        name = "pickupType",
                        requiredness = Requiredness.OPTIONAL,
                        rule = "1-桌位、2-取餐号 "
                ),
                @FieldDoc(
                        description = "牌号",
                        name = "pickupNo",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "清台使用TraceId ",
                        name = "traceId",
                        requiredness = Requiredness.OPTIONAL
                )
        }
)
public class CreateOrderTableReq {

    // The table id is an Integer here, and CompleteResp returns table ids as a List<Integer>, so
    // both sides use the same element type.
    private Integer tableId;

    private Integer virtualId;

    // This Integer code is read together with pickupNo, and the FieldDoc rule lists its values.
    // Nothing in this class enforces those values or checks that pickupNo is also set.
    private Integer pickupType;

    // Kept as a String, unlike the Integer ids, and it can be sent without pickupType because both
    // fields are optional.
    private String pickupNo;

    private String traceId;

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 1)
    public Integer getTableId() {
        return tableId;
    }

    @ThriftField
    public void setTableId(Integer tableId) {
        this.tableId = tableId;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public Integer getVirtualId() {
        return virtualId;
    }

    @ThriftField
    public void setVirtualId(Integer virtualId) {
        this.virtualId = virtualId;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 3)
    public Integer getPickupType() {
        return pickupType;
    }

    @ThriftField
    public void setPickupType(Integer pickupType) {
        this.pickupType = pickupType;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 4)
    public String getPickupNo() {
        return pickupNo;
    }

    @ThriftField
    public void setPickupNo(String pickupNo) {
        this.pickupNo = pickupNo;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 5)
    public String getTraceId() {
        return traceId;
    }

    @ThriftField
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
