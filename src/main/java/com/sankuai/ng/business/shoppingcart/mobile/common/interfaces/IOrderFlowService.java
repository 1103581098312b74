package com.sankuai.ng.business.shoppingcart.mobile.common.interfaces;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.OperationListener;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.OrderFlowParam;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ToggleOptions;
import com.sankuai.ng.common.network.event.OrderVersionExpireEvent;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishDetail;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.SnackLoadEnum;

import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.annotations.Nullable;
import io.reactivex.Observable;

import java.util.List;

/**
 * Declares the order checks and refreshes that gate shopping cart actions; most members return a
 * Single<Boolean> so callers can chain them with flatMap. The default fetchOrderFlow turns an
 * OrderFlowParam into a refreshOrder call on the order id held by the OrderDataCenter singleton,
 * and createTransformer supplies an ObservableTransformer that callers compose into their streams,
 * with a flag for ignoring errors. Other members cover stock, item, goods list and count checks,
 * snack loading, version expiry, mandatory dish setup and order removal.
 */
public interface IOrderFlowService {

    /**
     * Mode constants: -1 marks an invalid mode, 1 the normal mode and 2 the forced mode.
     */
    int MODE_INVALID = -1;
    int MODE_NORMAL = 1;
    int MODE_FORCE = 2;

    int STATUS_DEFAULT = 1;
    /**
     * FLAG_NONE is 0 and the FLAG_BIT constants are distinct single bits 1, 2, 4 and 8, so they
     * can be OR-ed together; for example FLAG_BIT_1 | FLAG_BIT_4 gives 5.
     */
    int FLAG_NONE = 0;
    int FLAG_BIT_1 = 1;
    int FLAG_BIT_2 = 1 << 1;
    int FLAG_BIT_4 = 1 << 2;
    int FLAG_BIT_8 = 1 << 3;

    <T> ObservableTransformer<T, T> createTransformer(boolean isIgnoreError);

    Single<Boolean> checkStock(final long time);

    Single<Boolean> checkItemValid(final ToggleOptions toggleOptions);

    Single<Boolean> checkOrder(final Order order);

    Single<Boolean> checkOrderWithFlag(final Order order, int flag);

    Single<Boolean> checkOrderWithPayload(final Order order, Object payload);

    Single<Boolean> checkOrderById(final String orderId);

    Single<Boolean> loadSnack(String orderId, SnackLoadEnum snackLoadEnum);

    /**
     * shouldReload and shouldContinue are passed as-is; the default fetchOrderFlow calls this with
     * reload true and continue false.
     */
    Single<Boolean> refreshOrder(String algorithm, final boolean shouldReload, final boolean shouldContinue);

    /**
     * Same parameters as refreshOrder plus flowStateChecked.
     */
    Single<Boolean> refreshOrderWithOptions(String algorithm, final boolean shouldReload, final boolean shouldContinue, final boolean flowStateChecked);

    /**
     * 按参数刷新当前订单：订单重新加载时优惠和菜品随之刷新；不刷新订单时直接返回true
     */
    default Single<Boolean> fetchOrderFlow(OrderFlowParam param) {
        // Returns TRUE without any refresh when param is null or none of the three refresh flags
        // is set.
        if (param == null || !(param.isRefreshOrder() || param.isRefreshDiscount() || param.isRefreshGoods())) {
            return Single.just(Boolean.TRUE);
        }
        // Any set flag leads to the same full refresh of the current order, reload true and
        // continue false; for example only isRefreshDiscount true still reloads the whole order
        // rather than just its discounts.
        return refreshOrder(OrderDataCenter.getInstance().getOrderId(), true, false);
    }

    /**
     * Marked Nullable, so callers must handle a null Single instead of subscribing to the result
     * directly.
     */
    @Nullable
    Single<Boolean> handleError(final Throwable throwable, final boolean isResumed);

    /**
     * Deprecated; refreshOrder takes the same reload and continue flags plus an explicit order id.
     */
    @Deprecated
    Single<Boolean> toggleFlow(final boolean shouldReload, final boolean shouldContinue);

    @Deprecated
    Single<Boolean> toggleFlowWithOptions(final boolean shouldReload, final boolean shouldContinue, final boolean shouldShowConfirmButton);

    Observable<Boolean> checkGoodsList(final List<IGoods> goodsList);

    void onVersionExpired(final OrderVersionExpireEvent event, final boolean shouldReload, final boolean clearShoppingCart);

    /**
     * 初始化套餐
     */
    void updateMandatoryDishes(final List<MandatoryDishDetail> spGoodsDetails, final long spuId);

    /**
     * Returns the cart as an OperationListener.
     */
    OperationListener getShoppingCart();

    /**
     * 检测菜品数量情况
     */
    Single<Integer> checkOrderCount(final Order order, int time);



    /**
     * 删除点餐单
     */
    void removeOrder(String algorithm);
}
