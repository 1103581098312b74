/*
 * Binds the views of a combo popup layout to fields of a DishComboPopupWindowFragment and sends
 * taps on four of those views to the fragment's single onClick method. The constructor looks up
 * each view by id under the given source view, assigns it to the fragment, and keeps the four
 * clickable views in its own fields so that unbind can later detach their listeners. unbind clears
 * the fragment's bound fields and its own references, and it works only once: a second call finds
 * the fragment reference already null and throws. Each method first asks PatchProxy whether to
 * hand the call off, and if so it returns without doing its own work.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.member.view.CheckerView;
import com.sankuai.erp.waiter.ng.widget.NumberPeekLayoutV2;

public class DishComboPopupWindowFragment_ViewBinding implements Unbinder {
    /**
     * Passed to every PatchProxy check in the outer class; each anonymous listener declares its
     * own static field of the same name.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set by the constructor and nulled by unbind, which treats null here as its marker that
     * bindings were already cleared.
     */
    private DishComboPopupWindowFragment fragment;
    /**
     * The clickable views are held only so unbind can remove their listeners; the confirm layout
     * and the close button are stored nowhere else.
     */
    private View realTimePriceView;
    private View dishCommentView;
    private View confirmLayout;
    private View closeView;

    @UiThread
    public DishComboPopupWindowFragment_ViewBinding(final DishComboPopupWindowFragment fragment, View source) {
        // When this check succeeds, the same arguments are dispatched through PatchProxy and the
        // early return skips every lookup and listener below.
        if (PatchProxy.isSupport(new Object[]{fragment, source}, this, patchRedirect, false, "a7f6d363bd88b3f23aeee6e64d43116e", 4611686018427387904L, new Class[]{DishComboPopupWindowFragment.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{fragment, source}, this, patchRedirect, false, "a7f6d363bd88b3f23aeee6e64d43116e", new Class[]{DishComboPopupWindowFragment.class, View.class}, Void.TYPE);
            return;
        }
        this.fragment = fragment;
        fragment.mComboTitle = Utils.findRequiredViewAsType(source, R.id.nw_combo_title, "field 'mComboTitle'", TextView.class);
        fragment.mComboPrice = Utils.findRequiredViewAsType(source, R.id.nw_combo_price, "field 'mComboPrice'", TextView.class);
        // This view needs both a field and a click handler, so it is found once as a plain View
        // and then cast. The description names both uses so that a missing id produces a clear
        // error.
        View view = Utils.findRequiredView(source, R.id.nw_combo_real_time_price, "field 'mRealTimePrice' and method 'onClick'");
        fragment.mRealTimePrice = Utils.castView(view, R.id.nw_combo_real_time_price, "field 'mRealTimePrice'", TextView.class);
        realTimePriceView = view;
        // Every one of the four listeners forwards to the same fragment.onClick, so the clicked
        // view passed through is the only thing that tells which control was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View view2) {
                // If PatchProxy takes the call, fragment.onClick is not invoked for this tap.
                if (PatchProxy.isSupport(new Object[]{view2}, this, patchRedirect, false, "4279b9482561e8be3f2866082e8d492b", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view2}, this, patchRedirect, false, "4279b9482561e8be3f2866082e8d492b", new Class[]{View.class}, Void.TYPE);
                } else {
                    fragment.onClick(view2);
                }
            }
        });
        // Bound as a plain View with no cast, so any view type at this id is accepted.
        fragment.mMemberPriceView = Utils.findRequiredView(source, R.id.nw_ll_member_price, "field 'mMemberPriceView'");
        fragment.mMemberPriceTv = Utils.findRequiredViewAsType(source, R.id.nw_tv_member_price, "field 'mMemberPriceTv'", TextView.class);
        fragment.mConfirmPriceTv = Utils.findRequiredViewAsType(source, R.id.nw_tv_confirm_price, "field 'mConfirmPriceTv'", TextView.class);
        fragment.mComboPriceNumberPeek = Utils.findRequiredViewAsType(source, R.id.nw_combo_number_peek, "field 'mComboPriceNumberPeek'", NumberPeekLayoutV2.class);
        fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.nw_combo_rv, "field 'mRecyclerView'", RecyclerView.class);
        fragment.mAttachMsg = Utils.findRequiredViewAsType(source, R.id.dish_combo_attach_msg, "field 'mAttachMsg'", TextView.class);
        fragment.mBoxLayout = Utils.findRequiredViewAsType(source, R.id.nw_view_box, "field 'mBoxLayout'", RelativeLayout.class);
        fragment.mBoxTv = Utils.findRequiredViewAsType(source, R.id.nw_tv_box_desc, "field 'mBoxTv'", TextView.class);
        fragment.mBoxCheckBox = Utils.findRequiredViewAsType(source, R.id.nw_cv_box, "field 'mBoxCheckBox'", CheckerView.class);
        // Cast to TextView, so any TextView subclass placed at this id satisfies the binding; its
        // taps also go to onClick.
        View view2 = Utils.findRequiredView(source, R.id.nw_combo_comment_et, "field 'dishCommentEt' and method 'onClick'");
        fragment.dishCommentEt = Utils.castView(view2, R.id.nw_combo_comment_et, "field 'dishCommentEt'", TextView.class);
        dishCommentView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View view3) {
                if (PatchProxy.isSupport(new Object[]{view3}, this, patchRedirect, false, "63f2382c5147b287b7b5f640fb7798a6", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view3}, this, patchRedirect, false, "63f2382c5147b287b7b5f640fb7798a6", new Class[]{View.class}, Void.TYPE);
                } else {
                    fragment.onClick(view3);
                }
            }
        });
        // The confirm layout and the close button get only a click handler and no fragment field,
        // so the lookup's description mentions just the method.
        View view3 = Utils.findRequiredView(source, R.id.confirm_layout, "method 'onClick'");
        confirmLayout = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View view4) {
                if (PatchProxy.isSupport(new Object[]{view4}, this, patchRedirect, false, "6a3364b7107fbdee6db837295808adce", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view4}, this, patchRedirect, false, "6a3364b7107fbdee6db837295808adce", new Class[]{View.class}, Void.TYPE);
                } else {
                    fragment.onClick(view4);
                }
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.nw_combo_close, "method 'onClick'");
        closeView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View view5) {
                if (PatchProxy.isSupport(new Object[]{view5}, this, patchRedirect, false, "db6b195c0d6722f1c0bda379eb610ea2", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view5}, this, patchRedirect, false, "db6b195c0d6722f1c0bda379eb610ea2", new Class[]{View.class}, Void.TYPE);
                } else {
                    fragment.onClick(view5);
                }
            }
        });
    }

    /**
     * Must follow a completed constructor; it first clears the fragment's view fields, then
     * detaches and drops the four clickable views.
     */
    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "27ff1739ef21af530b1ad9ca3549683a", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "27ff1739ef21af530b1ad9ca3549683a", new Class[0], Void.TYPE);
            return;
        }
        // The reference is copied to a local so the fragment's fields can still be nulled through
        // it after the field itself is cleared. A repeated call sees null here and throws
        // IllegalStateException.
        DishComboPopupWindowFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        // Nulling the fragment's fields stops it from holding views of a layout that is no longer
        // in use.
        fragment.mComboTitle = null;
        fragment.mComboPrice = null;
        fragment.mRealTimePrice = null;
        fragment.mMemberPriceView = null;
        fragment.mMemberPriceTv = null;
        fragment.mConfirmPriceTv = null;
        fragment.mComboPriceNumberPeek = null;
        fragment.mRecyclerView = null;
        fragment.mAttachMsg = null;
        fragment.mBoxLayout = null;
        fragment.mBoxTv = null;
        fragment.mBoxCheckBox = null;
        fragment.dishCommentEt = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // captures the fragment; the view reference is then dropped as well.
        realTimePriceView.setOnClickListener(null);
        realTimePriceView = null;
        dishCommentView.setOnClickListener(null);
        dishCommentView = null;
        confirmLayout.setOnClickListener(null);
        confirmLayout = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
