/*
 * Result of one batch income discount query: a status, per-bill outputs keyed by a string, and the
 * business scene, all with accessors generated by Lombok.
 */
package com.sankuai.sjst.rms.ls.config.model;

import com.sankuai.sjst.rms.ls.config.common.BillingIncomeDiscountOutDTO;
import com.sankuai.sjst.rms.ls.config.constant.BizSceneEnum;
import lombok.Data;

import java.util.Map;
import com.sankuai.sjst.rms.ls.common.cloud.response.Status;

@Data
public class BillingIncomeDiscountBatchResp {

    /**
     * 查询接口的响应码
     */
    private Status status;

    /**
    * 账单维度的查询结果
    */
    private Map<String, BillingIncomeDiscountOutDTO> billingIncomeDiscountOutMap;

    /**
     * 业务场景
     */
    private BizSceneEnum bizSceneEnum;
}
