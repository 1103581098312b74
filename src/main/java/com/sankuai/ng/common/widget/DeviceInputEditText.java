/*
 * An edit text that routes key events from hardware input devices before the input method sees
 * them, and turns Enter into one call to an Enter listener. Each pre-IME key event goes first to a
 * global interceptor. It is then either dropped, forwarded to the HID SDK, or left to normal
 * handling, depending on three flags and an exclusion list of device types. Enter is collected
 * from two paths, the raw key in onKeyPreIme and the IME action in onEditorAction, and the
 * enterKeyPressed flag keeps one press from firing the listener twice.
 */
package com.sankuai.ng.common.widget;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.sankuai.erp.hid.KeyEventSdk;
import com.sankuai.erp.hid.bean.UnifiedKeyEvent;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.device.HidContextHelper;
import com.sankuai.erp.hid.exception.HIDException;
import com.sankuai.ng.common.hid.android.HidGlobalKeyEventInterceptor;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：<p>
 * 可以转发设备按键输入事件的输入框</p>
 *
 */
public class DeviceInputEditText extends AppCompatEditText {
    public static final String TAG = "DeviceInputEditText";
    public static final String NEWLINE = "\n";

    /**
     * When true, every event the SDK counts as hardware input is consumed and never reaches the
     * SDK or the input method.
     */
    private boolean forbiddenDeviceInput;
    /**
     * Only read when device input is not forbidden; it enables forwarding hardware events to the
     * HID SDK.
     */
    private boolean dispatchHidEventToHidSdk;
    /**
     * Chooses which SDK entry point receives forwarded events: handleAdaptedDeviceKeyEvent when
     * true, handleKeyEvent when false.
     */
    private boolean useNewHidSdk;
    /**
     * Device types whose events bypass the SDK even when forwarding is on; null or empty means
     * none are excluded.
     */
    private List<HIDeviceType> notDispatchToHidDeviceTypes;

    private OnKeyPreImeListener onKeyPreImeListener;

    /**
     * 监听Enter按钮点击事件
     */
    private EditorActionHelper.EnterActionListener enterActionListener;
    /**
     * Bound to the main looper and used only for the delayed Enter callback, so clearing all its
     * messages cancels only that pending callback.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    public static final long DEFAULT_DELAY_MILLIS = 50L;
    /**
     * Delay between Enter's ACTION_UP and the listener call; with the default, the listener runs
     * 50 ms after release.
     */
    private long triggerEnterDelayMillis = DEFAULT_DELAY_MILLIS;
    /**
     * Set while an Enter key press is being handled through onKeyPreIme, so that onEditorAction
     * skips its own listener call for the same press.
     */
    private boolean enterKeyPressed = false;

    public DeviceInputEditText(Context context) {
        super(context);
    }

    public DeviceInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeviceInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isUseNewHidSdk() {
        return useNewHidSdk;
    }

    public void setUseNewHidSdk(boolean useNewHidSdk) {
        this.useNewHidSdk = useNewHidSdk;
    }

    /**
     * 设置禁止设备输入
     *
     * @param forbiddenDeviceInput 禁止设备输入
     */
    public void setForbiddenDeviceInput(boolean forbiddenDeviceInput) {
        this.forbiddenDeviceInput = forbiddenDeviceInput;
    }

    /**
     * 设置分发到HIDSDK
     *
     * @param dispatchHidEventToHidSdk 分发到HIDsdk
     */
    public void setDispatchHidEventToHidSdk(boolean dispatchHidEventToHidSdk) {
        this.dispatchHidEventToHidSdk = dispatchHidEventToHidSdk;
    }

    public boolean isDispatchHidEventToHidSdk() {
        return dispatchHidEventToHidSdk;
    }

