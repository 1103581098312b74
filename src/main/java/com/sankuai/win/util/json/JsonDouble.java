/*
 * Wraps a mutable double as a JSON value and prints it through one shared US-locale NumberFormat,
 * which JsonFloat also uses via formatDouble. NaN passed to the constructor is stored as 0 and so
 * prints as "0"; getType reports 5.
 */
package com.sankuai.win.util.json;

import java.text.NumberFormat;
import java.util.Locale;

public class JsonDouble extends JsonValue {
    /**
     * JSON double 值
     */

    private static final String TAG = "JsonDouble";

    /**
     * Shared formatter with grouping turned off, so 12345.6 prints as "12345.6" rather than
     * "12,345.6". The fraction digit limit is lifted, so 1.23456 prints as "1.23456", and
     * US symbols keep the decimal separator a dot.
     */
    private static final NumberFormat FORMAT;

    static {
        FORMAT = NumberFormat.getNumberInstance(Locale.US);
        FORMAT.setGroupingUsed(false);
        FORMAT.setMaximumFractionDigits(Integer.MAX_VALUE);
    }

    private double value;

    public JsonDouble(double value) {
        this.value = value;
        // Replacing NaN keeps the printed text numeric, because the formatter would otherwise emit
        // a non-numeric symbol.
        if (Double.isNaN(this.value)) {
            this.value = 0;
        }
    }

    public double doubleValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public String asString() {
        return formatDouble(value);
    }

    @Override
    public double asDouble() {
        return value;
    }

    @Override
    public float asFloat() {
        return (float)value;
    }

    @Override
    public long asLong() {
        return (long)value;
    }

    @Override
    public int asInt() {
        return (int)value;
    }

    @Override
    public boolean asBoolean() {
        // Only an exact 1.0 is true, so 0.999 and 2.0 both give false.
        return Double.compare(value, 1) == 0;
    }

    @Override
    public void appendTo(StringBuilder result, boolean pretty) {
        result.append(formatDouble(value));
    }

    @Override
    public Object getValue() {
        return value;
    }

    public static String formatDouble(double value) {
        // NumberFormat is not thread-safe, so the shared instance is locked for each call. The
        // default number pattern never uses an exponent, so 1e20 prints as
        // "100000000000000000000".
        synchronized (FORMAT) {
            return FORMAT.format(value);
        }
    }

    @Override
    public int getType() {
        return 5;
    }

}
