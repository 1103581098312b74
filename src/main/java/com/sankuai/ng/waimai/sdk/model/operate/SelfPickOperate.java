/*
 * Adapts the shared order-operation service to the self-pickup platform. The constructor installs
 * an OperateV2Model built for the self-pickup platform type as the delegate, and each supported
 * operation passes its arguments and observer to that delegate unchanged. Operations this platform
 * does not offer, such as refunds, part refunds, combo dish changes and order settings, never
 * reach the delegate: they subscribe the observer to an Observable that fails with an ApiException
 * wrapping UnsupportedOperationException. No method returns a value, so success and failure both
 * reach the caller only through the RxJava Observer passed in.
 */
package com.sankuai.ng.waimai.sdk.model.operate;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderDishPreparationModeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.request.ComboDishInfoParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.ComboSubDishParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.OperateGoodsParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.RefundParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOperateAllIdParam;
import com.sankuai.ng.waimai.sdk.constant.WmAbortTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmAcceptModeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmOperationPermissionEnumV2;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.model.SelfPickupPlatformType;
import com.sankuai.ng.waimai.sdk.model.WmPermissionsProxyHandler;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;
import com.sankuai.ng.waimai.sdk.vo.ComboSubDishVO;
import com.sankuai.ng.waimai.sdk.vo.PartRefundVO;
import com.sankuai.ng.waimai.sdk.vo.RejectReasonVO;
import com.sankuai.ng.waimai.sdk.vo.WmBreakConfigVO;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.List;

/**
 * 自提业务相关的操作类
 */
public class SelfPickOperate extends WmOperateDelegator implements WmOperateService {

    /**
     * Every forwarding method dereferences delegate directly, so the delegate must be set here
     * before any of them runs. The self-pickup platform-type singleton is what ties the shared
     * OperateV2Model to this platform.
     */
    public SelfPickOperate() {
        setDelegate(new OperateV2Model(SelfPickupPlatformType.getInstance()));
    }

    /**
     * This method has no PermissionChecker annotation, so unlike confirm or reject it carries no
     * SELF_PICK operation or expiry marking. The nullable notification and meal-user flags go to
     * the delegate exactly as given.
     */
    @Override
    public void updateOrderStatus(@NonNull String wmOrderViewId, @Nullable String sendNotification,
                                  @Nullable Boolean sendMealUserFlag, boolean tenantAdmin,
                                  @NonNull io.reactivex.Observer<Boolean> observer) {
        delegate.updateOrderStatus(wmOrderViewId, sendNotification, sendMealUserFlag, tenantAdmin, observer);
    }

    /**
     * Manual confirmation here and automatic confirmation below are both tagged with CONFIRM_ORDER
     * and checkExpiredTime, so anything keyed on these annotations treats the two paths alike.
     */
    @WmPermissionsProxyHandler.PermissionChecker(
            wmType = WmPlatformTypeEnum.SELF_PICK,
            operation = WmOperationPermissionEnumV2.CONFIRM_ORDER,
            checkExpiredTime = true
    )
    @Override
    public void confirmOrder(@NonNull String wmOrderViewId, @NonNull io.reactivex.Observer<Boolean> observer) {
        delegate.confirmOrder(wmOrderViewId, observer);
    }

    @WmPermissionsProxyHandler.PermissionChecker(
            wmType = WmPlatformTypeEnum.SELF_PICK,
            operation = WmOperationPermissionEnumV2.CONFIRM_ORDER,
            checkExpiredTime = true
    )
    @Override
    public void confirmOrderAuto(@NonNull String wmOrderViewId, boolean autoConfirm,
                                 @NonNull io.reactivex.Observer<Boolean> observer) {
        delegate.confirmOrderAuto(wmOrderViewId, autoConfirm, observer);

    }

    @WmPermissionsProxyHandler.PermissionChecker(
            wmType = WmPlatformTypeEnum.SELF_PICK,
            operation = WmOperationPermissionEnumV2.REJECT_ORDER,
            checkExpiredTime = true
    )
    @Override
    public void rejectOrder(@NonNull WmOperateAllIdParam wmOperateAllIdParam, @Nullable String reason,
                            @NonNull io.reactivex.Observer<Boolean> observer) {
        // A null reason is handed to the delegate as is; this class does not check it or supply a
        // default.
        delegate.rejectOrder(wmOperateAllIdParam, reason, observer);

    }

    /**
     * Unlike confirm, reject and preparing, this annotation leaves checkExpiredTime unset. The
     * observer also expects a list of RejectReasonVO rather than a Boolean.
     */
    @WmPermissionsProxyHandler.PermissionChecker(
            wmType = WmPlatformTypeEnum.SELF_PICK,
            operation = WmOperationPermissionEnumV2.CANCEL_ORDER
    )
    @Override
    public void cancelOrder(@NonNull WmOperateAllIdParam wmOperateAllIdParam,
                            @NonNull io.reactivex.Observer<List<RejectReasonVO>> observer) {
        delegate.cancelOrder(wmOperateAllIdParam, observer);
    }

