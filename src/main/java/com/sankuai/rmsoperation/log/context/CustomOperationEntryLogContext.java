/*
 * Immutable record of one custom-entry log event, built only through the Lombok builder generated
 * on the package-private constructor. The source id 5 and name "custom-entry" are fixed field
 * initializers, so the builder cannot change them. Gson writes operationId under the key
 * "operation_id", which matches Constant.OPERATION_ID_FIELD_NAME.
 */
package com.sankuai.rmsoperation.log.context;

import com.google.gson.annotations.SerializedName;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
public class CustomOperationEntryLogContext {
    /**
     * 日志时间
     */
    private final String logTimestamp;

    /**
     * 日志类型
     * 5-自定义入口操作埋点日志
     */
    private final Integer logSourceId = 5;
    /**
     * Pairs with source id 5, and because neither field is a constructor parameter, every instance
     * carries both values.
     */
    private final String logSourceName = "custom-entry";

    /**
     * 操作ID
     */
    @SerializedName("operation_id")
    private final String operationId;

    /**
     * 操作方业务线
     */
    private final String bizLine;

    /**
     * 操作方租户
     */
    private final String tenantId;

    /**
     * 操作方门店
     */
    private final String poiId;

    /**
     * 关联方身份
     */
    private final String orgId;

    /**
     * 关联方身份类型
     */
    private final String orgType;

    /**
     * 操作方账号
     */
    private final String accId;

    /**
     * 应用名称
     */
    private final String appCode;

    /**
     * 埋点路径
     */
    private final String path;

    /**
     * The builder exposes only these ten parameters, and any value left unset on the builder stays
     * null.
     */
    @Builder
    CustomOperationEntryLogContext(
            String logTimestamp,
            String operationId,
            String bizLine,
            String tenantId,
            String poiId,
            String orgId,
            String orgType,
            String accId,
            String appCode,
            String path) {
        this.logTimestamp = logTimestamp;
        this.operationId = operationId;
        this.bizLine = bizLine;
        this.tenantId = tenantId;
        this.poiId = poiId;
        this.orgId = orgId;
        this.orgType = orgType;
        this.accId = accId;
        this.appCode = appCode;
        this.path = path;
    }
}
