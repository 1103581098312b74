/*
 * Keeps dish-voucher and cash-voucher pay entities in separate lists, with a long maximum
 * deductible amount; both lists start null.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.model;

import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayEntity;
import lombok.Data;

import java.util.List;

@Data
public class CalculatePayVoucher {
    private List<CalculatePayEntity> dishVoucherCalculatePayList;

    private List<CalculatePayEntity> cashVoucherCalculatePayList;

    private long maxDeductibleAmount;
}
