/*
 * Adapts the shared order-operation service to the self-run delivery platform. The constructor
 * installs an OperateV2Model for the self-run platform type as the delegate, and most calls are
 * forwarded to it with their arguments and observer unchanged. Compared with the self-pickup
 * adapter, confirming and rejecting refunds and reading or updating order settings are forwarded
 * here. Part refunds, full refunds and combo dish changes still fail at once with an ApiException
 * wrapping UnsupportedOperationException. Every outcome reaches the caller only through the
 * supplied RxJava Observer.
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
import com.sankuai.ng.waimai.sdk.model.SelfRunPlatformType;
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
 * <p>Description: 自营外卖相关的操作类</p>
 */
public class SelfRunOperate extends WmOperateDelegator implements WmOperateService {

    /**
     * The delegate must be assigned before any other method runs, because each forwarding method
     * uses delegate without a null check.
     */
    public SelfRunOperate() {
        setDelegate(new OperateV2Model(SelfRunPlatformType.getInstance()));
    }

    /**
     * Both confirm paths are tagged with CONFIRM_ORDER and checkExpiredTime, so automatic
     * confirmation carries the same marking as manual confirmation.
     */
    @WmPermissionsProxyHandler.PermissionChecker(
            wmType = WmPlatformTypeEnum.SELF_RUN,
            operation = WmOperationPermissionEnumV2.CONFIRM_ORDER,
            checkExpiredTime = true
    )
    @Override
    public void confirmOrder(@NonNull String wmOrderViewId, @NonNull io.reactivex.Observer<Boolean> observer) {
        delegate.confirmOrder(wmOrderViewId, observer);
    }

    @WmPermissionsProxyHandler.PermissionChecker(
            wmType = WmPlatformTypeEnum.SELF_RUN,
            operation = WmOperationPermissionEnumV2.CONFIRM_ORDER,
            checkExpiredTime = true
    )
    @Override
    public void confirmOrderAuto(@NonNull String wmOrderViewId, boolean autoConfirm,
                                 @NonNull io.reactivex.Observer<Boolean> observer) {
        delegate.confirmOrderAuto(wmOrderViewId, autoConfirm, observer);
    }

    @WmPermissionsProxyHandler.PermissionChecker(
            wmType = WmPlatformTypeEnum.SELF_RUN,
            operation = WmOperationPermissionEnumV2.REJECT_ORDER,
            checkExpiredTime = true
    )
    @Override
    public void rejectOrder(@NonNull WmOperateAllIdParam wmOperateAllIdParam, @Nullable String reason,
                            @NonNull io.reactivex.Observer<Boolean> observer) {
        delegate.rejectOrder(wmOperateAllIdParam, reason, observer);
    }

    /**
     * This method has no permission annotation. The notification string and meal-user flag are
     * forwarded exactly as received, including null.
     */
    @Override
    public void updateOrderStatus(@NonNull String wmOrderViewId, String sendNotification, @Nullable Boolean sendMealUserFlag,
                                  boolean tenantAdmin, @NonNull io.reactivex.Observer<Boolean> observer) {
        delegate.updateOrderStatus(wmOrderViewId, sendNotification, sendMealUserFlag, tenantAdmin, observer);
    }

    @WmPermissionsProxyHandler.PermissionChecker(
            wmType = WmPlatformTypeEnum.SELF_RUN,
            operation = WmOperationPermissionEnumV2.CONFIRM_ORDER_REFUNDING,
            checkExpiredTime = true
    )
    @Override
    public void confirmOrderRefunding(@NonNull String wmOrderViewId, @NonNull WmAbortTypeEnum abortType,
                                      @Nullable Boolean isTenant,List<OperateGoodsParam> param,
                                      boolean isPressed,@NonNull io.reactivex.Observer<Boolean> observer) {
        // Unlike in the self-pickup adapter, confirming a refund is forwarded here. The goods
        // list, tenant flag and pressed flag all go to the delegate as given, with no checks in
        // this class.
        delegate.confirmOrderRefunding(wmOrderViewId, abortType, isTenant, param, isPressed, observer);
    }

    @WmPermissionsProxyHandler.PermissionChecker(
            wmType = WmPlatformTypeEnum.SELF_RUN,
            operation = WmOperationPermissionEnumV2.REJECT_ORDER_REFUNDING,
            checkExpiredTime = true
    )
    @Override
    public void rejectOrderRefunding(@NonNull String wmOrderViewId, @NonNull WmAbortTypeEnum abortType,
                                     boolean isPressed, @NonNull io.reactivex.Observer<Boolean> observer) {
        // Rejecting a refund is also forwarded here, tagged with its own REJECT_ORDER_REFUNDING
        // operation and the expiry check.
        delegate.rejectOrderRefunding(wmOrderViewId, abortType, isPressed, observer);
    }

