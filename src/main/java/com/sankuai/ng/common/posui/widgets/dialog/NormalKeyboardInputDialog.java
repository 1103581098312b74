/*
 * Lets a barcode scanner fill the text field of a keyboard input dialog. Settings flow from
 * Builder2 into the dialog's fields in applyParams. While scannable, the dialog registers itself
 * as the HID SDK scan callback, sends hardware key events to KeyEventSdk in dispatchKeyEvent, and
 * receives scan results in accept2. A finished scan passes the focus rule, the device-type check,
 * the optional length range and the optional throttle, is posted to the main thread, inserted into
 * the input and reported to OnScanFinishListener. Enter keys from HID devices do not count as a
 * confirm.
 */
package com.sankuai.ng.common.posui.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

import com.sankuai.erp.hid.KeyEventSdk;
import com.sankuai.erp.hid.bean.UnifiedKeyEvent;
import com.sankuai.erp.hid.device.HidContextHelper;
import com.sankuai.erp.hid.exception.HIDException;
import com.sankuai.ng.common.hid.HidDeviceType;
import com.sankuai.ng.common.hid.HidEvent;
import com.sankuai.ng.common.hid.HidManager;
import com.sankuai.ng.common.hid.ScanCallback2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.widget.toast.ToastUtil;

import java.util.EnumSet;

/**
 * 键盘输入对话框
 */
public class NormalKeyboardInputDialog extends BaseKeyboardInputDialog implements ScanCallback2 {
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;
    private static final String TAG = "NormalKeyboardInputDialog";

    // 是否可以扫码
    protected boolean scannable;

    /**
     * Receives each scan that passes the filters in accept2, after insertText has run. When null,
     * the scan is only inserted.
     */
    protected OnScanFinishListener scanFinishListener;

    // 窗口无焦点时是否可以扫码
    protected boolean scannableWhenFocusLost = true;

    private Handler handler;
    /**
     * Only device types in this set get past accept2, so an empty set makes every scan fail the
     * device check.
     */
    private EnumSet<HidDeviceType> allowedDeviceTypes = EnumSet.noneOf(HidDeviceType.class);
    private boolean throttleScan; // 节流
    /**
     * Minimum gap in ms between accepted scans, used only when throttleScan is on and measured
     * from lastScanTime.
     */
    private long scanIntervalMillis = 300; // 如果开启节流 节流间隔
    private boolean checkCodeLength; // 检查码长度
    /**
     * Together with scanMinLength this forms an inclusive length range, applied only when
     * checkCodeLength is set. The defaults admit any non-null code.
     */
    private int scanMaxLength = Integer.MAX_VALUE;
    private int scanMinLength = 0;
    /**
     * Time of the last scan that passed the throttle. It starts at 0, so the first scan is not
     * held back by the interval.
     */
    private long lastScanTime;

    public NormalKeyboardInputDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * applyParams casts params to Builder2, so dialogs of this class must be configured through
     * this builder.
     */
    public static NormalKeyboardInputDialog create(Builder2 p) {
        NormalKeyboardInputDialog dialog = new NormalKeyboardInputDialog(p.context);
        dialog.setParams(p);
        return dialog;
    }

    @Override
    protected void applyParams() {
        // Base params are applied first. The scan settings are then copied from the builder into
        // the dialog's own fields.
        super.applyParams();
        Builder2 p = (Builder2) params;
        this.scannable = p.scannable;
        scannableWhenFocusLost = p.scannableWhenFocusLost;
        allowedDeviceTypes = buildDeviceTypes(p.scannable);

        throttleScan = p.throttleScan;
        scanIntervalMillis = p.scanIntervalMillis;
        checkCodeLength = p.checkCodeLength;
        scanMinLength = p.scanMinLength;
        scanMaxLength = p.scanMaxLength;

        this.scanFinishListener = p.scanFinishListener;
        // Passes the inverse of scannable, so device input on the field is forbidden exactly when
        // scanning is off.
        inputEditText.setForbiddenDeviceInput(!scannable);
    }

