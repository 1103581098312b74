/*
 * Carries order vouchers packed into one string, with Lombok accessors and both constructors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class KdsOrderVoucherDownloadV2Resp {

    private String orderVouchers;

}
