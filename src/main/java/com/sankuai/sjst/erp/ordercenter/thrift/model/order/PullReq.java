/*
 * Requests a page of orders using a cursor built from the last order of the previous page and a
 * page size. All three fields are optional on the wire, while the doc text asks callers to respect
 * required fields. Ids sit on the getters, and the setters are paired by name. The matching
 * response, PullResp, returns the orders and a suggested next limit.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

import static com.facebook.swift.codec.ThriftField.Requiredness.OPTIONAL;

/**
 * 拉取订单-请求参数，注意必填字段
 */
@ThriftStruct
@TypeDoc(
        description = "拉取订单-请求参数，注意必填字段",
        fields = {
                @FieldDoc(
                        description = "上次拉取订单的最后一条createdTime或初始时间",
                        name = "lastPullTime",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "上次拉取订单的最后一条订单ID，没有则为0",
                        name = "lastOrderId",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "查询条数",
                        name = "limit",
                        requiredness = Requiredness.OPTIONAL
                )
        }
)
@ToString
public class PullReq {

    /**
     * 上次拉取订单的最后一条createdTime或初始时间
     */
    private Long lastPullTime;

    /**
     * 上次拉取订单的最后一条订单ID，没有则为0
     */
    private Long lastOrderId;

    /**
     * 查询条数
     */
    private Integer limit;

    // By the field docs, the cursor holds the createdTime and order id of the last order from the
    // previous pull, with id 0 when there is none. For example, a page ending with createdTime
    // 1000 and id 42 leads to the next request lastPullTime 1000 and lastOrderId 42. A first
    // request sends an initial time and id 0.
    @ThriftField(value = 1, requiredness = OPTIONAL)
    public Long getLastPullTime() {
        return lastPullTime;
    }

    @ThriftField
    public void setLastPullTime(Long lastPullTime) {
        this.lastPullTime = lastPullTime;
    }

    @ThriftField(value = 2, requiredness = OPTIONAL)
    public Long getLastOrderId() {
        return lastOrderId;
    }

    @ThriftField
    public void setLastOrderId(Long lastOrderId) {
        this.lastOrderId = lastOrderId;
    }

    // The limit is the number of orders asked for. A caller can take it from the previous
    // PullResp.nextLimit.
    @ThriftField(value = 3, requiredness = OPTIONAL)
    public Integer getLimit() {
        return limit;
    }

    @ThriftField
    public void setLimit(Integer limit) {
        this.limit = limit;
    }
}
