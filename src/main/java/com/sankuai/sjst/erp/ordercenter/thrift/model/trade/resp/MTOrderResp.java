/*
 * Answers a query in the ordering domain as a Thrift struct that ties one ordering number to its
 * in-store table order and the trade orders attached to it. It holds a Status, two order numbers
 * as strings, one OrderTO and a list of OrderTO under ids 1 to 5, and every field is marked
 * required on both the getters and the field docs. There is no factory and no check, so the caller
 * fills each field through the setters.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderTO;

import java.util.List;

@ThriftStruct
@TypeDoc(description = "选购域-查询response")
public class MTOrderResp {
    @FieldDoc(
            description = "返回状态",
            name = "status",
            requiredness = Requiredness.REQUIRED
    )
    private Status status;

    /**
     * The accessors keep the lowercase m of the field, as getmTOrderNo and setmTOrderNo; they must
     * stay named alike so Swift pairs them under id 2.
     */
    @FieldDoc(
            description = "选购订单号",
            name = "MTOrderNo",
            requiredness = Requiredness.REQUIRED
    )
    private String mTOrderNo;

    @FieldDoc(
            description = "店内订单订单号",
            name = "tableOrderNo",
            requiredness = Requiredness.REQUIRED
    )
    private String tableOrderNo;

    @FieldDoc(
            description = "桌台订单",
            name = "tableOrder",
            requiredness = Requiredness.REQUIRED
    )
    private OrderTO tableOrder;

    /**
     * The list is stored and returned as the same reference, so a caller that modifies the
     * returned list modifies this response.
     */
    @FieldDoc(
            description = "交易单",
            name = "tradeOrders",
            requiredness = Requiredness.REQUIRED
    )
    private List<OrderTO> tradeOrders;

    /**
     * Prints the whole table order and every trade order through their own toString, so the text
     * grows with the number of trade orders.
     */
    @Override
    public String toString() {
        return "MTOrderResp(status=" + getStatus() + ", mTOrderNo=" + getmTOrderNo() + ", tableOrderNo=" + getTableOrderNo() + ", tableOrder=" + getTableOrder() + ", tradeOrders=" + getTradeOrders() + ")";
    }

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 2)
    public String getmTOrderNo() {
        return mTOrderNo;
    }

    @ThriftField
    public void setmTOrderNo(String mTOrderNo) {
        this.mTOrderNo = mTOrderNo;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 3)
    public String getTableOrderNo() {
        return tableOrderNo;
    }

    @ThriftField
    public void setTableOrderNo(String tableOrderNo) {
        this.tableOrderNo = tableOrderNo;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 4)
    public OrderTO getTableOrder() {
        return tableOrder;
    }

    @ThriftField
    public void setTableOrder(OrderTO tableOrder) {
        this.tableOrder = tableOrder;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 5)
    public List<OrderTO> getTradeOrders() {
        return tradeOrders;
    }

    @ThriftField
    public void setTradeOrders(List<OrderTO> tradeOrders) {
        this.tradeOrders = tradeOrders;
    }
}