    @Override
    public void partRefund(@NonNull WmOperateAllIdParam wmOperateAllIdParam,
                           @NonNull io.reactivex.Observer<PartRefundVO> observer) {
        // The delegate is never called here. Observable.error emits the wrapped
        // UnsupportedOperationException as soon as the observer subscribes, and observeOn moves
        // that delivery to the SDK main-thread scheduler. The result is that onSubscribe runs on
        // the calling thread, then onError arrives later on the main scheduler, and onNext is
        // never called. Callers must handle this case in onError; they will not receive a false
        // result.
        io.reactivex.Observable.<PartRefundVO>error(ApiException.builder(new UnsupportedOperationException("暂不支持自提")))
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    @Override
    public void refund(@NonNull RefundParam param, @NonNull io.reactivex.Observer<Boolean> observer) {
        // Follows the same unsupported-error pattern as partRefund, typed for a Boolean observer;
        // the RefundParam is never read.
        io.reactivex.Observable.<Boolean>error(ApiException.builder(new UnsupportedOperationException("暂不支持自提")))
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    @Override
    public void finishOrder(@NonNull String wmOrderViewId, @NonNull io.reactivex.Observer<Boolean> observer) {
        // Passed straight through with no permission annotation, the same as updateOrderStatus.
        delegate.finishOrder(wmOrderViewId, observer);
    }

    @WmPermissionsProxyHandler.PermissionChecker(
            wmType = WmPlatformTypeEnum.SELF_PICK,
            operation = WmOperationPermissionEnumV2.UPDATE_SHOP_PROFILE
    )
    @Override
    public void updateShopProfile(@NonNull WmAcceptModeEnum acceptMode, boolean autoAccept,
                                  @Nullable UnifiedWmOrderDishPreparationModeEnum preparationMode,
                                  @Nullable Long prepareMinutes, @NonNull io.reactivex.Observer<Boolean> observer) {
        // This setting applies to the whole shop, not to one order, so it takes no order id and
        // its annotation sets no expiry check. A null preparation mode or null minutes value is
        // forwarded unchanged.
        delegate.updateShopProfile(acceptMode, autoAccept, preparationMode, prepareMinutes, observer);
    }

    @WmPermissionsProxyHandler.PermissionChecker(
            wmType = WmPlatformTypeEnum.SELF_PICK,
            operation = WmOperationPermissionEnumV2.PREPARING,
            checkExpiredTime = true
    )
    @Override
    public void prepareOrder(@NonNull String wmOrderViewId, @NonNull io.reactivex.Observer<Boolean> observer) {
        // prepareOrder and setPreparing are both tagged with the PREPARING operation and the
        // expiry check. setPreparing adds only the delay flag, which is forwarded untouched.
        delegate.prepareOrder(wmOrderViewId, observer);
    }

    @WmPermissionsProxyHandler.PermissionChecker(
            wmType = WmPlatformTypeEnum.SELF_PICK,
            operation = WmOperationPermissionEnumV2.PREPARING,
            checkExpiredTime = true
    )
    @Override
    public void setPreparing(@NonNull String wmOrderViewId, boolean delay,
                             @NonNull io.reactivex.Observer<Boolean> observer){
        delegate.setPreparing(wmOrderViewId, delay, observer);
    }

    @Override
    public void confirmOrderRefunding(@NonNull String wmOrderViewId, @NonNull WmAbortTypeEnum abortType,
                                      @Nullable Boolean isTenant,List<OperateGoodsParam> param,
                                      boolean isPressed, @NonNull io.reactivex.Observer<Boolean> observer) {
        // Always fails with the unsupported error. The abort type, tenant flag, goods list and
        // pressed flag are all ignored.
        io.reactivex.Observable.<Boolean>error(ApiException.builder(new UnsupportedOperationException("暂不支持自提")))
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    @WmPermissionsProxyHandler.PermissionChecker(
            wmType = WmPlatformTypeEnum.SELF_PICK,
            operation = WmOperationPermissionEnumV2.REJECT_ORDER_REFUNDING,
            checkExpiredTime = true
    )
    @Override
    public void rejectOrderRefunding(@NonNull String wmOrderViewId, @NonNull WmAbortTypeEnum abortType,
                                     boolean isPressed, @NonNull io.reactivex.Observer<Boolean> observer) {
        // This method is annotated for REJECT_ORDER_REFUNDING, but its body never calls the
        // delegate, so the observer always receives the unsupported error.
        io.reactivex.Observable.<Boolean>error(ApiException.builder(new UnsupportedOperationException("暂不支持自提")))
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    @Override
    public void changeComboDish(@NonNull WmOperateAllIdParam wmOperateAllIdParam,
                                @NonNull ComboDishInfoParam comboDishParam, @NonNull io.reactivex.Observer<ComboSubDishVO> observer) {
        // Changing a combo dish and adding a combo sub-dish below both fail the same way. The two
        // differ only in observer type: ComboSubDishVO here and String there.
        io.reactivex.Observable.<ComboSubDishVO>error(ApiException.builder(new UnsupportedOperationException("暂不支持自提")))
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    @Override
    public void addComboSubDish(@NonNull ComboSubDishParam comboSubDishParam, @NonNull io.reactivex.Observer<String> observer) {
        io.reactivex.Observable.<String>error(ApiException.builder(new UnsupportedOperationException("暂不支持自提")))
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    @Override
    public void getOrderSettings(@NonNull io.reactivex.Observer<WmBreakConfigVO> observer) {
        // Order settings are unsupported in both directions: this read fails, and
        // updateOrderSettings below fails the same way. As a result, this class never delivers a
        // WmBreakConfigVO.
        io.reactivex.Observable.<WmBreakConfigVO>error(ApiException.builder(new UnsupportedOperationException("暂不支持自提")))
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    @Override
    public void updateOrderSettings(@NonNull String platform, @NonNull WmBreakConfigVO wmBreakConfigVO,
                                    @NonNull io.reactivex.Observer<Boolean> observer) {
        io.reactivex.Observable.<Boolean>error(ApiException.builder(new UnsupportedOperationException("暂不支持自提")))
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }
}
