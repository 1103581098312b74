/*
 * Number input field that replaces the system soft keyboard with a CommonNumKeyboardPopup: soft
 * input on focus is switched off, and a touch released inside the view opens the popup. The popup
 * is either one supplied from outside, or one built lazily from the current dot and alignment
 * settings and rebuilt after those settings change. The forbiddenDeviceKey attribute, true when
 * absent, is read before initView and passed to setForbiddenDeviceInput.
 */
package com.sankuai.ng.common.posui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sankuai.ng.common.posui.widgets.keyboard.CommonNumKeyboardPopup;
import com.sankuai.ng.common.widget.DeviceInputEditText;
import com.sankuai.ng.common.widget.R;

public class CommonNumEditText extends DeviceInputEditText {
    private boolean forbiddenDeviceInput2;//true 过滤，false不过滤
    //这是外界指定好的键盘
    protected CommonNumKeyboardPopup customKeyboardPopup = null;
    private CommonNumKeyboardPopup keyboardPopup = null;
    private boolean showDot = false;
    private CommonNumKeyboardPopup.BaseAlign baseAlign = CommonNumKeyboardPopup.BaseAlign.Left;
    /**
     * Set by setShowDot and setBaseAlign so the next getKeyboardPopup builds a new popup with the
     * new settings.
     */
    private boolean popupDirty = false;

    public CommonNumEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read first because initView passes forbiddenDeviceInput2 on to
        // setForbiddenDeviceInput.
        readAttributes(context, attrs);
        initView();
    }

    public CommonNumEditText(Context context) {
        this(context, null);
    }

    public CommonNumEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WidgetNgEditText);
        forbiddenDeviceInput2 = typedArray.getBoolean(R.styleable.WidgetNgEditText_forbiddenDeviceKey, true);
        typedArray.recycle();
    }

    /**
     * setShowSoftInputOnFocus needs API 21, hence the target annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void initView() {
        //首选获得焦点
        setFocusableInTouchMode(true);
        //本APP使用的键盘
        setShowSoftInputOnFocus(false);
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a release inside the view opens the popup, so a drag that ends outside does
                // not.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (isTouchInside(event)) {
                        if (getContext() != null) {
                            getKeyboardPopup().showDropView();
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch itself, e.g. focus and
                // cursor placement.
                return false;
            }
        });
        setForbiddenDeviceInput(forbiddenDeviceInput2);
    }


    private boolean isTouchInside(MotionEvent event) {
        if (event == null) {
            return false;
        }
        boolean result = false;
        // Coordinates are local to the view, e.g. with a measured width of 200, x = 199.5 is
        // inside and x = 200 is outside.
        if (event.getX() >= 0 && event.getY() >= 0
                && event.getX() < getMeasuredWidth() && event.getY() < getMeasuredHeight()) {
            result = true;
        }
        return result;
    }

    protected CommonNumKeyboardPopup getKeyboardPopup() {
        if (customKeyboardPopup != null) {
            return customKeyboardPopup;
        } else {
            if (keyboardPopup == null || popupDirty) {
                // The flag is cleared before building, so one rebuild covers every change made
                // since the last call.
                popupDirty = false;
                keyboardPopup = CommonNumKeyboardPopup.ensureFocusable().setContext(getContext()).setDropView(this).setInputView(this).setDotVisible(showDot).setAlign(baseAlign).build();
            }
            return keyboardPopup;
        }
    }

    public boolean isShowDot() {
        return showDot;
    }

    public void setShowDot(boolean showDot) {
        // Marks dirty even when the value is unchanged, which only costs one extra rebuild.
        markPopupDirty();
        this.showDot = showDot;
    }

    private void markPopupDirty() {
        popupDirty = true;
    }

    public CommonNumKeyboardPopup.BaseAlign getBaseAlign() {
        return baseAlign;
    }

    public void setBaseAlign(CommonNumKeyboardPopup.BaseAlign baseAlign) {
        markPopupDirty();
        this.baseAlign = baseAlign;
    }

    public CommonNumKeyboardPopup getCustomNumKeyboardPopup() {
        return customKeyboardPopup;
    }

    public void setCustomNumKeyboardPopup(CommonNumKeyboardPopup customNumKeyboardPopup) {
        this.customKeyboardPopup = customNumKeyboardPopup;
    }

}
