/*
 * Returns one page of pulled orders as a list of OrderTO structs, together with the Status, the id
 * to continue paging from, and the page size. Status at id 1 is the only required field. Ids 2 to
 * 4 are optional reference types that stay null when not sent.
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
 * 下一代拉取订单接口返回结果
 */
@ToString
@ThriftStruct
@TypeDoc(description = "下一代拉取订单接口返回结果",
        fields = {
                @FieldDoc(
                        description = "返回状态",
                        name = "status",
                        requiredness = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        description = "订单详情列表",
                        name = "orders",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "下一个订单ID",
                        name = "nextOffsetOrderId",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "分页数",
                        name = "limit",
                        requiredness = Requiredness.OPTIONAL
                )
        })
public class RmsPullResp {
    /**
     * 返回状态
     */
    private Status status;

    /**
     * 订单详情列表
     */
    private List<OrderTO> orders;

    /**
     * 下一个orderId
     */
    private String nextOffsetOrderId;

    /**
     * 分页数
     */
    private Integer limit;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    // Field 2 is a typed list here, while RmsPullV2Resp uses the same id for a String, so neither
    // response can be decoded as the other.
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<OrderTO> getOrders() {
        return orders;
    }

    // The setter keeps the given list reference rather than a copy; mutating that list after
    // setting it changes what gets encoded and what toString prints.
    @ThriftField
    public void setOrders(List<OrderTO> orders) {
        this.orders = orders;
    }

    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getNextOffsetOrderId() {
        return nextOffsetOrderId;
    }

    @ThriftField
    public void setNextOffsetOrderId(String nextOffsetOrderId) {
        this.nextOffsetOrderId = nextOffsetOrderId;
    }

    // limit can be null, so a caller that compares it to a number must check for null before
    // unboxing.
    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getLimit() {
        return limit;
    }

    @ThriftField
    public void setLimit(Integer limit) {
        this.limit = limit;
    }
}
