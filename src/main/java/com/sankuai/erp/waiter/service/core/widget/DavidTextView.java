/*
 * A text view whose clicks are offered first to the handler stored by setFeatureParams.
 * performClick passes itself to handleClick and only runs the regular text view click when no
 * handler is stored or the handler declines with false.
 */
package com.sankuai.erp.waiter.service.core.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DavidTextView extends AppCompatTextView implements ClickHandlerHolder {
    /**
     * Hook for PatchProxy; each method asks isSupport first and, when a patch is present, returns
     * whatever accessDispatch yields without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Looked up at each click rather than captured once, so a later setFeatureParams call applies
     * to the next click.
     */
    private ClickHandler clickHandler;

    public DavidTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Placed after super, so construction completes even when a patch runs and the null
        // assignment is skipped.
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "690265866a08c2843145c8a127e65eac", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "690265866a08c2843145c8a127e65eac", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        clickHandler = null;
    }

    /**
     * Storing null restores the ordinary click path.
     */
    @Override
    public void setFeatureParams(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public boolean performClick() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "9b3c6d379ae92853f00a41781ef8ef5a", 4611686018427387904L, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "9b3c6d379ae92853f00a41781ef8ef5a", new Class[0], Boolean.TYPE)).booleanValue();
        }
        // A null field (no setFeatureParams yet) lets the platform click run. A true result
        // stops super.performClick, so listeners set through setOnClickListener are not called.
        if (clickHandler != null && clickHandler.handleClick(this)) {
            return true;
        }
        // The platform value reports whether an OnClickListener was invoked.
        return super.performClick();
    }
}
