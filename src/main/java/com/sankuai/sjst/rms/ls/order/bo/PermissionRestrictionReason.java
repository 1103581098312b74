package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;

/**
 * 菜品许可限制信息
 */
@Data
public class PermissionRestrictionReason {

    /**
     * 原因码
     */
    private Integer code;

    /**
     * 事件类型
     */
    private Integer type;

    /**
     * 业务值
     */
    private Long bizValue;

    /**
     * 业务条件
     */
    private Long bizCondition;

    /**
     * 周期
     */
    private Integer period;

}
