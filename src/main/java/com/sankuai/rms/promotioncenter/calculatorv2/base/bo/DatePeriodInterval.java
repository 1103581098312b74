/*
 * Date range with a start and an end date that passes its own type label to the generic interval
 * base. Equality also compares the base class fields.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * @Desc: 含起止日期的日期区间
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DatePeriodInterval extends AbstractPeriodInterval<Date> {

    public DatePeriodInterval(Date startDate, Date endDate) {
        super(startDate, endDate, "DatePeriodInterval");
    }
}
