/*
 * Request that lists per-bill income discount inputs for one batch query, with accessors generated
 * by Lombok.
 */
package com.sankuai.sjst.rms.ls.config.model;

import com.sankuai.sjst.rms.ls.config.common.BillingIncomeDiscountInDTO;
import lombok.Data;

import java.util.List;

@Data
public class BillingIncomeDiscountBatchReq {

    /**
     * 账单维度的收入减免信息
     */
    private List<BillingIncomeDiscountInDTO> billingIncomeDiscountInList;
}
