/*
 * Lists every payment type with a quick-pay switch and shows the currently chosen ones in a
 * preview widget. The presenter is asked to load in onViewCreated and answers through
 * showAllPaymentTypes and showQuickPaymentTypes. A switch flipped in the adapter travels through
 * the listener set in initView to saveQuickPaymentType on the same presenter. The context stored
 * in onAttach is the one handed to the layout manager and the adapter.
 */
package com.sankuai.ng.business.setting.ui.page.payment.quick;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sankuai.ng.business.setting.biz.payment.quick.QuickPaymentContract;
import com.sankuai.ng.business.setting.common.interfaces.payment.PaymentType;
import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.ng.business.setting.biz.payment.quick.QuickPaymentTypePresenter;
import com.sankuai.ng.business.setting.ui.mobile.widgets.SettingMobileQuickPaymentPreview;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BaseMvpStateFragment;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.List;

/**
 * @desc: 响应快捷支付设置
 */

public class SettingQuickPayFragment extends BaseMvpStateFragment<QuickPaymentContract.Presenter> implements QuickPaymentContract.View2 {

    private static final String TAG = "SettingQuickPayFragment";

    private RecyclerView recyclerView;

    private PaymentTypeAdapter adapter;

    private SettingMobileQuickPaymentPreview preview;

    /**
     * Set in onAttach and used by initView for the layout manager and adapter.
     */
    private Context context;

    private View emptyView;


    @Override
    public QuickPaymentContract.Presenter createPresenter() {
        return createQuickPaymentPresenter();
    }

    @Override
    public void onAttach(Context context) {
        // Stored before super.onAttach so it is already set for anything the base class runs
        // during attach.
        this.context = context;
        super.onAttach(context);
    }

    /**
     * createPresenter delegates here; each call returns a new QuickPaymentTypePresenter.
     */
    public QuickPaymentContract.Presenter createQuickPaymentPresenter() {
        return new QuickPaymentTypePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_fragment_quick_pay;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findView(R.id.rv_payment_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PaymentTypeAdapter(context);
        adapter.setListener(new PaymentTypeAdapter.OnPaymentTypeChangeListener() {
            @Override
            public void onPaymentTypeChanged(PaymentType paymentType) {
                // A null entry is logged differently but is still passed to the presenter.
                if (paymentType != null) {
                    LogHelper.info(TAG, "onUpdate() -> " + paymentType.toString());
                } else {
                    LogHelper.info(TAG, "onUpdate() -> paymentType is null");
                }
                getPresenter().saveQuickPaymentType(paymentType);
            }
        });
        recyclerView.setAdapter(adapter);
        preview = (SettingMobileQuickPaymentPreview) findView(R.id.mobile_preview);
        emptyView = findView(R.id.fl_empty_container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The load is requested only after super.onViewCreated has returned.
        getPresenter().loadQuickPaymentTypes();
    }

    @Override
    public void showAllPaymentTypes(List<PaymentType> paymentTypes) {
        // Before initView has created the adapter, the incoming list is ignored.
        if (adapter != null) {
            // A null or empty list shows the empty container and hides the list, leaving the
            // adapter's earlier data untouched.
            if (CollectionUtils.isEmpty(paymentTypes)) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                adapter.setData(paymentTypes);
            }
        }
    }

    @Override
    public void showQuickPaymentTypes(List<PaymentType> quickPaymentTypes) {
        // The list is passed to the preview as received, with no empty check here.
        preview.setPaymentConfig(quickPaymentTypes);
    }

    /**
     * Left empty: the adapter already redraws itself when an entry changes.
     */
    @Override
    public void notifyChanged() {
    }

}
