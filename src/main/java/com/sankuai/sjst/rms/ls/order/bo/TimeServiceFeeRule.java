/*
 * Fee rule adding a time unit and a billing period counted in that unit; both default to zero.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.servicefee.AbstractFeeRule;

@Data
public class TimeServiceFeeRule extends AbstractFeeRule {
    /**
     * 计费时间单位
     */
    private int timeUnit;
    /**
     * 在当前时间单位下的计费周期
     */
    private int period;

}
