/*
 * Wraps an OperateModel built for MtPlatformType.getInstance() and forwards each WmOperateService
 * call to it with the same arguments and callback. Some methods carry a
 * WmPermissionsProxyHandler.PermissionChecker annotation that names a WmOperationPermissionEnumV2
 * operation. The method bodies perform no check themselves and only forward. acceptOrder,
 * setAutoAccept, printOrder, getShopProfile and setAcceptMode are inherited unannotated from
 * WmOperateDelegator. updateShopProfile and prepareOrder are redeclared here so that they can
 * carry an annotation.
 */
package com.sankuai.ng.waimai.sdk.model.operate;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderDishPreparationModeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.request.ComboDishInfoParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.ComboSubDishParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.OperateGoodsParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.RefundParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOperateAllIdParam;
import com.sankuai.ng.waimai.sdk.constant.WmAbortTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmAcceptModeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmOperationPermissionEnumV2;
import com.sankuai.ng.waimai.sdk.model.MtPlatformType;
import com.sankuai.ng.waimai.sdk.model.WmPermissionsProxyHandler;
import com.sankuai.ng.waimai.sdk.vo.ComboSubDishVO;
import com.sankuai.ng.waimai.sdk.vo.WmBreakConfigVO;
import com.sankuai.ng.waimai.sdk.vo.PartRefundVO;
import com.sankuai.ng.waimai.sdk.vo.RejectReasonVO;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.List;

public class WmOperatePermissionProxy extends WmOperateDelegator implements WmOperateService {
    /**
     * Sets the delegate in the constructor, so every call, whether inherited or overridden here,
     * has a target as soon as the proxy exists.
     */
    public WmOperatePermissionProxy() {
        setDelegate(new OperateModel(MtPlatformType.getInstance()));
    }

    /**
     * Unannotated, like finishOrder and refund below, so no operation is named for it; it forwards
     * directly.
     */
    @Override
    public void updateOrderStatus(@NonNull String orderId, @Nullable String orderStatusType, @Nullable Boolean isPartRefund, boolean orderErrorCorrection, @NonNull Observer<Boolean> callback) {
        this.delegate.updateOrderStatus(orderId, orderStatusType, isPartRefund, orderErrorCorrection, callback);
    }

    @Override
    public void finishOrder(@NonNull String orderId, @NonNull Observer<Boolean> callback) {
        this.delegate.finishOrder(orderId, callback);
    }

    @Override
    public void refund(@NonNull RefundParam refundParam, @NonNull Observer<Boolean> callback) {
        this.delegate.refund(refundParam, callback);
    }

    /**
     * Tagged with CHANGE_COMBO_SUB_DISH, while addComboSubDish just after it carries no
     * annotation.
     */
    @Override
    @WmPermissionsProxyHandler.PermissionChecker(operation = WmOperationPermissionEnumV2.CHANGE_COMBO_SUB_DISH)
    public void changeComboDish(@NonNull WmOperateAllIdParam allIdParam, @NonNull ComboDishInfoParam dishParam, @NonNull Observer<ComboSubDishVO> callback) {
        this.delegate.changeComboDish(allIdParam, dishParam, callback);
    }

    @Override
    public void addComboSubDish(@NonNull ComboSubDishParam comboSubDishParam, @NonNull Observer<String> callback) {
        this.delegate.addComboSubDish(comboSubDishParam, callback);
    }

    /**
     * getOrderSettings and updateOrderSettings both pass WmBreakConfigVO and carry no operation
     * tag.
     */
    @Override
    public void getOrderSettings(@NonNull Observer<WmBreakConfigVO> callback) {
        this.delegate.getOrderSettings(callback);
    }

    @Override
    public void updateOrderSettings(@NonNull String orderId, @NonNull WmBreakConfigVO orderSettingsVO, @NonNull Observer<Boolean> callback) {
        this.delegate.updateOrderSettings(orderId, orderSettingsVO, callback);
    }

    /**
     * The body is identical to the inherited WmOperateDelegator version; the override only
     * attaches UPDATE_SHOP_PROFILE.
     */
    @Override
    @WmPermissionsProxyHandler.PermissionChecker(operation = WmOperationPermissionEnumV2.UPDATE_SHOP_PROFILE)
    public void updateShopProfile(@NonNull WmAcceptModeEnum acceptMode, boolean isAutoPlaceOrder, @Nullable UnifiedWmOrderDishPreparationModeEnum preparationMode, @Nullable Long presetTime, @NonNull Observer<Boolean> callback) {
        this.delegate.updateShopProfile(acceptMode, isAutoPlaceOrder, preparationMode, presetTime, callback);
    }