    /**
     * With scanning enabled the set holds SCAN_GUN and WHITE_BOX. With it disabled the set is
     * empty, which makes the device-type check in accept2 reject everything.
     */
    private EnumSet<HidDeviceType> buildDeviceTypes(boolean scannable) {
        return scannable ? EnumSet.of(HidDeviceType.SCAN_GUN, HidDeviceType.WHITE_BOX) : EnumSet.noneOf(HidDeviceType.class);
    }

    /**
     * 输入对话框回调
     */
    public interface ButtonActionListener {
        void onFirstAction(Dialog dialog, String result);

        void onSecondAction(Dialog dialog, String result);

        void onThirdAction(Dialog dialog, String result);
    }

    /**
     * 对话框开关监听
     */
    public interface DialogActionListener {
        void onShow(Dialog dialog);

        void onDismiss(Dialog dialog);
    }

    /**
     * 扫码完成监听
     */
    public interface OnScanFinishListener {
        /**
         * hidName and puid are the device name and puid taken from the HidEvent that produced
         * result.
         */
        public void onFinish(Dialog dialog, String result, String hidName, String puid);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 扫码结果投递到主线程处理
        handler = new Handler(Looper.getMainLooper());
        // getInputAmount registers this dialog as the scan callback when scannable, as onStart
        // also does.
        getInputAmount();
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogHelper.info(TAG, "：onStart");
        // The registration follows the started state: it is added in onStart and removed in
        // onStop, each only when scannable.
        if (scannable) {
            HidManager.getInstance().getHidSdk().registerScanCallback(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogHelper.info(TAG, "：onStop");
        if (scannable) {
            HidManager.getInstance().getHidSdk().unregisterScanCallback(this);
        }
    }

    @Override
    public void dismiss() {
        LogHelper.debug(TAG + "：dismiss");
        super.dismiss();
        // Unregisters after super.dismiss whatever the value of scannable.
        HidManager.getInstance().getHidSdk().unregisterScanCallback(this);
    }

    private void getInputAmount() {
        if (scannable) {
            LogHelper.info(TAG, "：initScan");
            HidManager.getInstance().getHidSdk().registerScanCallback(this);
        }
    }

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // With scanning on, key events that the SDK recognises as HID hardware input go to
        // KeyEventSdk and are consumed, so they never reach the base dialog or its input field.
        // Other keys fall through to the normal dispatch. So does any event whose conversion
        // throws HIDException, which is logged first.
        if (scannable) {
            try {
                UnifiedKeyEvent unifiedKeyEvent = HidContextHelper.toUnifiedKeyEvent(event);
                if (KeyEventSdk.isHIDSupportHardwareInput(unifiedKeyEvent)) {
                    KeyEventSdk.handleKeyEvent(unifiedKeyEvent);
                    LogHelper.info(TAG, "[method = dispatchKeyEvent] sdk处理 " + event);
                    return true;
                }
            } catch (HIDException e) {
                LogHelper.logError(TAG, e);
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void accept2(HidEvent event) {
        // The checks run in a fixed order: null or DEFAULT device, scanning disabled, focus rule,
        // then device type. Only after all of them is the event code examined.
        if (event == null || event.getDeviceType() == HidDeviceType.DEFAULT) {
            LogHelper.info(TAG, "[method = onHidEvent] ignore HidDeviceType.DEFAULT hid event");
            return;
        }
        if (!scannable) {
            return;
        }

        // 不允许失焦扫码时，仅在窗口获得焦点时接收hid事件
        if (!scannableWhenFocusLost && !hasWindowFocus) {
            LogHelper.info(TAG,
                    "[method = onHidEvent]. mScannableWhenFocusLost set false && focus lost, ignore hid event");
            return;
        }
        HidDeviceType deviceType = event.getDeviceType();
        LogHelper.info(TAG, "[method = onHidEvent] finish " + deviceType);

        // A device outside allowedDeviceTypes gets a toast and the event is dropped. With scanning
        // on, that means anything other than SCAN_GUN or WHITE_BOX.
        if (allowedDeviceTypes == null || !allowedDeviceTypes.contains(deviceType)) {
            LogHelper.error(TAG, "[method = onHidEvent] type is not correct");
            ToastUtil.show("不支持的扫码设备");
            return;
        }

        // Code 2003 is handled as an error with a toast, 2001 is only logged, and 2002 carries the
        // scanned content. Any other code is ignored.
        if (event.getEventCode() == 2003) {
            LogHelper.error(TAG, "[method = onHidEvent] error");
            ToastUtil.show("扫码异常，请重试");
        } else if (event.getEventCode() == 2001) {
            LogHelper.info(TAG, "[method = onHidEvent] start");
        } else if (event.getEventCode() == 2002) {
            final String content = event.getContent();
            LogHelper.info(TAG, "[method = onHidEvent] finish scanContent=" + content);

            // The filters and the insertion run on the main looper through the handler created in
            // onCreate. That keeps lastScanTime and the input field on one thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Length is checked before the throttle, so a code of the wrong length does
                    // not move lastScanTime.
                    if (checkCodeLength) {
                        if (!isCodeLegal(content)) {
                            LogHelper.error(TAG, "[method = run] 长度不合法");
                            return;
                        }
                    }
                    if (throttleScan) {
                        // Example with the default 300 ms: with the last accepted scan at t=1000,
                        // a scan at t=1200 gives 200 < 300 and is dropped without moving
                        // lastScanTime. A scan at t=1350 gives 350 and is accepted, resetting
                        // lastScanTime. Math.abs also treats a clock that moved back by less than
                        // the interval as too soon.
                        if (Math.abs(System.currentTimeMillis() - lastScanTime) < scanIntervalMillis) {
                            LogHelper.error(TAG, "[method = scanFinish] time less than one second, return");
                            return;
                        } else {
                            lastScanTime = System.currentTimeMillis();
                        }
                    }
                    onScanFinished(content, event.getDeviceName(), event.getPuid());
                }
            });
        }
    }


