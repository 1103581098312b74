/*
 * Popup holding a single search field: the constructors store the context and initial value and
 * build the window at once, and every text edit forwards the whole current text to an optional
 * listener. toggle opens the popup under an anchor view, right-aligned with it, or closes it if
 * already showing.
 */
package com.sankuai.erp.platform.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.util.DensityUtils;

/**
 * SearchPopupWindow
 */
public class SearchPopupWindow extends PopupWindow {

    /**
     * -1 means no initial value and leaves the field empty; any other number is shown as its
     * decimal text.
     */
    private int initialValue = -1;
    private TextChangeListener textChangeListener;
    private int popupWidth;
    private int popupOffsetY;
    private Context context;


    public SearchPopupWindow(Context context, int initialValue) {
        this(context, null, initialValue);
    }

    public SearchPopupWindow(Context context, AttributeSet attrs, int initialValue) {
        this(context, attrs, 0, initialValue);
    }

    public SearchPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int initialValue) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.initialValue = initialValue;
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.platform_search_popup_window, null);
        final EditText editText = (EditText) contentView.findViewById(R.id.search_window);
        // The text is set before the watcher is attached, and the listener is still null during
        // construction, so the initial value triggers no callback.
        editText.setText(this.initialValue == -1 ? "" : String.valueOf(this.initialValue));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangeListener != null) {
                    textChangeListener.onSearchTextChanged(s.toString());
                }
            }
        });
        // 420dp and 30dp converted to pixels for the current display density.
        popupWidth = DensityUtils.dip2px(context, 420.0F);
        popupOffsetY = DensityUtils.dip2px(context, 30.0F);
        this.setContentView(contentView);
        this.setWidth(popupWidth);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new ColorDrawable(
                context.getResources().getColor(R.color.platform_colorBlack4)));
        // Focusable lets the field take keyboard input; with outside touch enabled, touching
        // outside dismisses the popup.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
    }

    private void showBelow(View view) {
        if (view.getVisibility() == View.GONE) {
            // A gone anchor has no usable position, so the popup is shown at the top-left corner
            // instead.
            this.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        } else {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // x puts the popup's right edge at the anchor's right edge and y adds the offset below
            // the anchor; for example, an anchor at x=1000 with width 100 and an 840px popup gives
            // x=260.
            this.showAtLocation(view, Gravity.NO_GRAVITY,
                    location[0] - popupWidth + view.getWidth(),
                    location[1] + view.getHeight() + popupOffsetY);
        }
    }

    public void toggle(final View anchor) {
        if (!this.isShowing()) {
            this.showBelow(anchor);
        } else {
            this.dismiss();
        }
    }

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public interface TextChangeListener {
        /**
         * text 为改变后的文字
         *
         * @param text
         */
        void onSearchTextChanged(String text);
    }
}
