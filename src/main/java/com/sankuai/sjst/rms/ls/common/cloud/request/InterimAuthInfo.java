package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * 临时授权数据
 */
@Data
@Builder
public class InterimAuthInfo {

    /**
     * 本地临时授权id
     */
    private String interimAuthId;

    /**
     * 申请人
     */
    private Integer proposer;

    /**
     * 申请时间
     */
    private Long proposeTime;

    /**
     * 授权人
     */
    private Integer approver;

    /**
     * 授权时间
     */
    private Long approveTime;

    /**
     * 申请的授权码
     */
    private Integer appCode;

    /**
     * 包含权限点
     */
    private List<PermissionInfo> permissions;

    /**
     * 触发业务
     */
    private List<InterimAuthActionInfo> businesses;
}
