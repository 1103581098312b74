/*
 * A view with three states, unchecked, partial and checked, each shown by its own background
 * drawable. The first state comes from XML and defaults to unchecked. setState ignores the current
 * state and out-of-range values, so the background is set and the listener called only on a real
 * change. A click moves partial or unchecked to checked, and checked to unchecked; partial is
 * reached only through setState or XML.
 */
package com.sankuai.ng.common.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.sankuai.ng.common.widget.R;

/**
 * 三态CheckBox
 *
 */
public class WidgetThreeStateCheckBox extends View implements View.OnClickListener {

    public static final int STATE_UNCHECKED = 0;
    public static final int STATE_PARTIAL = 1;
    public static final int STATE_CHECKED = 2;
    /**
     * The initial value makes the constructor's first setState always count as a change, so the
     * background gets set. No listener exists yet, so that first change is not reported.
     */
    private static final int STATE_NONE = -1;

    /**
     * The type annotation indicate a view's state (like checked, part checked, etc.)
     */
    public @interface CheckState {
    }

    private OnCheckStateChangeListener stateChangeListener;
    @CheckState
    private int state = STATE_NONE;

    public WidgetThreeStateCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WidgetThreeStateCheckBox);
        int state = a.getInt(R.styleable.WidgetThreeStateCheckBox_state, STATE_UNCHECKED);
        a.recycle();
        setState(state);
        setOnClickListener(this);
    }

    public WidgetThreeStateCheckBox(Context context) {
        this(context, null, 0);
    }

    public WidgetThreeStateCheckBox(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setState(@CheckState int state) {
        // Example: from checked, setState(2) does nothing, and setState(3) or setState(-1) are
        // rejected, so the view never returns to STATE_NONE.
        if (this.state != state && state >= STATE_UNCHECKED && state <= STATE_CHECKED) {
            this.state = state;
            int drawable;
            switch (this.state) {
                case STATE_CHECKED:
                    drawable = R.drawable.widget_ic_checked;
                    break;
                case STATE_PARTIAL:
                    drawable = R.drawable.widget_ic_checkbox_part;
                    break;
                case STATE_UNCHECKED:
                default:
                    drawable = R.drawable.widget_ic_not_checked;
            }
            setBackgroundResource(drawable);
            if (stateChangeListener != null) {
                // Called after the background is updated, with the new state.
                stateChangeListener.onCheckStateChanged(this.state);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Partial counts as not fully checked, so a click completes it to checked.
        int state = (this.state == STATE_PARTIAL || this.state == STATE_UNCHECKED) ?
                STATE_CHECKED : STATE_UNCHECKED;
        setState(state);
    }

    public void setOnCheckStateChangeListener(OnCheckStateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    public interface OnCheckStateChangeListener {

        void onCheckStateChanged(@CheckState int state);
    }
}
