/*
 * Lists the physical keys the keyboard helper handles, each holding an Android key code, that
 * code's name and a display value. getHardKey returns the first constant whose key code matches an
 * event, or null. Numpad digit and dot constants start with an empty value that HardKeyBoardHelper
 * fills in with the matched character. The other constants carry a fixed value, which the helper
 * compares with its function-key names. Each constant is a single shared instance, so a value set
 * on it is seen by every holder.
 */
package com.sankuai.ng.common.posui.widgets.keyboard;

import android.view.KeyEvent;

/**
 * 实体按键枚举
 */
public enum HardKey {
    /**
     * Single-argument constants start with an empty keyValue until setKeyValue is called.
     */
    KEY_0(KeyEvent.KEYCODE_NUMPAD_0),
    KEY_1(KeyEvent.KEYCODE_NUMPAD_1),
    KEY_2(KeyEvent.KEYCODE_NUMPAD_2),
    KEY_3(KeyEvent.KEYCODE_NUMPAD_3),
    KEY_4(KeyEvent.KEYCODE_NUMPAD_4),
    KEY_5(KeyEvent.KEYCODE_NUMPAD_5),
    KEY_6(KeyEvent.KEYCODE_NUMPAD_6),
    KEY_7(KeyEvent.KEYCODE_NUMPAD_7),
    KEY_8(KeyEvent.KEYCODE_NUMPAD_8),
    KEY_9(KeyEvent.KEYCODE_NUMPAD_9),
    KEY_DOT(KeyEvent.KEYCODE_NUMPAD_DOT),
    /**
     * These values, together with "DEL" and "ENTER", match the function-key names that
     * HardKeyBoardHelper checks.
     */
    KEY_F1(KeyEvent.KEYCODE_F1, "F1"),
    KEY_F2(KeyEvent.KEYCODE_F2, "F2"),
    KEY_F3(KeyEvent.KEYCODE_F3, "F3"),
    KEY_F4(KeyEvent.KEYCODE_F4, "F4"),
    KEY_F5(KeyEvent.KEYCODE_F5, "F5"),
    KEY_F6(KeyEvent.KEYCODE_F6, "F6"),
    KEY_F7(KeyEvent.KEYCODE_F7, "F7"),
    KEY_F8(KeyEvent.KEYCODE_F8, "F8"),
    KEY_F9(KeyEvent.KEYCODE_F9, "F9"),
    KEY_F10(KeyEvent.KEYCODE_F10, "F10"),
    KEY_F11(KeyEvent.KEYCODE_F11, "F11"),
    KEY_F12(KeyEvent.KEYCODE_F12, "F12"),
    KEY_DEL(KeyEvent.KEYCODE_DEL, "DEL"),
    /**
     * Only the numpad Enter key code is listed, so getHardKey returns null for the main Enter key.
     */
    KEY_ENTER(KeyEvent.KEYCODE_NUMPAD_ENTER, "ENTER"),
    KEY_A(KeyEvent.KEYCODE_A, "a"),
    KEY_B(KeyEvent.KEYCODE_B, "b"),
    KEY_C(KeyEvent.KEYCODE_C, "c"),
    KEY_D(KeyEvent.KEYCODE_D, "d"),
    KEY_E(KeyEvent.KEYCODE_E, "e"),
    KEY_F(KeyEvent.KEYCODE_F, "f"),
    KEY_G(KeyEvent.KEYCODE_G, "g"),
    KEY_H(KeyEvent.KEYCODE_H, "h"),
    KEY_I(KeyEvent.KEYCODE_I, "i"),
    KEY_J(KeyEvent.KEYCODE_J, "j"),
    KEY_K(KeyEvent.KEYCODE_K, "k"),
    KEY_L(KeyEvent.KEYCODE_L, "l"),
    KEY_M(KeyEvent.KEYCODE_M, "m"),
    KEY_N(KeyEvent.KEYCODE_N, "n"),
    KEY_O(KeyEvent.KEYCODE_O, "o"),
    KEY_P(KeyEvent.KEYCODE_P, "p"),
    KEY_Q(KeyEvent.KEYCODE_Q, "q"),
    KEY_R(KeyEvent.KEYCODE_R, "r"),
    KEY_S(KeyEvent.KEYCODE_S, "s"),
    KEY_T(KeyEvent.KEYCODE_T, "t"),
    KEY_U(KeyEvent.KEYCODE_U, "u"),
    KEY_V(KeyEvent.KEYCODE_V, "v"),
    KEY_W(KeyEvent.KEYCODE_W, "w"),
    KEY_X(KeyEvent.KEYCODE_X, "x"),
    KEY_Y(KeyEvent.KEYCODE_Y, "y"),
    KEY_Z(KeyEvent.KEYCODE_Z, "z"),
    /**
     * Both shift keys carry the same value, "shift".
     */
    KEY_SHIFT_LEFT(KeyEvent.KEYCODE_SHIFT_LEFT, "shift"),
    KEY_SHIFT_RIGHT(KeyEvent.KEYCODE_SHIFT_RIGHT, "shift"),
    KEY_TOP_NUM_0(KeyEvent.KEYCODE_0, "0"),
    KEY_TOP_NUM_1(KeyEvent.KEYCODE_1, "1"),
    KEY_TOP_NUM_2(KeyEvent.KEYCODE_2, "2"),
    KEY_TOP_NUM_3(KeyEvent.KEYCODE_3, "3"),
    KEY_TOP_NUM_4(KeyEvent.KEYCODE_4, "4"),
    KEY_TOP_NUM_5(KeyEvent.KEYCODE_5, "5"),
    KEY_TOP_NUM_6(KeyEvent.KEYCODE_6, "6"),
    KEY_TOP_NUM_7(KeyEvent.KEYCODE_7, "7"),
    KEY_TOP_NUM_8(KeyEvent.KEYCODE_8, "8"),
    KEY_TOP_NUM_9(KeyEvent.KEYCODE_9, "9");

    private final int keyCode;

    /**
     * The constructor always replaces this with the code's name from KeyEvent.keyCodeToString.
     */
    private String keyString = "";

    /**
     * Mutable on a shared enum constant: after the helper sets "5" on KEY_5, that value stays for
     * every later reader.
     */
    private String keyValue = "";

    HardKey(int keyCode) {
        this.keyCode = keyCode;
        this.keyString = KeyEvent.keyCodeToString(keyCode);
    }

    HardKey(int keyCode, String hint) {
        this(keyCode);
        this.keyValue = hint;
    }

    public static HardKey getHardKey(KeyEvent event) {
        // Linear scan in declaration order; the event must not be null, and the result is null for
        // unlisted key codes.
        for (HardKey hardKey : values()) {
            if (hardKey.keyCode == event.getKeyCode()) {
                return hardKey;
            }
        }
        return null;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public String getKeyString() {
        return keyString;
    }

    /**
     * 获取keyValue
     * 当为数字  0-9 . 时,keyValue初始化为空 {@link HardKeyBoardHelper} 会设置keyValue为该按键对应字符
     * 当为其他按键时, keyValue保持初始化时赋予的值
     * @return keyValue
     */
    public String getKeyValue() {
        return keyValue;
    }

    /**
     * Overwrites the value on the shared constant; HardKeyBoardHelper calls it before each
     * character callback.
     */
    public void setKeyValue(char keyValue) {
        this.keyValue = String.valueOf(keyValue);
    }

    @Override
    public String toString() {
        return "HardKey{" +
                "keyCode=" + keyCode +
                ", keyString='" + keyString + '\'' +
                ", keyValue='" + keyValue + '\'' +
                '}';
    }
}
