/*
 * An image button that sends each click first to a handler stored by setFeatureParams.
 * performClick calls handleClick on it and runs the normal image button click only when no handler
 * is stored or it answers false.
 */
package com.sankuai.erp.waiter.service.core.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DavidImageButton extends AppCompatImageButton implements ClickHandlerHolder {
    /**
     * Patch hook consulted by PatchProxy.isSupport in the constructor and performClick; a reported
     * patch sends the call to PatchProxy.accessDispatch and skips the rest of the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read on every performClick, so swapping the handler later changes the very next click.
     */
    private ClickHandler clickHandler;

    public DavidImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // super has already built the view, so a patch only replaces the null assignment, which
        // the field default makes harmless.
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "85b3b47834efdb8c748e100923407203", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "85b3b47834efdb8c748e100923407203", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        clickHandler = null;
    }

    /**
     * A null argument turns the interception off again.
     */
    @Override
    public void setFeatureParams(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public boolean performClick() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "d38252a6da7748b52be9b1535480bbcb", 4611686018427387904L, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "d38252a6da7748b52be9b1535480bbcb", new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Until setFeatureParams has run, clickHandler is null and the platform click runs.
        // Returning true here skips super.performClick and its listener.
        if (clickHandler != null && clickHandler.handleClick(this)) {
            return true;
        }
        // Platform result: true when an OnClickListener was called.
        return super.performClick();
    }
}
