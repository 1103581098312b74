/*
 * Looks up the reduce, plus and num views of a NumberPeekLayout by id and stores them in its
 * mReduce, mPlus and mNumber fields, then releases them in unbind. Construction and unbind touch
 * the same three target fields. The stored target marks whether the binding is still live. Each
 * method checks PatchProxy first and returns early when the call is dispatched there.
 */
package com.sankuai.erp.waiter.ng.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class NumberPeekLayout_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bound layout, or null once unbind has run, which makes a second unbind throw.
     */
    private NumberPeekLayout target;

    @UiThread
    public NumberPeekLayout_ViewBinding(NumberPeekLayout numberPeekLayout) {
        // The layout serves as its own root view, so the ids must be found inside it.
        this(numberPeekLayout, numberPeekLayout);
        if (PatchProxy.isSupport(new Object[]{numberPeekLayout}, this, changeQuickRedirect, false, "f982a52f3805536c5460fa995451a080", 4611686018427387904L, new Class[]{NumberPeekLayout.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{numberPeekLayout}, this, changeQuickRedirect, false, "f982a52f3805536c5460fa995451a080", new Class[]{NumberPeekLayout.class}, Void.TYPE);
        }
    }

    @UiThread
    public NumberPeekLayout_ViewBinding(NumberPeekLayout numberPeekLayout, View view) {
        if (PatchProxy.isSupport(new Object[]{numberPeekLayout, view}, this, changeQuickRedirect, false, "24e4fe29e89bdce1a3e22f19af7c59b2", 4611686018427387904L, new Class[]{NumberPeekLayout.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{numberPeekLayout, view}, this, changeQuickRedirect, false, "24e4fe29e89bdce1a3e22f19af7c59b2", new Class[]{NumberPeekLayout.class, View.class}, Void.TYPE);
            return;
        }
        this.target = numberPeekLayout;
        // A missing id makes findRequiredView fail, and the quoted field name goes into that
        // failure message.
        numberPeekLayout.mReduce = Utils.findRequiredView(view, R.id.reduce, "field 'mReduce'");
        numberPeekLayout.mPlus = Utils.findRequiredView(view, R.id.plus, "field 'mPlus'");
        // num must be a TextView, because findRequiredViewAsType casts the found view to that
        // class.
        numberPeekLayout.mNumber = Utils.findRequiredViewAsType(view, R.id.num, "field 'mNumber'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "e6b18a3d47559a8e51a99f4853bcfb81", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "e6b18a3d47559a8e51a99f4853bcfb81", new Class[0], Void.TYPE);
            return;
        }
        NumberPeekLayout numberPeekLayout = this.target;
        if (numberPeekLayout == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields turns any later unbind call into the
        // IllegalStateException above.
        this.target = null;
        numberPeekLayout.mReduce = null;
        numberPeekLayout.mPlus = null;
        numberPeekLayout.mNumber = null;
    }
}
