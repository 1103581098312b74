/*
 * Holds the criteria for pulling orders within a check time window, restricted to lists of
 * business types and statuses, with cursor paging instead of page numbers. Fields with ids 1 to 5
 * are declared required and lastId (id 6) is optional. As documented, the first page is requested
 * without lastId and each later page passes the last order id of the page before, receiving at
 * most limit orders. The codec builds the object through the no-argument constructor and the bare
 * @ThriftField setters.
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
@TypeDoc(description = "根据checkStartTime、checkEndTime、checkType、statusList查找符合条件的订单数据")
@ToString
public class QueryMonitorOrderReq {

    @FieldDoc(
            description = "起始时间",
            name = "checkStartTime",
            requiredness = Requiredness.REQUIRED
    )
    private Long checkStartTime;

    @FieldDoc(
            description = "结束时间",
            name = "checkEndTime",
            requiredness = Requiredness.REQUIRED
    )

    private Long checkEndTime;
    /**
     * A list despite the singular name, so several business types can be requested in one call.
     */
    @FieldDoc(
            description = "查询订单业务类型",
            name = "checkType",
            requiredness = Requiredness.REQUIRED
    )

    private List<Integer> checkType;

    @FieldDoc(
            description = "查询订单状态",
            name = "statusList",
            requiredness = Requiredness.REQUIRED
    )
    private List<Integer> statusList;

    /**
     * The cap of 200 is documented but not checked here; e.g. 450 matching orders with limit 200
     * come back as pages of 200, 200 and 50.
     */
    @FieldDoc(
            description = "每页数量，不得超过200",
            name = "limit",
            requiredness = Requiredness.REQUIRED
    )

    private Integer limit;
    /**
     * Null on the first request; afterwards the last order id of the previous page, which acts as
     * the cursor.
     */
    @FieldDoc(
            description = "上次拉取订单最后一个订单ID，首页可不传",
            name = "lastId",
            requiredness = Requiredness.OPTIONAL
    )

    private Long lastId;

    /**
     * Required by the codec to instantiate the struct before the setters run.
     */
    public QueryMonitorOrderReq() {
    }

    /**
     * 起始时间
     */
    @ThriftField(
            value = 1,
            requiredness = ThriftField.Requiredness.REQUIRED
    )
    public Long getCheckStartTime() {
        return this.checkStartTime;
    }

    @ThriftField
    public void setCheckStartTime(Long checkStartTime) {
        this.checkStartTime = checkStartTime;
    }

    /**
     * 结束时间
     */
    @ThriftField(
            value = 2,
            requiredness = ThriftField.Requiredness.REQUIRED
    )
    public Long getCheckEndTime() {
        return this.checkEndTime;
    }

    @ThriftField
    public void setCheckEndTime(Long checkEndTime) {
        this.checkEndTime = checkEndTime;
    }

    /**
     * 查询订单业务类型
     */
    @ThriftField(
            value = 3,
            requiredness = ThriftField.Requiredness.REQUIRED
    )
    public List<Integer> getCheckType() {
        return this.checkType;
    }

    @ThriftField
    public void setCheckType(List<Integer> checkType) {
        this.checkType = checkType;
    }

    /**
     * 查询订单状态
     */
    @ThriftField(
            value = 4,
            requiredness = ThriftField.Requiredness.REQUIRED
    )
    public List<Integer> getStatusList() {
        return this.statusList;
    }

    @ThriftField
    public void setStatusList(List<Integer> statusList) {
        this.statusList = statusList;
    }

    /**
     * 每页数量，不得超过200
     */
    @ThriftField(
            value = 5,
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
     * 上次拉取订单最后一个订单ID，首页可不传
     */
    @ThriftField(
            value = 6,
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
