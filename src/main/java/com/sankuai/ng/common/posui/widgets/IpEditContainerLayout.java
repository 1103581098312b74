/*
 * Extends the IP input so that focusing or clicking any segment hides the system keyboard and
 * opens a popup number keyboard. The popup's key values are mapped onto the parent's inputDigit,
 * deleteDigit and onSeparatorKey. The popup is built on first request and reused; an optional
 * listener can take over showing it, otherwise it is shown near this view. The overridden
 * setFocusedEditText is the single path that updates the current segment and brings up the
 * keyboard.
 */
package com.sankuai.ng.common.posui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.sankuai.ng.common.posui.widgets.keyboard.CustomKeyboardHelper;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.widget.NumberKeyboard;

/**
 * 使用自定义数字键盘输入IP地址的view.
 */
public class IpEditContainerLayout extends IPAddressView {

    public static final String TAG = "IpEditContainerLayout";

    private IpEditContainerLayout.IpEditContainerListener ipEditContainerListener;

    private IpInputPopup keyboard;

    public IpEditContainerLayout(Context context) {
        this(context, null);
    }

    public IpEditContainerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IpEditContainerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the parent constructor, which has already filled editTexts.
        setListeners();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setListeners() {
        for (EditText editText : editTexts) {

            editText.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false leaves normal touch handling, such as focusing, cursor
                    // placement and clicks, in effect.
                    return false;
                }
            });

            editText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // Gaining focus by any means makes this the current segment and opens the
                        // keyboard.
                        setFocusedEditText(editText);
                    }
                }
            });

            // 焦点已在editText上时点击不会触发焦点变化，因此点击时也需要弹起键盘
            editText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setFocusedEditText(editText);
                }
            });
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void setFocusedEditText(@Nullable EditText target) {
        // The parent ignores null, and the guard below skips the keyboard work for null as well.
        super.setFocusedEditText(target);

        if (target == null) {
            return;
        }

        // Hides the system input method for the target, so only the popup keyboard is used for
        // entry.
        CustomKeyboardHelper.hideSystemKeyboard(AppContext.getContext(), target);
        showKeyboard();
    }

    public void showKeyboard() {

        // Built once; later calls reuse the same popup and its key mapping.
        if (keyboard == null) {
            keyboard = new IpInputPopup(getContext(), this, false, new NumberKeyboard.KeyClickListener() {

                /**
                 * {@inheritDoc}
                 */
                @Override
                public void onKeyClick(int val) {
                    // 11: 删除键, 12: 分隔符键
                    if (val == 11) {
                        deleteDigit();
                    } else if (val == 12) {
                        onSeparatorKey();
                    } else {
                        // Any other value is entered as its decimal text, so key 7 inserts "7".
                        inputDigit(String.valueOf(val));
                    }
                }

            });

            keyboard.setTouchInterceptor(new OnTouchListener() {

                // Allocated once per popup and reused on every touch.
                final int[] location = new int[2];
                final Rect hitRect = new Rect();

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    getLocationOnScreen(location);
                    getHitRect(hitRect);
                    // getHitRect is relative to the parent, so the rect is moved to the view's
                    // screen position before it is compared with raw screen touch coordinates.
                    hitRect.offsetTo(location[0], location[1]);
                    return hitRect.contains((int) event.getRawX(), (int) event.getRawY());
                }

            });

        }

        // An already visible popup is left alone, so repeated focus changes and clicks do not show
        // it again.
        if (keyboard.isShowing()) {
            return;
        }

        if (ipEditContainerListener == null) {
            keyboard.showNearAnchor();
        } else {
            // When a listener is set it decides how and where to show the popup, and
            // showNearAnchor is not called.
            ipEditContainerListener.onKeyboardRequested(keyboard, this);
        }

    }


    public void setIpEditContainerListener(IpEditContainerLayout.IpEditContainerListener ipEditContainerListener) {
        this.ipEditContainerListener = ipEditContainerListener;
    }


    public interface IpEditContainerListener {

        void onKeyboardRequested(IpInputPopup keyboard, IpEditContainerLayout view);
    }
}
