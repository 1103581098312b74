/*
 * Confirm reply with amount changes for gift, recharge and points redemption, plus any failed
 * asset results.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.crm;

import com.sankuai.sjst.rms.ls.common.cloud.response.crm.to.AssetsResultTO;

import java.util.List;

import lombok.Data;

@Data
public class CrmIntegrateAssetsConfirmResp {
    /**
     * 变化的礼品金额
     */
    private Long changeGiftAmount;
    /**
     * 变化的储值金额
     */
    private Long changeRechargeAmount;
    /**
     * 积分抵扣金额
     */
    private Long redeemPointsAmount;
    /**
     * Number of points redeemed, held as an Integer beside the Long amount fields.
     */
    private Integer redeemPointsCount;
    /**
     * 失败的resourceId列表
     */
    private List<AssetsResultTO> failures;
}
