/*
 * Holds the request for opening a table order, sent as a Thrift struct that the Swift codec builds
 * from the annotated accessors. localId (id 1) is the only field declared required. Customer
 * count, table, order id and POS type are optional and kept in reference types, so null can mean
 * not supplied. The table field nests a CreateOrderTableReq, which the codec encodes as its own
 * struct under id 3. Lombok's @ToString prints all five fields.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

/**
 * 正餐开台接口请求参数对象
 */
@ToString
@ThriftStruct
@TypeDoc(
        description = "正餐开台请求参数，注意必填字段",
        fields = {
                @FieldDoc(
                        description = "Local ID",
                        name = "localId",
                        requiredness = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        description = "就餐人数",
                        name = "customerCount",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "桌台信息",
                        name = "table",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "订单ID",
                        name = "orderId",
                        requiredness = Requiredness.OPTIONAL,
                        rule = "业务方有订单ID，可直接传入，否则自动生成（双写用）"
                ),
                @FieldDoc(
                        description = "POS类型",
                        name = "posType",
                        requiredness = Requiredness.OPTIONAL,
                        rule = "1-androidpos、2-windowspos、3-e_pos"
                )
        }
)
public class CreateOrderReq {

    private String localId;

    private Integer customerCount;

    // This is a nested struct with only optional fields of its own. It may itself be null because
    // id 3 is optional.
    private CreateOrderTableReq table;

    // Kept as a Long so a caller without its own id can leave it null instead of sending zero.
    private Long orderId;

    // A raw Integer code whose allowed values appear only in the FieldDoc rule. Nothing in this
    // class rejects other numbers.
    private Integer posType;

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public String getLocalId() {
        return localId;
    }

    @ThriftField
    public void setLocalId(String localId) {
        this.localId = localId;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public Integer getCustomerCount() {
        return customerCount;
    }

    @ThriftField
    public void setCustomerCount(Integer customerCount) {
        this.customerCount = customerCount;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 3)
    public CreateOrderTableReq getTable() {
        return table;
    }

    @ThriftField
    public void setTable(CreateOrderTableReq table) {
        this.table = table;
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
    public Integer getPosType() {
        return posType;
    }

    @ThriftField
    public void setPosType(Integer posType) {
        this.posType = posType;
    }
}
