/*
 * Lombok-generated accessors on a response that pairs a call status with the income-discount
 * result and its business scene.
 */
package com.sankuai.sjst.rms.ls.config.common;

import com.sankuai.sjst.rms.ls.config.constant.BizSceneEnum;
import com.sankuai.sjst.rms.ls.common.cloud.response.Status;

import lombok.Data;
import lombok.ToString;

/**
 * @FileName: 核心出参
 */
@Data
@ToString
public class BillingIncomeDiscountOutResp {
    Status status;

    private BillingIncomeDiscountOutDTO billingIncomeDiscountOutDTO;

    private BizSceneEnum bizSceneEnum;
}
