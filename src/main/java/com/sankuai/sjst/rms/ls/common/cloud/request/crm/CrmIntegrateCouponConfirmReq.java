package com.sankuai.sjst.rms.ls.common.cloud.request.crm;

import lombok.Data;

/**
 * 卡券确认请求参数
 *
 */
@Data
public class CrmIntegrateCouponConfirmReq  extends CrmIntegrateCommonReq{

    /**
     * 卡券码
     */
    private String code;
    /**
     * 核销号
     */
    private String bizId;
    /**
     * 优惠金额
     */
    private  Long discountAmount;

    /**
     * 订单信息
     */
    private CrmIntegrateOrderTO orderInfo;
}
