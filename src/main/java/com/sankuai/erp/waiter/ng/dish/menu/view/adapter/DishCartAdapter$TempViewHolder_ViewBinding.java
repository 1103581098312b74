/*
 * Adds four views of the temporary-dish cart row to the fields its base binding fills, and clears
 * them in unbind. The four views are the weight number, the number-peek widget, the input layout
 * and the reduce button. super(target, source) runs first, so the base views are bound even when
 * the PatchProxy check diverts the rest of the constructor. unbind nulls this class's fields and
 * then calls the base unbind, which clears the shared fields and throws if they were already
 * cleared.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.adapter;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.widget.NumberPeekLayout;

public class DishCartAdapter$TempViewHolder_ViewBinding extends DishCartAdapter$ViewHolder_ViewBinding {
    public static ChangeQuickRedirect patchRedirect;
    private DishCartAdapter.TempViewHolder target;

    @UiThread
    public DishCartAdapter$TempViewHolder_ViewBinding(DishCartAdapter.TempViewHolder target, View source) {
        super(target, source);
        // When PatchProxy.isSupport reports a redirect for this constructor, the call goes to
        // accessDispatch and none of the four fields below is bound.
        if (PatchProxy.isSupport(new Object[]{target, source}, this, patchRedirect, false, "fe671079d234d589f4eaba3a20ae4bfc", 4611686018427387904L, new Class[]{DishCartAdapter.TempViewHolder.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, patchRedirect, false, "fe671079d234d589f4eaba3a20ae4bfc", new Class[]{DishCartAdapter.TempViewHolder.class, View.class}, Void.TYPE);
            return;
        }
        this.target = target;
        target.mWeightNum = Utils.findRequiredViewAsType(source, R.id.cart_weight_num, "field 'mWeightNum'", TextView.class);
        target.mNumberPeekLayout = Utils.findRequiredViewAsType(source, R.id.cart_item_number_peek, "field 'mNumberPeekLayout'", NumberPeekLayout.class);
        target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.cart_item_input_layout, "field 'mInputLayout'", ConstraintLayout.class);
        // mReduce is kept as a plain View, so no type check is made; it only has to exist under
        // cart_item_reduce.
        target.mReduce = Utils.findRequiredView(source, R.id.cart_item_reduce, "field 'mReduce'");
    }

    @Override
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "cc60870f7818ff3cec10d9ed392974d4", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "cc60870f7818ff3cec10d9ed392974d4", new Class[0], Void.TYPE);
            return;
        }
        DishCartAdapter.TempViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any repeat call hit the IllegalStateException above.
        this.target = null;
        target.mWeightNum = null;
        target.mNumberPeekLayout = null;
        target.mInputLayout = null;
        target.mReduce = null;
        super.unbind();
    }
}
