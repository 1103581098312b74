package com.sankuai.erp.waiter.ng.campaign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.widget.NwRadiusButton;

/**
 * Binds the campaign dish chooser's title, choose text, dish list, its container and empty view and
 * the confirm button, and sends the close, not-participate and confirm buttons to onClick,
 * onCancelClick and onConfirmClick; unbind() undoes it. Ids as the chooser's layout names them (the
 * same as the discount module's dish chooser layout).
 */
public class CampaignDishChooseFragment_ViewBinding implements Unbinder {
    private CampaignDishChooseFragment target;
    private View confirmView;
    private View notParticipateView;
    private View closeView;

    @UiThread
    public CampaignDishChooseFragment_ViewBinding(final CampaignDishChooseFragment target, View source) {
        this.target = target;
        target.mChooseDescTv = Utils.findRequiredViewAsType(source, R.id.campaign_tv_choose_desc, "field 'mChooseDescTv'", TextView.class);
        target.mDishRv = Utils.findRequiredViewAsType(source, R.id.campaign_rv_dish, "field 'mDishRv'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.campaign_empty, "field 'mEmptyView'");
        target.mCampaignTv = Utils.findRequiredViewAsType(source, R.id.campaign_tv_title, "field 'mCampaignTv'", TextView.class);
        target.mContent = Utils.findRequiredView(source, R.id.campaign_content, "field 'mContent'");
        confirmView = Utils.findRequiredView(source, R.id.campaign_btn_confrim, "field 'mConfirmBtn' and method 'onConfirmClick'");
        target.mConfirmBtn = Utils.castView(confirmView, R.id.campaign_btn_confrim, "field 'mConfirmBtn'", NwRadiusButton.class);
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmClick();
            }
        });
        notParticipateView = Utils.findRequiredView(source, R.id.campaign_btn_not_participate, "method 'onCancelClick'");
        notParticipateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
        closeView = Utils.findRequiredView(source, R.id.campaign_iv_close, "method 'onClick'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CampaignDishChooseFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mChooseDescTv = null;
        target.mDishRv = null;
        target.mEmptyView = null;
        target.mCampaignTv = null;
        target.mContent = null;
        target.mConfirmBtn = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        notParticipateView.setOnClickListener(null);
        notParticipateView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
