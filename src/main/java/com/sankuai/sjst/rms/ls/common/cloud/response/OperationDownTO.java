/*
 * Data holder for one downloaded operation log record: who acted, on which device, when, in which
 * module, its type and actions. The Lombok builder needs the all-args constructor, and the no-args
 * constructor lets frameworks create empty instances.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OperationDownTO {
    @FieldDoc(description = "操作日志平台定义的收银业务侧的localLogId,用于反拉更新等操作", name="localLogId")
    private String localLogId;

    @FieldDoc(description = "操作人信息", name="operatorInfoTO")
    private OperatorInfoTO operatorInfoTO;

    @FieldDoc(description = "操作发生时的设备、应用信息", name="operationDeviceInfoTO")
    private OperationDeviceInfoTO operationDeviceInfoTO;

    @FieldDoc(description = "操作时间,单位 ms", name="operationTime")
    private long operationTime;

    @FieldDoc(description = "操作所属模块类型,如POS上的、PC管家上的入口", name="operationModuleType")
    private int operationModuleType;

    @FieldDoc(description = "操作类型", name="operationType")
    private int operationType;

    /**
     * Left null when built without it, since the builder only sets fields it is given.
     */
    @FieldDoc(description = "操作包含的行为", name="actionTOs")
    private List<ActionDownTO> actionTOs;

    @FieldDoc(description = "0:普通操作 1:敏感操作", name="sensitive")
    private int sensitive;

    /**
     * Any value other than 1 is treated as an order timestamp.
     */
    @FieldDoc(description = "1:普通操作 时间戳long类型: 专为订单用的", name="version")
    private long version;
}