    /**
     * Like its self-pickup counterpart, this annotation sets no expiry check, and the observer
     * receives a list of RejectReasonVO.
     */
    @WmPermissionsProxyHandler.PermissionChecker(
            wmType = WmPlatformTypeEnum.SELF_RUN,
            operation = WmOperationPermissionEnumV2.CANCEL_ORDER
    )
    @Override
    public void cancelOrder(@NonNull WmOperateAllIdParam wmOperateAllIdParam,
                            @NonNull io.reactivex.Observer<List<RejectReasonVO>> observer) {
        delegate.cancelOrder(wmOperateAllIdParam, observer);
    }

    @Override
    public void finishOrder(@NonNull String wmOrderViewId, @NonNull io.reactivex.Observer<Boolean> observer) {
        delegate.finishOrder(wmOrderViewId, observer);
    }

    @Override
    public void partRefund(@NonNull WmOperateAllIdParam wmOperateAllIdParam,
                           @NonNull io.reactivex.Observer<PartRefundVO> observerPartRefund) {
        // The delegate is never called. The error is emitted on subscribe and delivered through
        // observeOn on the SDK main-thread scheduler, so observerPartRefund gets onError
        // asynchronously and never gets onNext.
        io.reactivex.Observable.<PartRefundVO>error(ApiException.builder(new UnsupportedOperationException("暂不支持自营外卖")))
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observerPartRefund);
    }

    @Override
    public void refund(@NonNull RefundParam param, @NonNull io.reactivex.Observer<Boolean> observer) {
        // Full refunds fail in the same way as part refunds; the RefundParam is not read.
        io.reactivex.Observable.<Boolean>error(ApiException.builder(new UnsupportedOperationException("暂不支持自营外卖")))
            .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    @Override
    public void changeComboDish(@NonNull WmOperateAllIdParam wmOperateAllIdParam,
                                @NonNull ComboDishInfoParam comboDishParam, @NonNull io.reactivex.Observer<ComboSubDishVO> observer) {
        // Combo dish changes and combo sub-dish additions both fail with the same unsupported
        // error pattern. They differ only in observer type: ComboSubDishVO here and String below.
        io.reactivex.Observable.<ComboSubDishVO>error(ApiException.builder(new UnsupportedOperationException("暂不支持自提")))
            .observeOn(WmSdk.getMainThreadScheduler())
            .subscribe(observer);
    }

    @Override
    public void addComboSubDish(@NonNull ComboSubDishParam comboSubDishParam,
                                @NonNull io.reactivex.Observer<String> observer) {
        io.reactivex.Observable.<String>error(ApiException.builder(new UnsupportedOperationException("暂不支持自提")))
            .observeOn(WmSdk.getMainThreadScheduler())
            .subscribe(observer);
    }

    @Override
    public void getOrderSettings(@NonNull io.reactivex.Observer<WmBreakConfigVO> observer) {
        // Reading order settings is forwarded without any permission annotation, so the outcome
        // depends entirely on the delegate.
        delegate.getOrderSettings(observer);
    }

    @Override
    public void updateOrderSettings(@NonNull String wmOrderViewId, @NonNull WmBreakConfigVO wmBreakConfigVO,
                                    @NonNull io.reactivex.Observer<Boolean> observer) {
        // The first argument is forwarded unchanged as the delegate's first parameter, together
        // with the settings object. This method also has no permission annotation.
        delegate.updateOrderSettings(wmOrderViewId, wmBreakConfigVO, observer);
    }

    @WmPermissionsProxyHandler.PermissionChecker(
            wmType = WmPlatformTypeEnum.SELF_RUN,
            operation = WmOperationPermissionEnumV2.UPDATE_SHOP_PROFILE
    )
    @Override
    public void updateShopProfile(@NonNull WmAcceptModeEnum acceptMode, boolean autoAccept,
                                  @Nullable UnifiedWmOrderDishPreparationModeEnum preparationMode,
                                  @Nullable Long prepareMinutes, @NonNull io.reactivex.Observer<Boolean> observer) {
        // This is a shop-level setting, so it takes no order id and its annotation sets no expiry
        // check. A null preparation mode or null minutes value is passed through.
        delegate.updateShopProfile(acceptMode, autoAccept, preparationMode, prepareMinutes, observer);
    }

    @WmPermissionsProxyHandler.PermissionChecker(
            wmType = WmPlatformTypeEnum.SELF_RUN,
            operation = WmOperationPermissionEnumV2.PREPARING,
            checkExpiredTime = true
    )
    @Override
    public void prepareOrder(@NonNull String wmOrderViewId, @NonNull io.reactivex.Observer<Boolean> observer) {
        // prepareOrder and setPreparing are both tagged with PREPARING and the expiry check. The
        // delay flag on setPreparing is forwarded untouched.
        delegate.prepareOrder(wmOrderViewId, observer);
    }

    @WmPermissionsProxyHandler.PermissionChecker(
            wmType = WmPlatformTypeEnum.SELF_RUN,
            operation = WmOperationPermissionEnumV2.PREPARING,
            checkExpiredTime = true
    )
    @Override
    public void setPreparing(@NonNull String wmOrderViewId, boolean delay,
                             @NonNull io.reactivex.Observer<Boolean> observer){
        delegate.setPreparing(wmOrderViewId, delay, observer);
    }
}
