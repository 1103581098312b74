package com.sankuai.ng.checkout.waiter.interactor;

import android.text.TextUtils;

import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.order.sdk.OrderFacade;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the checkout page's order and tells the page what to do next: show it again once loaded,
 * or leave when it cannot be loaded. By default the order is fetched for checkout (finishOrder);
 * subclasses fetch it another way through requestOrder.
 */
public class OrderInteractor {

    private static final String TAG = "OrderInteractor";

    protected OrderFacade orderSource = DealOperations.getOrderOperation();

    public void loadOrder(final String orderId, final Callback callback) {
        // A null callback is a programming error and fails before any loading is shown.
        if (callback == null) {
            throw new RuntimeException("callback不能为空");
        }
        callback.onShowLoading(ResourceUtils.getString(R.string.nw_ck_loading));
        requestOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSingleObserver<Order>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        callback.onDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Order order) {
                        callback.onDismissLoading();
                        callback.onReloadOrder();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "[method = loadOrder] orderId = " + orderId + " throw " + e);
                        callback.onDismissLoading();
                        // An error already shown elsewhere just closes the page. Otherwise the
                        // message is shown and acknowledging it goes back to the tables.
                        if (e.isHandle()) {
                            callback.onFinish();
                            return;
                        }
                        String message = TextUtils.isEmpty(e.getErrorMsg())
                                ? ResourceUtils.getString(R.string.nw_load_fail_retry_later) : e.getErrorMsg();
                        callback.onShowCommonDialog("", message, "", ResourceUtils.getString(R.string.nw_ck_i_know),
                                new OperationCallback.SimpleOperationCallback() {
                                    @Override
                                    public void onSuccess() {
                                        callback.onJumpToTablePage();
                                    }
                                });
                    }
                });
    }

    /**
     * The order for checkout, fetched through finishOrder.
     */
    protected Observable<Order> requestOrder(String orderId) {
        return orderSource.finishOrder(orderId);
    }

    public interface Callback {
        void onJumpToTablePage();

        void onFinish();

        void onDismissLoading();

        void onShowLoading(String msg);

        void onDisposable(Disposable disposable);

        void onToast(String msg);

        void onReloadOrder();

        void onShowCommonDialog(String title, String msg, String positive, String negative,
                OperationCallback.OperationListener listener);
    }
}
