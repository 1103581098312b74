/*
 * Batch request for serve-dish operation logs, sent as a Thrift struct: a list of per-order
 * queries plus one operation time window shared by all of them. Peers match fields by the
 * ThriftField ids 1 to 3, so renumbering them breaks callers that still use the old ids.
 */
package com.sankuai.rmsoperation.log.thrift.model.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@EqualsAndHashCode
@ToString
@TypeDoc(
        description = "起菜操作日志批量查询请求"
)
@ThriftStruct
public class QueryServeDishOperationsReq {


    public QueryServeDishOperationsReq(){

    }

    @FieldDoc(
            description = "起菜操作日志查询请求列表"
    )
    @ThriftField(1)
    @Getter
    @Setter
    public List<ServeDishOperationReq> reqList;
    /**
     * The time bounds are boxed Long, so a bound the caller does not send arrives as null rather
     * than 0.
     */
    @FieldDoc(
            description = "操作起始时间"
    )
    @ThriftField(2)
    @Getter
    @Setter
    public Long startTime;
    @FieldDoc(
            description = "操作终止时间"
    )
    @ThriftField(3)
    @Getter
    @Setter
    public Long endTime;
}
