/*
 * Returns a full OrderTO for an online-trade query as a Thrift struct, with a Status under id 1
 * and the order under id 2. buildSuccessResp is the shortcut for the success path; any other
 * outcome is assembled through the setters.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderTO;

/**
 * 在线交易查询完整订单结果
 */
@ThriftStruct
@TypeDoc(
        description = "在线交易订单完整订单返回结果，主要指返回订单完整信息"
)
public class EntireOrderResp {
    @FieldDoc(
            description = "状态",
            name = "status",
            requiredness = Requiredness.REQUIRED
    )
    private Status status;

    @FieldDoc(
            description = "订单基本信息",
            name = "base",
            requiredness = Requiredness.OPTIONAL
    )
    private OrderTO order;

    @Override
    public String toString() {
        return "EntireOrderResp(status=" + getStatus() + ", order=" + getOrder() + ")";
    }

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public OrderTO getOrder() {
        return order;
    }

    @ThriftField
    public void setOrder(OrderTO order) {
        this.order = order;
    }

    /**
     * Makes a fresh instance on each call, sets Status.OK and keeps the passed OrderTO by
     * reference, so later changes to that object show up in this response. A null argument yields
     * OK with no order.
     */
    public static EntireOrderResp buildSuccessResp(OrderTO to){
        EntireOrderResp resp = new EntireOrderResp();
        resp.setStatus(Status.OK);
        resp.setOrder(to);
        return resp;
    }
}
