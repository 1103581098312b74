/*
 * Records one business operation: who performed it, on which device, when, its type code and name,
 * and its data as a string; Lombok @Data supplies accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 业务操作TO
 */
@Data
public class BizOperationTO {
    /**
     * Nullable reference, whereas operationTime and operationType are primitives that read as 0
     * when never set.
     */
    private String localLogId;
    /** 操作人信息 */
    private OperatorInfoTO operatorInfoTO;
    /** 操作设备信息 */
    private OperationDeviceInfoTO operationDeviceInfoTO;
    /** 业务操作时间 */
    private long operationTime;
    /** 业务操作类型 */
    private int operationType;
    /** 业务操作名称 */
    private String operationTypeName;
    /** 业务操作数据 */
    private String actionData;

    @Data
    public static class OperatorInfoTO {
        /** 操作人ID */
        private String operatorId;
        /** 操作人姓名 */
        private String operatorName;
    }

    @Data
    public static class OperationDeviceInfoTO {
        /** 操作设备ID */
        private String deviceId;
        /** 操作设备描述 */
        private String deviceAppDesc;
    }
}
