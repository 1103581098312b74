/*
 * Cursor-paged request for incomplete orders. lastOrderId marks where the previous page ended, and
 * limit caps how many entries one page returns. Both are boxed types, so "not set" is null rather
 * than zero.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

@ThriftStruct
@TypeDoc(
        description = "查询的点餐未完成订单请求参数",
        fields = {
                @FieldDoc(
                        description = "上次返回列表最后一条orderId，第一次访问传入null",
                        name = "lastOrderId",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "查询条数",
                        name = "limit",
                        requiredness = Requiredness.REQUIRED
                )
        })
@ToString
public class QueryDcIncompleteOrdersReq {

    /**
     * 上次返回列表最后一条orderId
     * 第一次访问传入null
     */
    private Long lastOrderId;

    /**
     * 查询条数
     */
    private Integer limit;

     // Send null on the first call. After that, pass the orderId of the last entry returned: for
     // example, a page ending at order 1050 means the next request sends 1050.
     @ThriftField(value = 1, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getLastOrderId() {
        return lastOrderId;
    }

    // The setter takes its id from getLastOrderId through property-name matching.
    @ThriftField
    public void setLastOrderId(Long lastOrderId) {
        this.lastOrderId = lastOrderId;
    }

    // Required, so a null Integer should not be sent. A limit of 20 asks for at most 20 entries
    // per page.
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.REQUIRED)
    public Integer getLimit() {
        return limit;
    }

    // Paired with getLimit, which declares id 2.
    @ThriftField
    public void setLimit(Integer limit) {
        this.limit = limit;
    }
}
