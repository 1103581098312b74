/*
 * Classifies values as plain scalars: null, boxed primitives and strings.
 */
package com.sankuai.erp.waiter.common;

public class ValueTypes {
    private ValueTypes() {
    }

    /**
     * Compares exact runtime classes, so 5 (boxed to Integer) and "a" return true, while an int[]
     * or a List returns false. null also counts as plain.
     */
    public static boolean isPlainValue(Object value) {
        if (value == null)
            return true;
        return boolean.class == value.getClass() || Boolean.class == value.getClass()
                || byte.class == value.getClass() || Byte.class == value.getClass()
                || int.class == value.getClass() || Integer.class == value.getClass()
                || float.class == value.getClass() || Float.class == value.getClass()
                || double.class == value.getClass() || Double.class == value.getClass()
                || long.class == value.getClass() || Long.class == value.getClass()
                || short.class == value.getClass() || Short.class == value.getClass()
                || char.class == value.getClass() || Character.class == value.getClass()
                || String.class == value.getClass();
    }
}
