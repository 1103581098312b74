/*
 * Computes a time-based service fee as price times the number of started billing periods between
 * start and end time. Example: a minute unit, a period of 30 and a 45-minute stay (2,700,000 ms)
 * give periods of 1,800,000 ms. That is 1.5 periods, rounded up to 2, so a price of 500 yields
 * 1000. A fee of another type, unparsable rule or input JSON, missing times, or a non-positive
 * duration or period yields 0.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity;

import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.TimeServiceFeeInput;
import com.sankuai.sjst.rms.ls.order.bo.TimeServiceFeeRule;
import com.sankuai.sjst.rms.ls.order.common.ServiceFeeTimeUnitEnum;
import com.sankuai.sjst.rms.order.calculator.common.ServiceFeeTypeEnum;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;

import java.math.BigDecimal;

public class  CalculateServiceFeeEntity {
       private static long MINUTE_MILLS = 60*1000L;

    public static long calculateTimeBaseServiceFee(OrderServiceFee serviceFee) {
        if (ServiceFeeTypeEnum.TIME_BASED.getType() != serviceFee.getRule().getType()) {
            return 0L;
        }
        
        TimeServiceFeeRule timeServiceFeeRule = CalculateGsonUtil.json2T(serviceFee.getRule().getExtendRule(),TimeServiceFeeRule.class);
        if (timeServiceFeeRule == null) {
            return 0L;
        }
        
        TimeServiceFeeInput timeServiceFeeInput = CalculateGsonUtil.json2T(serviceFee.getRule().getInput(),TimeServiceFeeInput.class);
        if (timeServiceFeeInput == null || timeServiceFeeInput.getStartTime() == null || timeServiceFeeInput.getEndTime() == null) {
            return 0L;
        }
        
        // Start and end are treated as milliseconds, the same unit as MINUTE_MILLS.
        long duration = timeServiceFeeInput.getEndTime() - timeServiceFeeInput.getStartTime();
        if (duration <= 0) {
            return 0L;
        }

        long mills = MINUTE_MILLS;
        if (ServiceFeeTimeUnitEnum.HOUR.getCode() == timeServiceFeeRule.getTimeUnit()) {
            mills *= 60L;
        }
        // A zero or negative period makes mills non-positive, which the check below turns into a
        // zero fee instead of a division by zero.
        mills *= timeServiceFeeRule.getPeriod();
        if (mills <= 0) {
            return 0L;
        }
        // ROUND_UP means any partial period is charged as a full one.
        long count = BigDecimal.valueOf(duration).divide(BigDecimal.valueOf(mills),0,BigDecimal.ROUND_UP).longValue();
        return serviceFee.getRule().getPrice() * count;
    }
}
