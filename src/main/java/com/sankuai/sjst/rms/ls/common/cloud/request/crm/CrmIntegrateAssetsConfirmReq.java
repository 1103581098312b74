package com.sankuai.sjst.rms.ls.common.cloud.request.crm;

import com.sankuai.sjst.rms.ls.common.cloud.common.crm.CrmIntegratePaymentTO;

import java.util.List;

import lombok.Data;

/**
 * CRM资产确认请求参数
 *
 */
@Data
public class CrmIntegrateAssetsConfirmReq extends CrmIntegrateCommonReq{
    /**
     * 订单应收金额
     */
    private Long receivable;
    /**
     * 卡券支付的集合
     */
    private List<CrmIntegratePaymentTO> payments;
    /**
     * 级别id
     */
    private String levelId;
    /**
     * 支付集合
     */
    private List<CrmOrderPay> pays;
}
