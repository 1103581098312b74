/*
 * An ImageView used as an on/off switch, with its background drawable following the checked flag.
 * A click toggles the flag. When a listener is set, the click toggles only if interceptClick
 * returns true, and then reports the new state. setChecked changes the state without calling the
 * listener.
 */
package com.sankuai.ng.common.widget.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.sankuai.ng.common.widget.R;

public class Switch extends AppCompatImageView {

    private boolean checked;

    private OnSwitchChangeListener listener;

    public Switch(Context context) {
        this(context, null);
    }

    public Switch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Switch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupClickListener();
    }

    private void setupClickListener() {
        // Applies the "off" background at construction, since checked starts false.
        setChecked(checked);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener decides; returning false leaves the state and background
                    // unchanged and skips onSwitchChanged.
                    if (listener.interceptClick(v)) {
                        toggle();
                        listener.onSwitchChanged(checked);
                    }
                } else {
                    // With no listener the click toggles silently.
                    toggle();
                }
            }
        });
    }

    private void toggle() {
        checked = !checked;
        setChecked(checked);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        updateBackground();
    }

    private void updateBackground() {
        setBackgroundResource(checked ? R.drawable.widget_ic_switch_on : R.drawable.widget_ic_switch_off);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnSwitchChangeListener(OnSwitchChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSwitchChangeListener {

        void onSwitchChanged(boolean checked);

        /**
         * 拦截点击
         * @param v 被点击的 View
         * @return true 改变 checked 状态，false 不改变 checked 状态
         */
        boolean interceptClick(View v);
    }
}
