/*
 * Response for looking up refund orders from their original orders. It maps each original localId
 * to the list of refund order details made against it. Status is required field 1, and the map is
 * optional field 2.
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
import java.util.Map;

@ThriftStruct
@TypeDoc(
        description = "根据原单查询退货单返回结果",
        fields = {
                @FieldDoc(
                        description = "返回状态",
                        name = "status",
                        requiredness = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        description = "原localId-退款单订单详情Map",
                        name = "detailsMap",
                        requiredness = Requiredness.OPTIONAL
                )
        })
@ToString
public class QueryRefundDetailByLocalIdsResp {

    /**
     * 返回状态
     */
    private Status status;

    /**
     * 原localId-退款单订单详情Map
     */
    private Map<String, List<OrderDetailTO>> detailsMap;

    // Required field 1; read status before using the map.
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    // With no explicit name on @ThriftField, the codec takes the property name from the accessor,
    // details, not from the Java field detailsMap. For example, an original localId with two
    // refunds maps to a list of two OrderDetailTO.
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Map<String, List<OrderDetailTO>> getDetails() {
        return detailsMap;
    }

    // Stores the given map itself without copying it, and is paired with getDetails by property
    // name.
    @ThriftField
    public void setDetails(Map<String, List<OrderDetailTO>> details) {
        this.detailsMap = details;
    }
}
