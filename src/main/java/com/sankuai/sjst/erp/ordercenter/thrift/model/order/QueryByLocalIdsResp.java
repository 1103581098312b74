/*
 * Response for fetching orders by local ids, with the orders as a structured list. It has the same
 * shape as QueryByLocalIdsEncodeResp, except that field 2 is List<OrderTO> rather than an encoded
 * string.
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

@SuppressWarnings("JavaDoc")
@ThriftStruct
@TypeDoc(
        description = "根据订单Local ID列表查询订单返回结果"
)
@ToString
public class QueryByLocalIdsResp {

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
     * Field 1 is required; status is expected on every response.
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
     * Field 2 is optional and may be null, so read status first and null-check orders.
     */
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<OrderTO> getOrders() {
        return orders;
    }

    @ThriftField
    public void setOrders(List<OrderTO> orders) {
        this.orders = orders;
    }
}
