/*
 * Binds the reduce, plus and num child views of a NumberPeekLayoutV2 into its mReduce, mPlus and
 * mNumber fields, and clears them again on unbind. Construction looks each view up by id under a
 * root view and writes it straight into the target's field. unbind later nulls those same fields
 * and the stored target, so one binding object can be unbound only once. Every method first offers
 * its call to PatchProxy and skips its own body when a dispatch is taken.
 */
package com.sankuai.erp.waiter.ng.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class NumberPeekLayoutV2_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The layout whose fields were filled. It is null after unbind, and that is how a second
     * unbind is detected.
     */
    private NumberPeekLayoutV2 target;

    @UiThread
    public NumberPeekLayoutV2_ViewBinding(NumberPeekLayoutV2 numberPeekLayoutV2) {
        // Uses the layout itself as the root, so only its own subtree is searched for the three
        // ids.
        this(numberPeekLayoutV2, numberPeekLayoutV2);
        if (PatchProxy.isSupport(new Object[]{numberPeekLayoutV2}, this, changeQuickRedirect, false, "0f81b1aa60518cf7b0d478615357f1e3", 4611686018427387904L, new Class[]{NumberPeekLayoutV2.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{numberPeekLayoutV2}, this, changeQuickRedirect, false, "0f81b1aa60518cf7b0d478615357f1e3", new Class[]{NumberPeekLayoutV2.class}, Void.TYPE);
        }
    }

    @UiThread
    public NumberPeekLayoutV2_ViewBinding(NumberPeekLayoutV2 numberPeekLayoutV2, View view) {
        if (PatchProxy.isSupport(new Object[]{numberPeekLayoutV2, view}, this, changeQuickRedirect, false, "7da51f8958e9f6e94103fea4f9051395", 4611686018427387904L, new Class[]{NumberPeekLayoutV2.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{numberPeekLayoutV2, view}, this, changeQuickRedirect, false, "7da51f8958e9f6e94103fea4f9051395", new Class[]{NumberPeekLayoutV2.class, View.class}, Void.TYPE);
            return;
        }
        this.target = numberPeekLayoutV2;
        // findRequiredView fails when the id is missing under the root, and the quoted text names
        // the field in that error.
        numberPeekLayoutV2.mReduce = Utils.findRequiredView(view, R.id.reduce, "field 'mReduce'");
        numberPeekLayoutV2.mPlus = Utils.findRequiredView(view, R.id.plus, "field 'mPlus'");
        // num is also cast to AppCompatTextView, so a view of another type under that id fails
        // here at bind time.
        numberPeekLayoutV2.mNumber = Utils.findRequiredViewAsType(view, R.id.num, "field 'mNumber'", AppCompatTextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "5dc2d0c6c18703774bf415bcb505fdd1", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "5dc2d0c6c18703774bf415bcb505fdd1", new Class[0], Void.TYPE);
            return;
        }
        NumberPeekLayoutV2 numberPeekLayoutV2 = this.target;
        if (numberPeekLayoutV2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a repeated unbind hits the check above and throws.
        this.target = null;
        numberPeekLayoutV2.mReduce = null;
        numberPeekLayoutV2.mPlus = null;
        numberPeekLayoutV2.mNumber = null;
    }
}
