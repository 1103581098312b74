/*
 * Binds the views of a pay-message detail layout to MessagePayDetailFragment's fields and wires
 * the processed-marker view to the fragment's onClick. The constructor finds nine views by id in
 * the source view and keeps the marker view itself, so unbind can remove its listener. unbind
 * clears all nine fields and that listener, and may run only once.
 */
package com.sankuai.erp.waiter.ng.scanorder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.scanorder.widget.CircleImageView;

public class MessagePayDetailFragment_ViewBinding implements Unbinder {

    /**
     * 热修复代理类 Fragment_ViewBinding
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The fragment being bound. unbind nulls it and treats an already-null value as a second call.
     */
    private MessagePayDetailFragment target;

    /**
     * This is the only view given a listener. It is held here so unbind can detach the listener
     * after the field is cleared.
     */
    private View viewMarkerProcessed;

    @UiThread
    public MessagePayDetailFragment_ViewBinding(MessagePayDetailFragment target, View source) {
        // With a supported patch the binding is handed off and none of the fields below are set
        // here.
        if (PatchProxy.isSupport(new Object[]{target, source}, this, changeQuickRedirect, false, "c9c12166dfbe695ac5f37d0f480922b4", 4611686018427387904L, new Class[]{MessagePayDetailFragment.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, changeQuickRedirect, false, "c9c12166dfbe695ac5f37d0f480922b4", new Class[]{MessagePayDetailFragment.class, View.class}, Void.TYPE);
            return;
        }
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from source or the view has the wrong class, so a
        // layout mismatch surfaces at bind time.
        target.mTvMessageStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_message_status, "field 'mTvMessageStatus'", TextView.class);
        target.mVStatusDivider = butterknife.internal.Utils.findRequiredView(source, R.id.v_status_divider, "field 'mVStatusDivider'");
        target.mIvHead = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", CircleImageView.class);
        target.mTvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvUserType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'mTvUserType'", TextView.class);
        target.mTvTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvTableNo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_table_no, "field 'mTvTableNo'", TextView.class);
        target.mTvDetailDes = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_detail_des, "field 'mTvDetailDes'", TextView.class);
        // The marker is found once as a View and then reused for the typed field, the saved
        // reference and the listener.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_marker_processed, "field 'mTvMarkerProcessed' and method 'onClick'");
        target.mTvMarkerProcessed = butterknife.internal.Utils.castView(view, R.id.tv_marker_processed, "field 'mTvMarkerProcessed'", TextView.class);
        viewMarkerProcessed = view;
        // The debouncing base class filters rapid repeat taps before doClick runs.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            /**
             * 热修复代理类 DebouncingOnClickListener
             */
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, "36818717715d1d5be38dd8bbb5398cda", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, "36818717715d1d5be38dd8bbb5398cda", new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Uses the captured target parameter. The listener is removed in unbind, so calls
                // stop once the bindings are cleared.
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "9e93bff6b9a4976ce82ef48720f66fa6", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "9e93bff6b9a4976ce82ef48720f66fa6", new Class[0], Void.TYPE);
            return;
        }
        // The target is copied to a local first, because this.target is nulled before the fields
        // are cleared.
        MessagePayDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references lets the view hierarchy be collected independently of the
        // fragment.
        target.mTvMessageStatus = null;
        target.mVStatusDivider = null;
        target.mIvHead = null;
        target.mTvName = null;
        target.mTvUserType = null;
        target.mTvTime = null;
        target.mTvTableNo = null;
        target.mTvDetailDes = null;
        target.mTvMarkerProcessed = null;

        // The listener is removed before the reference is dropped, so no click reaches the
        // fragment after unbind.
        viewMarkerProcessed.setOnClickListener(null);
        viewMarkerProcessed = null;
    }
}
