/*
 * Extends the React Native text input with hardware key routing and a single Enter callback. Each
 * key first passes dispatchKeyEventPreIme, where a global interceptor and, depending on two flags,
 * KeyEventSdk may consume HID input before the input method sees it. Enter reaches an
 * EnterActionListener in one of two ways: from the key path in onKeyPreIme, posted on the main
 * looper after a short delay, or from onEditorAction when no key-based Enter is pending. The
 * shared enterKeyPending flag keeps one Enter from firing twice. While a listener is set, the
 * input connection strips newlines, so Enter never inserts a line break.
 */
package com.sankuai.ng.business.common.mrn.ui.ngedittext;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.facebook.react.views.textinput.ReactEditText;
import com.sankuai.erp.hid.KeyEventSdk;
import com.sankuai.erp.hid.bean.UnifiedKeyEvent;
import com.sankuai.erp.hid.device.HidContextHelper;
import com.sankuai.erp.hid.exception.HIDException;
import com.sankuai.ng.common.hid.android.HidGlobalKeyEventInterceptor;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.widget.DeviceInputEditText;
import com.sankuai.ng.common.widget.EditorActionHelper;

public class ReactDeviceInputEditText extends ReactEditText {
    private static final String TAG = "ReactDeviceInputEditText";
    /**
     * Removed from any text the input method commits while an Enter listener is set.
     */
    public static final String NEWLINE = "\n";
    /**
     * Default wait before the posted Enter callback runs, in milliseconds, until
     * setTriggerEnterDelayMillis changes it.
     */
    public static final long DEFAULT_ENTER_DELAY_MILLIS = 50;

    /**
     * Consulted first in onKeyPreIme; when it returns true the key is consumed before the Enter
     * handling and the base class run.
     */
    private DeviceInputEditText.OnKeyPreImeListener onKeyPreImeListener;
    private EditorActionHelper.EnterActionListener enterActionListener;
    /**
     * Bound to the main looper, so the Enter callback runs on the UI thread. Only this view posts
     * to it, so removeCallbacksAndMessages(null) cancels just the pending Enter callbacks.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 触发回车事件延迟时长（事件放入到MessageQueue的延迟时间）
     */
    private long triggerEnterDelayMillis = DEFAULT_ENTER_DELAY_MILLIS;
    /**
     * 是否已下发回车事件(onKey + onEditorAction)
     */
    private boolean enterKeyPending = false;

    /**
     * 是否禁止 Android 设备输入
     */
    private boolean forbiddenDeviceInput;

    /**
     * 是否将HID事件分发给HidSdk处理
     */
    private boolean dispatchHidEventToHidSdk;

    public ReactDeviceInputEditText(Context context) {
        super(context);
    }

    public void setForbiddenDeviceInput(boolean forbiddenDeviceInput) {
        this.forbiddenDeviceInput = forbiddenDeviceInput;
    }

    public void setDispatchHidEventToHidSdk(boolean dispatchHidEventToHidSdk) {
        this.dispatchHidEventToHidSdk = dispatchHidEventToHidSdk;
    }

