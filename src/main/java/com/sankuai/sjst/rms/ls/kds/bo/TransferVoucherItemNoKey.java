/*
 * Value holder that pairs an original SKU number and an original voucher item number with a target
 * voucher item number. Lombok @Data generates getters, equals, hashCode and toString over all
 * three fields, and the hand-written setters take the place of the generated ones.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TransferVoucherItemNoKey {
    private String originalSkuNo;
    private String originalVoucherItemNo;
    private String targetVoucherItemNo;

    @SuppressWarnings("unused")
    public void setOriginalSkuNo(String originalSkuNo) {
        this.originalSkuNo = originalSkuNo;
    }

    @SuppressWarnings("unused")
    public void setOriginalVoucherItemNo(String originalVoucherItemNo) {
        this.originalVoucherItemNo = originalVoucherItemNo;
    }

    @SuppressWarnings("unused")
    public void setTargetVoucherItemNo(String targetVoucherItemNo) {
        this.targetVoucherItemNo = targetVoucherItemNo;
    }
}
