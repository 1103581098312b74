package com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.servicefee;

import lombok.Data;

/**
 * 按时计费.
 *
 */
@Data
public class TimeServiceFeeRule extends AbstractFeeRule {
    /**
     * 计费单位
     */
    private int timeUnit;

    /**
     * 时长
     */
    private int period;
}
