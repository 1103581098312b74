package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Builder;
import lombok.Data;

/**
 * @description 员工权限信息
 */
@Data
@Builder
public class PermissionInfo {

    /**
     * 权限点code
     */
    private Integer code;

    /**
     * 业务
     */
    private String business;

    /**
     * 权限点对应业务操作Type
     */
    private Integer bizOperator;

}
