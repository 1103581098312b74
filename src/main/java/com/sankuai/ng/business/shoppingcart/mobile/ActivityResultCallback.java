package com.sankuai.ng.business.shoppingcart.mobile;

import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.List;

/**
 * Captures everything handleSelectGoodsResult needs when the result fragment is set up. It forwards
 * that state with the request code, result code and Intent. The Intent can be null when the
 * started activity returns no data.
 */
class ActivityResultCallback implements ListenActivityResultFragment.ActivityResultListener {
    private final FragmentManager fragmentManager;
    private final ListenActivityResultFragment resultFragment;
    private final io.reactivex.subjects.PublishSubject subject;
    private final List items;
    private final Order order;

    public ActivityResultCallback(FragmentManager fragmentManager, ListenActivityResultFragment resultFragment, io.reactivex.subjects.PublishSubject subject, List items, Order order) {
        this.fragmentManager = fragmentManager;
        this.resultFragment = resultFragment;
        this.subject = subject;
        this.items = items;
        this.order = order;
    }

    @Override
    public void onResult(int requestCode, int resultCode, Intent data) {
        AbstractOrderCommonService.handleSelectGoodsResult(fragmentManager, resultFragment, subject, items, order, requestCode, resultCode, data);
    }
}
