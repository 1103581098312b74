/*
 * Describes one recorded operation: who did it, on which device, when, in which module, and the
 * list of actions it contains. getInstance is the factory that fills localLogId from
 * RmsOperationUtil. The no-arg constructor and the builder leave that field null, so callers that
 * need an id should go through getInstance.
 */
package com.sankuai.sjst.rms.ls.operation.model.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.ls.operation.utils.RmsOperationUtil;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hashCode cover all nine fields, including localLogId, so two operations with
 * otherwise equal data are unequal when their ids differ.
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@Builder
@EqualsAndHashCode
public class OperationTO {
    @FieldDoc(description = "操作日志平台定义的收银业务侧的localLogId,用于反拉更新等操作", name = "localLogId")
    public String localLogId;

    @FieldDoc(description = "操作人信息", name = "operatorInfoTO")
    public OperatorInfoTO operatorInfoTO;

    @FieldDoc(description = "操作发生时的设备、应用信息", name = "operationDeviceInfoTO")
    public OperationDeviceInfoTO operationDeviceInfoTO;

    @FieldDoc(description = "操作时间,单位 ms", name = "operationTime")
    public long operationTime;

    @FieldDoc(description = "操作所属模块类型,如POS上的、PC管家上的入口", name = "operationModuleType")
    public int operationModuleType;

    @FieldDoc(description = "操作类型", name = "operationType")
    public int operationType;

    @FieldDoc(description = "操作包含的行为", name = "actionTOs")
    public List<ActionTO> actionTOs;

    /**
     * Only 0 and 1 are described, and nothing here checks the range.
     */
    @FieldDoc(description = "0:普通操作 1:敏感操作", name ="sensitive")
    public int sensitive;

    @FieldDoc(description = "操作日志类型", name ="logType")
    public int logType;

    public static OperationTO getInstance() {
        OperationTO operationTO = new OperationTO();
        // Only localLogId is set; every other field keeps its Java default (0 or null) until the
        // caller fills it.
        operationTO.setLocalLogId(RmsOperationUtil.generateRmsOperationLocalLogId());
        return operationTO;
    }
}
