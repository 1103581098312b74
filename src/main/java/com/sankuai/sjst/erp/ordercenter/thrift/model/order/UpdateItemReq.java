/*
 * Carries a request to add or return dishes on an existing order: the order id and version, an
 * operation type, the list of changed items and an optional reason. Each value is a boxed field or
 * list. Its getter fixes the Thrift id and requiredness, and its setter is bound by the Swift
 * codec through the property name. No checks are made here on the type or on the item list.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

@ThriftStruct
@TypeDoc(
        description = "订单加退菜接口请求参数",
        fields = {
                @FieldDoc(
                        name = "orderId",
                        description = "订单ID",
                        requiredness = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        name = "orderVersion",
                        description = "订单版本",
                        requiredness = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        name = "type",
                        description = "加退菜类型",
                        requiredness = Requiredness.OPTIONAL,
                        rule = "1-加菜、2-退菜"
                ),
                @FieldDoc(
                        name = "items",
                        description = "DIFF商品列表",
                        requiredness = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        name = "reason",
                        description = "原因",
                        requiredness = Requiredness.OPTIONAL
                )
        }
)
public class UpdateItemReq {
    private Long orderId;

    private Integer orderVersion;

    // Its rule lists 1 for adding dishes and 2 for returning them; any other Integer is stored as
    // given.
    private Integer type;

    // Per the field doc, the items are the difference to apply, not the whole order. The list is
    // kept by reference and is not copied.
    private List<OrderItemTO> items;

    private String reason;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Long getOrderId() {
        return orderId;
    }

    @ThriftField
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.REQUIRED)
    public Integer getOrderVersion() {
        return orderVersion;
    }

    @ThriftField
    public void setOrderVersion(Integer orderVersion) {
        this.orderVersion = orderVersion;
    }

    // Wire requiredness comes from this getter annotation, which marks type REQUIRED, so callers
    // must set it.
    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.REQUIRED)
    public Integer getType() {
        return type;
    }

    @ThriftField
    public void setType(Integer type) {
        this.type = type;
    }

    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.REQUIRED)
    public List<OrderItemTO> getItems() {
        return items;
    }

    @ThriftField
    public void setItems(List<OrderItemTO> items) {
        this.items = items;
    }

    // The only OPTIONAL field in this struct; it stays null when no reason is sent.
    @ThriftField(value = 5, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getReason() {
        return reason;
    }

    @ThriftField
    public void setReason(String reason) {
        this.reason = reason;
    }

    public String toString() {
        // Items print through List.toString and each OrderItemTO's own toString.
        return "UpdateItemReq(orderId=" + getOrderId() + ", orderVersion=" + getOrderVersion() + ", type=" + getType() + ", items=" + getItems() + ", reason=" + getReason() + ")";
    }
}
