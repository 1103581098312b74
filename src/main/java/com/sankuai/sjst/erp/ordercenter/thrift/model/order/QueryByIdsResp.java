/*
 * Response for a batch lookup of orders by order id, carrying a status and the matched orders. The
 * codec works through the annotated accessors, with status as field 1 and the OrderTO list as
 * field 2.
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
 * 根据订单id列表查询订单
 *
 */
@SuppressWarnings("JavaDoc")
@ThriftStruct
@TypeDoc(
        description = "根据订单ID列表查询订单返回结果"
)
@ToString
public class QueryByIdsResp {

    /**
     * 返回状态
     */
    @FieldDoc(
            description = "返回状态",
            name = "status",
            requiredness = Requiredness.REQUIRED
    )
    private Status status;

    /**
     * 订单列表
     */
    @FieldDoc(
            description = "订单列表",
            name = "orders",
            requiredness = Requiredness.OPTIONAL
    )
    private List<OrderTO> orders;

    /**
     * Field 1 is required, so status is the part a caller can count on being present.
     */
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Field 2 is optional and may arrive as null, so callers should check it before iterating.
     */
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<OrderTO> getOrders() {
        return orders;
    }

    /**
     * The setter has no id of its own; the codec matches it to getOrders by property name.
     */
    @ThriftField
    public void setOrders(List<OrderTO> orders) {
        this.orders = orders;
    }
}
