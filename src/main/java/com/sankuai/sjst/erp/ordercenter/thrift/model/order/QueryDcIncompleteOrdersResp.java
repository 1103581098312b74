/*
 * One page of the incomplete-order query, holding a status and that page's order details. To ask
 * for the next page, a caller takes the order id from the last element of details and sends it
 * back as lastOrderId in QueryDcIncompleteOrdersReq.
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

@ThriftStruct
@TypeDoc(
        description = "查询点餐未完成订单返回结果",
        fields = {
                @FieldDoc(
                        description = "状态",
                        name = "status",
                        requiredness = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        description = "订单详情列表",
                        name = "details",
                        requiredness = Requiredness.OPTIONAL
                )
        })
@ToString
public class QueryDcIncompleteOrdersResp {

    // Required, as declared on getStatus; check it before using details.
    private Status status;

    // Element order matters, because the last entry supplies the cursor for the next request.
    private List<OrderDetailTO> details;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    // Optional: details may be null, so check for null before reading the last element.
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<OrderDetailTO> getDetails() {
        return details;
    }

    // Matched to getDetails by property name, taking its id 2.
    @ThriftField
    public void setDetails(List<OrderDetailTO> details) {
        this.details = details;
    }
}
