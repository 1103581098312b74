/*
 * Keeps the current order's cart count in step with the server while limiting how often it is
 * queried. requestRefresh pushes a tick into a subject. The constructor subscribes a throttled
 * pipeline that, on the io scheduler, calls refreshCartCount through CartCountConsumer.
 * refreshCartCount queries the item count for the current order, and updateCartCount stores a
 * changed value and posts a change event.
 */
package com.sankuai.ng.deal.common.sdk.order;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.TimeUnit;

/**
 * 负责同步购物车数量
 */
public final class CartCountSyncer {

    /**
     * 节流时间间隔，单位毫秒
     */
    private static final long throttleInterval = 1000;

    /**
     * 购物车计数通知
     */
    private final Subject<Integer> cartCountSubject = PublishSubject.create();

    private Disposable cartDisposable;

    /**
     * 获取单例
     */
    public static CartCountSyncer getInstance() {
        return CartCountSyncer.Holder.instance;
    }

    private static class Holder {
        static CartCountSyncer instance = new CartCountSyncer();

    }

    private CartCountSyncer(){
        // throttleLast emits only the last tick of each 1000 ms window, so five requests within
        // one second yield a single refresh at the window's end.
        cartCountSubject.throttleLast(throttleInterval, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.io()).subscribe(CartCountConsumer.create(this));
    }

    /**
     * 请求刷新计数
     */
    public void requestRefresh() {
        // Ticks are sent only while a subscriber is attached, such as the one added in the
        // constructor; otherwise the request is dropped.
        if(cartCountSubject.hasObservers()){
            cartCountSubject.onNext(1);
        }
    }

    /**
     * 执行计数刷新
     */
    final void refreshCartCount() {
        // Cancels a still-pending query, so an older response cannot arrive after a newer one and
        // overwrite it.
        if (cartDisposable != null && !cartDisposable.isDisposed()) {
            cartDisposable.dispose();
        }
        // The order id is captured now so the response can be checked against the order that is
        // current when it arrives.
        final String orderId = OrderDataCenter.getInstance().getOrder().getOrderId();
        DealDataService.getOrderService().getOrderItemCount(orderId).subscribe(new ApiSingleObserver<Integer>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Keeps this query's handle so the next refresh can cancel it.
                cartDisposable = d;
            }

            @Override
            public void onNext(Integer value) {
                onCartCount(value);
            }

            // Errors are ignored, so the stored cart count stays as it was.
            @Override
            public void onApiError(ApiException e) {
            }

            public void onCartCount(Integer cartCount) {
                updateCartCount(cartCount, orderId);
            }
        });
    }


    /**
     * 更新购物车
     *
     * @param cartCount 查询到的购物车数量
     * @param orderId   发起查询时的订单id
     */
    private void updateCartCount(Integer cartCount, String orderId) {
        int oldCartCount = OrderDataCenter.getInstance().getOrder().getCartCount();
        // The null check must come first, because comparing with the int unboxes cartCount; an
        // equal count skips both the write and the event.
        if (cartCount == null || oldCartCount == cartCount) {
            return;
        }

        // 订单未切换时才更新
        if (StringUtils.contentEquals(orderId, OrderDataCenter.getInstance().getOrderId())) {
            OrderDataCenter.getInstance().getOrder().setCartCount(cartCount);
            // The event is posted only after the stored count is updated, so listeners read the
            // new value.
            EventPoster.post(EventTypeEnum.SNACK_ORDER_HOLD_COUNT_CHANGE);
        }
    }

}
