/*
 * Carries the result of an order sync call: a required Status, an optional page of order details,
 * the cursor for the next page and the page size. The fields are plain boxed or list values
 * exposed through getter/setter pairs that the Swift codec binds by property name. Ids and
 * requiredness come from the getters.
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
        description = "同步订单接口返回结果",
        fields = {
                @FieldDoc(
                        name = "status",
                        description = "返回状态",
                        requiredness = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        name = "details",
                        description = "订单详情列表",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        name = "nextOffsetOrderId",
                        description = "下一个订单ID",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        name = "limit",
                        description = "分页数",
                        requiredness = Requiredness.OPTIONAL
                )

        }
)
public class SyncResp {
    // The list is stored and returned by reference with no copy, so changes a caller makes to it
    // after setDetails show through getDetails.
    private List<OrderDetailTO> details;

    private Integer limit;

    private Long nextOffsetOrderId;

    private Status status;


    @ThriftField
    public void setDetails(List<OrderDetailTO> details) {
        this.details = details;
    }

    @ThriftField
    public void setNextOffsetOrderId(Long nextOffsetOrderId) {
        this.nextOffsetOrderId = nextOffsetOrderId;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    @ThriftField
    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<OrderDetailTO> getDetails() {
        return details;
    }

    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getNextOffsetOrderId() {
        return nextOffsetOrderId;
    }

    // Status is id 1 even though its getter sits third; the ids, not the method order, fix the
    // wire layout. It is the only field of the four marked REQUIRED.
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return status;
    }

    @ThriftField(value = 4,requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getLimit() {
        return limit;
    }

    public String toString() {
        // Details print through List.toString, which calls each OrderDetailTO's toString, so the
        // output grows with the size of the page.
        return "SyncResp(status=" + getStatus() + ", details=" + getDetails() + ", nextOffsetOrderId=" + getNextOffsetOrderId() + ", limit=" + getLimit() + ")";
    }
}
