/*
 * Carries the reply to a query for a table's incomplete orders: a Status plus an optional list of
 * OrderDetailTO, sent over Thrift through the Swift codec. Swift builds it with the implicit
 * no-argument constructor and fills it through the setters. It reads it back through the getters,
 * whose ids fix the wire layout.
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
                name = "details",
                requiredness = Requiredness.OPTIONAL
        )}
)
public class QueryTableIncompleteOrdersResp {
    // Reads through the getters, so an unset field prints as "null" and the list prints through
    // its own toString and each element's.
    public String toString() {
        return "QueryTableIncompleteOrdersResp(status=" + this.getStatus() + ", details=" + this.getDetails() + ")";
    }

    private List<OrderDetailTO> details;

    private Status status;

    // Thrift matches fields on the wire by this id, not by name, so renumbering breaks peers built
    // against the current layout.
    @ThriftField(
            value = 1,
            requiredness = ThriftField.Requiredness.REQUIRED
    )
    public Status getStatus() {
        return this.status;
    }

    // The bare annotation lets Swift pair this setter with getStatus by property name.
    @ThriftField
    public void setStatus(final Status status) {
        this.status = status;
    }

    // Optional at id 2, so a decoded reply may hold null here as well as an empty list.
    @ThriftField(
            value = 2,
            requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public List<OrderDetailTO> getDetails() {
        return this.details;
    }

    @ThriftField
    public void setDetails(final List<OrderDetailTO> details) {
        this.details = details;
    }
}
