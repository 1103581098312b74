package com.sankuai.ng.common.posui.widgets.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.sankuai.ng.common.keyboard.KeyboardController;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.DeviceUtils2;
import com.sankuai.ng.common.widget.KeyboardHelper;
import com.sankuai.ng.commonutils.EmptyUtils;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

public class CustomKeyboardHelper {

    private static final int MAX_PRESS_COUNT = 10;
    /**
     * 0 lowercase, 1 uppercase for the next letter only, 2 caps lock; only setShiftState and
     * switchShiftState write it.
     */
    private int shiftState = 0;
    private Keyboard keyboard;
    public EditText currentEditText;
    private CustomKeyboardView keyboardView;
    private Context context;
    /**
     * Looked up once when the class loads and shared by every instance; it may be null, which the
     * code below checks before use.
     */
    private static KeyboardController keyboardService = ServiceLocator.getService(KeyboardController.class);

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCloseListener {
        void onClose();
    }

    public interface OnDeleteListener {
        void onDelete();
    }

    private OnConfirmListener onConfirmListener;
    private OnCloseListener onCloseListener;
    private OnDeleteListener onDeleteListener;
    /**
     * False by default, so keys edit the Editable directly until setDispatchEnabled(true) sends
     * them as KeyEvents instead.
     */
    private boolean dispatchEnabled;


    public CustomKeyboardHelper(CustomKeyboardView customKeyboardView, Context context, EditText editText) {
        this.currentEditText = editText;
        this.context = context;
        // switchShiftState later edits the Key objects of this keyboard in place.
        keyboard = new Keyboard(this.context, R.xml.posui_keyboard);
        keyboardView = customKeyboardView;
        keyboardView.setContext(this.context);
        keyboardView.setKeyboard(keyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        // The two listener fields are assigned by their initializers before this constructor body
        // runs, even though they are declared below it, so both are non-null when registered here.
        keyboardView.setOnKeyboardActionListener(keyboardActionListener);
        //绑定硬件键盘事件
        HardKeyBoardHelper.getInstance().addListener(4, hardKeyListener);
    }

    /**
     * Replays hardware keys through keyboardActionListener, but only while a current field exists
     * and is shown.
     */
    private HardKeyBoardHelper.KeyListener2 hardKeyListener = new HardKeyBoardHelper.KeyListener2() {
        @Override
        public void onKey(HardKey hardKey) {
            if (hardKey == null || EmptyUtils.isEmptyObject(currentEditText)) {
                return;
            }
            if (!currentEditText.isShown()) {
                return;
            }
            if (hardKey.getKeyCode() == KeyEvent.KEYCODE_CAPS_LOCK) {
                // Caps lock goes to lowercase from state 1, and to single-shift from state 2 by way
                // of lowercase; state 0 is already lowercase (see setShiftState for how the target
                // is reached).
                if (shiftState == 1) {
                    switchShiftState(0);
                } else if (shiftState == 2) {
                    switchShiftState(0);
                    switchShiftState(1);
                }
                return;
            }

            // Gives the soft code, -1 for shift while the controller is connected, or
            // Integer.MIN_VALUE for keys it does not map.
            int intKey = toKeyboardCode(hardKey.getKeyCode());
            // && binds tighter than ||: a key is replayed when the field is neither focused nor
            // focusable in touch mode, or whenever it maps to shift (-1); otherwise it is not
            // replayed here.
            if (currentEditText != null && !currentEditText.hasFocus() && !currentEditText.isFocusableInTouchMode() || intKey == -1) {
                Log.d(getClass().getName(), "onkeydown " + hardKey.getKeyValue());
                // Unmapped keys stop here, after being logged.
                if (intKey == Integer.MIN_VALUE) {
                    return;
                }
                keyboardActionListener.onPress(intKey);
                keyboardActionListener.onKey(intKey, null);
                keyboardActionListener.onRelease(intKey);
            }
        }
    };

    /**
     * Handles every soft key, and every hardware key replayed above, against currentEditText.
     */
    private KeyboardView.OnKeyboardActionListener keyboardActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {

            if (currentEditText == null) {
                LogHelper.error("CustomKeyboardHelper", "onKey时currentEditText为空");
                return;
            }
            Editable editable = currentEditText.getText();
            // Only the selection start is read, so characters are inserted at it and any selected
            // text is kept.
            int start = currentEditText.getSelectionStart();

            if (keyboardService == null) {
                LogHelper.debug("IKeyCompatRobot 为空");
                return;
            }

            // While the controller reports its keyboard shown, a supported code inserts the
            // controller's label and stops; an unsupported one sets the controller's input mode
            // when shifted, or its keyboard type otherwise, then falls through to the handling
            // below.
            if (keyboardService.isKeyboardShown()) {
                if (keyboardService.isKeySupported(primaryCode)) {
                    if (null != editable) {
                        editable.insert(start, keyboardService.getKeyLabel(primaryCode));
                    }
                    return;
                } else {
                    if (shiftState > 0) {
                        keyboardService.setInputMode(primaryCode);
                    } else {
                        keyboardService.setKeyboardType(primaryCode);
                    }
                }
            }

            if (currentEditText == null) return;

            if (keyboardView.hideUnderscore) {
                //隐藏下划线时忽略该键
                if (primaryCode == 95) return;
            }

            // -3 is the close key; a close listener, when set, runs instead of the default hide.
            if (primaryCode == -3) {
                if (onCloseListener != null) {
                    onCloseListener.onClose();
                } else {
                    hide();
                }
            } else if (primaryCode == Keyboard.KEYCODE_DONE) {
                // Enter is sent to the field only when dispatch is on; the confirm listener runs
                // either way.
                dispatchKey(currentEditText, primaryCode);
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
            } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
                // Without dispatch, the character before the cursor is removed; at the start or in
                // an empty field nothing changes. The delete listener runs in both cases.
                if (!dispatchKey(currentEditText, primaryCode)) {
                    if (editable != null && editable.length() > 0 && start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete();
                }
            } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
                // -1 is outside setShiftState's range, so the state just advances 0 -> 1 -> 2 ->
                // 0; setKeyboard is called again so the view redraws the changed labels and icon.
                switchShiftState(-1);
                keyboardView.setKeyboard(keyboard);
            } else {
                // A one-shot shift drops back to lowercase before the character is taken, so only
                // one letter is uppercased; caps lock (2) is left as it is.
                if (shiftState == 1) {
                    switchShiftState(0);
                }

                // The inserted character comes from the view's current code, not from primaryCode,
                // and a negative code inserts nothing. Nothing is inserted here while the
                // controller keyboard is shown.
                if (keyboardView.getCurrentCode() < 0) return;
                if (!keyboardService.isKeyboardShown() && !dispatchKey(currentEditText, primaryCode)) {
                    editable.insert(start, Character.toString((char) keyboardView.getCurrentCode()));
                }
            }
        }

