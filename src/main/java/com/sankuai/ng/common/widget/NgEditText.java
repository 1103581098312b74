/*
 * A text field that opens its own keyboard dialog in place of the system input method.
 * Construction reads five XML attributes, then initTouchBehavior takes one of two paths by device
 * type. On devices that DeviceUtils2 reports as Android, lifting a finger inside the view opens
 * the KeyboardDialog, which is built on first use. On soft-keyboard devices it may open a
 * KeyboardHelper session instead. Confirming in the dialog writes the text back, places the cursor
 * and fires the enter-action listener.
 */
package com.sankuai.ng.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.DeviceUtils2;

public class NgEditText extends DeviceInputEditText {
    protected static final String TAG = "NgEditText";
    private String markText;
    private boolean showSoftKeyboard;
    private KeyboardDialog keyboardDialog;
    private String confirmText;
    private boolean forbiddenDeviceKey;
    private KeyboardHelper.KeyboardSession suggestionPopup;
    private boolean showSoftKeyboardInAndroid;

    public NgEditText(Context context) {
        this(context, null);
    }

    public NgEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        initTouchBehavior();
    }

    public NgEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        initTouchBehavior();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Both text attributes stay null when absent, and all three flags default to true.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WidgetNgEditText);
        markText = a.getString(R.styleable.WidgetNgEditText_markText);
        confirmText = a.getString(R.styleable.WidgetNgEditText_confirmText);
        forbiddenDeviceKey = a.getBoolean(R.styleable.WidgetNgEditText_forbiddenDeviceKey, true);
        showSoftKeyboard = a.getBoolean(R.styleable.WidgetNgEditText_showSoftKeyboard, true);
        showSoftKeyboardInAndroid = a.getBoolean(R.styleable.WidgetNgEditText_showSoftKeyboardInAndroid, true);
        a.recycle();
    }

    /**
     * Annotated for API 21 because setShowSoftInputOnFocus needs it. Focus no longer raises the
     * system keyboard, so input opens only through the dialog or the helper.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void initTouchBehavior() {
        setFocusableInTouchMode(true);
        setShowSoftInputOnFocus(false);

        if (DeviceUtils2.isAndroidDevice()) {
            setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    LogHelper.info(TAG, "receive onTouch-->" + event.getAction());
                    // Every event returns false, ACTION_UP included, so EditText still handles
                    // focus and cursor placement itself.
                    if (event.getAction() != MotionEvent.ACTION_UP) {
                        return false;
                    }
                    // showSoftKeyboardInAndroid is read at touch time, so changing it after
                    // construction still takes effect.
                    if (isTouchInside(event) && getContext() != null && showSoftKeyboardInAndroid) {
                        LogHelper.info(TAG, "step1 prepare to show NgKeyboardDialog");
                        getKeyboardDialog().show();
                    }
                    return false;
                }
            });
            setForbiddenDeviceInput(forbiddenDeviceKey);
        } else if (DeviceUtils2.isSoftKeyboardDevice() && KeyboardHelper.getInstance().isShowing() && showSoftKeyboard) {
            suggestionPopup = KeyboardHelper.getInstance().show(getContext(), this, this);
            if (suggestionPopup != null) {
                // The listener dismisses this session as soon as the session reports being shown.
                suggestionPopup.setOnShowListener2(new KeyboardHelper.OnShowListener() {
                    @Override
                    public void onShow() {
                        suggestionPopup.dismiss();
                    }
                });
            }
        }
    }

    /**
     * Coordinates in onTouch are relative to this view, and the right and bottom edges are
     * exclusive. With a measured width of 200, an x of 200 counts as outside.
     */
    private boolean isTouchInside(MotionEvent event) {
        if (event == null) {
            return false;
        }
        return event.getX() >= 0 && event.getY() >= 0
                && event.getX() < getMeasuredWidth() && event.getY() < getMeasuredHeight();
    }

    /**
     * Built once, on the first call. The title, confirm text and device-input flag are taken at
     * that moment.
     */
    public KeyboardDialog getKeyboardDialog() {
        if (keyboardDialog == null) {
            keyboardDialog = KeyboardDialog.builder()
                    .setEditText(this)
                    .setTitle(markText)
                    .setForbidDeviceInput(forbiddenDeviceKey)
                    .setConfirmText(confirmText)
                    .setListener(new KeyboardDialog.OnTextConfirmListener() {
                        @Override
                        public void onConfirm(CharSequence text, int index) {
                            NgEditText.this.setText(text);
                            int inputLen = NgEditText.this.getText().length();
                            // An index outside 0 to length falls back to the end. For confirmed
                            // text "123" and index 5 the cursor goes to 3, and empty text gives 0.
                            if (index >= 0 && index <= inputLen) {
                                NgEditText.this.setSelection(index);
                            } else {
                                NgEditText.this.setSelection(TextUtils.isEmpty(NgEditText.this.getText()) ? 0 : inputLen);
                            }
                            // Confirming acts like pressing the IME action key: it passes the
                            // configured action id and no KeyEvent.
                            if (NgEditText.this.getEnterActionListener() != null) {
                                NgEditText.this.getEnterActionListener().onEnterAction(NgEditText.this.getImeActionId(), null);
                            }
                        }
                    }).build(getContext());
        }
        return keyboardDialog;
    }

    @Override
    public boolean isSuggestionsEnabled() {
        // Always false, so the framework offers no text suggestions for this field.
        return false;
    }

    public boolean getShowSoftKeyboard() {
        return showSoftKeyboard;
    }

    public void setShowSoftKeyboard(boolean showSoftKeyboard) {
        this.showSoftKeyboard = showSoftKeyboard;
    }

    /**
     * 获取：是否弹出键盘的设置
     *
     * @return 获取是否允许在android上弹出键盘
     */
    public boolean getShowSoftKeyboardInAndroid() {
        return showSoftKeyboardInAndroid;
    }

    /**
     * 设置：是否允许在Android设备上弹出软键盘
     *
     * @param showSoftKeyboardInAndroid 是否允许弹出软键盘
     */
    public void setShowSoftKeyboardInAndroid(boolean showSoftKeyboardInAndroid) {
        this.showSoftKeyboardInAndroid = showSoftKeyboardInAndroid;
    }
}
