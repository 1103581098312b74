/*
 * LinearLayout that skips restoring saved state for itself and its children, and reports each
 * touch it handles to an optional callback.
 */
package com.sankuai.ng.common.widget.mobile.view;

import android.content.Context;
import android.os.Parcelable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 不会恢复任何已保存状态的LinearLayout
 *
 */

public class NoStateLinearLayout extends LinearLayout{

    private ActionListener callback = null;

    public NoStateLinearLayout(@NonNull Context context) {
        super(context);
    }

    public NoStateLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoStateLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                               @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Left empty so no saved state is restored to this view or to any child.
     */
    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Default handling still runs; then the callback fires for every event that reaches here,
        // down, move and up alike.
        super.onTouchEvent(event);
        if (callback != null){
            callback.onAction();
        }
        // Returning true claims the whole gesture, so its later events come here too.
        return true;
    }

    /**
     * Passing null stops the callback.
     */
    public void setNoChildDispatcherCallback(ActionListener callback){
        this.callback = callback;
    }

}