        @Override
        public void onPress(int primaryCode) {
            if (keyboardView.hideUnderscore) {
                //隐藏下划线时忽略该键
                if (primaryCode == 95) return;
            }
            keyboardView.showPreview(primaryCode);
        }

        @Override
        public void onRelease(int primaryCode) {
            keyboardView.onKeyReleased(primaryCode);
        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void swipeLeft() {
            // A swipe in any direction releases the key being held.
            keyboardView.releaseCurrentKey();
        }

        @Override
        public void swipeRight() {
            keyboardView.releaseCurrentKey();
        }

        @Override
        public void swipeDown() {
            keyboardView.releaseCurrentKey();
        }

        @Override
        public void swipeUp() {
            keyboardView.releaseCurrentKey();
        }
    };

    /**
     * Returns true only when a KeyEvent was sent, and then only an ACTION_DOWN; false tells the
     * caller to edit the Editable itself.
     */
    private boolean dispatchKey(EditText editText, int code) {
        if (!dispatchEnabled) return false;
        KeyEvent event = toKeyEvent(code);
        if (event == null) return false;
        editText.dispatchKeyEvent(event);
        return true;
    }

    /**
     * Maps an Android key code to this keyboard's codes: letters to lowercase character codes
     * (KEYCODE_A 29 + 68 = 97, 'a'), top-row digits to '0'..'9' (KEYCODE_0 7 + 41 = 48), numpad
     * digits likewise (KEYCODE_NUMPAD_0 144 - 96 = 48), delete to -5, enter to -4, and shift to -1
     * only while the controller is connected. Anything else, shift included when not connected,
     * gives Integer.MIN_VALUE.
     */
    public static int toKeyboardCode(int keyEventCode) {
        if (keyEventCode >= KeyEvent.KEYCODE_A && keyEventCode <= KeyEvent.KEYCODE_Z) {
            return keyEventCode + 68;
        } else if (keyboardService != null && keyboardService.isConnected() && (keyEventCode == KeyEvent.KEYCODE_SHIFT_LEFT || keyEventCode == KeyEvent.KEYCODE_SHIFT_RIGHT)) {
            return -1;
        } else if (keyEventCode == KeyEvent.KEYCODE_DEL) {
            return -5;
        } else if (keyEventCode <= KeyEvent.KEYCODE_9 && keyEventCode >= KeyEvent.KEYCODE_0) {
            return keyEventCode + 41;
        } else if (keyEventCode <= KeyEvent.KEYCODE_NUMPAD_9 && keyEventCode >= KeyEvent.KEYCODE_NUMPAD_0) {
            return keyEventCode - 96;
        } else if (keyEventCode == KeyEvent.KEYCODE_ENTER) {
            return -4;
        } else {
            return Integer.MIN_VALUE;
        }
    }

