/*
 * Carries a KdsVoucher business object alongside the base voucher fields, with accessors generated
 * by Lombok.
 */
package com.sankuai.sjst.rms.ls.kds.to;

import com.sankuai.sjst.rms.ls.kds.bo.KdsVoucher;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class KdsVoucherTO extends  KdsBaseVoucherTO{

    private static final long serialVersionUID = 2615342333662995404L;

    private KdsVoucher voucherDTO;
}
