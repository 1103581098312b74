/*
 * Filter for querying business operation logs. Module types, target ids such as order or card ids,
 * and the opBeginTime to opEndTime window on operation_time are all REQUIRED. Operator ids, app
 * codes and a store poiId seen from headquarters are OPTIONAL and only narrow the result. pageNo
 * and pageSize page the result, and their field docs give defaults of 1 and 10 when they are left
 * unset.
 */
package com.sankuai.rmsoperation.log.thrift.model.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.Data;

/**
 * Every field is a boxed type, so any OPTIONAL field the caller leaves unset arrives as null
 * rather than 0. The list fields each accept several values, so one request can cover many
 * modules, targets, operators or app codes.
 */
@Data
@ThriftStruct
@TypeDoc(
        description = "查询业务操作日志 请求"
)
public class QueryBizOperationsReq {


    /**
     * 所属模块：OperationModuleEnum
     */
    @ThriftField(
            value = 1,
            requiredness = ThriftField.Requiredness.REQUIRED
    )
    @FieldDoc(
            description = "所属模块：OperationModuleEnum"
    )
    public List<Integer> operationModuleTypes;

    /**
     * 操作目标
     */
    @ThriftField(
            value = 2,
            requiredness = ThriftField.Requiredness.REQUIRED
    )
    @FieldDoc(
            description = "目标对象标识，如订单id，会员卡id，交易流水的流水号等"
    )
    public List<String> actionTargetIds;

    /**
     * 操作人id
     */
    @ThriftField(
            value = 3,
            requiredness = ThriftField.Requiredness.OPTIONAL
    )
    @FieldDoc(
            description = "操作人id"
    )
    public List<Integer> operatorIds;


    /**
     * 操作端AppCode
     */
    @ThriftField(
            value = 4,
            requiredness = ThriftField.Requiredness.OPTIONAL
    )
    @FieldDoc(
            description = "操作端AppCode：https://docs.example/page/143688531"
    )
    public List<Integer> appCodes;

    /**
     * 总部视角,查询门店的poiId
     */
    @ThriftField(
            value = 5,
            requiredness = ThriftField.Requiredness.OPTIONAL
    )
    @FieldDoc(
            description = "总部视角，查询门店的poiId"
    )
    public Integer hqPoiId;

    /**
     * 操作时间(operation_time)begin
     */
    @ThriftField(
            value = 6,
            requiredness = ThriftField.Requiredness.REQUIRED
    )
    @FieldDoc(
            description = "操作时间(operation_time)begin"
    )
    public Long opBeginTime;

    /**
     * 操作时间(operation_time)end
     */
    @ThriftField(
            value = 7,
            requiredness = ThriftField.Requiredness.REQUIRED
    )
    @FieldDoc(
            description = "操作时间(operation_time)end"
    )
    public Long opEndTime;

    /**
     * 页号，默认1
     */
    @ThriftField(
            value = 8,
            requiredness = ThriftField.Requiredness.OPTIONAL
    )
    @FieldDoc(
            description = "页号，默认1"
    )
    public Integer pageNo;

    /**
     * 页大小，默认10
     */
    @ThriftField(
            value = 9,
            requiredness = ThriftField.Requiredness.OPTIONAL
    )
    @FieldDoc(
            description = "页大小，默认10"
    )
    public Integer pageSize;

}
