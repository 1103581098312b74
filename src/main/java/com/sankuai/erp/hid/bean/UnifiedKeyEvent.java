package com.sankuai.erp.hid.bean;

/**
 * 与平台无关的按键事件：键码、按下/抬起、修饰键状态，以及产生该事件的 HID 设备。
 * <p>
 * Key codes and actions use the Android KeyEvent values. The character is the one set with
 * {@link #setKeyChar(char)}; while that is '\0' it is derived from the key code and the shift and
 * caps-lock state, as a US keyboard layout would give it.
 */
public class UnifiedKeyEvent {
    public static final int ACTION_DOWN = 0;
    public static final int ACTION_UP = 1;

    private static final int KEYCODE_0 = 7;
    private static final int KEYCODE_9 = 16;
    private static final int KEYCODE_STAR = 17;
    private static final int KEYCODE_POUND = 18;
    private static final int KEYCODE_A = 29;
    private static final int KEYCODE_Z = 54;
    private static final int KEYCODE_SHIFT_LEFT = 59;
    private static final int KEYCODE_SHIFT_RIGHT = 60;
    private static final int KEYCODE_SPACE = 62;
    private static final int KEYCODE_ENTER = 66;
    private static final int KEYCODE_NUMPAD_0 = 144;
    private static final int KEYCODE_NUMPAD_9 = 153;
    private static final int KEYCODE_NUMPAD_ENTER = 160;
    /**
     * Unshifted and shifted characters of the digit keys 0..9.
     */
    private static final String DIGITS_SHIFTED = ")!@#$%^&*(";

    private int keyCode;
    private int action;
    private int modifiers;
    private boolean altDown;
    private boolean shiftDown;
    private boolean controlDown;
    private boolean capsLock;
    private char keyChar;
    private HIDevice hiDevice;

    public UnifiedKeyEvent() {
    }

    /**
     * Copies every field of the other event.
     */
    public UnifiedKeyEvent(UnifiedKeyEvent other) {
        this.keyCode = other.keyCode;
        this.action = other.action;
        this.modifiers = other.modifiers;
        this.altDown = other.altDown;
        this.shiftDown = other.shiftDown;
        this.controlDown = other.controlDown;
        this.capsLock = other.capsLock;
        this.keyChar = other.keyChar;
        this.hiDevice = other.hiDevice;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getModifiers() {
        return modifiers;
    }

    public void setModifiers(int modifiers) {
        this.modifiers = modifiers;
    }

    public boolean isAltDown() {
        return altDown;
    }

    public void setAltDown(boolean altDown) {
        this.altDown = altDown;
    }

    public boolean isShiftDown() {
        return shiftDown;
    }

    public void setShiftDown(boolean shiftDown) {
        this.shiftDown = shiftDown;
    }

    public boolean isControlDown() {
        return controlDown;
    }

    public void setControlDown(boolean controlDown) {
        this.controlDown = controlDown;
    }

    public boolean isCapsLock() {
        return capsLock;
    }

    public void setCapsLock(boolean capsLock) {
        this.capsLock = capsLock;
    }

    public HIDevice getHIDevice() {
        return hiDevice;
    }

    public void setHIDevice(HIDevice hiDevice) {
        this.hiDevice = hiDevice;
    }

    /**
     * Sets the character explicitly; '\0' goes back to deriving it from the key code.
     */
    public void setKeyChar(char keyChar) {
        this.keyChar = keyChar;
    }

    /**
     * @return the character this key types, or '\0' for keys that type none (Enter, Shift, ...)
     */
    public char getKeyChar() {
        if (keyChar != '\0') {
            return keyChar;
        }
        return toChar(keyCode, shiftDown, capsLock);
    }

    public boolean isDownEvent() {
        return action == ACTION_DOWN;
    }

    public boolean isUpEvent() {
        return action == ACTION_UP;
    }

    public boolean isEnterEvent() {
        return keyCode == KEYCODE_ENTER || keyCode == KEYCODE_NUMPAD_ENTER;
    }

    public boolean isShiftEvent() {
        return keyCode == KEYCODE_SHIFT_LEFT || keyCode == KEYCODE_SHIFT_RIGHT;
    }

    public boolean isDisplayableEvent() {
        return getKeyChar() != '\0';
    }

    /**
     * Events a scanner sends for a code: typed characters, Shift and the closing Enter.
     */
    public boolean isValidScanEvent() {
        return isDisplayableEvent() || isEnterEvent() || isShiftEvent();
    }

    /**
     * Compact form for monitoring reports, e.g. "29:0:a".
     */
    public String toMonitorString() {
        char c = getKeyChar();
        return keyCode + ":" + action + ":" + (c == '\0' ? "" : String.valueOf(c));
    }

    private static char toChar(int keyCode, boolean shift, boolean capsLock) {
        if (keyCode >= KEYCODE_A && keyCode <= KEYCODE_Z) {
            char c = (char) ('a' + keyCode - KEYCODE_A);
            return shift != capsLock ? Character.toUpperCase(c) : c;
        }
        if (keyCode >= KEYCODE_0 && keyCode <= KEYCODE_9) {
            int digit = keyCode - KEYCODE_0;
            return shift ? DIGITS_SHIFTED.charAt(digit) : (char) ('0' + digit);
        }
        if (keyCode >= KEYCODE_NUMPAD_0 && keyCode <= KEYCODE_NUMPAD_9) {
            return (char) ('0' + keyCode - KEYCODE_NUMPAD_0);
        }
        switch (keyCode) {
            case KEYCODE_STAR:
                return '*';
            case KEYCODE_POUND:
                return '#';
            case KEYCODE_SPACE:
                return ' ';
            case 55: // COMMA
                return shift ? '<' : ',';
            case 56: // PERIOD
                return shift ? '>' : '.';
            case 68: // GRAVE
                return shift ? '~' : '`';
            case 69: // MINUS
                return shift ? '_' : '-';
            case 70: // EQUALS
                return shift ? '+' : '=';
            case 71: // LEFT_BRACKET
                return shift ? '{' : '[';
            case 72: // RIGHT_BRACKET
                return shift ? '}' : ']';
            case 73: // BACKSLASH
                return shift ? '|' : '\\';
            case 74: // SEMICOLON
                return shift ? ':' : ';';
            case 75: // APOSTROPHE
                return shift ? '"' : '\'';
            case 76: // SLASH
                return shift ? '?' : '/';
            case 77: // AT
                return '@';
            case 81: // PLUS
                return '+';
            case 154: // NUMPAD_DIVIDE
                return '/';
            case 155: // NUMPAD_MULTIPLY
                return '*';
            case 156: // NUMPAD_SUBTRACT
                return '-';
            case 157: // NUMPAD_ADD
                return '+';
            case 158: // NUMPAD_DOT
                return '.';
            case 159: // NUMPAD_COMMA
                return ',';
            default:
                return '\0';
        }
    }

    @Override
    public String toString() {
        return "UnifiedKeyEvent{keyCode=" + keyCode + ", action=" + action + ", keyChar='" + getKeyChar()
                + "', shift=" + shiftDown + ", caps=" + capsLock + ", device=" + hiDevice + '}';
    }
}
