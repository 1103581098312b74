/*
 * Minimal label view: each constructor inflates a layout holding one text view into this
 * FrameLayout, and setText writes to that text view.
 */
package com.sankuai.erp.waiter.ng.member.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.databinding.LabelItemViewBinding;

public class LabelItemView extends FrameLayout {
    /**
     * Static hook that every PatchProxy check in this class reads.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Public and assigned during construction, so callers can also reach tvLabel directly.
     */
    public LabelItemViewBinding binding;

    /**
     * All three constructors only inflate the layout; attributes and a style given from XML go to
     * FrameLayout and are not read here.
     */
    public LabelItemView(Context context) {
        super(context);
        // When PatchProxy has a replacement for this constructor, the call is dispatched to it and
        // initView below is not run.
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "9eba32374c9f0e47ad5581cbc7446e31", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "9eba32374c9f0e47ad5581cbc7446e31", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        initView(context);
    }

    public LabelItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (PatchProxy.isSupport(new Object[]{context, attributeSet}, this, patchRedirect, false, "85a0f89b7f035618b813fcc10f694c6f", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attributeSet}, this, patchRedirect, false, "85a0f89b7f035618b813fcc10f694c6f", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        initView(context);
    }

    public LabelItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (PatchProxy.isSupport(new Object[]{context, attributeSet, new Integer(i)}, this, patchRedirect, false, "0b9f2d0e6eaba782755b7720afa7685d", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attributeSet, new Integer(i)}, this, patchRedirect, false, "0b9f2d0e6eaba782755b7720afa7685d", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        initView(context);
    }

    private void initView(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "899d7e5e8746bf1c0935e119a8206e9d", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "899d7e5e8746bf1c0935e119a8206e9d", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // The layout is attached straight to this FrameLayout. The binding is kept so setText can
        // reach tvLabel.
        this.binding = (LabelItemViewBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nw_member_label_item_view, this, true);
    }

    /**
     * Passes the string to tvLabel unchanged; this needs the binding that a constructor creates
     * through initView.
     */
    public void setText(String str) {
        // The patch check comes first here too; a registered replacement takes the call over
        // fully, and the code below does not touch the label.
        if (PatchProxy.isSupport(new Object[]{str}, this, patchRedirect, false, "c53254f823e541abc64078b35ee73581", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{str}, this, patchRedirect, false, "c53254f823e541abc64078b35ee73581", new Class[]{String.class}, Void.TYPE);
        } else {
            this.binding.tvLabel.setText(str);
        }
    }
}