    public void setNotDispatchToHidDeviceTypes(List<HIDeviceType> notDispatchToHidDeviceTypes) {
        // Stores a copy, so later changes to the caller's list have no effect, and null becomes an
        // empty list.
        this.notDispatchToHidDeviceTypes = new ArrayList<>();
        if (notDispatchToHidDeviceTypes != null) {
            this.notDispatchToHidDeviceTypes.addAll(notDispatchToHidDeviceTypes);
        }
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        UnifiedKeyEvent unifiedKeyEvent = HidContextHelper.toUnifiedKeyEvent(event);
        // The global interceptor gets the first chance at the event; if it consumes the event,
        // none of the logic below runs.
        if (HidGlobalKeyEventInterceptor.getInstance().dispatchGlobalKeyEvent(unifiedKeyEvent)) {
            return true;
        }
        boolean handleHardwareEvent = false;
        if (forbiddenDeviceInput) { // 禁用设备输入
            if (KeyEventSdk.isHIDSupportHardwareInput(unifiedKeyEvent)) {
                handleHardwareEvent = true;
            }
        } else {
            if (dispatchHidEventToHidSdk) {
                try {
                    // An HIDException from the SDK is logged and leaves handleHardwareEvent false,
                    // so the event then goes on to the input method.
                    if (KeyEventSdk.isHIDSupportHardwareInput(unifiedKeyEvent) && !isInNotDispatchList(unifiedKeyEvent)) { // 是设备按键事件，需要将按键事件分发到HIDSdk
                        LogHelper.info(TAG, "DeviceInputEditText-拦截，通过handleKeyEvent进行处理");
                        if (useNewHidSdk) {
                            KeyEventSdk.handleAdaptedDeviceKeyEvent(unifiedKeyEvent);
                        } else {
                            KeyEventSdk.handleKeyEvent(unifiedKeyEvent);
                        }
                        handleHardwareEvent = true;
                    }
                } catch (HIDException e) {
                    LogHelper.logError(TAG, e);
                }
            }
        }

        // Consumed hardware events stop here, so the input method never receives them as text.
        if (handleHardwareEvent) {
            return true;
        }
        LogHelper.info(TAG, "DeviceInputEditText-没有进行拦截，分发到输入法");
        // 其它情况，交给系统分发
        return super.dispatchKeyEventPreIme(event);
    }

