/*
 * Time-range request for listing order voucher trade numbers.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ListOrderVoucherTradeNoReq {
    /**
     * These are primitive longs, so an unset bound is 0 rather than null.
     */
    private long startTime;
    private long endTime;
}
