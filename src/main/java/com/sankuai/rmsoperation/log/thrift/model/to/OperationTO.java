/*
 * Carries one logged operation over Thrift: who acted, on which device, when, in which module, of
 * what type, the actions it contains, a sensitivity flag, a version, a log type and an operation
 * id. Lombok adds getters, setters, equals, hashCode, toString and a builder. The eleven-argument
 * constructor sets each field, while the no-argument constructor leaves the ints and longs at 0
 * and the references at null.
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

@TypeDoc(
        description = "操作 to"
)
@ThriftStruct
@Data
@ToString
@Builder
@EqualsAndHashCode
@NoArgsConstructor
public class OperationTO {

    /**
     * Thrift ids 1 to 11 identify these values on the wire, so renumbering or reusing an id breaks
     * exchange with peers that still use the old numbering.
     */
    @FieldDoc(
            description = "必填，操作日志平台定义的收银业务侧的localLogId,用于反拉更新等操作",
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

    /**
     * Kept as a long because millisecond timestamps exceed int range, for example about 1.7e12
     * against an int maximum of about 2.1e9.
     */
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
     * The list is held by reference. The one-element limit for system operation logs is a caller
     * rule, and this class accepts a list of any size.
     */
    @FieldDoc(
            description = "操作包含的行为，系统操作日志只能传一条",
            name = "actionTOs"
    )
    @ThriftField(7)
    public List<ActionTO> actionTOs;

    /**
     * An int flag rather than a boolean, so values other than 0 and 1 are stored as given.
     */
    @FieldDoc(
            description = "0:普通操作 1:敏感操作",
            name = "sensitive"
    )
    @ThriftField(8)
    public int sensitive;

    @FieldDoc(
            description = "1:正常记录的操作，并非枚举",
            name = "version"
    )
    @ThriftField(9)
    public long version;

    @FieldDoc(
            description = "日志类型，枚举LogType",
            rule = "2、系统操作日志",
            name = "logType"
    )
    @ThriftField(10)
    public int logType;

    @FieldDoc(
            description = "操作唯一标识",
            name = "operation_id"
    )
    @ThriftField(11)
    public String operationId;

    /**
     * These names must follow the parameter order, because java.beans maps the i-th name to the
     * i-th argument; adding a field means extending both lists together.
     */
    @ConstructorProperties({"localLogId", "operatorInfoTO", "operationDeviceInfoTO", "operationTime",
            "operationModuleType", "operationType", "actionTOs", "sensitive", "version", "logType", "operationId"})
    public OperationTO(String localLogId, OperatorInfoTO operatorInfoTO, OperationDeviceInfoTO operationDeviceInfoTO,
            long operationTime, int operationModuleType, int operationType, List<ActionTO> actionTOs, int sensitive,
            long version, int logType, String operationId) {
        this.localLogId = localLogId;
        this.operatorInfoTO = operatorInfoTO;
        this.operationDeviceInfoTO = operationDeviceInfoTO;
        this.operationTime = operationTime;
        this.operationModuleType = operationModuleType;
        this.operationType = operationType;
        this.actionTOs = actionTOs;
        this.sensitive = sensitive;
        this.version = version;
        this.logType = logType;
        this.operationId = operationId;
    }
}
