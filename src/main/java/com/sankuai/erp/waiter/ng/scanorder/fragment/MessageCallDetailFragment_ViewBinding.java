/*
 * Wires the views of the call detail layout into MessageCallDetailFragment's public fields and
 * routes taps on the bottom button to its onClick. The constructor looks up each view by id,
 * failing if one is missing, and unbind reverses every step by clearing the fields and the click
 * listener.
 */
package com.sankuai.erp.waiter.ng.scanorder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.scanorder.widget.CircleImageView;
import com.sankuai.erp.waiter.ng.scanorder.widget.CountDownTextView;

public class MessageCallDetailFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set to null in unbind, which marks this binding as cleared.
     */
    private MessageCallDetailFragment target;
    /**
     * Kept separately so unbind can still remove the click listener after the fragment's field has
     * been cleared.
     */
    private View viewMarkerProcessed;

    @UiThread
    public MessageCallDetailFragment_ViewBinding(final MessageCallDetailFragment target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, changeQuickRedirect, false, "f1a2bd30cddd119c94a6603ec2698474", 4611686018427387904L, new Class[]{MessageCallDetailFragment.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, changeQuickRedirect, false, "f1a2bd30cddd119c94a6603ec2698474", new Class[]{MessageCallDetailFragment.class, View.class}, Void.TYPE);
            return;
        }
        this.target = target;
        // Butter Knife's findRequiredViewAsType throws IllegalStateException naming the field if
        // the id is absent, and castView does the same if the view has the wrong type.
        target.mTvMessageStatus = Utils.findRequiredViewAsType(source, R.id.tv_message_status, "field 'mTvMessageStatus'", TextView.class);
        // The divider needs no cast because the field is a plain View.
        target.mVStatusDivider = Utils.findRequiredView(source, R.id.v_status_divider, "field 'mVStatusDivider'");
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", CircleImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'mTvUserType'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvTableNo = Utils.findRequiredViewAsType(source, R.id.tv_table_no, "field 'mTvTableNo'", TextView.class);
        target.mTvMessageDes = Utils.findRequiredViewAsType(source, R.id.tv_message_des, "field 'mTvMessageDes'", TextView.class);
        target.mLinearTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLinearTime'", LinearLayout.class);
        target.mTvTimeDes = Utils.findRequiredViewAsType(source, R.id.tv_time_des, "field 'mTvTimeDes'", CountDownTextView.class);
        // One lookup serves both the field and the click binding, so the description names both.
        View view = Utils.findRequiredView(source, R.id.tv_marker_processed, "field 'mTvMarkerProcessed' and method 'onClick'");
        target.mTvMarkerProcessed = Utils.castView(view, R.id.tv_marker_processed, "field 'mTvMarkerProcessed'", TextView.class);
        this.viewMarkerProcessed = view;
        // Butter Knife's DebouncingOnClickListener ignores further taps until the current one's
        // re-enable post runs on the main thread, so a quick double tap does not send two confirm
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "e2b775650872e1fb2f5d7d57b8c90ca3", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "e2b775650872e1fb2f5d7d57b8c90ca3", new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClick(v);
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "9a4a3643863f9b7ba2c005b092e6c27a", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "9a4a3643863f9b7ba2c005b092e6c27a", new Class[0], Void.TYPE);
            return;
        }
        MessageCallDetailFragment target = this.target;
        // A second unbind throws rather than clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The binding's own reference is cleared before the fragment's fields.
            this.target = null;
            target.mTvMessageStatus = null;
            target.mVStatusDivider = null;
            target.mIvHead = null;
            target.mTvName = null;
            target.mTvUserType = null;
            target.mTvTime = null;
            target.mTvTableNo = null;
            target.mTvMessageDes = null;
            target.mLinearTime = null;
            target.mTvTimeDes = null;
            target.mTvMarkerProcessed = null;
            // The anonymous listener captures target, so it is removed to keep the view from
            // holding the fragment after unbinding.
            this.viewMarkerProcessed.setOnClickListener(null);
            this.viewMarkerProcessed = null;
        }
    }
}