    /**
     * Returns false whenever the list is empty or the device type lookup throws, which means the
     * event is forwarded.
     */
    private boolean isInNotDispatchList(UnifiedKeyEvent unifiedKeyEvent) {
        List<HIDeviceType> notDispatchedDeviceTypes = notDispatchToHidDeviceTypes;
        if (CollectionUtils.isEmpty(notDispatchedDeviceTypes)) {
            return false;
        }

        try {
            return notDispatchedDeviceTypes.contains(KeyEventSdk.getHIDeviceType(unifiedKeyEvent));
        } catch (HIDException e) {
            LogHelper.logError(TAG, e);
        }
        return false;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, final KeyEvent event) {
        if (onKeyPreImeListener != null) {
            if (onKeyPreImeListener.handleKeyPreIme(keyCode, event)) {
                return true;
            }
        }
        // Only Enter keys matter here, and only when a listener is set; the event still continues
        // to super below.
        if (enterActionListener != null && EditorActionHelper.isEnterKey(event)) {
            int action = event.getAction();
            if (action == KeyEvent.ACTION_DOWN) {
                enterKeyPressed = true;
            } else if (action == KeyEvent.ACTION_UP) {
                // Cancels any pending callback from an earlier release, so quick repeated releases
                // within the delay fire the listener once, for the last one.
                handler.removeCallbacksAndMessages(null);
                enterKeyPressed = true;
                // The runnable keeps this event and clears enterKeyPressed only after the listener
                // has run, which covers an editor action arriving during the delay.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogHelper.info(TAG, "onKeyPreIme trigger EnterActionListener");
                        enterActionListener.onEnterAction(EditorInfo.IME_NULL, event);
                        enterKeyPressed = false;
                    }
                }, triggerEnterDelayMillis);
            } else {
                // ACTION_MULTIPLE and any other action clear the flag without calling the
                // listener.
                enterKeyPressed = false;
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setTriggerEnterDelayMillis(long triggerEnterDelayMillis) {
        this.triggerEnterDelayMillis = triggerEnterDelayMillis;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending Enter callback so the listener is not called after the view has left the
        // window.
        handler.removeCallbacksAndMessages(null);
        enterKeyPressed = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With a listener set, an Enter key down is consumed here, so the base class does not act
        // on it; the listener is driven from onKeyPreIme instead.
        if (enterActionListener != null && EditorActionHelper.isEnterKeyDown(event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onEditorAction(int actionCode) {
        // The base handling runs first, then the listener is called only if no pre-IME Enter is in
        // progress and the helper accepts the action code.
        super.onEditorAction(actionCode);

        // 如果输入法的enter操作已经触发了enterActionListener，那么一次enter操作期间就不需要再触发一次
        if (!enterKeyPressed
            && enterActionListener != null
            && EditorActionHelper.hasImeAction(this, actionCode)) {
            LogHelper.info(TAG, "onEditorAction trigger EnterActionListener");
            enterActionListener.onEnterAction(actionCode, null);
        }
        // Reset after every editor action, so the skip applies to one action only.
        enterKeyPressed = false;
    }

    public OnKeyPreImeListener getOnKeyPreImeListener() {
        return onKeyPreImeListener;
    }

    public void setOnKeyPreImeListener(OnKeyPreImeListener onKeyPreImeListener) {
        this.onKeyPreImeListener = onKeyPreImeListener;
    }

    public void setEnterActionListener(EditorActionHelper.EnterActionListener enterActionListener) {
        setEnterActionListener(EditorInfo.IME_ACTION_DONE, enterActionListener);
    }

    public void setEnterActionListener(int imeOptions, EditorActionHelper.EnterActionListener enterActionListener) {
        // Sets imeOptions along with the listener; the one-argument overload passes
        // IME_ACTION_DONE.
        setImeOptions(imeOptions);
        this.enterActionListener = enterActionListener;
    }

    public EditorActionHelper.EnterActionListener getEnterActionListener() {
        return enterActionListener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        if (inputConnection == null) {
            return null;
        }

        // 设置了enter监听时，让输入法使用当前的imeOptions
        if (enterActionListener != null) {
            // Overrides what the base class wrote into outAttrs, so the IME is given exactly the
            // options set with the listener.
            outAttrs.imeOptions = getImeOptions();
        }
        // The wrapper is mutable (true), so the underlying connection can be replaced later.
        return new InputConnectionWrapper(inputConnection, true) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                // 设置了enter监听时，去掉提交文本中的换行符
                if (!TextUtils.isEmpty(text)) {
                    String charStr = text.toString();
                    // With a listener set, newlines are stripped from committed text; for example
                    // "12\n" is committed as "12", so the IME's Enter never adds a line break.
                    if (enterActionListener != null && charStr.contains(NEWLINE)) {
                        charStr = charStr.replace(NEWLINE, "");
                        return super.commitText(charStr, newCursorPosition);
                    }
                }
                return super.commitText(text, newCursorPosition);
            }
        };
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Android 6.0 上抬起事件可能抛出NPE，捕获后视为已处理
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M
                && event.getActionMasked() == MotionEvent.ACTION_UP) {
            try {
                // On API 23 only, a NullPointerException on ACTION_UP is logged and the event is
                // reported as handled; all other cases call super directly.
                return super.onTouchEvent(event);
            } catch (NullPointerException tr) {
                LogHelper.error(TAG, "onTouchEvent exception", tr);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 输入法处理前的按键事件监听
     */
    public interface OnKeyPreImeListener {
        /**
         * Returning true consumes the event before any Enter handling or the base class sees it.
         */
        boolean handleKeyPreIme(int keyCode, KeyEvent event);
    }

}