    /**
     * prepareOrder and setPreparing share the PREPARING operation. Like updateShopProfile, this
     * override differs from the inherited one only by its annotation.
     */
    @Override
    @WmPermissionsProxyHandler.PermissionChecker(operation = WmOperationPermissionEnumV2.PREPARING)
    public void prepareOrder(@NonNull String orderId, @NonNull Observer<Boolean> callback) {
        this.delegate.prepareOrder(orderId, callback);
    }

    @Override
    @WmPermissionsProxyHandler.PermissionChecker(operation = WmOperationPermissionEnumV2.PREPARING)
    public void setPreparing(@NonNull String orderId, boolean isPreparing, @NonNull Observer<Boolean> callback) {
        this.delegate.setPreparing(orderId, isPreparing, callback);
    }

    /**
     * Returns a PartRefundVO to the callback, while refund above takes a RefundParam and is
     * unannotated.
     */
    @Override
    @WmPermissionsProxyHandler.PermissionChecker(operation = WmOperationPermissionEnumV2.PART_REFUND)
    public void partRefund(@NonNull WmOperateAllIdParam allIdParam, @NonNull Observer<PartRefundVO> callback) {
        this.delegate.partRefund(allIdParam, callback);
    }

    /**
     * This method and confirmOrderRefunding take a channel display id rather than an orderId, and
     * each has its own operation.
     */
    @Override
    @WmPermissionsProxyHandler.PermissionChecker(operation = WmOperationPermissionEnumV2.REJECT_ORDER_REFUNDING)
    public void rejectOrderRefunding(@NonNull String wmOrderChannelDisplayId, @NonNull WmAbortTypeEnum refundType, boolean isPartRefund, @NonNull Observer<Boolean> callback) {
        this.delegate.rejectOrderRefunding(wmOrderChannelDisplayId, refundType, isPartRefund, callback);
    }

    @Override
    @WmPermissionsProxyHandler.PermissionChecker(operation = WmOperationPermissionEnumV2.CANCEL_ORDER)
    public void cancelOrder(@NonNull WmOperateAllIdParam allIdParam, @NonNull Observer<List<RejectReasonVO>> callback) {
        this.delegate.cancelOrder(allIdParam, callback);
    }

    /**
     * isSure and partRefundDishInfoParamList go through unchanged; the list has no null
     * annotation, so this layer sets no rule for it.
     */
    @Override
    @WmPermissionsProxyHandler.PermissionChecker(operation = WmOperationPermissionEnumV2.CONFIRM_ORDER_REFUNDING)
    public void confirmOrderRefunding(@NonNull String wmOrderChannelDisplayId, @NonNull WmAbortTypeEnum refundType, @Nullable Boolean isSure, List<OperateGoodsParam> partRefundDishInfoParamList, boolean isPartRefund, @NonNull Observer<Boolean> callback) {
        this.delegate.confirmOrderRefunding(wmOrderChannelDisplayId, refundType, isSure, partRefundDishInfoParamList, isPartRefund, callback);
    }

    @Override
    @WmPermissionsProxyHandler.PermissionChecker(operation = WmOperationPermissionEnumV2.CONFIRM_ORDER)
    public void confirmOrder(@NonNull String orderId, @NonNull Observer<Boolean> callback) {
        this.delegate.confirmOrder(orderId, callback);
    }

    /**
     * Reuses CONFIRM_ORDER, so it is tagged the same as confirmOrder; isAutoPlaceOrder is only
     * forwarded.
     */
    @Override
    @WmPermissionsProxyHandler.PermissionChecker(operation = WmOperationPermissionEnumV2.CONFIRM_ORDER)
    public void confirmOrderAuto(@NonNull String orderId, boolean isAutoPlaceOrder, @NonNull Observer<Boolean> callback) {
        this.delegate.confirmOrderAuto(orderId, isAutoPlaceOrder, callback);
    }

    /**
     * rejectReasonId may be null and is forwarded as it is.
     */
    @Override
    @WmPermissionsProxyHandler.PermissionChecker(operation = WmOperationPermissionEnumV2.REJECT_ORDER)
    public void rejectOrder(@NonNull WmOperateAllIdParam allIdParam, @Nullable String rejectReasonId, @NonNull Observer<Boolean> callback) {
        this.delegate.rejectOrder(allIdParam, rejectReasonId, callback);
    }
}
