package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 新增员工权限
 */
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class PermissionAssignReq {

    /**
     * 管理员token
     */
    private String targetToken;

    /**
     * 权限码
     */
    private List<Integer> targetCodes;
}
