package com.sankuai.sjst.rms.ls.kds.bo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 拆分前后voucherItemNo
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SplitVoucherItemNoKey {

    /**
     * 原始voucherItemNo
     */
    private String originalVoucherItemNo;

    /**
     * 拆分后voucherItemNo
     */
    private String targetVoucherItemNo;
}
