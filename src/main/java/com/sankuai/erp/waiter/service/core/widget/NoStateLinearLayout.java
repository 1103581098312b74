/*
 * A LinearLayout that drops saved view state on restore and claims every touch event reaching its
 * own onTouchEvent. Events that no child consumed arrive in onTouchEvent, which runs the platform
 * handling, then notifies the callback set through setNoChildDispatcherCallback, then returns
 * true. The callback is optional and can be set or replaced at any time.
 */
package com.sankuai.erp.waiter.service.core.widget;

import android.content.Context;
import android.os.Parcelable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class NoStateLinearLayout extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until setNoChildDispatcherCallback is called; onTouchEvent checks for null before each
     * notification.
     */
    private NoChildDispatchCallback noChildDispatchCallback;

    public NoStateLinearLayout(@NonNull Context context) {
        super(context);
        // Each of the three constructors checks for a patch after super, so the layout exists
        // either way; a dispatched patch skips only the null assignment, which equals the field
        // default.
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "6aa8d1755c72ee962a0f216684603e18", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "6aa8d1755c72ee962a0f216684603e18", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        noChildDispatchCallback = null;
    }

    public NoStateLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "4ac2d56b0810028e1eabceebe9bf8d02", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "4ac2d56b0810028e1eabceebe9bf8d02", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        noChildDispatchCallback = null;
    }

    public NoStateLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.isSupport(new Object[]{context, attrs, Integer.valueOf(defStyleAttr)}, this, changeQuickRedirect, false, "f652f269c96981070c65d163766e872e", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, Integer.valueOf(defStyleAttr)}, this, changeQuickRedirect, false, "f652f269c96981070c65d163766e872e", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        noChildDispatchCallback = null;
    }

    /**
     * Empty and without super, so neither this layout nor any view inside it gets state back from
     * the container; children keep what inflation and their own code set, for example an
     * EditText's typed text is not restored.
     */
    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, "016356cf7a5c6a4e787d48eeab5de2e6", 4611686018427387904L, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, "016356cf7a5c6a4e787d48eeab5de2e6", new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        // Called for its side effects, such as pressed state and a click on ACTION_UP when
        // clickable; its return value is ignored.
        super.onTouchEvent(event);
        // Fires for every event that reaches here, not once per gesture: a tap without moves calls
        // it on ACTION_DOWN and again on ACTION_UP.
        if (noChildDispatchCallback != null) {
            noChildDispatchCallback.onNoChildDispatchTouch();
        }
        // Returning true keeps the rest of the gesture coming to this layout after ACTION_DOWN,
        // and ancestors' onTouchEvent never sees these events.
        return true;
    }

    /**
     * The setter name differs from the field name; null is stored as given and turns notification
     * off.
     */
    public void setNoChildDispatcherCallback(NoChildDispatchCallback callback) {
        this.noChildDispatchCallback = callback;
    }
}
