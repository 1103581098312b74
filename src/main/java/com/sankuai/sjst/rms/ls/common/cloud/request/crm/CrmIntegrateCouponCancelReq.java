package com.sankuai.sjst.rms.ls.common.cloud.request.crm;

import lombok.Data;

/**
 * 卡券取消请求参数
 *
 */
@Data
public class CrmIntegrateCouponCancelReq extends  CrmIntegrateCommonReq{

    /**
     * 核销Id
     */
    private String bizId;

    /**
     * 原核销bizId
     */
    private String originalBizId;

    /**
     * 券码
     */
    private String code;

    /**
     * 原因
     */
    private String reason;

    /**
     * 订单信息
     */
    private CrmIntegrateOrderTO orderInfo;

}
