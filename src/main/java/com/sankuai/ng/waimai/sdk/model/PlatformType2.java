/*
 * Describes a takeaway platform by display name, unified platform enum value and numeric service
 * provider code.
 */
package com.sankuai.ng.waimai.sdk.model;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;

/**
 * @Description: 平台类型
 */
public interface PlatformType2 {

    /**
     * 获取平台类型标识
     */
    String getName();

    UnifiedWmPlatformTypeEnum getUnifiedType();

    int getServiceProvider2();
}
