/*
 * Checks a fetched order before the cart proceeds and reports the outcome through a PublishSubject
 * of ItemFlags. A payable order, or one with a member card, gets a confirm dialog whose click
 * emits lockedFlags and completes the subject. Any other order goes to host.showCancelOrderDialog
 * with the same subject. API errors not yet handled are toasted, marked handled and pushed to the
 * subject as an error.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import android.view.View;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemFlags;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialogUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.disposables.Disposable;

class OrderCheckObserver extends ApiSingleObserver<Order> {

    private final AbstractOrderCommonService host;
    private final io.reactivex.subjects.PublishSubject<ItemFlags> subject;

    OrderCheckObserver(AbstractOrderCommonService host, io.reactivex.subjects.PublishSubject<ItemFlags> subject) {
        this.host = host;
        this.subject = subject;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding to host.disposables lets the host cancel this request along with its other
        // subscriptions.
        host.disposables.add(d);
    }

    @Override
    public void onNext(Order order) {
        onOrderFetched(order);
    }

    @Override
    public void onApiError(ApiException e) {
        // The isHandle check keeps an error that is already marked handled from being toasted or
        // signalled twice.
        if (!e.isHandle()) {
            ToastUtils.show(e.getErrorMsg());
            e.setHandle(true);
            subject.onError(e);
        }
    }

    public void onOrderFetched(Order order) {
        // The checks run in order: payability takes precedence over the member-card check, which
        // takes precedence over the cancel dialog.
        if (DealOperations.getPayOperation().canPayOrder(order)) {
            String strNotice = ResourceUtils.getString(R.string.shopping_mobile_table_has_has_pay);
            io.reactivex.subjects.PublishSubject<ItemFlags> target = subject;
            ConfirmDialogUtils.showConfirmDialog(strNotice, v -> onConfirmClick(target, v));
        } else if (AbstractOrderCommonService.hasVipCard(order)) {
            String strNotice2 = ResourceUtils.getString(R.string.shopping_mobile_table_has_member_login_tip);
            io.reactivex.subjects.PublishSubject<ItemFlags> target2 = subject;
            ConfirmDialogUtils.showConfirmDialog(strNotice2, v -> onCancelClick(target2, v));
        } else {
            host.showCancelOrderDialog(order, subject);
        }
    }

    /**
     * Emitting and then completing ends the subject, so this path gives its subscribers exactly
     * one ItemFlags value.
     */
    static void onConfirmClick(io.reactivex.subjects.PublishSubject subject, View v) {
        subject.onNext(ItemFlags.lockedFlags());
        subject.onComplete();
    }

    static void onCancelClick(io.reactivex.subjects.PublishSubject subject, View v) {
        subject.onNext(ItemFlags.lockedFlags());
        subject.onComplete();
    }
}
