package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Builder;
import lombok.Data;

/**
 * 临时授权业务数据
 */
@Data
@Builder
public class InterimAuthActionInfo {
    /**
     * 操作id
     */
    private Integer action;

    /**
     * 操作业务id 订单id、退菜id等
     */
    private String businessId;

    /**
     *  创建者
     */
    private Integer creator;

    /**
     * 创建时间
     */
    private Long createdTime;

    /**
     * 临时授权对应的业务内容
     */
    private String description;
}
