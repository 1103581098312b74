/*
 * Response for looking up order details by local id. Its layout is the same as
 * QueryDetailByIdsResp: a required status as field 1 and an optional OrderDetailTO list as field
 * 2, both accessed by the codec through the annotated getters and setters.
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
        description = "根据LocalId查询订单返回结果",
        fields = {
                @FieldDoc(
                        description = "返回状态",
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
public class QueryDetailByLocalIdsResp {

    /**
     * 返回状态
     */
    private Status status;

    /**
     * 订单详情列表
     */
    private List<OrderDetailTO> details;

    // Required field 1; a response is expected to carry it whether or not details are present.
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return status;
    }

    // Paired with getStatus by name, so no id is repeated here.
    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    // Optional field 2: a null list means the field was not sent, so check for null first.
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<OrderDetailTO> getDetails() {
        return details;
    }

    // The setter takes id 2 from getDetails.
    @ThriftField
    public void setDetails(List<OrderDetailTO> details) {
        this.details = details;
    }
}
