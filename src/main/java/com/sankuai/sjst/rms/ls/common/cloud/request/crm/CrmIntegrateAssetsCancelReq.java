package com.sankuai.sjst.rms.ls.common.cloud.request.crm;

import com.sankuai.sjst.rms.ls.common.cloud.common.crm.CrmIntegratePaymentTO;

import java.util.List;

import lombok.Data;

/**
 * CRM资产取消请求
 *
 */
@Data
public class CrmIntegrateAssetsCancelReq extends CrmIntegrateCommonReq{
    /**
     * 卡券支付的集合
     */
    private List<CrmIntegratePaymentTO> payments;
    /**
     * 原因
     */
    private String reason;
}
