/*
 * Adds to the voucher availability result a list of unavailable codes, starting empty so callers
 * can append without a null check.
 */
package com.sankuai.sjst.rms.order.calculator.bo;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumResult;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * equals and hashCode ignore inherited fields and compare only unavailableCodes.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class OdcVoucherPayAvailableNumResult extends VoucherPayAvailableNumResult {

    /**
     * 不可用码集合
     */
    private List<Integer> unavailableCodes = Lists.newArrayList();
}
