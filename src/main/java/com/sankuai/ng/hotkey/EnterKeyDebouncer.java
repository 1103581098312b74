/*
 * Flags an Enter key-down that comes within 50 ms of the previous non-Enter key-down, such as a
 * scanner's trailing Enter, so the manager skips it.
 */
package com.sankuai.ng.hotkey;

import android.view.KeyEvent;

/**
 * 识别紧跟在其他按键之后快速到来的 Enter（如扫码枪输入结束时的 Enter），不作为热键处理
 */
public class EnterKeyDebouncer {

    public static final String TAG = "KeyEnterInputChecker";
    private static final int DEBOUNCE_MS = 50;
    /**
     * Starts at 0, so the first Enter is never inside the window; Enter presses never update it.
     */
    private long lastKeyTime = 0;

    public boolean isRepeatedEnter(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            return withinDebounceWindow();
        }
        lastKeyTime = System.currentTimeMillis();
        return false;
    }

    private boolean withinDebounceWindow() {
        long now = System.currentTimeMillis();
        return (now - lastKeyTime) < DEBOUNCE_MS;
    }
}
