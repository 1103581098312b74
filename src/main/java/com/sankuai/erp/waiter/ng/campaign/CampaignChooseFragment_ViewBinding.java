package com.sankuai.erp.waiter.ng.campaign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sankuai.erp.ng.waiter.R;

/**
 * Binds the campaign chooser's list and empty view, and sends the confirm and close buttons to its
 * onClick; unbind() undoes it. Ids as the chooser's layout names them (the same as the discount
 * module's chooser layout).
 */
public class CampaignChooseFragment_ViewBinding implements Unbinder {
    private CampaignChooseFragment target;
    private View confirmView;
    private View closeView;

    @UiThread
    public CampaignChooseFragment_ViewBinding(final CampaignChooseFragment target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.campaign_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.campaign_empty, "field 'mEmptyView'");
        confirmView = Utils.findRequiredView(source, R.id.campaign_confirm_btn, "method 'onClick'");
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        closeView = Utils.findRequiredView(source, R.id.campaign_close, "method 'onClick'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CampaignChooseFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
