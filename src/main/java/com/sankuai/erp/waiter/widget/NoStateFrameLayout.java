/*
 * A FrameLayout that does not restore saved view state on itself or its children, and that
 * consumes every touch event reaching its own onTouchEvent. Saving still goes through FrameLayout
 * unchanged; only the restore step is dropped.
 */
package com.sankuai.erp.waiter.widget;

import android.content.Context;
import android.os.Parcelable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class NoStateFrameLayout extends FrameLayout {
    /**
     * When PatchProxy.isSupport accepts this redirect, a method hands its call to
     * PatchProxy.accessDispatch; in the constructors super has already run by then.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each constructor only calls FrameLayout's matching constructor, as this class keeps no state
     * of its own.
     */
    public NoStateFrameLayout(@NonNull Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "68d9b58d77f90a8c36a80de9f61824f0", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "68d9b58d77f90a8c36a80de9f61824f0", new Class[]{Context.class}, Void.TYPE);
        }
    }

    public NoStateFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "56fae48cafe4d80129b18c1bb554365b", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "56fae48cafe4d80129b18c1bb554365b", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
        }
    }

    public NoStateFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "4e75b293bc0f1ee682b09bab096a83f7", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "4e75b293bc0f1ee682b09bab096a83f7", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
        }
    }

    /**
     * With an empty body, the ViewGroup step that passes the container to each child is skipped,
     * and so is this view's own onRestoreInstanceState.
     */
    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // children keep their current state instead of restoring the saved one
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, "370025937a8fe52f52f4c4c08502b57f", 4611686018427387904L, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, "370025937a8fe52f52f4c4c08502b57f", new Class[]{MotionEvent.class}, Boolean.TYPE);
        }
        // FrameLayout still handles the event first; returning true afterwards means touches no
        // child takes stop here, and once ACTION_DOWN is consumed the rest of the gesture comes to
        // this view, not to views behind it or to its parent's onTouchEvent.
        super.onTouchEvent(event);
        return true;
    }
}
