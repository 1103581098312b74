/*
 * Carries an operation template over Thrift. It has the same first eight fields and field ids as
 * OperationTO, but its actions are ActionTemplateTO entries, and it has no version, log type or
 * operation id. Lombok adds accessors, equality, toString and a builder. The eight-argument
 * constructor sets each field, and the no-argument constructor leaves the primitives at 0 and the
 * references at null.
 */
package com.sankuai.rmsoperation.log.thrift.model.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 模板TO
 */
@TypeDoc(
        description = "操作模板 to"
)
@ThriftStruct
@Data
@ToString
@Builder
@EqualsAndHashCode
@NoArgsConstructor
public class OperationTemplateTO {

    /**
     * Unlike the same field in OperationTO, the field doc here does not mark it as required.
     */
    @FieldDoc(
            description = "操作日志平台定义的收银业务侧的localLogId,用于反拉更新等操作",
            name = "localLogId"
    )
    @ThriftField(1)
    public String localLogId;

    @FieldDoc(
            description = "操作人信息",
            name = "operatorInfoTO"
    )
    @ThriftField(2)
    public OperatorInfoTO operatorInfoTO;

    @FieldDoc(
            description = "操作发生时的设备、应用信息",
            name = "operationDeviceInfoTO"
    )
    @ThriftField(3)
    public OperationDeviceInfoTO operationDeviceInfoTO;

    @FieldDoc(
            description = "操作时间,单位 ms",
            name = "operationTime"
    )
    @ThriftField(4)
    public long operationTime;

    @FieldDoc(
            description = "操作所属模块类型,如POS上的、PC管家上的入口",
            name = "operationModuleType"
    )
    @ThriftField(5)
    public int operationModuleType;

    @FieldDoc(
            description = "操作类型",
            name = "operationType"
    )
    @ThriftField(6)
    public int operationType;

    /**
     * Shares its name and id 7 with OperationTO's action list but holds ActionTemplateTO elements,
     * so actions cannot be copied between the two structs as they are.
     */
    @FieldDoc(
            description = "操作包含的行为",
            name = "actionTOs"
    )
    @ThriftField(7)
    public List<ActionTemplateTO> actionTOs;

    /**
     * Uses the same 0/1 int convention as OperationTO; no range check is made here.
     */
    @FieldDoc(
            description = "0:普通操作 1:敏感操作",
            name = "sensitive"
    )
    @ThriftField(8)
    public int sensitive;

    /**
     * The eight names must stay in parameter order for java.beans mapping; a new field needs
     * adding to the field list, this array and the parameters together.
     */
    @ConstructorProperties({"localLogId", "operatorInfoTO", "operationDeviceInfoTO", "operationTime",
            "operationModuleType", "operationType", "actionTOs", "sensitive"})
    public OperationTemplateTO(String localLogId, OperatorInfoTO operatorInfoTO,
            OperationDeviceInfoTO operationDeviceInfoTO, long operationTime, int operationModuleType, int operationType,
            List<ActionTemplateTO> actionTOs, int sensitive) {
        this.localLogId = localLogId;
        this.operatorInfoTO = operatorInfoTO;
        this.operationDeviceInfoTO = operationDeviceInfoTO;
        this.operationTime = operationTime;
        this.operationModuleType = operationModuleType;
        this.operationType = operationType;
        this.actionTOs = actionTOs;
        this.sensitive = sensitive;
    }
}