    /**
     * Reverse mapping for codes that have a KeyEvent: '0' (48) - 41 = KEYCODE_0 (7), while 'A'
     * (65) - 36 and 'a' (97) - 68 both give KEYCODE_A (29), so case is lost; -5 and -4 become
     * delete and enter. Other codes return null.
     */
    public static KeyEvent toKeyEvent(int virtualKeyCode) {
        int keyEventCode;

        if (virtualKeyCode >= '0' && virtualKeyCode <= '9') {
            keyEventCode = virtualKeyCode - 41;
        } else if (virtualKeyCode >= 'A' && virtualKeyCode <= 'Z') {
            keyEventCode = virtualKeyCode - 36;
        } else if (virtualKeyCode >= 'a' && virtualKeyCode <= 'z') {
            keyEventCode = virtualKeyCode - 68;
        } else if (virtualKeyCode == -5) {
            keyEventCode = KeyEvent.KEYCODE_DEL;
        } else if (virtualKeyCode == -4) {
            keyEventCode = KeyEvent.KEYCODE_ENTER;
        } else {
            return null;
        }

        return new KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode);
    }

    /**
     * 切换大小写状态：0 小写，1 单次大写，2 大写锁定
     * 依次切换 0 -> 1 -> 2 -> 0
     */
    private void switchShiftState(int state) {
        // setShiftState first puts shiftState one step behind the requested state, so the switch
        // below, which always advances by one, lands on it; an out-of-range request such as -1
        // leaves shiftState alone and just advances.
        setShiftState(state);
        List<Keyboard.Key> keysKey = keyboard.getKeys();

        switch (shiftState) {
            case 0://normal
                shiftState = 1;
                //change label and code
                for (Keyboard.Key key : keysKey) {
                    if (key.label != null && isLetter(key.label.toString())) {
                        key.label = key.label.toString().toUpperCase(Locale.ENGLISH);
                        // Key codes follow the labels only while the controller reports input
                        // enabled: 'a' 97 - 32 = 'A' 65 here, and + 32 back when lowering.
                        if (keyboardService != null && keyboardService.isInputEnabled()) {
                            key.codes[0] = key.codes[0] - 32;
                        }
                    }
                    //change the icon
                    if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {
                        key.icon = context.getResources().getDrawable(R.drawable.posui_keyboard_shift_short);
                    }
                }
                break;
            case 1://shift
                shiftState = 2;
                // Only the shift icon changes on this step; the key labels are left as they are.
                for (Keyboard.Key key : keysKey) {
                    //change to caps_states
                    if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {
                        key.icon = context.getResources().getDrawable(R.drawable.posui_keyboard_shift_long);
                    }
                }
                break;
            case 2://CAPS
                shiftState = 0;
                for (Keyboard.Key key : keysKey) {
                    if (key.label != null && isLetter(key.label.toString())) {
                        key.label = key.label.toString().toLowerCase(Locale.ENGLISH);
                        if (keyboardService != null && keyboardService.isInputEnabled()) {
                            key.codes[0] = key.codes[0] + 32;
                        }
                    }
                    if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {
                        key.icon = context.getResources().getDrawable(R.drawable.posui_keyboard_shift_normal);
                    }
                }
                break;
        }
    }

    /**
     * Stores the state one step before the given one: (|0+3|+2)%3 = 2, (|1+3|+2)%3 = 0,
     * (|2+3|+2)%3 = 1. Values outside 0..2 are ignored. switchShiftState pairs this call with one
     * advance to reach the requested state.
     */
    public void setShiftState(int state) {
        if (state > -1 && state < 3) {
            shiftState = (Math.abs(state + 3) + 2) % 3;
        }
    }

    /**
     * Tests whether the lowercased label occurs within a-z as a substring: "Q" passes, while "1"
     * and "Del" fail.
     */
    private boolean isLetter(String str) {
        String wordStr = "abcdefghijklmnopqrstuvwxyz";
        return wordStr.contains(str.toLowerCase(Locale.ENGLISH));
    }

    public void hide() {
        // INVISIBLE keeps the view's layout space; show turns both GONE and INVISIBLE back to
        // VISIBLE.
        if (keyboardView.getVisibility() == View.VISIBLE) {
            keyboardView.setVisibility(View.INVISIBLE);
        }
    }

    public void show() {
        int visibility = keyboardView.getVisibility();
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    public void setDispatchEnabled(boolean enabled) {
        dispatchEnabled = enabled;
    }

    /**
     * Null is ignored and the previous field is kept. The system soft keyboard is suppressed for
     * the new field before the custom one is shown.
     */
    public void setCurrentEditText(EditText editText) {
        if (editText == null) {
            return;
        }
        currentEditText = editText;
        hideSystemKeyboard(context.getApplicationContext(), currentEditText);
        show();
    }

    /**
     * With onlyNumber, a field whose input type is not exactly TYPE_CLASS_NUMBER gets the
     * visible-password text variation. Touch and focus both make a field current, and the touch
     * listener returns false, so the field still handles the touch normally. Each call replaces
     * the field's existing touch and focus listeners.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindEditTexts(boolean onlyNumber, EditText... editTexts) {
        for (int i = 0; i < editTexts.length; i++) {
            final EditText editText = editTexts[i];
            if (editText.getInputType() != InputType.TYPE_CLASS_NUMBER && onlyNumber) {
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    setCurrentEditText(editText);
                    return false;
                }
            });
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        setCurrentEditText(editText);
                    }
                }
            });
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindNumericEditTexts(EditText... editTexts) {
        bindEditTexts(true, editTexts);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindTextEditTexts(EditText... editTexts) {
        bindEditTexts(false, editTexts);
    }

    /**
     * From API 11, setShowSoftInputOnFocus(false) is called by reflection, and any failure is only
     * printed; below that, the field's input type becomes TYPE_NULL. In both cases, soft input
     * already open for the field's window is then hidden.
     */
    public static void hideSystemKeyboard(Context context, EditText editText) {
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            editText.setInputType(InputType.TYPE_NULL);
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * On key-compat devices with a controller, confirm first passes 10 to setKeyboardType, then
     * calls the show listener; this uses a fresh controller lookup rather than the static one.
     */
    public void setOnConfirmAction(final KeyboardHelper.OnShowListener showListener) {
        this.onConfirmListener = new OnConfirmListener() {
            @Override
            public void onConfirm() {
                KeyboardController keyboardService = ServiceLocator.getService(KeyboardController.class);
                if (DeviceUtils2.isKeyCompatDevice() && keyboardService != null) {
                    keyboardService.setKeyboardType(10);
                }
                if (showListener != null) {
                    showListener.onShow();
                }
            }
        };
    }

    /**
     * The close key then calls the cancel listener in place of hide().
     */
    public void setOnCloseAction(final KeyboardHelper.OnCancelListener cancelListener) {
        this.onCloseListener = new OnCloseListener() {
            @Override
            public void onClose() {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        };
    }

    /**
     * After each delete key press, the given listener's onConfirm is called.
     */
    public void setOnDeleteAction(final KeyboardHelper.OnConfirmListener confirmListener) {
        this.onDeleteListener = new OnDeleteListener() {
            @Override
            public void onDelete() {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        };
    }
}
