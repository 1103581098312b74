/*
 * Wraps a checkbox-like icon whose checked state is the View's own selected flag. toggleChecked
 * flips that flag and reports the new value to one optional listener. During construction,
 * initView inflates the layout through data binding, gives the binding this view, and copies the
 * layout_width and layout_height declared on this view in XML onto the inner icon, so the icon
 * takes the size declared for the whole control. Every method but setOnCheckerStatusChangeListener
 * first lets PatchProxy take the call over when a replacement is registered.
 */
package com.sankuai.erp.waiter.ng.member.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.databinding.CheckerViewBinding;

public class CheckerView extends FrameLayout {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Public, and assigned during construction by initView.
     */
    public CheckerViewBinding binding;
    /**
     * Only one listener is kept; each set call replaces it, and null turns notification off.
     */
    private OnCheckerStatusChangeListener listener;

    /**
     * Receives the selected state after each toggleChecked.
     */
    public interface OnCheckerStatusChangeListener {
        void onStatusChanged(boolean z);
    }

    public CheckerView(Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "1e6a584359d8e071bf06e90dbba37654", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "1e6a584359d8e071bf06e90dbba37654", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // No attribute set is given here, so the icon falls back to the 18dp default in both
        // directions.
        initView(context, null, 0);
    }

    public CheckerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (PatchProxy.isSupport(new Object[]{context, attributeSet}, this, patchRedirect, false, "6e3a1e761d2a187a944fdf324ac17183", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attributeSet}, this, patchRedirect, false, "6e3a1e761d2a187a944fdf324ac17183", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        initView(context, attributeSet, 0);
    }

    public CheckerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (PatchProxy.isSupport(new Object[]{context, attributeSet, new Integer(i)}, this, patchRedirect, false, "b40c8a7f21ff4a5c1530813570e7ba5f", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attributeSet, new Integer(i)}, this, patchRedirect, false, "b40c8a7f21ff4a5c1530813570e7ba5f", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        initView(context, attributeSet, i);
    }

    private void initView(Context context, AttributeSet attributeSet, int i) {
        if (PatchProxy.isSupport(new Object[]{context, attributeSet, new Integer(i)}, this, patchRedirect, false, "5b0e3082ee059eda0c2522d94a77c3b8", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attributeSet, new Integer(i)}, this, patchRedirect, false, "5b0e3082ee059eda0c2522d94a77c3b8", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.binding = (CheckerViewBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nw_member_checker_view, this, true);
        this.binding.setView(this);
        // Reads the two standard layout attributes from the XML given to this view; with a null
        // set, both come back unset.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, new int[]{android.R.attr.layout_width, android.R.attr.layout_height});
        // Indices 0 and 1 follow the order of the attribute array above. An unset value yields
        // 18dp, while match_parent or wrap_content come back as their negative constants and are
        // copied to the icon as they are.
        int layoutDimension = obtainStyledAttributes.getLayoutDimension(0, ResourceUtils.getDimensionPixelSize(R.dimen.dp_18));
        int layoutDimension2 = obtainStyledAttributes.getLayoutDimension(1, ResourceUtils.getDimensionPixelSize(R.dimen.dp_18));
        // The TypedArray is recycled once both values are read and before they are applied.
        obtainStyledAttributes.recycle();
        // The icon's existing layout params are changed in place during construction, before the
        // first layout pass uses them.
        this.binding.checkerIcon.getLayoutParams().width = layoutDimension;
        this.binding.checkerIcon.getLayoutParams().height = layoutDimension2;
    }

    public void setOnCheckerStatusChangeListener(OnCheckerStatusChangeListener onCheckerStatusChangeListener) {
        this.listener = onCheckerStatusChangeListener;
    }

    public void toggleChecked() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "8e3c2544c628c69dc8bf1092eea7540a", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "8e3c2544c628c69dc8bf1092eea7540a", new Class[0], Void.TYPE);
            return;
        }
        // The listener is called after the state has changed, so it receives the new value; two
        // toggles return to the starting state.
        setSelected(!isSelected());
        if (this.listener != null) {
            this.listener.onStatusChanged(isSelected());
        }
    }
}
