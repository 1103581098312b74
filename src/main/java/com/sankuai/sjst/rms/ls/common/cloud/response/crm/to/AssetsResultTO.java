package com.sankuai.sjst.rms.ls.common.cloud.response.crm.to;

import lombok.Data;

/**
 * 返回信息
 */
@Data
public class AssetsResultTO {
    /**
     * 业务单号
     */
    private String bizId;
    /**
     * 使用类型
     */
    private Integer payType;
    /**
     * 详细信息
     */
    private String msg;
}