    /**
     * 检查是否符合条件
     */
    private boolean isCodeLegal(String code) {
        // Both bounds are inclusive and null is rejected. With a range of 6..18, "12345" (length
        // 5) fails, while "123456" and an 18-character code pass.
        LogHelper.error(TAG, "[method = isCodeLegal] code = " + code + " , mScanMinLength " + scanMinLength + " , mScanMaxLength = " + scanMaxLength);
        if (code == null) {
            return false;
        }

        int length = code.length();
        if (length >= scanMinLength && length <= scanMaxLength) {
            return true;
        }
        return false;
    }

    private void onScanFinished(String text, String name, String puid) {
        LogHelper.error(TAG, "[method = onScanFinishFinally] text = " + text + " , name = " + name + " , puid = " + puid);
        // The text is inserted before the listener is called, so the listener runs after
        // insertText.
        insertText(text);
        if (scanFinishListener != null) {
            scanFinishListener.onFinish(this, text, name, puid);
        }
    }

    @Override
    protected boolean isConfirmAllowed(boolean canDismiss, KeyEvent event) {
        // A null event counts as non-HID. Confirm is allowed only when the base allows it and the
        // key did not come from a device the SDK treats as HID input; this check runs even when
        // scannable is false.
        boolean isHidEvent = event != null && KeyEventSdk.isHIDSupportHardwareInput(HidContextHelper.toUnifiedKeyEvent(event));
        LogHelper.info(TAG, "trigger enter, view enabled: " + canDismiss, " isHidEvent: " + isHidEvent);
        return canDismiss && !isHidEvent;
    }

    public interface OnIntResultListener {

        /**
         * Called through the base OnCursorMoveListener that setIntListener installs.
         */
        void onIntResult(NormalKeyboardInputDialog dialog, int result);

    }

    public interface OnTextInputListener {
        /**
         * text and value are the text and frequency arguments of the base OnInputChangeListener,
         * forwarded by setInputChangeListener.
         */
        void onTextInput(NormalKeyboardInputDialog dialog, CharSequence text, long value);
    }

    public interface OnActionListener {

        /**
         * Called through the base subtitle click listener that setSubtitleListener installs.
         */
        void onAction();
    }

