/*
 * Wraps a double as a JSON number and formats it with one shared US-locale NumberFormat, so the
 * decimal separator does not follow the default locale.
 */
package com.sankuai.ng.common.utils.util.json;

import java.text.NumberFormat;
import java.util.Locale;

public class JsonDouble extends JsonValue {

    private static final String TAG = "JsonDouble";

    /**
     * Grouping is off and fraction digits are not cut short, so 1234567.25 prints as 1234567.25
     * rather than 1,234,567.25, and with no exponent form.
     */
    private static final NumberFormat FORMAT = NumberFormat.getNumberInstance(Locale.US);
    static{
        FORMAT.setGroupingUsed(false);
        FORMAT.setMaximumFractionDigits(Integer.MAX_VALUE);
    }

    private double value;

    public JsonDouble(double d){
        this.value = d;
        // A NaN given to the constructor is stored as 0.0, as JSON has no NaN literal.
        if(Double.isNaN(d)){
            this.value = 0.0;
        }
    }

    public double doubleValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public int getType() {
        return DOUBLE;
    }

    @Override
    public String asString(){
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
        return Double.compare(value,1.0)==0;
    }

    @Override
    public void appendTo(StringBuilder builder, boolean unicode) {
        builder.append(formatDouble(value));
    }


    @Override
    public Object getValue() {
        return value;
    }

    public static String formatDouble(double v){
        // NumberFormat is not thread-safe, so each call locks the shared instance.
        synchronized (FORMAT) {
            return FORMAT.format(v);
        }
    }
}
