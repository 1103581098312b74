/*
 * Loads an order's unified detail through MerchantApi and either caches it as the current order or
 * maps only its dish data. Both loads issue the same getUnifiedOrderDetail request, but they use
 * different flatMap and doOnError helpers, and both deliver results on the main-thread scheduler.
 * The order field is shared state: the mapper and error callbacks write it, and callers read it
 * through the synchronized getOrder.
 */
package com.sankuai.ng.waimai.sdk.model.detail;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.waimai.sdk.api.MerchantApi;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;
import com.sankuai.ng.waimai.sdk.model.PlatformType2;
import com.sankuai.ng.waimai.sdk.model.SelfRunPlatformType;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public class OrderDetailV2Model implements OrderDetailModel {
    private static final String TAG = "WM_LOG_DetailV2Model";
    /**
     * Defaults to the self-run platform; subclasses such as DefaultOrderDetailV2Model replace it
     * in their constructors.
     */
    protected PlatformType2 model = SelfRunPlatformType.getInstance();
    @Nullable
    private OrderDetailVO order;

    public OrderDetailV2Model() {

    }

    @Override
    public void loadOrder(@NonNull String orderId, @NonNull Observer<OrderDetailVO> observer) {
        NetworkManager.getService(MerchantApi.class).getUnifiedOrderDetail(orderId)
                .compose(ErpObservableTransformer.transform())
                .flatMap(new OrderDetailV2Mapper(this, orderId))
                .doOnError(new OrderDetailV2ErrorHandler(this))
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    /**
     * Being final, subclasses cannot change this step. The mapped order is stored first, then
     * re-read through the synchronized getter and emitted once.
     */
    final ObservableSource toOrderResult(String orderId, WmOrderDetailV2TO data) throws Exception {
        LogHelper.info(TAG, "getOrderById successfully:" + orderId);
        setOrder(com.sankuai.ng.waimai.sdk.vo.mapper.OrderDetailV2Mapper.getInstance().mapDetail(data));
        return Observable.just(getOrder());
    }

    final void onOrderError(Throwable e) throws Exception {
        LogHelper.error(TAG, "getOrderById doOnError");
        setOrder(null);
    }

    private synchronized void setOrder(OrderDetailVO order) {
        this.order = order;
    }

    @Override
    public synchronized OrderDetailVO getOrder() {
        return order;
    }

    @Override
    public void loadOrderDish(String orderId, Observer<OrderDetailVO.Dish> observer) {
        // Repeats the detail request but maps it to dishes through OrderDishMapper, which never
        // writes the cached order on success.
        NetworkManager.getService(MerchantApi.class).getUnifiedOrderDetail(orderId)
                .compose(ErpObservableTransformer.transform())
                .flatMap(new OrderDishMapper(orderId))
                .doOnError(new OrderDishErrorHandler(this))
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    /**
     * Static because it needs only the id for logging and the dish mapper singleton; the
     * Observable emits exactly one mapped dish result.
     */
    static ObservableSource toDishResult(String orderId, WmOrderDetailV2TO data) throws Exception {
        LogHelper.info(TAG, "getOrderDishById successfully:" + orderId);
        return Observable.just(com.sankuai.ng.waimai.sdk.vo.mapper.OrderDetailV2Mapper.DishMapper.getInstance().mapDish(data));
    }

    /**
     * A failed dish load also clears the cached order, so getOrder returns null afterwards.
     */
    void onDishError(Throwable e) throws Exception {
        LogHelper.error(TAG, "getOrderDishById doOnError");
        setOrder(null);
    }

}
