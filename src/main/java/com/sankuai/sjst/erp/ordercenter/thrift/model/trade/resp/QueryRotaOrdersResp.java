/*
 * Returns the orders for a shift-handover query as a Thrift struct, holding a Status under id 1
 * and an optional list of OrderTO under id 2. Unlike the accept-list response, it has no count
 * field and no factory.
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

/**
 * @description: 在线交易接口查询交班订单返回列表
 */
@ThriftStruct
@TypeDoc(
        description = "在线交易查询交班订单列表返回结果"
)
public class QueryRotaOrdersResp {
    @FieldDoc(
            description = "返回状态",
            name = "status",
            requiredness = Requiredness.REQUIRED
    )
    private Status status;
    /**
     * The list is kept by reference as given. When unset it stays null; toString then prints
     * orders=null, and the codec leaves it out as an optional field.
     */
    @FieldDoc(
            description = "订单列表",
            name = "orders",
            requiredness = Requiredness.OPTIONAL
    )
    private List<OrderTO> orders;

    @Override
    public String toString() {
        return "QueryRotaOrdersResp(status=" + getStatus() + ", orders=" + getOrders() + ")";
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
    public List<OrderTO> getOrders() {
        return orders;
    }

    @ThriftField
    public void setOrders(List<OrderTO> orders) {
        this.orders = orders;
    }
}