    public static class Builder2 extends BaseKeyboardInputDialog.Builder2 {
        /**
         * The scan settings are public fields with the same defaults as the dialog's fields.
         * applyParams copies them into the dialog.
         */
        public boolean scannable;

        public boolean scannableWhenFocusLost = true;

        public boolean throttleScan = false;
        public long scanIntervalMillis = 300;

        public boolean checkCodeLength = false;
        public int scanMinLength = 0;
        public int scanMaxLength = Integer.MAX_VALUE;

        public OnScanFinishListener scanFinishListener;

        /**
         * Each setter in this group forwards to the base builder method it calls, whose name
         * differs from the setter's. For example, this one sets the keyboard mode and
         * setPositiveTextResId sets the max length, so check the called method before changing
         * one.
         */
        public Builder2 setTitleResId(int titleResId) {
            super.setKeyboardMode(titleResId);
            return this;
        }

        public Builder2 setContext2(Context context) {
            super.setContext(context);
            return this;
        }

        public Builder2 setMessageResId(int messageResId) {
            super.setInputType(messageResId);
            return this;
        }

        public Builder2 setPositiveTextResId(int positiveTextResId) {
            super.setMaxLength(positiveTextResId);
            return this;
        }

        public Builder2 setHint2(String hint) {
            super.setHint(hint);
            return this;
        }

        public Builder2 setCancelableOnTouchOutside(boolean canceledOnTouchOutsideTemp) {
            super.setInputAllowed(canceledOnTouchOutsideTemp);
            return this;
        }

        public Builder2 setCancelable5(boolean cancelableTemp) {
            super.setBackVisible(cancelableTemp);
            return this;
        }

        public Builder2 setShowLoading(boolean isShowKeyboard) {
            super.setCloseVisible(isShowKeyboard);
            return this;
        }

        public Builder2 setDimBehind(boolean isDimKeyboard) {
            super.setDoubleZeroVisible(isDimKeyboard);
            return this;
        }


        public Builder2 setWindowFlag(boolean isDotKeyboard) {
            super.setDotVisible(isDotKeyboard);
            return this;
        }

        public Builder2 setTitle5(String title) {
            super.setTitle(title);
            return this;
        }

        public Builder2 setMessage(String message) {
            super.setSubtitle(message);
            return this;
        }

        public Builder2 setSubtitleListener(OnActionListener listener) {
            // A null listener leaves the base builder's listener as it was rather than clearing
            // it. The other listener setters below do the same.
            if (listener != null) {
                super.setSubtitleListener(new OnSubtitleClickListener() {
                    @Override
                    public void onClick2() {
                        listener.onAction();
                    }

                });
            }
            return this;
        }

        public Builder2 setPositiveText(String positiveText) {
            super.setClearText(positiveText);
            return this;
        }

        public Builder2 setNeutralText(String neutralText) {
            super.setInitialText(neutralText);
            return this;
        }

        public Builder2 setNegativeText(String negativeText) {
            super.setConfirmText(negativeText);
            return this;
        }


        public Builder2 setContentText(CharSequence messageText) {
            super.setMessage(messageText);
            return this;
        }

        public Builder2 setInputType2(int inputType) {
            super.setGravity(inputType);
            return this;
        }

        public Builder2 setDismissOnClick(boolean dismissOnClickTemp) {
            super.setAllowDecimal(dismissOnClickTemp);
            return this;
        }

        public Builder2 setCheckable(boolean checkableTemp) {
            super.setCancelable2(checkableTemp);
            return this;
        }

        public Builder2 setChecked(boolean checked) {
            super.setCanceledOnTouchOutside2(checked);
            return this;
        }

        public Builder2 setFocusable(boolean focusable) {
            super.setSelectAllOnFocus(focusable);
            return this;
        }


        public Builder2 setWidthRatio(double widthRatio) {
            super.setMaxValue(widthRatio);
            return this;
        }


