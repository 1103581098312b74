/*
 * Carries takeaway invoicing switches per channel, keyed by channel id string and mapped to
 * whether invoicing is enabled.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.invoice;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TakeAwaySwitchTO {
    //外卖渠道开票开关map {渠道Id:开关是否开启}
    public Map<String,Boolean> takeAwaySwitchMap;
}
