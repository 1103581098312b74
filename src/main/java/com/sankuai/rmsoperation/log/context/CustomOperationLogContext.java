/*
 * Immutable record of one generic custom log event that carries an operation id and a free-form
 * parameter map, with the source id fixed at 3 and the name at "custom".
 */
package com.sankuai.rmsoperation.log.context;

import com.google.gson.annotations.SerializedName;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import java.util.Map;

/**
 * 自定义埋点日志的基础声明类
 *
 */
@ToString
@Getter
public class CustomOperationLogContext {
    /**
     * 日志时间
     */
    private final String logTimestamp;

    /**
     * 日志类型
     * 3-自定义埋点日志
     */
    private final Integer logSourceId = 3;
    private final String logSourceName = "custom";

    /**
     * 操作ID
     */
    @SerializedName("operation_id")
    private final String operationId;

    /**
     * 操作参数
     */
    private final Map<String, Object> params;

    /**
     * The builder covers only these three values. The params map is stored by reference, so later
     * changes to the caller's map show in this object.
     */
    @Builder
    CustomOperationLogContext(
            String logTimestamp,
            String operationId,
            Map<String, Object> params) {
        this.logTimestamp = logTimestamp;
        this.operationId = operationId;
        this.params = params;
    }
}
