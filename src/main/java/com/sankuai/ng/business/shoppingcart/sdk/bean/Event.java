/*
 * Describes one key press from either a custom numeric keypad or a device as an int key code plus
 * an int source code. The predicates classify the code, and asCode turns digit and decimal-point
 * keys into the text they would append to an input.
 */
package com.sankuai.ng.business.shoppingcart.sdk.bean;

public class Event {

    public static final int SOURCE_CUSTOM_NUM_KEYBOARD = 1;
    public static final int SOURCE_FROM_DEVICE = 2;


    public static final int KEY_0 = 0;
    public static final int KEY_1 = 1;
    public static final int KEY_2 = 2;
    public static final int KEY_3 = 3;
    public static final int KEY_4 = 4;
    public static final int KEY_5 = 5;
    public static final int KEY_6 = 6;
    public static final int KEY_7 = 7;
    public static final int KEY_8 = 8;
    public static final int KEY_9 = 9;
    public static final int KEYCODE_CLEAR = 10;
    public static final int KEY_DELETE = 11;
    public static final int KEY_DEC_POINT = 12;
    public static final int KEY_ENTER = 13;
    public static final int KEYCODE_CONFIRM = 14;

    public final int key;
    /**
     * Expected to hold SOURCE_CUSTOM_NUM_KEYBOARD or SOURCE_FROM_DEVICE, but the constructor
     * accepts any int.
     */
    public final int mSource;

    public Event(int key, int source) {
        this.key = key;
        this.mSource = source;
    }

    /**
     * Range check over codes 0 to 9, which works because each digit key's code equals the digit it
     * stands for.
     */
    public boolean isNumber() {
        return key >= KEY_0 && key <= KEY_9;
    }

    public boolean isDecPoint() {
        return key == KEY_DEC_POINT;
    }

    public boolean isDelete() {
        return key == KEY_DELETE;
    }

    public boolean isConfirm() {
        return key == KEYCODE_CONFIRM;
    }

    public boolean isClear() {
        return key == KEYCODE_CLEAR;
    }

    /**
     * Digits become their own text, e.g. key 7 gives "7", the decimal point gives ".", and every
     * other key such as delete, clear or confirm yields the empty string, so appending the result
     * never adds stray characters.
     */
    public String asCode() {
        if (isNumber()) {
            return String.valueOf(key);
        }
        if (isDecPoint()) {
            return ".";
        }
        return "";
    }

}
