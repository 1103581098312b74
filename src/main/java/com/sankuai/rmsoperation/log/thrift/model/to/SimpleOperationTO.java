/*
 * Describes one operation for the operation log as a Thrift struct, usually built through its
 * Lombok builder; its int fields are primitives that read as 0 when unset, and ids 1 to 7 fix the
 * wire layout.
 */
package com.sankuai.rmsoperation.log.thrift.model.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
@TypeDoc(description = "操作 to")
public class SimpleOperationTO {

    @ThriftField(1)
    @FieldDoc(description = "必填，操作日志平台定义的收银业务侧的localLogId,用于反拉更新等操作", name = "localLogId")
    public String localLogId;

    @ThriftField(2)
    @FieldDoc(description = "操作所属模块类型,如POS上的、PC管家上的入口", name = "operationModuleType")
    public int operationModuleType;

    @ThriftField(3)
    @FieldDoc(description = "操作类型", name = "operationType")
    public int operationType;

    /**
     * The list stays null unless set, so readers must handle a missing list as well as an empty
     * one.
     */
    @ThriftField(4)
    @FieldDoc(description = "操作包含的行为，系统操作日志只能传一条", name = "actionTOs")
    public List<ActionTO> actionTOs;

    @ThriftField(5)
    @FieldDoc(description = "0:普通操作 1:敏感操作", name = "sensitive")
    public int sensitive;

    /**
     * Value 2 denotes a system operation log, for which actionTOs may hold only a single entry.
     */
    @ThriftField(6)
    @FieldDoc(description = "日志类型，枚举LogType", name = "logType", rule = "2、系统操作日志")
    public int logType;

    @ThriftField(7)
    @FieldDoc(description = "操作唯一标识", name = "operation_id")
    public String operationId;
}
