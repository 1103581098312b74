/*
 * Adds a list of KdsVoucher entries to the data inherited from KdsBaseVoucherTO. Lombok generates
 * the accessors, a no-argument constructor and a constructor that takes only voucherDTOS.
 */
package com.sankuai.sjst.rms.ls.kds.to;

import com.sankuai.sjst.rms.ls.kds.bo.KdsVoucher;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Kds多张单据
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class KdsMultiVoucherTO extends KdsBaseVoucherTO {

    private static final long serialVersionUID = 5604722070094389314L;

    /**
     * 单据列表
     */
    private List<KdsVoucher> voucherDTOS;
}
