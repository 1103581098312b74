/*
 * Answers a request about a purchase-domain trade order with a status, the order number and,
 * optionally, the order's base info as an OrderBaseTO. Fields 1 and 2 are required on the wire, so
 * the status and the number must both be set before the struct is written, while field 3 may stay
 * null. Lombok's ToString includes all three fields.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderBaseTO;
import lombok.ToString;

@ThriftStruct
@TypeDoc(description = "选购域-交易单相关response")
@ToString
public class TradeOrderResp {

    /**
     * 返回状态
     */
    @FieldDoc(description = "返回状态", name = "status", requiredness = Requiredness.REQUIRED)
    private Status status;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * 选购交易单号
     */
    @FieldDoc(description = "选购订单号", name = "mTOrderNo", requiredness = Requiredness.REQUIRED)
    private String mTOrderNo;

    /**
     * The accessor names keep the field's lower-case first letter, as in getmTOrderNo. The codec
     * derives the property name from these names, so the setter must keep the same spelling to
     * pair with field 2.
     */
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.REQUIRED)
    public String getmTOrderNo() {
        return mTOrderNo;
    }

    @ThriftField
    public void setmTOrderNo(String mTOrderNo) {
        this.mTOrderNo = mTOrderNo;
    }

    /**
     * 交易单基本信息
     */
    @FieldDoc(description = "交易单基本信息", name = "base", requiredness = Requiredness.OPTIONAL)
    private OrderBaseTO tradeOrderBase;

    /**
     * Declared OPTIONAL on the wire, matching the documentation, so it may be left unset.
     */
    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public OrderBaseTO getTradeOrderBase() {
        return tradeOrderBase;
    }

    @ThriftField
    public void setTradeOrderBase(OrderBaseTO tradeOrderBase) {
        this.tradeOrderBase = tradeOrderBase;
    }
}
