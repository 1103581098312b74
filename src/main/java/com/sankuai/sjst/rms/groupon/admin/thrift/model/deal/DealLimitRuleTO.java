/*
 * Holds the usage limits for one deal: a maximum use count plus available times, weekdays and
 * blocked dates, kept as lists of strings and integers.
 */
package com.sankuai.sjst.rms.groupon.admin.thrift.model.deal;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealLimitRuleTO {

    // dealId
    public Integer dealId;

    // 最大可用次数
    public Integer maxAvailableNum;

    // 可用时间
    public List<String> availableTime;

    // 可用星期
    public List<Integer> availableWeekdays;

    // 不可用日期
    public List<String> unavailableDate;

}
