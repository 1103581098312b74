/*
 * Implements the waiter order-flow service, registered under the key "orderFlow", with goods
 * refund as its main path. checkGoodsList checks the cancel-order permission and opens a refund
 * dialog for the selected goods. It returns a PublishSubject that the dialog's refund callback
 * later drives through submitRefund and doRefund. doRefund calls retreatGoods under a loading
 * indicator and monitoring, then forwards success or an ApiException to that subject.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.shoppingcart.mobile.BaseOrderFlowService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.OperationListener;
import com.sankuai.ng.business.shoppingcart.waiter.order.dialog.GoodsRefundsDialog;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsRetreatCountBean;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.permission.Permissions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;
import java.util.Map;

@ServiceInterface(interfaceClass = IOrderFlowService.class, key = "orderFlow")
public class OrderFlowService extends BaseOrderFlowService {
    public static final String TAG = "OrderFlowService";

    @Override
    public OperationListener getShoppingCart() {
        // This service supplies no shopping-cart listener; callers receive null.
        return null;
    }

    @Override
    public Observable<Boolean> checkGoodsList(List<IGoods> selectGoodsList) {
        // Without the cancel-order permission it emits false at once and shows no dialog.
        if (!PermissionChecker2.getInstance().checkPermission(Permissions.Menu.CANCEL_ORDER)) {
            return Observable.just(false);
        }
        final Activity activity = ActivityUtils.getCurrentActivity();
        // With no FragmentActivity on top it logs and returns an empty Observable that completes
        // without a value.
        if (!(activity instanceof FragmentActivity)) {
            LogHelper.error(TAG, "batchRetreatGoods activity not exist");
            return Observable.empty();
        }
        // The subject is returned before any refund happens; since a PublishSubject does not
        // replay, the caller must subscribe before the refund result arrives.
        PublishSubject<Boolean> callback = PublishSubject.create();
        GoodsRefundsDialog dialog = new GoodsRefundsDialog();
        dialog.setGoodsList(selectGoodsList);
        dialog.setRefundCallback((fragment, uuidCountMap, sellCanSaleType, reason, onlyReduceGoodsPrice) ->
                submitRefund(callback, fragment, uuidCountMap, sellCanSaleType, reason, onlyReduceGoodsPrice));
        dialog.showDialog(((FragmentActivity) activity).getSupportFragmentManager());
        return callback;
    }

    /**
     * Forwards the dialog's refund choices to doRefund in its parameter order.
     */
    final void submitRefund(final Subject<Boolean> callback, final DialogFragment gr, final Map<String, GoodsRetreatCountBean> uuidCountMap, final ReturnDishContinueSellCanSaleType sellCanSaleType, String reason, boolean onlyReduceGoodsPrice) {
        doRefund(uuidCountMap, reason, sellCanSaleType, onlyReduceGoodsPrice ,callback);
    }

    private void doRefund(final Map<String, GoodsRetreatCountBean> uuidCountMap, String reasonChosen, ReturnDishContinueSellCanSaleType sellCanSaleType, boolean onlyLessGoodPrice, final Subject<Boolean> callback) {
        showLoading("退菜中...");
        String json = GsonUtils.toJson(uuidCountMap);
        LogHelper.info(TAG, "退菜,uuidCountMap=" + json);

        // The last argument is true only when more than one goods entry is refunded; a null or
        // single-entry map passes false.
        DealOperations.getShoppingCartOperation().retreatGoods(uuidCountMap, reasonChosen, false, sellCanSaleType, onlyLessGoodPrice, 1, uuidCountMap != null && uuidCountMap.size() >  1)
                .compose(MonitorHelper.monitorTransformer("优惠退菜",
                        new String[]{"退菜列表", json, "仅退加料 false", "报损 ",
                                sellCanSaleType.getType() + ""}))
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the upstream Disposable to the subject, so subscribers of the
                        // subject are linked to the running refund call.
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Boolean checkResult) {
                        hideLoading();
                        ToastUtils.show("退菜成功");
                        LogHelper.info(TAG, "退菜，checkResult=" + checkResult);
                        callback.onNext(checkResult);
                        callback.onComplete();
                    }

                    @Override
                    public void onApiError(ApiException apiException) {
                        LogHelper.error(TAG, " 退菜err", apiException);
                        hideLoading();
                        // The toast is shown only when the exception is flagged as handled, but
                        // the error is always forwarded to the subject.
                        if (apiException.isHandle()) {
                            ToastUtils.show(apiException.getErrorMsg());
                        }
                        callback.onError(apiException);
                    }
                });
    }
}
