/*
 * Specializes the device-input text field for React Native screens and picks its keyboard handling
 * at construction from the device type. On NG keyboard devices, a tap that ends inside the view
 * hides the system soft keyboard and opens a lazily built KeyboardDialog, and HID input is locked
 * according to forbiddenDeviceKey. On soft-keyboard devices where KeyboardHelper is already
 * showing, a KeyboardHelper session is opened for this view. Every Enter, whether from keys,
 * editor actions or the dialog's confirm, is sent to JavaScript as an onEnterAction event on this
 * view's React tag, while the prop setters only store values read later.
 */
package com.sankuai.ng.business.common.mrn.ui.ngedittext;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.DeviceUtils2;
import com.sankuai.ng.common.widget.EditorActionHelper;
import com.sankuai.ng.common.widget.KeyboardDialog;
import com.sankuai.ng.common.widget.KeyboardHelper;

public class ReactNgEditText extends ReactDeviceInputEditText {
    /**
     * Event name sent to JS; it must match the key ReactNgEditTextManager exports as a direct
     * event.
     */
    static final String ON_ENTER_ACTION_EVENT = "onEnterAction";
    private static final String TAG = "ReactNgEditText";
    /**
     * Built on first use by getKeyboardDialog and then reused for the lifetime of the view.
     */
    private KeyboardDialog keyboardDialog;

    private String markText;
    private String confirmText;
    /**
     * 是否禁止设备按键输入
     */
    private boolean forbiddenDeviceKey = true;
    /**
     * 是否显示软键盘
     */
    private boolean showSoftKeyboard = true;

    /**
     * 是否在 Android 显示 NG 输入法（true-显示；false-不显示）
     */
    private boolean showSoftKeyboardInAndroid = true;

    /**
     * Kept in a field so the show listener can reach the session returned by KeyboardHelper.show.
     */
    private KeyboardHelper.KeyboardSession keyboardPopup;

    public ReactNgEditText(ReactContext context) {
        super(context);
        // This runs inside the constructor, so forbiddenDeviceKey and showSoftKeyboard still hold
        // their initial true values here. Later React props do not change the branch; the
        // device input lock is reapplied by setForbiddenDeviceKey.
        setupListeners();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setupListeners() {
        if (DeviceUtils2.isNgKeyboardDevice()) {
            setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    LogHelper.info(TAG, "receive onTouch-->"+event.getAction());
                    // Only ACTION_UP can open the dialog. Returning false on every path lets the
                    // view's own touch handling still run.
                    if (event.getAction() != MotionEvent.ACTION_UP) {
                        return false;
                    }
                    if (isTouchInside(event) && getContext() != null) {
                        LogHelper.info(TAG,"step1 prepare to show NgKeyboardDialog");
                        // 隐藏软键盘
                        dismissSoftKeyboard();

                        if (showSoftKeyboardInAndroid) {
                            // With showSoftKeyboardInAndroid false, the system keyboard is still
                            // hidden but no dialog appears.
                            getKeyboardDialog().show();
                        }
                    }
                    return false;
                }
            });
            // forbiddenDeviceKey is still true here, so device input starts locked on these
            // devices until the prop says otherwise.
            setForbiddenDeviceInput(forbiddenDeviceKey);
        } else if (DeviceUtils2.isSoftKeyboardDevice() && KeyboardHelper.getInstance().isShowing() && showSoftKeyboard) {
            keyboardPopup = KeyboardHelper.getInstance().show(getContext(), this, this);
            if (keyboardPopup != null) {
                // As soon as the session reports it is shown, the listener dismisses that same
                // session.
                keyboardPopup.setOnShowListener2(new KeyboardHelper.OnShowListener() {
                    @Override
                    public void onShow() {
                        keyboardPopup.dismiss();
                    }
                });
            }
        }
        // Passing getImeOptions() keeps the current imeOptions instead of the IME_ACTION_DONE used
        // by the one-argument overload.
        setEnterActionListener(getImeOptions(), new EditorActionHelper.EnterActionListener() {
            @Override
            public void onEnterAction(int imeAction, @Nullable KeyEvent event) {
                LogHelper.info(TAG,"onEnterAction:\u56de\u8f66\u4e8b\u4ef6\u56de\u8c03\u5230JS\u4fa7");
                sendEvent(ReactNgEditText.ON_ENTER_ACTION_EVENT, null);
            }
        });
    }

    private void sendEvent(String event, WritableMap params) {
        // JS always receives a map; null params become an empty one.
        if (params == null) {
            params = Arguments.createMap();
        }
        // The cast holds because the constructor only accepts a ReactContext; the event targets
        // this view's React tag from getId().
        ReactContext reactContext = (ReactContext) getContext();
        reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(getId(), event, params);
    }

    protected void dismissSoftKeyboard() {
        hideSoftKeyboard();
    }

    private boolean isTouchInside(MotionEvent e) {
        if (e == null) {
            return false;
        }
        float x = e.getX();
        float y = e.getY();
        // Bounds are in view-local coordinates with an exclusive right and bottom edge: with a
        // measured width of 200, x = 199.5 is inside and x = 200 is not.
        return x >= 0 && y >= 0 && x < this.getMeasuredWidth() && y < this.getMeasuredHeight();
    }

    private KeyboardDialog getKeyboardDialog() {
        // markText, confirmText and forbiddenDeviceKey are read only at this first build; changing
        // them afterwards does not update an existing dialog.
        if (keyboardDialog == null) {
            keyboardDialog = KeyboardDialog.builder()
                    .setEditText(this)
                    .setTitle(markText)
                    .setForbidDeviceInput(forbiddenDeviceKey)
                    .setConfirmText(confirmText)
                    .setListener(new KeyboardDialog.OnTextConfirmListener() {
                        @Override
                        public void onConfirm(CharSequence testString, int cursorPosition) {
                            setText(testString);

                            int len = testString.length();
                            // A position outside 0..len falls back to the end of the new text:
                            // with "1234", a position of 7 or -1 selects 4, and empty text selects
                            // 0.
                            if (cursorPosition >= 0 && cursorPosition <= len) {
                                setSelection(cursorPosition);
                            } else {
                                setSelection(TextUtils.isEmpty(getText()) ? 0 : len);
                            }
                            // 触发回车事件回调
                            if (getEnterActionListener() != null) {
                                // Calls the listener directly, bypassing the enterKeyPending
                                // check, so a confirm always reaches JS as onEnterAction with no
                                // key event.
                                getEnterActionListener().onEnterAction(getImeActionId(), null);
                            }
                        }
                    })
                    .build(getContext());
        }
        return keyboardDialog;
    }

    public void setMarkText(String markText) {
        this.markText = markText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setForbiddenDeviceKey(boolean forbiddenDeviceKey) {
        this.forbiddenDeviceKey = forbiddenDeviceKey;
        // The stored value always feeds a dialog not yet built, but the input lock is applied only
        // on NG keyboard devices, matching the branch in setupListeners.
        if (DeviceUtils2.isNgKeyboardDevice()) {
            setForbiddenDeviceInput(forbiddenDeviceKey);
        }
    }

    public void setShowSoftKeyboard(boolean showSoftKeyboard) {
        this.showSoftKeyboard = showSoftKeyboard;
    }

    public void setShowSoftKeyboardInAndroid(boolean showSoftKeyboardInAndroid) {
        this.showSoftKeyboardInAndroid = showSoftKeyboardInAndroid;
    }

    @Override
    public boolean isSuggestionsEnabled() {
        // Returning false tells TextView not to offer text suggestions for this field.
        return false;
    }
}
