/*
 * Frame layout used as an attribute label that can show an extra drawable state while it is marked
 * mutually exclusive. setMutex stores the flag and requests a refresh. onCreateDrawableState then
 * adds or leaves out that state, so selector drawables and colors inside the label can style the
 * exclusive case.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.sankuai.ng.business.shoppingcart.mobile.R;

/**
 * 菜品详情页的属性标签
 */
public class AttrLabel extends FrameLayout {
    /**
     * Single-state array merged into the drawable state; selectors match it through the
     * state_attr_mutex attribute.
     */
    private static final int[] MUTEX_STATE = new int[]{R.attr.state_attr_mutex};

    /**
     * 是否互斥
     */
    private boolean mutex;

    public AttrLabel(@NonNull Context context) {
        super(context);
    }

    public AttrLabel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AttrLabel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested from the superclass so that mergeDrawableStates has room to
        // write the mutex state.
        if (mutex) {
            final int[] states = super.onCreateDrawableState(extraSpace + 1);
            mergeDrawableStates(states, MUTEX_STATE);
            return states;
        } else {
            return super.onCreateDrawableState(extraSpace);
        }
    }

    public void setMutex(boolean mutex) {
        // An unchanged value returns early and skips a drawable state rebuild.
        if (mutex == this.mutex) {
            return;
        }
        this.mutex = mutex;
        refreshDrawableState();
    }

}
