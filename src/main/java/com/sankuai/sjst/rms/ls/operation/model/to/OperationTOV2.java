/*
 * Payload the POS sends to LS to write an operation log. Unlike OperationTO it has no builder or
 * factory and no device info. It names the operator by a single account name rather than an
 * operator object, and it holds ActionTOV2 actions.
 */
package com.sankuai.sjst.rms.ls.operation.model.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(description = "Pos向LS发起日志写操作的TO")
@EqualsAndHashCode
public class OperationTOV2 {


    @FieldDoc(description = "操作日志平台定义的收银业务侧的localLogId,用于反拉更新等操作", name = "localLogId")
    public String localLogId;

    /**
     * Each integrating party is assigned one module value from OperationModuleTypesEnum; the int
     * is stored as given.
     */
    @FieldDoc(description = "每个接入方会被分配一个模块，OperationModuleTypesEnum", name = "operationModuleType")
    public int operationModuleType;

    @FieldDoc(description = "操作类型，OptTypeEnum", name = "operationType")
    public int operationType;

    @FieldDoc(description = "操作包含的行为", name = "actionTOs")
    public List<ActionTOV2> actions;

    @FieldDoc(description = "操作时间,单位 ms", name = "operationTime")
    public long operationTime;

    @FieldDoc(description = "操作人accountName", name = "operationTime")
    public String operatorName;

    /**
     * Only 0 and 1 are described, and the value is not checked here.
     */
    @FieldDoc(description = "0:普通操作 1:敏感操作", name ="sensitive")
    public int sensitive;

    @FieldDoc(description = "操作日志类型", name ="logType")
    public int logType;


}
