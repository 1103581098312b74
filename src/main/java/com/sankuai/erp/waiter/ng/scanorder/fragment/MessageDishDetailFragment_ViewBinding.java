/*
 * Binds the views of a dish-message detail layout to fields of a MessageDishDetailFragment and
 * wires its reject and accept buttons to the fragment. The constructor looks up each view in the
 * given source view by resource id and stores it on the matching field. For the two buttons it
 * also keeps the View itself, so that unbind can later remove the click listener. The reject
 * button calls onClick1 and the accept button calls onClick. The constructor must run before
 * unbind, and unbind may run only once per binding.
 */
package com.sankuai.erp.waiter.ng.scanorder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.scanorder.widget.CircleImageView;

public class MessageDishDetailFragment_ViewBinding implements Unbinder {

    /**
     * 热修复代理类 Fragment_ViewBinding
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The fragment whose fields are filled. It is set in the constructor and nulled by unbind,
     * which uses that null to detect a second unbind.
     */
    private MessageDishDetailFragment target;

    /**
     * These are kept only so unbind can remove the click listeners after the fragment's own button
     * fields have been cleared.
     */
    private View viewRejectOrder;
    private View viewAcceptOrder;

    @UiThread
    public MessageDishDetailFragment_ViewBinding(MessageDishDetailFragment target, View source) {
        // When the patch proxy supports this constructor, the call goes to the patch instead and
        // the binding below is skipped, so none of the target's fields get set here.
        if (PatchProxy.isSupport(new Object[]{target, source}, this, changeQuickRedirect, false, "82c1c0705c24a15b56f5b2b7e16cf6a8", 4611686018427387904L, new Class[]{MessageDishDetailFragment.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, changeQuickRedirect, false, "82c1c0705c24a15b56f5b2b7e16cf6a8", new Class[]{MessageDishDetailFragment.class, View.class}, Void.TYPE);
            return;
        }
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from source or the view is of another
        // class. A layout without one of these ids therefore fails at bind time, not later through
        // a null field.
        target.mTvMessageStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_message_status, "field 'mTvMessageStatus'", TextView.class);
        target.mVStatusDivider = butterknife.internal.Utils.findRequiredView(source, R.id.v_status_divider, "field 'mVStatusDivider'");
        target.mIvHead = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", CircleImageView.class);
        target.mTvUserType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'mTvUserType'", TextView.class);
        target.mTvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mLinearBottom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLinearBottom'", LinearLayout.class);
        // The reject button is first found as a plain View, so that one instance can be cast for
        // the field, saved for unbind and given a listener. The description names both the field
        // and the handler for use in any lookup error.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_reject_order, "field 'mTvRejectOrder' and method 'onClick1'");
        target.mTvRejectOrder = butterknife.internal.Utils.castView(view, R.id.tv_reject_order, "field 'mTvRejectOrder'", TextView.class);
        viewRejectOrder = view;
        // A debouncing listener only passes clicks on to doClick after filtering rapid repeat
        // taps, so one burst of taps does not call onClick1 many times.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            /**
             * 热修复代理类 DebouncingOnClickListener
             */
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, "3754c4832f926cb27073791d530f9868", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, "3754c4832f926cb27073791d530f9868", new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Calls the fragment through the captured constructor parameter, not this.target.
                // unbind removes this listener, so no call reaches the fragment after it.
                target.onClick1(p0);
            }
        });
        // This uses the same pattern as the reject button, but the accept button forwards to
        // onClick.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_accept_order, "field 'mTvAcceptOrder' and method 'onClick'");
        target.mTvAcceptOrder = butterknife.internal.Utils.castView(view, R.id.tv_accept_order, "field 'mTvAcceptOrder'", TextView.class);
        viewAcceptOrder = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            /**
             * 热修复代理类 DebouncingOnClickListener
             */
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, "8c05db963bfea5fa4124c17b89fc8dd6", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, "8c05db963bfea5fa4124c17b89fc8dd6", new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onClick(p0);
            }
        });
        target.mRcDishList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_dish_list, "field 'mRcDishList'", RecyclerView.class);
        target.mTvOrderNo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
        target.mTvOrderOpenTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_order_open_time, "field 'mTvOrderOpenTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "a8ca49d012f7ffb13bdb7ab67ed78094", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "a8ca49d012f7ffb13bdb7ab67ed78094", new Class[0], Void.TYPE);
            return;
        }
        // A null target means unbind already ran. The target is copied to a local so its fields
        // can still be cleared after this.target is nulled.
        MessageDishDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the view references lets the old view hierarchy be collected while the fragment
        // object itself may live on.
        target.mTvMessageStatus = null;
        target.mVStatusDivider = null;
        target.mIvHead = null;
        target.mTvUserType = null;
        target.mTvName = null;
        target.mTvTime = null;
        target.mLinearBottom = null;
        target.mTvRejectOrder = null;
        target.mTvAcceptOrder = null;
        target.mRcDishList = null;
        target.mTvOrderNo = null;
        target.mTvOrderOpenTime = null;

        // The listeners are removed before the views are dropped, so a late click cannot reach the
        // fragment after unbind.
        viewRejectOrder.setOnClickListener(null);
        viewRejectOrder = null;
        viewAcceptOrder.setOnClickListener(null);
        viewAcceptOrder = null;
    }
}
