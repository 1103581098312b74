/*
 * Base class that forwards some WmOperateService calls, with the same arguments and callback, to a
 * wrapped service held in the delegate field. A subclass must call setDelegate before any
 * forwarded call and must implement the rest of the interface. It may also override a forwarded
 * method, for example to add an annotation.
 */
package com.sankuai.ng.waimai.sdk.model.operate;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderDishPreparationModeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderPrintV3Param;
import com.sankuai.ng.waimai.sdk.constant.WmAcceptModeEnum;
import com.sankuai.ng.waimai.sdk.vo.ShopProfileVO;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

/**
 * Stays abstract because it forwards only seven interface methods; subclasses supply the others.
 */
abstract class WmOperateDelegator implements WmOperateService {
    protected WmOperateService delegate;

    /**
     * Sets the target for every forwarded call. Until it runs, the field is null and any forwarded
     * call throws NullPointerException.
     */
    protected void setDelegate(WmOperateService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void getShopProfile(@NonNull Observer<ShopProfileVO> callback) {
        this.delegate.getShopProfile(callback);
    }

    @Override
    public void updateShopProfile(@NonNull WmAcceptModeEnum acceptMode, boolean isAutoPlaceOrder, @Nullable UnifiedWmOrderDishPreparationModeEnum preparationMode, @Nullable Long presetTime, @NonNull Observer<Boolean> callback) {
        this.delegate.updateShopProfile(acceptMode, isAutoPlaceOrder, preparationMode, presetTime, callback);
    }

    @Override
    public void setAutoAccept(boolean isAutoAccept, @NonNull Observer<Boolean> callback) {
        this.delegate.setAutoAccept(isAutoAccept, callback);
    }

    @Override
    public void prepareOrder(@NonNull String orderId, @NonNull Observer<Boolean> callback) {
        this.delegate.prepareOrder(orderId, callback);
    }

    @Override
    public void acceptOrder(@NonNull String orderId, @NonNull Observer<Boolean> callback) {
        this.delegate.acceptOrder(orderId, callback);
    }

    @Override
    public void printOrder(@NonNull WmOrderPrintV3Param wmOrderPrintV3Param, @NonNull Observer<Boolean> callback) {
        this.delegate.printOrder(wmOrderPrintV3Param, callback);
    }

    @Override
    public void setAcceptMode(boolean autoAccept, boolean autoOutbound, @NonNull Observer<Boolean> callback) {
        this.delegate.setAcceptMode(autoAccept, autoOutbound, callback);
    }
}
