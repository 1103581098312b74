/*
 * Compares a single value against the begin/end interval of a RangeCondition, choosing the
 * comparison by the condition's operator code from 3 to 9. The three static instances share this
 * stateless logic for dates, decimals and integers.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions.matchers;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AbstractPeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.AbstractCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.Matcher;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.RangeCondition;

import java.math.BigDecimal;
import java.util.Date;

public class RangeMatcher<T extends Comparable> implements Matcher<T> {

    public static final RangeMatcher<Date> DATE_RANGE_MATCHER = new RangeMatcher<>();
    public static final RangeMatcher<BigDecimal> BIG_DECIMAL_RANGE_MATCHER = new RangeMatcher<>();
    public static final RangeMatcher<Integer> INT_RANGE_MATCHER = new RangeMatcher<>();

    @Override
    public boolean test(AbstractCondition<T> condition, T value) {
        // Any other condition type, a missing range or a null value yields false rather than an
        // exception.
        if (!(condition instanceof RangeCondition)) {
            return false;
        }

        RangeCondition rangeCondition = (RangeCondition) condition;
        if (rangeCondition.getRange() == null || value == null) {
            return false;
        }

        AbstractPeriodInterval range = rangeCondition.getRange();
        // With begin 10 and end 20, a value of 20 passes codes 3 and 8 but fails code 4. A value
        // of 10 passes codes 3, 6 and 9 but fails code 5. Any code outside 3 to 9 returns false.
        switch (rangeCondition.getConditionOperatorCode()) {
            case 3:
                // 是否在范围内，大于等于begin，小于等于end
                return value.compareTo(range.getBegin()) >= 0 && value.compareTo(range.getEnd()) <= 0;
            case 4:
                // 是否小于end
                return value.compareTo(range.getEnd()) < 0;
            case 5:
                // 是否大于begin
                return value.compareTo(range.getBegin()) > 0;
            case 6:
                // 是否等于begin
                return value.compareTo(range.getBegin()) == 0;
            case 7:
                // 是否不等于begin
                return value.compareTo(range.getBegin()) != 0;
            case 8:
                // 是否小于等于end
                return value.compareTo(range.getEnd()) <= 0;
            case 9:
                // 是否大于等于begin
                return value.compareTo(range.getBegin()) >= 0;
            default:
                return false;
        }
    }

}
