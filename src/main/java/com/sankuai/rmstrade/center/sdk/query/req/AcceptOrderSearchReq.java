/*
 * Carries the filters and paging for a list search of accepted orders in one channel. It is a
 * Thrift struct whose public fields also get Lombok getters, setters, equals, hashCode and
 * toString. Field ids define the wire format, so changing an id breaks older clients. The all-args
 * constructor follows declaration order, and the no-args one allows empty construction followed by
 * setters.
 */
package com.sankuai.rmstrade.center.sdk.query.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * @description: 接单列表查询入参模型
 */
@ThriftStruct
@TypeDoc(
    description = "接单列表查询入参模型"
)
@Data
@AllArgsConstructor
@NoArgsConstructor
@Getter
public final class AcceptOrderSearchReq {

    /**
     * Boxed Integer, so an unset value is null here; the default of 0 in its doc is not applied by
     * this class.
     */
    @ThriftField(value = 1)
    @FieldDoc(
        description = "该字段对应订单主状态+制作状态+退款状态组合场景，不传默认0，表示查询全部状态",
        example = "1"
    )
    public Integer bizOrderStatus;

    @ThriftField(value = 2)
    @FieldDoc(
        description = "2级tab的过滤条件: 退单申请 - 待处理、已同意、已拒绝; 历史订单 - 已完成(已取餐)、已取消(已撤单)",
        example = "1"
    )
    public Integer subBizOrderStatus;

    @ThriftField(value = 3)
    @FieldDoc(
            description = "期望履约时间(送达/取货)",
            example = "812371231773787463"
    )
    public Integer txExpectTimeType;

    @ThriftField(value = 4)
    @FieldDoc(
            description = "关键字搜索,手机号仅支持后4位",
            example = "6190"
    )
    public String keyword;

    @ThriftField(value = 5)
    @FieldDoc(
            description = "开始时间",
            example = "6190"
    )
    public Long beginTime;

    @ThriftField(value = 6)
    @FieldDoc(
            description = "结束时间",
            example = "6190"
    )
    public Long endTime;

    /**
     * Unlike the multi-channel request, only one search type can be given per request.
     */
    @ThriftField(value = 7)
    @FieldDoc(
            description = "接单类型，@link AcceptOrderSearchTypeEnum",
            example = ""
    )
    public Integer acceptOrderSearchType;

    /**
     * pageNo and pageSize are not validated here, so the receiving side must enforce their
     * documented ranges.
     */
    @ThriftField(value = 8)
    @FieldDoc(
            description = "分页参数-分页页码，从1开始，< 1 报错",
            example = "1"
    )
    public Integer pageNo;

    @ThriftField(value = 9)
    @FieldDoc(
            description = "分页大小，范围 20 ~ 100，非范围内默认 20 ~ 100 ",
            example = "20"
    )
    public Integer pageSize;

    @ThriftField(value = 10)
    @FieldDoc(
            description = "记录总数量",
            example = "1"
    )
    public Integer totalCount;

}
