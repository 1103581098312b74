/*
 * Totals the numeric strings fed in for a table column and formats the total rounded half-up to
 * two decimals.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.format;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.widget.form.data.format.count.ICountFormat;

import java.math.BigDecimal;

public class NumericSumCountFormat implements ICountFormat {

    public static final String TAG = "CountStringFormat";
    private double sum;

    @Override
    public void setValue(Object o) {
        // Any value that is not a String makes this cast throw.
        add((String) o);
    }

    @Override
    public Number getNumber() {
        return getSum();
    }

    public NumericSumCountFormat() {
        this.sum = 0;
    }

    public void add(String value) {
        double number = 0;
        try {
            // A null or unparsable string is logged and adds 0: feeding "1.5", "abc" and "2"
            // leaves sum at 3.5, which formats as "3.50".
            number = Double.parseDouble(value);
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }
        this.sum += number;
    }

    public Double getSum() {
        return sum;
    }

    @Override
    public String format() {
        // BigDecimal.valueOf uses the double's shortest decimal form, so 0.125 shows as "0.13" and
        // 1.005 shows as "1.01".
        BigDecimal bd = BigDecimal.valueOf(sum);
        // toPlainString keeps large totals out of exponent notation.
        return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    @Override
    public void reset() {
        // The total accumulates across setValue calls until this is called.
        sum = 0;
    }
}
