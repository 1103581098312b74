/*
 * A button whose click goes first to the handler stored by setFeatureParams. performClick asks
 * that handler through handleClick and falls back to the platform click when no handler is stored
 * or the handler answers false.
 */
package com.sankuai.erp.waiter.service.core.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DavidButton extends AppCompatButton implements ClickHandlerHolder {
    /**
     * Static hook that PatchProxy.isSupport reads at the start of each patched method; when it
     * reports a patch, PatchProxy.accessDispatch runs instead and the method returns early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * performClick reads this at click time, so replacing it takes effect on the next click.
     */
    private ClickHandler clickHandler;

    public DavidButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The check runs after super, so the view is fully built either way; a dispatched patch
        // skips the null assignment, which matches the field default.
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "e3bc086e6d6eedd002b16b0a6157d85e", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "e3bc086e6d6eedd002b16b0a6157d85e", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        clickHandler = null;
    }

    /**
     * Passing null brings back plain platform click behavior.
     */
    @Override
    public void setFeatureParams(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public boolean performClick() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "f647dd8bbd1da8d41db8f7c2add7c931", 4611686018427387904L, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "f647dd8bbd1da8d41db8f7c2add7c931", new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Until setFeatureParams has run, clickHandler is null and the platform click runs.
        // A true result consumes the click, so no OnClickListener fires.
        if (clickHandler != null && clickHandler.handleClick(this)) {
            return true;
        }
        // Returns what the platform reports, which is whether an OnClickListener ran.
        return super.performClick();
    }
}
