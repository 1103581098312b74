/*
 * Plain Lombok bean carrying six values; the generated all-arguments constructor takes them in
 * declaration order, tradeNo first and voucherItemNo last.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class KdsLinedVoucherItem {
    @Getter
    @Setter
    private String tradeNo;
    @Getter
    @Setter
    private String skuNo;
    @Getter
    @Setter
    private String skuName;
    @Getter
    @Setter
    private Integer count;
    @Getter
    @Setter
    private Long configId;

    @Getter
    @Setter
    private String voucherItemNo;
}
