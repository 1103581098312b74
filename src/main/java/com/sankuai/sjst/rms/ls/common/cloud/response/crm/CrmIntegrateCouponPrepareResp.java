package com.sankuai.sjst.rms.ls.common.cloud.response.crm;

import lombok.Data;

/**
 * 券预处理信息
 */
@Data
public class CrmIntegrateCouponPrepareResp {

    /**
     * 业务单号
     */
    private String bizId;

}
