/*
 * Holds a cursor-paged order query: filterType picks the category of orders and startTime and
 * endTime bound the window, which per the field docs applies to order time for unfinished orders
 * and to checkout time for finished ones. limit caps each page at a documented 200, and the
 * optional lastId carries the last order id of the previous page, omitted on the first request.
 * Ids 1 to 4 are declared required and id 5 optional.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

@ThriftStruct
@ToString
@TypeDoc(
    description = "在线交易-查询接单列表接口参数"
)
public class QueryRotaOrdersReq {
    /**
     * Integer code whose values are defined by the enum referenced in its doc, not here.
     */
    @FieldDoc(
        description = "过滤类型，参考：RotaOrdersFilterTypeEnum",
        name = "filterType",
        requiredness = Requiredness.REQUIRED
    )
    private Integer filterType;
    @FieldDoc(
        description = "未完成：下单时间，已完成：结账时间",
        name = "startTime",
        requiredness = Requiredness.REQUIRED
    )
    private Long startTime;
    @FieldDoc(
        description = "未完成：下单时间，已完成：结账时间",
        name = "endTime",
        requiredness = Requiredness.REQUIRED
    )
    private Long endTime;
    /**
     * Not range-checked here; a limit above 200 goes only against the documentation.
     */
    @FieldDoc(
        description = "每页数量，不得超过200",
        name = "limit",
        requiredness = Requiredness.REQUIRED
    )
    private Integer limit;
    @FieldDoc(
        description = "上次拉取订单最后一个订单ID，首页可不传",
        name = "lastId",
        requiredness = Requiredness.OPTIONAL
    )
    private Long lastId;

    /**
     * The codec instantiates the struct through this constructor and then applies the setters.
     */
    public QueryRotaOrdersReq() {
    }

    @ThriftField(
        value = 1,
        requiredness = ThriftField.Requiredness.REQUIRED
    )
    public Integer getFilterType() {
        return this.filterType;
    }

    @ThriftField
    public void setFilterType(Integer filterType) {
        this.filterType = filterType;
    }

    @ThriftField(
        value = 2,
        requiredness = ThriftField.Requiredness.REQUIRED
    )
    public Long getStartTime() {
        return this.startTime;
    }

    @ThriftField
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    @ThriftField(
        value = 3,
        requiredness = ThriftField.Requiredness.REQUIRED
    )
    public Long getEndTime() {
        return this.endTime;
    }

    @ThriftField
    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    @ThriftField(
        value = 4,
        requiredness = ThriftField.Requiredness.REQUIRED
    )
    public Integer getLimit() {
        return this.limit;
    }

    @ThriftField
    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    /**
     * Optional, so a first-page request can leave lastId null and the field is not written.
     */
    @ThriftField(
        value = 5,
        requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public Long getLastId() {
        return this.lastId;
    }

    @ThriftField
    public void setLastId(Long lastId) {
        this.lastId = lastId;
    }
}
