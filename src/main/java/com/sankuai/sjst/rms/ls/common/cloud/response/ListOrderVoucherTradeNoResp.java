/*
 * Carries a list of trade-number strings and offers only a no-argument constructor.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ListOrderVoucherTradeNoResp {

    private List<String> tradeNoList;

}
