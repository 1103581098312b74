package com.sankuai.sjst.rms.ls.order.bo;

import java.util.List;

import lombok.Data;

/**
 * 许可限制信息
 */
@Data
public class PermissionRestrictionInfo {

    /**
     * 外显文案列表
     */
    private List<String> msg;

    /**
     * 许可限制原因
     */
    private List<PermissionRestrictionReason> reasonList;

}
