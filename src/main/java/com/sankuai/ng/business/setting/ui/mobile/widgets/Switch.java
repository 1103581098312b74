/*
 * Image-based on/off switch: the checked flag drives both the selected state and the on/off
 * background drawable, and a click flips it. An optional listener can veto a click toggle and is
 * told the new state afterwards.
 */
package com.sankuai.ng.business.setting.ui.mobile.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.sankuai.ng.business.setting.ui.mobile.R;

public class Switch extends AppCompatImageView {

    private boolean checked;

    private OnSwitchChangeListener onSwitchChangeListener;

    public Switch(Context context) {
        this(context, null);
    }

    public Switch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Switch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Applies the initial false state so the off background shows from construction.
        setChecked(checked);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener clicks toggle freely; with one, shouldToggle is asked first,
                // and onSwitchChanged gets the new state only if the toggle happened.
                if (onSwitchChangeListener == null) {
                    toggle();
                } else if (onSwitchChangeListener.shouldToggle(v)) {
                    toggle();
                    onSwitchChangeListener.onSwitchChanged(Switch.this.checked);
                }
            }
        });
    }

    private void toggle() {
        checked = !checked;
        setChecked(checked);
    }

    /**
     * Setting the state here does not call the listener; only clicks do.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
        updateBackground();
    }

    private void updateBackground() {
        setBackgroundResource(checked ? R.drawable.widget_ic_switch_on : R.drawable.widget_ic_switch_off);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnSwitchChangeListener(OnSwitchChangeListener onSwitchChangeListener) {
        this.onSwitchChangeListener = onSwitchChangeListener;
    }

    public interface OnSwitchChangeListener {
        /**
         * 切换前的回调
         */
        boolean shouldToggle(View v);

        /**
         * 切换后的回调
         */
        void onSwitchChanged(boolean isChecked);
    }
}
