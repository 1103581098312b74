/*
 * Routed page for /checkout/main, guarded by DinnerUriInterceptor, that adds two result paths to
 * CheckoutActivity. A successful batch result carries selected cart ids, which are resolved to
 * cart goods and shown in the refund-goods service's confirm dialog. A scan result is relayed to
 * every fragment. Subscriptions from the refund dialog go into a lazily created
 * CompositeDisposable, which onDestroy disposes before the parent tears down.
 */
package com.sankuai.ng.checkout.waiter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.common.router.intercps.DinnerUriInterceptor;
import com.sankuai.ng.business.shoppingcart.common.mobile.android.interfaces.IRefundGoodsService;
import com.sankuai.ng.checkout.mobile.pay.helper.GroupCouponUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.waimai.router.annotation.RouterPage;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

@RouterPage(path = {"/checkout/main"}, interceptors = {DinnerUriInterceptor.class})
public class WaiterCheckoutActivity extends CheckoutActivity{
    private static final String TAG = "WaiterCheckoutActivity";
    // Only a RESULT_OK result with this request code starts the refund flow.
    private static final int REFRESH_ORDER_REQUEST_CODE_FOR_BATCH = 1000;
    // Extra key under which the batch page returns the serialized list of selected ids.
    private static final String KEY_BATCH_RESULT_SELECT = "result_select_list";
    //请求扫码码
    private static final int REQUEST_SCAN_CODE_KEY = 700;
    // Null until the first addDispose call.
    private CompositeDisposable mDisposables;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Called first so the base activity's result handling still runs.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REFRESH_ORDER_REQUEST_CODE_FOR_BATCH) {
            List<String> cuids = GroupCouponUtil.getSerializableList(data, KEY_BATCH_RESULT_SELECT);
            // A missing or empty list writes a log and stops; no dialog is shown.
            if (CollectionUtils.isEmpty(cuids)) {
                LogHelper.info(TAG, "onActivityResult-没有需要操作的菜品");
                return;
            }

            // Ids with no matching cart goods are dropped, so the dialog can get fewer goods than
            // ids. Example: three ids, one of which is no longer in the cart, give two goods.
            showConfirmRefundGoodsDialog(
                    Stream.ofNullable(cuids).map(GoodsLookupFunction.INSTANCE).filter(Predicate.Util.notNull()).toList());

        } else if (getSupportFragmentManager().getFragments()!=null &&getSupportFragmentManager().getFragments().size()>0
                                                && requestCode == REQUEST_SCAN_CODE_KEY) {
            // Every fragment receives the result, hidden ones included, and each fragment filters
            // it by request code itself.
            for(Fragment fragment:getSupportFragmentManager().getFragments()){
                LogHelper.info(TAG, "结账页动态码场景分发");
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
    /**
     * 展示退菜浮层
     *
     * @param goods 需要退菜的商品列表
     */
    protected void showConfirmRefundGoodsDialog(List<IGoods> goods) {
        IRefundGoodsService confirmRefundGoodsService = ServiceLocator.getService(
                IRefundGoodsService.class);
        // Without the refund service, the error is logged and no dialog is shown.
        if (confirmRefundGoodsService == null) {
            LogHelper.error(TAG, "[method = showConfirmRefundGoodsDialog]: service is null");
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager == null) {
            LogHelper.error(TAG, "[method = showConfirmRefundGoodsDialog]: fragmentManager is null");
            return;
        }

        // The service shows its dialog on this fragment manager, and its result is delivered on
        // the ThreadUtils scheduler.
        confirmRefundGoodsService.confirmRefund(fragmentManager, goods)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver() {

                    @Override
                    public void onNext(@NonNull Object o) {
                        Boolean result = (Boolean) o;
                        handleRefundResult(result);
                    }

                    @Override
                    public void onApiError(@NonNull ApiException error) {
                        // An error already marked handled is skipped, so it gets no second log or
                        // toast.
                        if (error.isHandle()) {
                            return;
                        }
                        LogHelper.error(TAG, "[method = showConfirmRefundGoodsDialog]: error: " + error);
                        ToastUtils.show(error.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so onDestroy can cancel the dialog's pending result.
                        addDispose(d);
                    }
                    private void handleRefundResult(@NonNull Boolean result) {
                        // A failure is only logged; only success shows a toast.
                        if (!result) {
                            LogHelper.error(
                                    TAG, "[method = showConfirmRefundGoodsDialog]: 退菜失败");
                        } else {
                            ToastUtils.show("退菜成功");
                        }
                    }
                });
    }


    private void addDispose(Disposable dispose) {
        // Created on first use, so an activity that never refunds allocates nothing.
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        mDisposables.add(dispose);
    }
    @Override
    protected void onDestroy() {
        if (this.mDisposables != null) {
            // The container is disposed at most once, and this happens before super.onDestroy.
            if (!this.mDisposables.isDisposed()) {
                this.mDisposables.dispose();
            }
        }
        super.onDestroy();
    }
}
