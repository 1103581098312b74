/*
 * Cancels one member discount on the current order and reports the outcome to a view callback.
 * doExecute first checks whether the order has unsaved changes; if so it waits for getLatestOrder
 * to succeed and only then calls doCancelCoupon, otherwise it calls doCancelCoupon at once.
 * doCancelCoupon sends the discount to payBackVip, copies the returned order version into the
 * order snapshot, and turns the per-coupon result into showMessage, showTradeNos and setFinished
 * calls. Every subscription is passed to addDisposable so it is released along with the
 * interactor.
 */
package com.sankuai.ng.checkout.mobile.interactor;

import com.sankuai.ng.checkout.Interactor.base.BaseInteractor;
import com.sankuai.ng.checkout.Interactor.base.DealInteractor;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.to.CouponBackResultItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：会员优惠取消 Interactor
 */
public class MemberCancelCouponInteractor extends DealInteractor {

    /**
     * Callbacks the cancel flow drives; showMessage is also called with an empty string, both on
     * success and when an ApiException is marked as already handled.
     */
    public interface MemberCancelCouponView extends BaseInteractor.BaseCallback{
        void showMessage(String msg);

        void setFinished(boolean isFinished);

        /**
         * Receives the trade numbers of the discount when the cancel result item carries code
         * 1117, with isFinished passed as false.
         */
        void showTradeNos(boolean isFinished, List<String> tradNos);
    }
    // 会员优惠
    private OrderDiscount orderDiscount;

    private MemberCancelCouponView callback;

    public MemberCancelCouponInteractor(OrderDiscount discount, MemberCancelCouponView callback) {
        this.orderDiscount = discount;
        this.callback = callback;
        checkCallback(callback);
    }

    @Override
    protected void doExecute() {

        // A null discount stops the flow before any network call, with an empty message sent to
        // the view.
        if(orderDiscount == null){
            callback.showMessage("");
            LogHelper.error(getTag(), "[method = cancelMemberCoupon] discountNo is empty");
            return;
        }

        // The cancel request must follow the latest order state, so pending changes are synced
        // first and the cancel only runs from the success path.
        if (orderOperations.isOrderChanged()) {
            orderOperations.getLatestOrder().observeOn(ThreadUtils.getScheduler())
                    .subscribe(new ApiSingleObserver<Object>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onApiError(ApiException ex) {
                            printError(ex);
                            // An error that is already handled shows an empty message; otherwise
                            // the server text is shown and the cancel is not attempted.
                            callback.showMessage(ex.isHandle() ? "" : ex.getErrorMsg());
                        }

                        @Override
                        public void onNext(Object order) {
                            // The emitted value is cast to Order, so the stream is expected to
                            // emit an Order here.
                            handleOrderSaved((Order) order);
                        }

                        public void handleOrderSaved(Order order) {
                            LogHelper.info(getTag(), "会员核销前存单成功 orderId = " + order.getOrderId());
                            doCancelCoupon();
                        }
                    });
        } else {
            doCancelCoupon();
        }
    }

    private void doCancelCoupon() {
        // Repeats the null guard because this method is also reached asynchronously from the
        // order-sync callback.
        if(orderDiscount == null){
            LogHelper.error(getTag(), "[method = cancelMemberCoupon] param is null");
            return;
        }

        List<OrderDiscount> orderDiscounts = new ArrayList<>();
        orderDiscounts.add(orderDiscount);

        // The request runs on the scheduler from io.reactivex.schedulers.Schedulers.io(). Results come back
        // on the Android main thread, so the callbacks can touch the view.
        DealOperations.getMemberOperation().payBackVip(orderDiscounts, false)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSingleObserver<Object>() {

                    @Override
                    public void onApiError(ApiException ex) {
                        LogHelper.error(getTag(), "[method = cancelMemberCoupon] ex = " + ex.getMessage());
                        // Falls back to "撤销失败" when the server gives no error text; a handled
                        // error still shows an empty string, and the view is marked finished
                        // either way.
                        String msg = !StringUtils.isEmpty(ex.getErrorMsg()) ? ex.getErrorMsg() : "撤销失败";
                        callback.showMessage(ex.isHandle() ? "" : msg);
                        callback.setFinished(true);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object orderVersion) {
                        handleCancelResult((VipPayBackResp) orderVersion);
                    }

                    public void handleCancelResult(VipPayBackResp response) {

                        // A null response is reported as failure but still reaches setFinished
                        // below.
                        if(response == null){
                            LogHelper.error(getTag(), "[method = onNext] orderVersion exception");
                            callback.showMessage("撤销失败");
                        }else{
                            // Sent before the result is examined, so the view receives an empty
                            // message first and may then get the final text from a later call.
                            callback.showMessage("");

                            //同步更新order的版本
                            orderOperations.getOrderSnapshot().setOrderVersion(response.orderVersion);

                            List<CouponBackResultItem> resultItemList = response.getCouponList();
                            // An empty or null coupon list counts as success.
                            if(CollectionUtils.isEmpty(resultItemList)){
                                callback.showMessage("撤销成功");
                            }else {
                                // Only the first result item is examined, which matches the
                                // one-discount list that was sent; a null item is treated as
                                // success.
                                CouponBackResultItem item = resultItemList.get(0);
                                if(item != null && !item.isStatus()){
                                    // Code 1117 switches to the trade-number view for this
                                    // discount rather than a message; other failure codes show the
                                    // item's message, or "撤销失败" when it is empty.
                                    if(item.getCode() == 1117){
                                        List<String> tradeNos = new ArrayList<>();
                                        tradeNos.add(orderDiscount.getExtra().getTradeNo());
                                        callback.showTradeNos(false, tradeNos);
                                    }else{
                                        callback.showMessage(StringUtils.isEmpty(item.getMsg()) ? "撤销失败" : item.getMsg());
                                    }
                                }else{
                                    callback.showMessage("撤销成功");
                                }
                            }
                        }
                        // Reached on every non-exception path, so the view is always marked
                        // finished once a response arrives.
                        callback.setFinished(true);
                    }
                });
    }

    @Override
    protected String getTag() {
        return "Checkout_MemberCancelCouponInteractor";
    }
}