        public Builder2 setKeyboardListener(final ButtonActionListener listener) {
            if (listener != null) {
                // A clear click maps to onFirstAction, a confirm click to onSecondAction, and
                // onTextChanged3 to onThirdAction, each passing the dialog and text through.
                super.setKeyboardListener(new OnKeyboardActionListener() {
                    @Override
                    public void onClearClick(Dialog dialog, String text) {
                        listener.onFirstAction(dialog, text);
                    }

                    @Override
                    public void onConfirmClick(Dialog dialog, String text) {
                        listener.onSecondAction(dialog, text);
                    }

                    @Override
                    public void onTextChanged3(Dialog dialog, String text) {
                        listener.onThirdAction(dialog, text);
                    }
                });
            }
            return this;
        }

        public Builder2 setDialogListener(final DialogActionListener listener) {
            if (listener != null) {
                // onShow is called on the base close click and onDismiss on the back click.
                super.setDialogListener(new OnDialogActionListener() {
                    @Override
                    public void onCloseClick(Dialog dialog) {
                        listener.onShow(dialog);
                    }

                    @Override
                    public void onBackClick(Dialog dialog) {
                        listener.onDismiss(dialog);
                    }
                });
            }

            return this;
        }

        public Builder2 setInputChangeListener(final OnTextInputListener listener) {
            if (listener != null) {
                super.setInputChangeListener(new OnInputChangeListener() {
                    @Override
                    public void onInputChanged(BaseKeyboardInputDialog baseKeyboardInputDialog, CharSequence text, long frequency) {
                        // Events from a base dialog of another class are dropped, since the
                        // listener takes this type.
                        if (baseKeyboardInputDialog instanceof NormalKeyboardInputDialog) {
                            listener.onTextInput((NormalKeyboardInputDialog) baseKeyboardInputDialog, text, frequency);
                        }
                    }
                });
            }
            return this;
        }

        public Builder2 setFullScreen(boolean isFullScreen) {
            super.setConfirmOnEnter(isFullScreen);
            return this;
        }

        public Builder2 setIntListener(final OnIntResultListener listener) {
            if (listener != null) {
                super.setKeyListener(new OnCursorMoveListener() {
                    @Override
                    public void onCursorMove(BaseKeyboardInputDialog baseKeyboardInputDialog, int result) {
                        if (baseKeyboardInputDialog instanceof NormalKeyboardInputDialog) {
                            listener.onIntResult((NormalKeyboardInputDialog) baseKeyboardInputDialog, result);
                        }
                    }
                });
            }
            return this;
        }

        /**
         * 扫码 相关
         */
        public Builder2 setScannable(boolean scannable) {
            // Read in applyParams, this flag controls callback registration, HID key diversion,
            // the allowed device types and whether device input is forbidden on the field.
            this.scannable = scannable;
            return this;
        }

        public Builder2 setScannableWhenFocusLost(boolean scannableWhenFocusLost) {
            this.scannableWhenFocusLost = scannableWhenFocusLost;
            return this;
        }

        public Builder2 setThrottleScan(boolean throttleScan) {
            this.throttleScan = throttleScan;
            return this;
        }

        public Builder2 setScanIntervalMillis(long scanIntervalMillis) {
            // Used only when throttleScan is on. Since Math.abs never yields a value below 0, an
            // interval of 0 or less lets every scan through.
            this.scanIntervalMillis = scanIntervalMillis;
            return this;
        }

        public Builder2 setCheckCodeLength(boolean checkCodeLength) {
            this.checkCodeLength = checkCodeLength;
            return this;
        }

        public Builder2 setScanLengthRange(int minLength, int maxLength) {
            // Both bounds are inclusive and take effect only with setCheckCodeLength(true). A
            // minimum above the maximum makes every code fail.
            this.scanMinLength = minLength;
            this.scanMaxLength = maxLength;
            return this;
        }

        /**
         * 扫码监听
         */
        public Builder2 setScanFinishListener(OnScanFinishListener scanFinishListener) {
            this.scanFinishListener = scanFinishListener;
            return this;
        }

        public NormalKeyboardInputDialog build() {
            // Each call creates a new dialog from the builder's current state.
            return NormalKeyboardInputDialog.create(this);
        }
    }


}
