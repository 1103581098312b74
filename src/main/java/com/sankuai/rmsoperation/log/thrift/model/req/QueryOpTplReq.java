/*
 * Holds a Thrift query for operation records tied to target objects: an action target type, target
 * ids, a begin and end time window, module types and a sensitive-only flag, with accessors from
 * Lombok @Data.
 */
package com.sankuai.rmsoperation.log.thrift.model.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

import java.util.List;

@ThriftStruct
@TypeDoc(
        description = "写操作记录"
)
@Data
public class QueryOpTplReq {
    /**
     * The int, long and boolean fields are primitives and cannot be null, so an unset value reads
     * as 0 or false; onlySensitive false queries all operations.
     */
    @ThriftField(1)
    @FieldDoc(
            description = "注意，是行为类型，不是操作类型"
    )
    public int actionTargetType;

    @ThriftField(2)
    @FieldDoc(
            description = "这条操作/行为所影响的对象标识，如订单id，会员卡id，交易流水的流水号等"
    )
    public List<String> actionTargetIds;

    @ThriftField(3)
    @FieldDoc(
            description = "数据查询开始时间"
    )
    public long beginTime;

    @ThriftField(4)
    @FieldDoc(
            description = "数据查询结束时间"
    )
    public long endTime;

    @ThriftField(5)
    @FieldDoc(
            description = "所属模块"
    )
    public List<Integer> operationModuleTypes;

    @ThriftField(6)
    @FieldDoc(
            description = "true:只查敏感操作, false: 查询所有操作"
    )
    public boolean onlySensitive;
}
