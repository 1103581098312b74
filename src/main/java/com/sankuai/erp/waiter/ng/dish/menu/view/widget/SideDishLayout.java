/*
 * Shows a single side-dish text line whose color signals one of two states. The constructors chain
 * down to the three-argument one, which inflates the side-dish layout into this RelativeLayout and
 * binds mTvSideDish. setText then updates that text and picks its color. The nested
 * OnSideDishSelectListener declares a callback taking a SideDish and a
 * SideDishFragment.SideDishSelectListener.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.dish.menu.data.SideDish;
import com.sankuai.erp.waiter.ng.dish.menu.view.SideDishFragment;

public class SideDishLayout extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_side_dish)
    public TextView mTvSideDish;

    /**
     * Chains to the two-argument and then the three-argument constructor, so inflation is finished
     * before this patch check runs. A patch dispatched here runs without replacing that work.
     */
    public SideDishLayout(@NonNull Context context) {
        this(context, null);
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "58dbf09bbc06e94a1ed375eea3ce86f3", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "58dbf09bbc06e94a1ed375eea3ce86f3", new Class[]{Context.class}, Void.TYPE);
        }
    }

    public SideDishLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "7856cfc2fbdea5ab85ae8e33e12dbb88", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "7856cfc2fbdea5ab85ae8e33e12dbb88", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
        }
    }

    public SideDishLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A patched constructor skips inflation and binding entirely, leaving mTvSideDish null.
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "810094489fbdd582c418428f7abe0f93", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "810094489fbdd582c418428f7abe0f93", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
        } else {
            inflate(context, R.layout.nw_layout_side_dish, this);
            ButterKnife.bind(this, this);
        }
    }

    /**
     * The isEmpty flag selects only the color and does not decide whether text is shown. A null or
     * empty s leaves the widget unchanged, keeping its earlier text and color.
     */
    public void setText(String s, boolean isEmpty) {
        if (PatchProxy.isSupport(new Object[]{s, new Byte(isEmpty ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "860ee244031ba6a278de753454ca2e17", 4611686018427387904L, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{s, new Byte(isEmpty ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "860ee244031ba6a278de753454ca2e17", new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
        } else if (!TextUtils.isEmpty(s)) {
            mTvSideDish.setText(s);
            // For example, setText("Choose", true) shows orange text, while setText("Rice", false)
            // shows the primary text color.
            int res = isEmpty ? R.color.np_orange : R.color.np_text_primary;
            mTvSideDish.setTextColor(getResources().getColor(res));
        }
    }

    /**
     * Declared here but not called by this class. Implementers get the SideDish and the listener
     * to report a selection through.
     */
    public interface OnSideDishSelectListener {
        void onSideDishSelected(SideDish sideDish, SideDishFragment.SideDishSelectListener sideDishSelectListener);
    }
}
