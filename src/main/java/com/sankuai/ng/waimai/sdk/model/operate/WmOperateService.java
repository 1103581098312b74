/*
 * Callback-based contract for order and shop operations. Every method returns void and reports its
 * outcome through the RxJava Observer passed last, which is typed by the result: Boolean for most
 * actions, or a VO, String or list for data. WmOperateDelegator and WmOperatePermissionProxy
 * forward these calls, and OnlineOrderConfigOpImpl turns getShopProfile and updateShopProfile into
 * Observables. Because it extends ModelMessages, implementers also take on that interface.
 */
package com.sankuai.ng.waimai.sdk.model.operate;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderDishPreparationModeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.request.ComboDishInfoParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.ComboSubDishParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.OperateGoodsParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.RefundParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOperateAllIdParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderPrintV3Param;
import com.sankuai.ng.waimai.sdk.constant.WmAbortTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmAcceptModeEnum;
import com.sankuai.ng.waimai.sdk.model.ModelMessages;
import com.sankuai.ng.waimai.sdk.vo.ComboSubDishVO;
import com.sankuai.ng.waimai.sdk.vo.WmBreakConfigVO;
import com.sankuai.ng.waimai.sdk.vo.PartRefundVO;
import com.sankuai.ng.waimai.sdk.vo.RejectReasonVO;
import com.sankuai.ng.waimai.sdk.vo.ShopProfileVO;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.List;

public interface WmOperateService extends ModelMessages {
    void acceptOrder(@NonNull String orderId, @NonNull Observer<Boolean> callback);

    void addComboSubDish(@NonNull ComboSubDishParam comboSubDishParam, @NonNull Observer<String> callback);

    /**
     * The callback receives a list of RejectReasonVO rather than a Boolean.
     */
    void cancelOrder(@NonNull WmOperateAllIdParam allIdParam, @NonNull Observer<List<RejectReasonVO>> callback);

    /**
     * Needs both the id bundle and the dish info; the callback receives the resulting
     * ComboSubDishVO.
     */
    void changeComboDish(@NonNull WmOperateAllIdParam allIdParam, @NonNull ComboDishInfoParam dishParam, @NonNull Observer<ComboSubDishVO> callback);

    void confirmOrder(@NonNull String orderId, @NonNull Observer<Boolean> callback);

    void confirmOrderAuto(@NonNull String orderId, boolean isAutoPlaceOrder, @NonNull Observer<Boolean> callback);

    void confirmOrderRefunding(@NonNull String wmOrderChannelDisplayId, @NonNull WmAbortTypeEnum refundType, @Nullable Boolean isSure, List<OperateGoodsParam> partRefundDishInfoParamList, boolean isPartRefund, @NonNull Observer<Boolean> callback);

    /**
     * Deprecated, yet WmOperatePermissionProxy still forwards it, so implementations must still
     * provide it.
     */
    @Deprecated
    void finishOrder(@NonNull String orderId, @NonNull Observer<Boolean> callback);

    void getOrderSettings(@NonNull Observer<WmBreakConfigVO> callback);

    /**
     * The result is a full ShopProfileVO; OnlineOrderConfigOpImpl passes on only its
     * onlineOrderConfig field.
     */
    void getShopProfile(@NonNull Observer<ShopProfileVO> callback);

    void partRefund(@NonNull WmOperateAllIdParam allIdParam, @NonNull Observer<PartRefundVO> callback);

    void printOrder(@NonNull WmOrderPrintV3Param wmOrderPrintV3Param, @NonNull Observer<Boolean> callback);

    void prepareOrder(@NonNull String orderId, @NonNull Observer<Boolean> callback);

    void refund(@NonNull RefundParam refundParam, @NonNull Observer<Boolean> callback);

    void rejectOrder(@NonNull WmOperateAllIdParam allIdParam, @Nullable String rejectReasonId, @NonNull Observer<Boolean> callback);

    void rejectOrderRefunding(@NonNull String wmOrderChannelDisplayId, @NonNull WmAbortTypeEnum refundType, boolean isPartRefund, @NonNull Observer<Boolean> callback);

    void setAcceptMode(boolean autoAccept, boolean autoOutbound, @NonNull Observer<Boolean> callback);

    void setAutoAccept(boolean isAutoAccept, @NonNull Observer<Boolean> callback);

    void setPreparing(@NonNull String orderId, boolean isPreparing, @NonNull Observer<Boolean> callback);

    void updateOrderSettings(@NonNull String orderId, @NonNull WmBreakConfigVO orderSettingsVO, @NonNull Observer<Boolean> callback);

    /**
     * orderStatusType and isPartRefund may be null, while orderErrorCorrection is a primitive and
     * is always supplied.
     */
    void updateOrderStatus(@NonNull String orderId, @Nullable String orderStatusType, @Nullable Boolean isPartRefund, boolean orderErrorCorrection, @NonNull Observer<Boolean> callback);

    /**
     * preparationMode and presetTime may be null. OnlineOrderConfigOpImpl passes null for both
     * when automatic placing is off, and null presetTime when the mode is IMMEDIATELY.
     */
    void updateShopProfile(@NonNull WmAcceptModeEnum acceptMode, boolean isAutoPlaceOrder, @Nullable UnifiedWmOrderDishPreparationModeEnum preparationMode, @Nullable Long presetTime, @NonNull Observer<Boolean> callback);
}
