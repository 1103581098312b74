package com.sankuai.sjst.rms.ls.common.cloud.request.crm;

import com.sankuai.sjst.rms.ls.common.cloud.common.crm.CrmIntegratePaymentTO;

import java.util.List;

import lombok.Data;

/**
 * crm资产预计算
 *
 */
@Data
public class CrmIntegrateAssetsPrepareReq extends CrmIntegrateCommonReq {
    /**
     * 应收金额
     */
    private Long receivable;
    /**
     * 动作标识
     */
    private Integer action;
    /**
     * 卡券支付的集合
     */
    private List<CrmIntegratePaymentTO> payments;

}
