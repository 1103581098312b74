package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Builder;
import lombok.Data;

/**
 * @desc 分配权限资源 dto
 */
@Data
@Builder
public class PermissionAssignResp {

    /**
     * 返回结果
     */
    private Boolean result;
}
