/*
 * Holds an ordered list of JSON values, renders it as compact JSON or as an indented layout, and
 * unwraps it into a plain java.util.List. Elements come in through add, through addAll, which
 * converts Saveable objects with Saveable.toJson, or through the list returned by getValues.
 * Output walks that list and lets each element render itself, recursing into nested arrays and
 * objects.
 */
package com.sankuai.ng.common.utils.util.json;

import com.sankuai.ng.common.utils.util.Saveable;
import java.util.ArrayList;
import java.util.List;

public class JsonArray2 extends JsonValue {

    private static final String TAG = "JsonArray";

    /**
     * getValues hands out this list itself, so changes made through it show up in size, output and
     * toList.
     */
    private final ArrayList<JsonValue> values;

    public JsonArray2(int capacity){
        values = new ArrayList<JsonValue>(capacity);
    }

    public JsonArray2(){
        values = new ArrayList<JsonValue>(16);
    }

    public ArrayList<JsonValue> getValues() {
        return values;
    }

    /**
     * A null argument is ignored and size does not grow.
     */
    public void add(JsonValue value) {
        if(value!=null){
            values.add(value);
        }
    }


    @Override
    public int getType() {
        return ARRAY;
    }

    @Override
    public JsonArray2 asArray() {
        return this;
    }

    @Override
    public void appendTo(StringBuilder builder, boolean unicode) {
        builder.append("[");
        List<JsonValue> values = this.values;
        int size = values.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                builder.append(",");
            }
            values.get(i).appendTo(builder, unicode);
        }
        builder.append("]");
    }

    /**
     * level is the number of blank characters before the brackets, and space is added to it per
     * nesting step. With level 0 and space 4, [1,2] becomes a newline, then "[", then each scalar
     * on its own line after four blanks with commas between them, then "]" on a new line.
     */
    @Override
    public void appendPretty(StringBuilder builder, char blank, int level, int space) {
        builder.append("\n");
        appendIndent(builder, blank, level).append("[");
        List<JsonValue> values = this.values;
        int size = values.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                builder.append(",");
            }
            appendIndent(builder, blank, level);
            JsonValue value = values.get(i);
            int type = value.getType();
            int nextLevel = level + space;
            // Scalars go on a new line one step deeper in compact form; nested objects and arrays
            // render themselves through appendPretty.
            if(type!=JsonValue.OBJECT && type!=JsonValue.ARRAY){
                builder.append("\n");
                appendIndent(builder, blank, nextLevel);
                value.appendTo(builder, false);
            }else{
                if(value!=this){
                    value.appendPretty(builder, blank, level+space, space);
                }else{
                    // self reference is written as a "$ref" placeholder to avoid endless recursion
                    builder.append("\n");
                    appendIndent(builder,blank,nextLevel).append("{\n");
                    appendIndent(builder,blank,nextLevel+space);
                    builder.append("\"$ref\" : \"@\"\n");
                    appendIndent(builder,blank,nextLevel).append("}");
                }
            }
        }
        builder.append("\n");
        appendIndent(builder, blank, level).append("]");
    }


    public int size(){
        return values.size();
    }

    /**
     * A null array is ignored, and any element for which Saveable.toJson returns null is skipped.
     */
    public void addAll(Saveable[] values){
        if(values == null)return;
        for(int i=0;i<values.length;i++){
            JsonWriter2 writer = Saveable.toJson(values[i]);
            if(writer!=null)this.values.add(writer);
        }
    }

    @Override
    public boolean isEmpty() {
        return values.isEmpty();
    }

    /**
     * Each element is unwrapped with getValue, so a nested array becomes a nested List and a
     * JsonNull2 element adds a null entry; only null slots are left out.
     */
    public List<Object> toList(){
        List<Object> result = new ArrayList<Object>();
        List<JsonValue> values = this.values;
        int size = values.size();
        for (int i = 0; i < size; i++) {
            JsonValue value = values.get(i);
            if(value!=null){
                result.add(value.getValue());
            }
        }
        return result;
    }

    @Override
    public Object getValue() {
        return toList();
    }

    public JsonValue getItem(int index) {
        if(index>=0 && index<values.size()){
            return values.get(index);
        }
        return null;
    }

    /**
     * Returns null for an index out of range, a null slot, or an element whose asArray returns
     * null, as the base class does.
     */
    public JsonArray2 getArray(int index) {
        if(index>=0 && index<values.size()){
            JsonValue jsonValue = values.get(index);
            return jsonValue!=null?jsonValue.asArray():null;
        }
        return null;
    }

}
