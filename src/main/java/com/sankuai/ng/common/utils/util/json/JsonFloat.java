/*
 * Wraps a float as a JSON number that uses JsonDouble's formatting; a NaN given to the constructor
 * becomes 0.
 */
package com.sankuai.ng.common.utils.util.json;

public class JsonFloat extends JsonValue {

    private static final String TAG = "JsonFloat";

    private float value;

    public JsonFloat(float f){
        this.value = f;
        if(Float.isNaN(f)){
            this.value = 0f;
        }
    }

    public float floatValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public int getType() {
        return FLOAT;
    }

    @Override
    public String asString(){
        // Going through Float.toString keeps the short float spelling: 0.1f prints as 0.1, whereas
        // widening it straight to double would print 0.10000000149011612.
        return JsonDouble.formatDouble(Double.parseDouble(Float.toString(value)));
    }

    @Override
    public double asDouble() {
        return (double)value;
    }

    @Override
    public float asFloat() {
        return value;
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
        // Only exactly 1.0 counts as true; 0.5 and 2 both give false.
        return Float.compare(value,1f)==0;
    }

    @Override
    public void appendTo(StringBuilder builder, boolean unicode) {
        builder.append(asString());
    }


    @Override
    public Object getValue() {
        return value;
    }

}
