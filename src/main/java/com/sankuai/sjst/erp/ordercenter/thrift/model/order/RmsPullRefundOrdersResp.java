/*
 * Holds one page of a refund-order pull: a Status, the refund orders as a single String, the id to
 * continue from, and the page size. Each getter's @ThriftField value fixes the wire id, 1 through
 * 4, and only status is required. The setters carry no id, and the codec uses them to rebuild the
 * object when decoding.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;
import lombok.ToString;

/**
 * 下一代拉取订单接口返回结果
 */
@ToString
@ThriftStruct
@TypeDoc(description = "下一代拉取订单接口返回结果",
        fields = {
                @FieldDoc(
                        description = "通用返回状态",
                        name = "status",
                        requiredness = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        description = "退款单列表",
                        name = "refundOrders",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "下一个退款单ID",
                        name = "nextOffsetOrderId",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "分页查询大小",
                        name = "limit",
                        requiredness = Requiredness.OPTIONAL
                )
        })
public class RmsPullRefundOrdersResp {

    private Status status;

    /**
     * 退款单列表
     */
    private String refundOrders;

    /**
     * 下一页查询id
     */
    private String nextOffsetOrderId;

    /**
     * 分页查询大小
     */
    private Integer limit;

    // Thrift matches fields by id rather than by name, so changing any of these numbers breaks
    // decoding against peers still using the old numbering.
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    // refundOrders is a plain String rather than a list, so any structure inside it must be parsed
    // by the caller.
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getRefundOrders() {
        return refundOrders;
    }

    @ThriftField
    public void setRefundOrders(String refundOrders) {
        this.refundOrders = refundOrders;
    }

    // The field description calls this the next refund-order id. It is a String, and it is null
    // when the sender leaves it out.
    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getNextOffsetOrderId() {
        return nextOffsetOrderId;
    }

    @ThriftField
    public void setNextOffsetOrderId(String nextOffsetOrderId) {
        this.nextOffsetOrderId = nextOffsetOrderId;
    }

    // limit is a boxed Integer, so unlike a primitive it can stay null and be left out of the
    // encoded struct.
    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getLimit() {
        return limit;
    }

    @ThriftField
    public void setLimit(Integer limit) {
        this.limit = limit;
    }
}
