/*
 * Represents JSON null. It prints and converts to text as "null", its getValue is null, every
 * numeric and boolean view gives 0 or false, and its type code is 10.
 */
package com.sankuai.win.util.json;

public class JsonNull2 extends JsonValue {
	private static final String TAG = "JsonNull";

	@Override
	public void appendTo(StringBuilder result, boolean pretty) {
		result.append("null");
	}

	@Override
	public String asString() {
		return "null";
	}

	@Override
	public boolean isNull() {
		return true;
	}

    @Override
    public int getType() {
        return 10;
    }

    @Override
    public boolean isBoolean() {
        return true;
    }

    @Override
    public double asDouble() {
        return 0;
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public float asFloat() {
        return 0;
    }

    @Override
    public long asLong() {
        return 0;
    }

    @Override
    public int asInt() {
        return 0;
    }

    @Override
    public boolean asBoolean() {
        return false;
    }

}
