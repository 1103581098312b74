package com.sankuai.sjst.rms.ls.common.cloud.request.crm;

import lombok.Data;

/**
 * 通用请求
 *
 */
@Data
public class CrmIntegrateCommonReq {
    /**
     * 会员id
     */
    private String memberId;
    /**
     * 卡id
     */
    private String cardId;

    /**
     * 卡号
     */
    private String cardNo;

    /**
     * 订单号
     */
    private String orderNo;
}
