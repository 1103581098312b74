/*
 * Holds the request parameters for querying a selection order over Thrift: a table id, the
 * selection order number, two lists of extension-info parameters (one for the in-store order, one
 * for the trade order) and a query type. The Swift codec builds an instance through the public
 * no-argument constructor and the bare @ThriftField setters, and encodes it through the getters,
 * whose ids 1 to 5 fix the wire layout. All five fields are declared required. Lombok's @ToString
 * prints every field.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

import java.util.List;

@ThriftStruct
@TypeDoc(
    description = "在线交易-选购域-查询选购单"
)
@ToString
public class MTOrderReq {
    /**
     * Boxed types are used throughout, so a field that was never set stays null instead of taking
     * a primitive default such as 0.
     */
    @FieldDoc(
        description = "桌台号",
        name = "tableId",
        requiredness = Requiredness.REQUIRED
    )
    private Long tableId;

    @FieldDoc(
        description = "选购订单号",
        name = "mTOrderNo",
        requiredness = Requiredness.REQUIRED
    )
    private String mTOrderNo;

    @FieldDoc(
        description = "店内订单扩展信息参数列表",
        name = "orderInfos",
        requiredness = Requiredness.REQUIRED
    )
    private List<String> orderInfos;

    @FieldDoc(
        description = "交易单订单扩展信息参数列表",
        name = "tradeOrderInfo",
        requiredness = Requiredness.REQUIRED
    )
    private List<String> tradeOrderInfos;

    @FieldDoc(
        description = "请求类型",
        name = "queryType",
        requiredness = Requiredness.REQUIRED
    )
    private Integer queryType;

    public MTOrderReq() {
    }

    /**
     * Field ids are the wire identity; changing a number breaks decoding against peers built with
     * the old one.
     */
    @ThriftField(
        value = 1,
        requiredness = ThriftField.Requiredness.REQUIRED
    )
    public Long getTableId() {
        return this.tableId;
    }

    @ThriftField
    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    /**
     * The accessors are spelled getmTOrderNo and setmTOrderNo to match the field; the codec
     * derives the field name from each method, so renaming one without the other would break the
     * pairing with id 2.
     */
    @ThriftField(
        value = 2,
        requiredness = ThriftField.Requiredness.REQUIRED
    )
    public String getmTOrderNo() {
        return this.mTOrderNo;
    }

    @ThriftField
    public void setmTOrderNo(String mTOrderNo) {
        this.mTOrderNo = mTOrderNo;
    }

    @ThriftField(
        value = 3,
        requiredness = ThriftField.Requiredness.REQUIRED
    )
    public List<String> getOrderInfos() {
        return this.orderInfos;
    }

    @ThriftField
    public void setOrderInfos(List<String> orderInfos) {
        this.orderInfos = orderInfos;
    }

    @ThriftField(
        value = 4,
        requiredness = ThriftField.Requiredness.REQUIRED
    )
    public List<String> getTradeOrderInfos() {
        return this.tradeOrderInfos;
    }

    @ThriftField
    public void setTradeOrderInfos(List<String> tradeOrderInfos) {
        this.tradeOrderInfos = tradeOrderInfos;
    }

    @ThriftField(
        value = 5,
        requiredness = ThriftField.Requiredness.REQUIRED
    )
    public Integer getQueryType() {
        return this.queryType;
    }

    @ThriftField
    public void setQueryType(Integer queryType) {
        this.queryType = queryType;
    }
}
