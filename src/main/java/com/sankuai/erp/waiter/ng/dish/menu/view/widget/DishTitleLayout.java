/*
 * Builds a dish title bar by inflating a layout with a title text, an optional retain text and a
 * close icon into this RelativeLayout. The three-argument constructor does the inflating and
 * ButterKnife binding, and the two shorter constructors chain into it. Callers then fill the bar
 * through setTitle, setRetain and setOnCloseClickListener. Each method first asks PatchProxy
 * whether a patch should handle the call. When one should, accessDispatch runs it and the normal
 * body is skipped.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.service.core.utils.StringUtils2;

public class DishTitleLayout extends RelativeLayout {
    /**
     * Static redirect hook passed to every PatchProxy.isSupport call in this class. From it the
     * Robust library decides whether a method's body is replaced by accessDispatch.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Public so the binding class can assign it directly. It is null until ButterKnife.bind runs
     * and again after unbind.
     */
    @BindView(R.id.tv_title_name)
    public TextView mTvTitleName;
    @BindView(R.id.tv_retain)
    public TextView mTvRetain;
    @BindView(R.id.iv_close)
    public ImageView mIvClose;

    /**
     * Chains through the two-argument constructor to the three-argument one, so inflation has
     * already happened before this patch check. A dispatched patch therefore runs in addition to
     * that work, not instead of it, since nothing here returns early.
     */
    public DishTitleLayout(Context context) {
        this(context, null);
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "202f733e7dfbca91390418a597b262ef", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "202f733e7dfbca91390418a597b262ef", new Class[]{Context.class}, Void.TYPE);
        }
    }

    public DishTitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "c38d4f8b65e1b7265cf78e9b342678a0", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "c38d4f8b65e1b7265cf78e9b342678a0", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
        }
    }

    public DishTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // When a patch takes this constructor, it returns before inflating, and the bound view
        // fields stay null.
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "c0814e58cb0ec98072b716bc5caa8164", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "c0814e58cb0ec98072b716bc5caa8164", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Passing this as the root attaches the inflated children to this layout. Binding must
        // come afterwards because it looks the children up by id.
        inflate(context, R.layout.nw_layout_dish_title, this);
        ButterKnife.bind(this, this);
    }

    public void setTitle(String title) {
        if (PatchProxy.isSupport(new Object[]{title}, this, changeQuickRedirect, false, "c94dda85a8dc2046e5b635542550834f", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{title}, this, changeQuickRedirect, false, "c94dda85a8dc2046e5b635542550834f", new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Replaces the title text as given. No empty check is made here, unlike setRetain.
        mTvTitleName.setText(title);
    }

    public void setOnCloseClickListener(OnClickListener onClickListener) {
        if (PatchProxy.isSupport(new Object[]{onClickListener}, this, changeQuickRedirect, false, "76ca5f1793c91e39d3a707c420028989", 4611686018427387904L, new Class[]{OnClickListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{onClickListener}, this, changeQuickRedirect, false, "76ca5f1793c91e39d3a707c420028989", new Class[]{OnClickListener.class}, Void.TYPE);
            return;
        }
        // Attaches the listener to the close icon only, not to the whole bar.
        mIvClose.setOnClickListener(onClickListener);
    }

    public void setRetain(String retain) {
        if (PatchProxy.isSupport(new Object[]{retain}, this, changeQuickRedirect, false, "334c39669815c0e7ca6bf99b24f1fb89", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{retain}, this, changeQuickRedirect, false, "334c39669815c0e7ca6bf99b24f1fb89", new Class[]{String.class}, Void.TYPE);
            return;
        }
        // When StringUtils2.isEmpty reports the value empty, the view is set to GONE and its
        // previous text is left in place. Otherwise the view is shown with the new text.
        if (StringUtils2.isEmpty((CharSequence) retain)) {
            mTvRetain.setVisibility(GONE);
        } else {
            mTvRetain.setVisibility(VISIBLE);
            mTvRetain.setText(retain);
        }
    }
}