    public boolean isDispatchHidEventToHidSdk() {
        return dispatchHidEventToHidSdk;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        LogHelper.debug(TAG, "dispatchKeyEventPreIme:event=" + event);
        UnifiedKeyEvent hidKeyEvent = HidContextHelper.toUnifiedKeyEvent(event);
        // The global interceptor gets the first chance; when it consumes the event, neither the
        // flags below nor the input method see it.
        if (HidGlobalKeyEventInterceptor.getInstance().dispatchGlobalKeyEvent(hidKeyEvent)) {
            return true;
        }

        // forbiddenDeviceInput is checked before dispatchHidEventToHidSdk, so when both are true
        // HID input is dropped rather than handed to KeyEventSdk. Keys that KeyEventSdk does not
        // report as HID input still reach the input method.
        if (forbiddenDeviceInput) {
            if (KeyEventSdk.isHIDSupportHardwareInput(hidKeyEvent)) {
                return true;
            }
        } else if (dispatchHidEventToHidSdk) {
            // 将事件分发给HidSDK处理
            try {
                if (KeyEventSdk.isHIDSupportHardwareInput(hidKeyEvent)) {
                    LogHelper.info(TAG, "DeviceInputEditText-\u62e6\u622a\uff0c\u901a\u8fc7handleKeyEvent\u8fdb\u884c\u5904\u7406");
                    KeyEventSdk.handleKeyEvent(hidKeyEvent);
                    return true;
                }
            } catch (HIDException e) {
                // On HIDException the event is only logged and falls through to normal dispatch
                // instead of being lost.
                LogHelper.logError(TAG, e);
            }
        }

        LogHelper.info(TAG, "DeviceInputEditText-\u6ca1\u6709\u8fdb\u884c\u62e6\u622a\uff0c\u5206\u53d1\u5230\u8f93\u5165\u6cd5");
        return super.dispatchKeyEventPreIme(event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        LogHelper.debug(TAG, "onKeyPreIme:event=" + event);
        // A listener that returns true also skips the Enter bookkeeping below, so a consumed Enter
        // never reaches enterActionListener through this path.
        if (onKeyPreImeListener != null && onKeyPreImeListener.handleKeyPreIme(keyCode, event)) {
            return true;
        }

        if (enterActionListener != null && EditorActionHelper.isEnterKey(event)) {
            final int action = event.getAction();
            // DOWN only marks Enter as pending, so an onEditorAction arriving between DOWN and UP
            // is suppressed.
            if (action == KeyEvent.ACTION_DOWN) {
                enterKeyPending = true;
            } else if (action == KeyEvent.ACTION_UP) {
                // 封装回车事件(以onKey为准)
                handler.removeCallbacksAndMessages(null);
                // UP cancels any earlier queued callback, so two UPs within the delay give one
                // call. The flag is set again because onEditorAction may have cleared it after
                // DOWN. With 50 ms: DOWN sets true, onEditorAction skips and clears it, UP sets
                // true and posts, and 50 ms later the listener gets the key event and the flag
                // drops to false.
                enterKeyPending = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogHelper.info(TAG, "onKeyPreIme trigger EnterActionListener");
                        // On this path the action code passed is 0 and the event is the UP key
                        // event captured by the runnable.
                        enterActionListener.onEnterAction(0, event);
                        enterKeyPending = false;
                    }
                }, triggerEnterDelayMillis);
            } else {
                // Any other action, such as ACTION_MULTIPLE, clears the pending mark.
                enterKeyPending = false;
            }
        }

        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * 触发回车事件延迟时长（事件放入到MessageQueue的延迟时间）
     */
    public void setTriggerEnterDelayMillis(long delayMillis) {
        // Only later posts use the new value; a callback already queued keeps its old delay. Zero
        // still defers the call to a later main-loop message.
        this.triggerEnterDelayMillis = delayMillis;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogHelper.debug(TAG, "onDetachedFromWindow");
        // Cancels a queued Enter callback so the listener is not called after the view leaves the
        // window, and resets the flag for a later attach.
        handler.removeCallbacksAndMessages(null);
        enterKeyPending = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogHelper.debug(TAG, "onKeyDown:keyCode=" + keyCode + ",event=" + event);
        // With a listener set, Enter DOWN is consumed here so the base class does not act on it;
        // that Enter is reported through onKeyPreIme instead.
        if (enterActionListener != null && EditorActionHelper.isEnterKeyDown(event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onEditorAction(int actionCode) {
        LogHelper.debug(TAG, "onEditorAction:actionCode=" + actionCode);
        super.onEditorAction(actionCode);
        // An editor action reaches the listener only when no key-based Enter is pending and
        // EditorActionHelper accepts actionCode for this view; the event argument is null on this
        // path.
        if (!enterKeyPending && enterActionListener != null && EditorActionHelper.hasImeAction(this, actionCode)) {
            LogHelper.info(TAG, "onEditorAction trigger EnterActionListener");
            enterActionListener.onEnterAction(actionCode, null);
        }
        // Cleared unconditionally, so at most one editor action is skipped for each pending key
        // Enter.
        enterKeyPending = false;
    }

    public DeviceInputEditText.OnKeyPreImeListener getOnKeyPreImeListener() {
        return onKeyPreImeListener;
    }

    public void setOnKeyPreImeListener(DeviceInputEditText.OnKeyPreImeListener onKeyPreImeListener) {
        this.onKeyPreImeListener = onKeyPreImeListener;
    }

    /**
     * 设置回车事件监听器，imeOptions 使用 {@link EditorInfo#IME_ACTION_DONE}
     *
     * @see #setEnterActionListener(int, EditorActionHelper.EnterActionListener)
     */
    public void setEnterActionListener(EditorActionHelper.EnterActionListener enterActionListener) {
        setEnterActionListener(EditorInfo.IME_ACTION_DONE, enterActionListener);
    }

    /**
     * 设置回车事件监听器
     *
     * @param imeOptions {@link EditorInfo#imeOptions}
     */
    public void setEnterActionListener(int imeOptions, EditorActionHelper.EnterActionListener enterActionListener) {
        // imeOptions is applied before the listener is stored; a null listener turns off Enter
        // handling but still changes imeOptions.
        setImeOptions(imeOptions);
        this.enterActionListener = enterActionListener;
    }

    public EditorActionHelper.EnterActionListener getEnterActionListener() {
        return enterActionListener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        LogHelper.debug(TAG, "onCreateInputConnection:outAttrs=" + outAttrs);
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        // Without a base connection there is nothing to wrap, so the view offers no input
        // connection.
        if (inputConnection == null) {
            return null;
        }

        if (enterActionListener != null) {
            // Overwrites what the base wrote into outAttrs, so the input method shows the action
            // chosen through setEnterActionListener.
            outAttrs.imeOptions = getImeOptions();
        }

        // 设置了回车监听时，去掉提交文本中的换行符
        return new InputConnectionWrapper(inputConnection, true) {

            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                // Null or empty text is passed through unchanged.
                if (!TextUtils.isEmpty(text)) {
                    String textStr = text.toString();

                    // Every newline is removed, e.g. "12" + NEWLINE + "34" is committed as "1234",
                    // and a lone NEWLINE commits an empty string.
                    if (enterActionListener != null && textStr.contains(NEWLINE)) {
                        return super.commitText(textStr.replace(NEWLINE, ""), newCursorPosition);
                    }
                }
                return super.commitText(text, newCursorPosition);
            }
        };
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Android 6 上抬起事件可能抛出 NPE，捕获后按已消费处理
        boolean isNpe = Build.VERSION.SDK_INT == Build.VERSION_CODES.M && event.getActionMasked() == MotionEvent.ACTION_UP;

        // Other actions and API levels skip the try block and go straight to the base class.
        if (isNpe) {
            try {
                return super.onTouchEvent(event);
            } catch (NullPointerException exception) {
                LogHelper.error(TAG, "onTouchEvent exception", exception);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 按键在输入法处理前的回调
     */
    public interface KeyPreImeListener {
        boolean handleKeyPreIme(int keyCode, KeyEvent event);
    }
}
