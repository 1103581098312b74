/*
 * Carries one permission operation log record: the order on both sides, the approver and the
 * permission used, built by builder or all-args constructor.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * 权限操作日志入参
 */
@Keep
@Data
@Builder
@AllArgsConstructor
public class WmPermissionLogParam {
    /**
     * Boxed, so null when unset, unlike approveId and permissionCode, which default to 0.
     */
    public Long orderId;

    // 平台类型
    public UnifiedWmPlatformTypeEnum wmPlatformType;

    // 平台订单No
    public String platformOrderId;

    // 操作人ID
    public int approveId;

    // 操作人名称
    public String approveName;

    // 权限码
    public int permissionCode;

    // 权限名称
    public String permissionName;
}
