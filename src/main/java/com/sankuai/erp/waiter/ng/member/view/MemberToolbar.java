/*
 * A toolbar view for member screens that inflates a data-bound layout into itself, then, when
 * built from XML, applies optional attributes for the main title, the right title, the left image,
 * the background color and whether the right title shows. Public setters let callers change the
 * titles, the right title's visibility and the back and right-title click listeners afterwards.
 * Every method first asks PatchProxy whether a patch applies and, if so, dispatches to it instead
 * of running its own body. The binding field is written only by initView, so initAttributes and
 * the setters depend on initView having run first.
 */
package com.sankuai.erp.waiter.ng.member.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.databinding.MemberToolbarBinding;

public class MemberToolbar extends FrameLayout {
    // Hot-patch redirect; when a patch is installed, each method dispatches to it instead of running its own body.
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Generated binding for the nw_member_toolbar layout; it is public so callers can reach its
     * child views directly, and it stays null until initView assigns it.
     */
    public MemberToolbarBinding binding;

    /**
     * Constructor for creation in code: it only inflates the layout, so the layout's own defaults
     * stay in place.
     */
    public MemberToolbar(Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "0a7da3aa76349d5a5b56677000a41d62", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "0a7da3aa76349d5a5b56677000a41d62", new Class[]{Context.class}, Void.TYPE);
        } else {
            initView(context);
        }
    }

    /**
     * Constructor for XML inflation; initView must run before initAttributes, because
     * initAttributes writes through binding.
     */
    public MemberToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (PatchProxy.isSupport(new Object[]{context, attributeSet}, this, changeQuickRedirect, false, "fa4f77d4aa9e455357b5dc88b7188d51", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attributeSet}, this, changeQuickRedirect, false, "fa4f77d4aa9e455357b5dc88b7188d51", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            // Returning here skips both inflation and attribute reading when a patch handles
            // construction.
            return;
        }
        initView(context);
        initAttributes(context, attributeSet);
    }

    public MemberToolbar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (PatchProxy.isSupport(new Object[]{context, attributeSet, new Integer(i)}, this, changeQuickRedirect, false, "d3e23375cc8d823d742883ccefd33457", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attributeSet, new Integer(i)}, this, changeQuickRedirect, false, "d3e23375cc8d823d742883ccefd33457", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Same order as the two-argument constructor; the style argument is passed only to the
        // superclass and is not used when reading attributes.
        initView(context);
        initAttributes(context, attributeSet);
    }

    private void initView(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "d10b10ef96655b4bd854b1b23bae0816", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "d10b10ef96655b4bd854b1b23bae0816", new Class[]{Context.class}, Void.TYPE);
        } else {
            // Passing true for attachToRoot adds the inflated views as children of this
            // FrameLayout, so no separate addView call is needed.
            this.binding = (MemberToolbarBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nw_member_toolbar, this, true);
        }
    }

    private void initAttributes(Context context, AttributeSet attributeSet) {
        if (PatchProxy.isSupport(new Object[]{context, attributeSet}, this, changeQuickRedirect, false, "aa254dc3f6d6f66cafbc326688420ab4", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attributeSet}, this, changeQuickRedirect, false, "aa254dc3f6d6f66cafbc326688420ab4", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        // Indices below follow the order of this attribute array.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, new int[]{R.attr.nw_bg_color, R.attr.nw_left_res, R.attr.nw_main_title, R.attr.nw_right_title, R.attr.nw_show_right});
        // Index 2 is the main title and index 3 is the right title; both are null when the
        // attribute is absent.
        String string = obtainStyledAttributes.getString(2);
        String string2 = obtainStyledAttributes.getString(3);
        // Index 4 defaults to true, so a toolbar declared without nw_show_right shows its right
        // title.
        boolean z = obtainStyledAttributes.getBoolean(4, true);
        Drawable drawable = obtainStyledAttributes.getDrawable(1);
        // Index 0 falls back to the NcSelectedBackgroundColor resource when no background color is
        // given.
        int color = obtainStyledAttributes.getColor(0, context.getResources().getColor(R.color.NcSelectedBackgroundColor));
        // Missing or empty titles and a missing drawable leave whatever the layout already shows.
        if (!TextUtils.isEmpty(string)) {
            this.binding.mainTitle.setText(string);
        }
        if (!TextUtils.isEmpty(string2)) {
            this.binding.rightTitle.setText(string2);
        }
        if (drawable != null) {
            this.binding.leftImage.setImageDrawable(drawable);
        }
        // 0 is View.VISIBLE and 8 is View.GONE; for example, nw_show_right set to false gives 8,
        // so the right title takes no layout space.
        this.binding.rightTitle.setVisibility(z ? 0 : 8);
        this.binding.toolbarContainer.setBackgroundColor(color);
        // Recycling comes after every value has been read, since the TypedArray must not be used
        // once it is recycled.
        obtainStyledAttributes.recycle();
    }

    public void setOnBackClickListener(View.OnClickListener onClickListener) {
        if (PatchProxy.isSupport(new Object[]{onClickListener}, this, changeQuickRedirect, false, "e1b4fc49824fcedf8240e0ad468d43d9", 4611686018427387904L, new Class[]{View.OnClickListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{onClickListener}, this, changeQuickRedirect, false, "e1b4fc49824fcedf8240e0ad468d43d9", new Class[]{View.OnClickListener.class}, Void.TYPE);
        } else {
            // The listener goes on the back area view rather than on the left image itself.
            this.binding.backArea.setOnClickListener(onClickListener);
        }
    }

    public void setOnRightTitleClickListener(View.OnClickListener onClickListener) {
        if (PatchProxy.isSupport(new Object[]{onClickListener}, this, changeQuickRedirect, false, "e282686deb5fd2c5d55f136266a2750f", 4611686018427387904L, new Class[]{View.OnClickListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{onClickListener}, this, changeQuickRedirect, false, "e282686deb5fd2c5d55f136266a2750f", new Class[]{View.OnClickListener.class}, Void.TYPE);
        } else {
            this.binding.rightTitle.setOnClickListener(onClickListener);
        }
    }

    public void setTitle(String str) {
        if (PatchProxy.isSupport(new Object[]{str}, this, changeQuickRedirect, false, "6e8976df020f0a922c518bf466bb087d", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{str}, this, changeQuickRedirect, false, "6e8976df020f0a922c518bf466bb087d", new Class[]{String.class}, Void.TYPE);
        } else {
            // Unlike initAttributes, this sets the text with no emptiness check, so an empty
            // string or null clears the title.
            this.binding.mainTitle.setText(str);
        }
    }

    public void setRightTitle(String str) {
        if (PatchProxy.isSupport(new Object[]{str}, this, changeQuickRedirect, false, "f09db84a86e7a3b077912e4b88c0003d", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{str}, this, changeQuickRedirect, false, "f09db84a86e7a3b077912e4b88c0003d", new Class[]{String.class}, Void.TYPE);
        } else {
            this.binding.rightTitle.setText(str);
        }
    }

    public void setRightTitleVisible(boolean z) {
        // The boolean is passed to PatchProxy as a Byte of 1 or 0.
        if (PatchProxy.isSupport(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "eb96545e64109f540237c4b1c00a53c5", 4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "eb96545e64109f540237c4b1c00a53c5", new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            // Uses the same mapping as initAttributes: true gives VISIBLE and false gives GONE.
            this.binding.rightTitle.setVisibility(z ? 0 : 8);
        }
    }
}
