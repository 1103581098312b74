package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Builder;
import lombok.Data;

/**
 * 云端业务权限操作
 */
@Builder
@Data
public class CloudBizPermissionOperationTO {

    /**
     * 业务类型
     */
    private Integer businessType;
    /**
     * 业务id
     */
    private String businessId;
    /**
     * 版本号
     */
    private Integer version;
    /**
     * 子业务类型
     */
    private Integer subBusinessType;
    /**
     * 子业务id
     */
    private String subBusinessId;
    /**
     * 权限码
     */
    private Integer code;

    /**
     * 权限类型
     */
    private Integer type;
    /**
     * 权限值
     */
    private Long value;
    /**
     * 操作人id
     */
    private Integer creator;
    /**
     * 生效时间
     */
    private Long effectiveTime;
    /**
     * 删除标记
     */
    private Integer deleted;
}
