/*
 * Describes a pull-orders request: an optional time window, a paging offset from an earlier
 * response, a row limit and a version number. Every field is optional and boxed, so any of them
 * may be null and left out when the codec writes the struct. Ids 1 to 5 are fixed on the getters,
 * and the setters are bound to them by property name.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

/**
 * @description 下一代收银拉取订单参数
 */
@ToString
@ThriftStruct
@TypeDoc(description = "下一代收银拉取订单参数",
        fields = {
                @FieldDoc(
                        description = "结束时间",
                        name = "endTime",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "上次返回offsetOrderId",
                        name = "offsetOrderId",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "查询条数",
                        name = "limit",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "ls版本",
                        name = "lsVersion",
                        requiredness = Requiredness.OPTIONAL
                )
        }
)
public class RmsPullReq {
    /**
     * 开始时间
     */
    private Long beginTime;

    /**
     * 结束时间
     */
    private Long endTime;

    /**
     * 上次返回offsetOrderId
     */
    private String offsetOrderId;

    /**
     * 查询条数
     */
    private Integer limit;

    /**
     * ls版本
     */
    private Integer lsVersion;

    // beginTime and endTime are independent Longs; nothing in this class requires the begin to
    // come before the end.
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getBeginTime() {
        return beginTime;
    }

    // Setters carry no id of their own; the codec pairs each one with the getter of the same
    // property to know where to store decoded values.
    @ThriftField
    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getEndTime() {
        return endTime;
    }

    @ThriftField
    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    // offsetOrderId is a String, the same type as nextOffsetOrderId in the pull responses, so a
    // value read from one can be set here unchanged.
    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getOffsetOrderId() {
        return offsetOrderId;
    }

    @ThriftField
    public void setOffsetOrderId(String offsetOrderId) {
        this.offsetOrderId = offsetOrderId;
    }

    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getLimit() {
        return limit;
    }

    @ThriftField
    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    // lsVersion is only carried; this class neither interprets nor range-checks it.
    @ThriftField(value = 5, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getLsVersion() {
        return lsVersion;
    }

    @ThriftField
    public void setLsVersion(Integer lsVersion) {
        this.lsVersion = lsVersion;
    }
}
