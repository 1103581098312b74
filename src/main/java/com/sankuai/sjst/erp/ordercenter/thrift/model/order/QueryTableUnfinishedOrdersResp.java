/*
 * Holds the reply to a query for a table's unfinished orders as a Status and an optional list of
 * OrderTO, serialized by the Swift Thrift codec. Swift fills it through the setters and writes it
 * from the annotated getters.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;

import java.util.List;

@ThriftStruct
@TypeDoc(
        description = "查询桌台未完成订单返回结果",
        fields = {@FieldDoc(
                description = "状态",
                name = "status",
                requiredness = Requiredness.REQUIRED
        ), @FieldDoc(
                description = "订单详情列表",
                name = "orders",
                requiredness = Requiredness.OPTIONAL
        )}
)
public class QueryTableUnfinishedOrdersResp {
    // Builds the text from the getters; a missing list shows as "orders=null".
    public String toString() {
        return "QueryTableUnfinishedOrdersResp(status=" + this.getStatus() + ", orders=" + this.getOrders() + ")";
    }

    private List<OrderTO> orders;

    private Status status;

    // Id 1 identifies status on the wire; it must stay stable for peers to decode it.
    @ThriftField(
            value = 1,
            requiredness = ThriftField.Requiredness.REQUIRED
    )
    public Status getStatus() {
        return this.status;
    }

    // Without an id, Swift links this setter to the id-1 getter through the shared property name.
    @ThriftField
    public void setStatus(final Status status) {
        this.status = status;
    }

    // Id 2 is optional, so readers should handle null before iterating.
    @ThriftField(
            value = 2,
            requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public List<OrderTO> getOrders() {
        return this.orders;
    }

    // Keeps the list reference it is given, with no copy or check.
    @ThriftField
    public void setOrders(final List<OrderTO> orders) {
        this.orders = orders;
    }
}
