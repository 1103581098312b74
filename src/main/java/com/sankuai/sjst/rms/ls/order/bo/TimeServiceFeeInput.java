/*
 * Adds nullable start time, end time and stop values to the fee input.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;

/**
 * 计费输入
 */
@Data
public class TimeServiceFeeInput extends AbstractFeeInput{

    private Long startTime;

    private Long endTime;

    private Integer stop;

}
