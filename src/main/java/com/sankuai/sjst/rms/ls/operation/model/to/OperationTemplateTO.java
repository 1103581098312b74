/*
 * Carries one operation-log record: who acted, on which device, when, in which module and of which
 * type, plus the actions it contains. Lombok generates accessors, a builder and both constructors,
 * alongside the public fields.
 */
package com.sankuai.sjst.rms.ls.operation.model.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 操作流水模板数据结构
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OperationTemplateTO {
    @FieldDoc(name = "localLogId", description = "操作日志平台定义的收银业务侧的localLogId,用于反拉更新等操作")
    public String localLogId;

    @FieldDoc(name = "operatorInfoTO", description = "操作人信息")
    public OperatorInfoTO operatorInfoTO;

    @FieldDoc(name = "operationDeviceInfoTO", description = "操作发生时的设备、应用信息")
    public OperationDeviceInfoTO operationDeviceInfoTO;

    /**
     * When unset through the builder or the no-args constructor, this is 0 rather than a real
     * timestamp, as are the int fields below.
     */
    @FieldDoc(name = "operationTime", description = "操作时间,单位 ms")
    public long operationTime;

    @FieldDoc(name = "operationModuleType", description = "操作所属模块类型,如POS上的、PC管家上的入口")
    public int operationModuleType;

    @FieldDoc(name = "operationType", description = "操作类型")
    public int operationType;

    /**
     * Stays null, not an empty list, when the builder never sets it.
     */
    @FieldDoc(name = "actionTOs", description = "操作包含的行为")
    public List<ActionTemplateTO> actionTOs;

    @FieldDoc(name = "sensitive", description = "0:普通操作 1:敏感操作")
    public int sensitive;
}
