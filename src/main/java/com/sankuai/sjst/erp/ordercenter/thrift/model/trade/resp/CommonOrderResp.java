/*
 * Wraps the result of an online-trade order call as a Thrift struct that pairs a Status (id 1)
 * with an optional OrderBaseTO (id 2). Callers either fill it through the setters or use
 * buildSuccessResp, which stamps Status.OK and attaches the given order in one step.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderBaseTO;

@ThriftStruct
@TypeDoc(
        description = "在线交易订单通用返回结果，主要指返回订单基本信息"
)
public class CommonOrderResp {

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
    private OrderBaseTO base;

    /**
     * Relies on the toString of Status and OrderBaseTO, so the text is only as detailed as theirs,
     * and an unset base prints as base=null.
     */
    @Override
    public String toString() {
        return "CommonOrderResp(status=" + getStatus() + ", base=" + getBase() + ")";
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
    public OrderBaseTO getBase() {
        return base;
    }

    @ThriftField
    public void setBase(OrderBaseTO base) {
        this.base = base;
    }

    /**
     * Creates a new response on each call and stores the argument by reference. A null argument
     * still produces Status.OK with base left null, so an OK status alone does not guarantee a
     * base is present.
     */
    public static CommonOrderResp buildSuccessResp(OrderBaseTO to){
        CommonOrderResp resp = new CommonOrderResp();
        resp.setStatus(Status.OK);
        resp.setBase(to);
        return resp;
    }
}
