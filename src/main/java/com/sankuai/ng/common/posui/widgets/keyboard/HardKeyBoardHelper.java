/*
 * Passes physical key-up events from one shared instance to listeners held only by weak
 * references. addListener stores the input mode on the listener, removes cleared references and
 * appends the new one. onKeyEvent sends each key-up event to every live listener, filtered by that
 * listener's mode. Default mode gets function keys plus digits and dot, number mode only digits,
 * decimal mode digits and dot, text mode only function keys, and raw mode every event unfiltered.
 * Callers must keep their own strong reference to a listener, or it can be collected and silently
 * stop receiving keys.
 */
package com.sankuai.ng.common.posui.widgets.keyboard;

import android.support.annotation.IntDef;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * <p>
 * 实体键盘工具类
 */
public class HardKeyBoardHelper {

    /**
     * 默认状态
     */
    public static final int MODE_DEFAULT = 0;
    /**
     * 数字
     */
    public static final int MODE_NUMBER = 1;
    /**
     * 小数
     */
    public static final int MODE_DECIMAL = 2;
    /**
     * 文字
     */
    public static final int MODE_TEXT = 3;
    /**
     * 不进行预处理,直接分发
     */
    public static final int MODE_RAW = 4;

    /**
     * Created eagerly; getInstance always returns this instance.
     */
    private static final HardKeyBoardHelper INSTANCE = new HardKeyBoardHelper();
    private static final char[] DIGITS =
            new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
    private static final char[] DIGITS_WITH_DOT =
            new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '.'};
    /**
     * Compared with HardKey values, not with key codes.
     */
    private static final String[] FUNCTION_KEYS =
            new String[]{"F1", "F2", "F3", "F4", "F5", "F6", "F7", "F8", "F9",
                    "F10", "F11", "F12", "DEL", "ENTER"};
    /**
     * Cleared references are removed when a listener is added; until then they are skipped.
     */
    private List<WeakReference<KeyListener2>> listeners;

    private HardKeyBoardHelper() {

    }

    public static HardKeyBoardHelper getInstance() {
        return INSTANCE;
    }

    /**
     * add key event listener
     *
     * @param inputType      constant defined by {@link InputType}
     * @param keyListener listener
     */
    public void addListener(@InputType int inputType, KeyListener2 keyListener) {
        // The list is created lazily, even when the listener passed in is null.
        if (listeners == null) {
            listeners = new LinkedList<>();
        }

        if (keyListener == null) {
            return;
        }

        // The mode is written into the listener itself, so adding the same listener again changes
        // its mode and stores a second reference, and it is then notified twice.
        keyListener.mode = inputType;
        // Cleared references are only removed here, when a listener is added.
        for (Iterator<WeakReference<KeyListener2>> it = listeners.iterator(); it.hasNext(); ) {
            if (it.next().get() == null) {
                it.remove();
            }
        }
        listeners.add(new WeakReference<>(keyListener));
    }

    /**
     * Add keyboard listener.
     * <p>
     * The added listener doesn't need to be removed, because it is stored as a {@link WeakReference}.
     *
     * @param listener keyboard event listener.
     */
    public void addListener(KeyListener2 listener) {
        // Registers with MODE_DEFAULT.
        addListener(MODE_DEFAULT, listener);
    }

    /**
     * notify listener
     * <p>
     * Notice, only events with action == {@link KeyEvent#ACTION_UP} execute the callback method.
     *
     * @param event Key Event
     */
    public void onKeyEvent(KeyEvent event) {
        if (event == null) {
            return;
        }

        // Key-down and other actions are ignored, so each key press is reported once.
        if (event.getAction() == KeyEvent.ACTION_UP
                && listeners != null && !listeners.isEmpty()) {
            // A snapshot is iterated, so a listener can add listeners during its callback without
            // a ConcurrentModificationException on the live list.
            List<WeakReference<KeyListener2>> copy = new ArrayList<>(listeners);
            for (WeakReference<KeyListener2> listenerRef : copy) {
                KeyListener2 listener = listenerRef.get();
                if (listener != null) {
                    notifyListener(listener, event);
                }
            }
        }
    }

    private void notifyListener(KeyListener2 listener, KeyEvent event) {
        if (listener == null || event == null) {
            return;
        }
        // In default mode, a key reaches at most one of its two checks, since numeric values do
        // not match any function-key name.
        switch (listener.mode) {
            case MODE_DEFAULT:
                notifyFunctionKey(listener, event);
                notifyCharKey(DIGITS_WITH_DOT, listener, event);
                break;
            case MODE_NUMBER:
                notifyCharKey(DIGITS, listener, event);
                break;
            case MODE_DECIMAL:
                notifyCharKey(DIGITS_WITH_DOT, listener, event);
                break;
            case MODE_TEXT:
                notifyFunctionKey(listener, event);
                break;
            case MODE_RAW:
                // The result can be null for unlisted keys, and keyValue is not updated here.
                listener.onKey(HardKey.getHardKey(event));
                break;
            default:
                break;
        }
    }

    private void notifyFunctionKey(KeyListener2 keyListener, KeyEvent keyEvent) {
        // Keys without a constant, such as the main Enter key, are skipped.
        HardKey hardKey = HardKey.getHardKey(keyEvent);
        if (hardKey == null) {
            return;
        }

        // Letters, shift and digits never match these names, so in text mode only F1 to F12, DEL
        // and numpad Enter arrive.
        for (String key : FUNCTION_KEYS) {
            if (TextUtils.equals(key, hardKey.getKeyValue())) {
                keyListener.onKey(hardKey);
            }
        }
    }

    private void notifyCharKey(char[] cList, KeyListener2 keyListener, KeyEvent keyEvent) {
        // KeyEvent.getMatch returns the character from the list that the event can produce, or 0
        // if none. Example: numpad 5 in number mode yields '5', which is stored on KEY_5 before
        // the callback, while the numpad dot yields 0 and is dropped.
        char value = keyEvent.getMatch(cList);
        if (value != 0) {
            HardKey hardKey = HardKey.getHardKey(keyEvent);
            if (hardKey != null) {
                hardKey.setKeyValue(value);
                keyListener.onKey(hardKey);
            }
        }
    }

    // 对应可输入的类型

    @IntDef(value = {
            HardKeyBoardHelper.MODE_DEFAULT, HardKeyBoardHelper.MODE_NUMBER,
            HardKeyBoardHelper.MODE_DECIMAL, HardKeyBoardHelper.MODE_TEXT, HardKeyBoardHelper.MODE_RAW
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface InputType {

    }

    /**
     * Subclassed by callers; mode is private but set by the outer class in addListener, and
     * defaults to 0, which is MODE_DEFAULT.
     */
    public static abstract class KeyListener2 {
        @InputType
        private int mode;

        public abstract void onKey(HardKey key);
    }
}
