/*
 * Holds the paging and filter parameters for listing accepted orders over Thrift. Only pageNo and
 * pageSize are declared required; every other criterion is an optional boxed value or list that
 * stays null when unset. Nothing here validates values: the 1-based page number, the 50-per-page
 * cap and the meaning of each code exist only in the FieldDoc descriptions. The class declares no
 * constructor, so the codec instantiates it through Java's implicit public no-argument one and
 * then applies the bare @ThriftField setters, while encoding reads the getters numbered 1 to 13.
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
@ToString
@TypeDoc(
    description = "在线交易-查询接单列表接口参数"
)
public class QueryAcceptOrdersReq {
    /**
     * Documented as 1-based; with pageSize 20, pageNo 3 covers items 41 to 60, since (3 - 1) * 20
     * = 40 items come before it.
     */
    @FieldDoc(
        description = "页码，从1开始",
        name = "pageNo",
        requiredness = Requiredness.REQUIRED
    )
    private Integer pageNo;

    /**
     * The cap of 50 is documentation only and is not enforced by this class.
     */
    @FieldDoc(
        description = "每页数量，不得超过50",
        name = "pageSize",
        requiredness = Requiredness.REQUIRED
    )
    private Integer pageSize;

    /**
     * Each status list holds integer codes from the referenced enum, so one request can ask for
     * several states at once.
     */
    @FieldDoc(
        description = "订单状态，参考OrderStatusEnum",
        name = "statusList",
        requiredness = Requiredness.OPTIONAL
    )
    private List<Integer> statusList;

    @FieldDoc(
        description = "制作状态，参考OrderMakeStatusEnum",
        name = "makeStatusList",
        requiredness = Requiredness.OPTIONAL
    )
    private List<Integer> makeStatusList;

    /**
     * Only two values are documented: 0 for not yet picked up and 1 for picked up.
     */
    @FieldDoc(
        description = "取餐状态，0-未取餐、1-已取餐",
        name = "pickupList",
        requiredness = Requiredness.OPTIONAL
    )
    private List<Integer> pickupList;

    /**
     * Refund states use the referenced enum's codes; like the other lists, null leaves the
     * criterion unset.
     */
    @FieldDoc(
        description = "退单状态，参考OrderRefundStatusEnum",
        name = "refundStatusList",
        requiredness = Requiredness.OPTIONAL
    )
    private List<Integer> refundStatusList;

    /**
     * Documented as an exact match against the order id, order number, serial number or the last
     * four digits of the pickup phone number.
     */
    @FieldDoc(
        description = "关键词，精确匹配id、订单号、流水号、取餐人手机号后四位",
        name = "keyword",
        requiredness = Requiredness.OPTIONAL
    )
    private String keyword;

    /**
     * Value 1 selects immediate-delivery orders, those with a null book time; value 2 selects a
     * range bounded by bookTimeStart and bookTimeEnd.
     */
    @FieldDoc(
        description = "预订时间过滤类型：1-立即送达即bookTime为Null、2-范围过滤，参考BookTimeFilterTypeEnum",
        name = "bookTimeFilterType",
        requiredness = Requiredness.OPTIONAL
    )
    private Integer bookTimeFilterType;

    /**
     * Overloaded value: -1 means no limit, 0 means immediate delivery, and any other value is a
     * millisecond timestamp starting a range.
     */
    @FieldDoc(
        description = "预订时间开始时间：-1-不限制、0-立即送达、毫秒时间戳-范围开始时间",
        name = "bookTimeStart",
        requiredness = Requiredness.OPTIONAL
    )
    private Long bookTimeStart;

    /**
     * Read as a range end only when bookTimeStart is a timestamp; with -1 or 0 it carries no range
     * meaning.
     */
    @FieldDoc(
        description = "预订时间范围结束时间：仅当bookTimeStart为毫秒时间戳时代表范围查询",
        name = "bookTimeEnd",
        requiredness = Requiredness.OPTIONAL
    )
    private Long bookTimeEnd;

    /**
     * Selects which order timestamp the queryStartTime to queryEndTime range refers to, from 1
     * (created) to 7 (completed).
     */
    @FieldDoc(
        description = "订单查询时间类型：1-创建时间, 2-下单时间, 3-结账时间, 4-接单时间, 5-取消时间, 6-退款时间, 7-完成时间,见OrderQueryTimeType",
        name = "queryTimeType",
        requiredness = Requiredness.OPTIONAL
    )
    private Integer queryTimeType;

    @FieldDoc(
        description = "查询时间范围-开始时间",
        name = "queryStartTime",
        requiredness = Requiredness.OPTIONAL
    )
    private Long queryStartTime;

    @FieldDoc(
        description = "查询时间范围-结束时间",
        name = "queryEndTime",
        requiredness = Requiredness.OPTIONAL
    )
    private Long queryEndTime;

    /**
     * Ids 1 to 13 follow declaration order; a new field needs an unused id so existing peers keep
     * decoding the old ones.
     */
    @ThriftField(
        value = 1,
        requiredness = ThriftField.Requiredness.REQUIRED
    )
    public Integer getPageNo() {
        return this.pageNo;
    }

    @ThriftField
    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    @ThriftField(
        value = 2,
        requiredness = ThriftField.Requiredness.REQUIRED
    )
    public Integer getPageSize() {
        return this.pageSize;
    }

    @ThriftField
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * An optional field left null is simply absent from the encoded struct.
     */
    @ThriftField(
        value = 3,
        requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public List<Integer> getStatusList() {
        return this.statusList;
    }

    @ThriftField
    public void setStatusList(List<Integer> statusList) {
        this.statusList = statusList;
    }

    @ThriftField(
        value = 4,
        requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public List<Integer> getMakeStatusList() {
        return this.makeStatusList;
    }

    @ThriftField
    public void setMakeStatusList(List<Integer> makeStatusList) {
        this.makeStatusList = makeStatusList;
    }

    @ThriftField(
        value = 5,
        requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public List<Integer> getPickupList() {
        return this.pickupList;
    }

    @ThriftField
    public void setPickupList(List<Integer> pickupList) {
        this.pickupList = pickupList;
    }

    @ThriftField(
        value = 6,
        requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public List<Integer> getRefundStatusList() {
        return this.refundStatusList;
    }

    @ThriftField
    public void setRefundStatusList(List<Integer> refundStatusList) {
        this.refundStatusList = refundStatusList;
    }

    @ThriftField(
        value = 7,
        requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public String getKeyword() {
        return this.keyword;
    }

    @ThriftField
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @ThriftField(
        value = 8,
        requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public Integer getBookTimeFilterType() {
        return this.bookTimeFilterType;
    }

    @ThriftField
    public void setBookTimeFilterType(Integer bookTimeFilterType) {
        this.bookTimeFilterType = bookTimeFilterType;
    }

    @ThriftField(
        value = 9,
        requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public Long getBookTimeStart() {
        return this.bookTimeStart;
    }

    @ThriftField
    public void setBookTimeStart(Long bookTimeStart) {
        this.bookTimeStart = bookTimeStart;
    }

    @ThriftField(
        value = 10,
        requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public Long getBookTimeEnd() {
        return this.bookTimeEnd;
    }

    @ThriftField
    public void setBookTimeEnd(Long bookTimeEnd) {
        this.bookTimeEnd = bookTimeEnd;
    }

    @ThriftField(
        value = 11,
        requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public Integer getQueryTimeType() {
        return this.queryTimeType;
    }

    @ThriftField
    public void setQueryTimeType(Integer queryTimeType) {
        this.queryTimeType = queryTimeType;
    }

    @ThriftField(
        value = 12,
        requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public Long getQueryStartTime() {
        return this.queryStartTime;
    }

    @ThriftField
    public void setQueryStartTime(Long queryStartTime) {
        this.queryStartTime = queryStartTime;
    }

    @ThriftField(
        value = 13,
        requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public Long getQueryEndTime() {
        return this.queryEndTime;
    }

    @ThriftField
    public void setQueryEndTime(Long queryEndTime) {
        this.queryEndTime = queryEndTime;
    }
}
