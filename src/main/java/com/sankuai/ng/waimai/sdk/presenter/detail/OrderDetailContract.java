/*
 * Declares the contract between the waimai order-detail screen and its presenter. The presenter
 * side lists the order operations the screen can trigger, including reject, complete, refund,
 * cancel, shipping, printing and binding, many keyed by a non-null order id. The view side lists
 * what can be pushed back: detail, shipping, refund and fee data, reason lists, dialogs, retry and
 * empty states. View2 also inherits loading and result display through PlatformView. Nullability
 * annotations are part of the contract, so callers must not pass null where @NonNull appears.
 */
package com.sankuai.ng.waimai.sdk.presenter.detail;

import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.WmPrintTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.request.ComboSubDishParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdCancelParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.OperateGoodsParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.RefundParam;
import com.sankuai.ng.waimai.sdk.constant.WmAbortTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmDeliveryPlatformServiceEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmStatusEnum;
import com.sankuai.ng.waimai.sdk.presenter.PlatformView;
import com.sankuai.ng.waimai.sdk.vo.ComboSubDishVO;
import com.sankuai.ng.waimai.sdk.vo.DeliveryThirdCancelReasonVO;
import com.sankuai.ng.waimai.sdk.vo.DeliveryThirdFeeVO;
import com.sankuai.ng.waimai.sdk.vo.DeliveryThirdServiceVO;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;
import com.sankuai.ng.waimai.sdk.vo.PartRefundVO;
import com.sankuai.ng.waimai.sdk.vo.RejectReasonVO;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.List;

public interface OrderDetailContract {
    /**
     * Every method here returns void, so any outcome can only reach the screen through the View2
     * methods.
     */
    interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View2> {
        /**
         * 拒绝订单
         *
         * @param orderId 外卖订单
         */
        void rejectOrder(@NonNull String orderId);

        /**
         * 完成订单
         *
         * @param orderId 外卖订单
         */
        void completeOrder(@NonNull String orderId);

        /**
         * 标记为已配送
         *
         * @param orderId 外卖订单
         */
        void markDelivered(@NonNull String orderId);

        /**
         * 标记回调配送
         *
         * @param platformType   平台类型
         * @param orderId        外卖订单
         * @param shippingType   配送枚举
         */
        void updateShipping(int platformType, @NonNull String orderId, @NonNull WmShippingTypeEnum shippingType);

        /**
         * 提交套餐子菜
         *
         * @param param 入参
         */
        void submitComboDish(@NonNull ComboSubDishParam param);

        /**
         * 取消第三方配送
         *
         * @param param 入参
         */
        void cancelThirdDelivery(@NonNull DeliveryThirdCancelParam param);

        /**
         * 提交退款
         *
         * @param param 入参
         */
        void submitRefund(@NonNull RefundParam param);

        /**
         * 更新订单状态
         *
         * @param platformType      平台枚举
         * @param wmOrderStatusEnum 订单状态
         * @param orderId           订单ID
         * @param shopId            门店ID
         */
        void updateOrderStatus(@NonNull WmPlatformTypeEnum platformType, @NonNull WmStatusEnum wmOrderStatusEnum, @NonNull String orderId, @NonNull String shopId);

        /**
         * 更新dishInfo
         *
         * @param dishInfo dishInfo
         */
        void getComboSubDishInfo(@NonNull OrderDetailVO.Dish.DishInfo dishInfo);

        /**
         * 打印小票
         *
         * @param orderDetail 订单详情
         * @param wmOrderStatusEnum 打印类型
         */
        void printOrder(OrderDetailVO orderDetail, WmPrintTypeEnum wmOrderStatusEnum);

        void loadOrderDetail(@Nullable String orderId);

        void adjustGoodsCount(@NonNull String orderId, @NonNull int printTypeEnum, long platform);

        void confirmRefund(@NonNull String orderId, @NonNull WmAbortTypeEnum abortType, @Nullable Boolean printReceipt, boolean operateFlag, List<OperateGoodsParam> goodsList);

        /**
         * Takes the same id, abort type and flag as confirmRefund, but no receipt choice or goods
         * list.
         */
        void rejectRefund(@NonNull String orderId, @NonNull WmAbortTypeEnum abortType, boolean operateFlag);

        /**
         * Takes no arguments, so any order it acts on has to come from state the implementation
         * already holds.
         */
        void refreshOrder();

        /**
         * Takes, in order, a String, a WmPlatformTypeEnum, a WmShippingTypeEnum and a
         * WmShippingStatusEnum, all non-null; match arguments by type, not by parameter name.
         */
        void syncShippingStatus(@NonNull String platformType, @NonNull WmPlatformTypeEnum printTypeEnum, @NonNull WmShippingTypeEnum platformOrderId, @NonNull WmShippingStatusEnum print);

        void refreshShipping(@NonNull String orderId, @NonNull WmShippingTypeEnum orderStatusEnum);

        /**
         * Takes a String, a shipping type, a delivery platform service and two longs; every object
         * argument is non-null.
         */
        void requestDelivery(@NonNull String print, @NonNull WmShippingTypeEnum printTypeEnum, @NonNull WmDeliveryPlatformServiceEnum type, long abortType, long id);

        /**
         * printInfo follows the nullable-Boolean pattern of confirmRefund's printReceipt, while
         * confirm is a primitive and always set.
         */
        void confirmOrder(@NonNull String print, @Nullable Boolean printInfo, boolean confirm);

        /**
         * printReceipt is again a nullable Boolean with three states; reason and orderId must be
         * non-null, and allReportGoodsLoss is a primitive flag.
         */
        void cancelOrder(@NonNull String orderId, @NonNull String reason, @Nullable Boolean printReceipt, boolean allReportGoodsLoss);

        void getRejectReasons(@NonNull String orderId, @NonNull String bizId, @NonNull WmPlatformTypeEnum platformType);

        /**
         * bindRemark is the only optional argument; the id, platform and bind type must all be
         * present.
         */
        void bindPlatformOrderWithRemark(@NonNull String orderId, @NonNull String platform, @NonNull WmPlatformTypeEnum bindType, @Nullable String bindRemark);

        void chooseGoods(@Nullable String success);

        void reloadOrder();

        /**
         * Takes the same argument pair as refreshShipping: a non-null order id and a shipping
         * type.
         */
        void cancelShipping(@NonNull String orderId, @NonNull WmShippingTypeEnum shippingType);

        void unbindPlatformOrder(@NonNull String orderId, @NonNull String platformOrderId, @NonNull WmPlatformTypeEnum shippingType);

        void callCustomer(@NonNull String orderInfo);

        void contactRider(@NonNull String orderId);

        void receiptPrint(@NonNull String orderId);
    }

    /**
     * Adds order-detail display to PlatformView, so an implementation also provides getPlatform,
     * the loading-state methods and showResult.
     */
    interface View2 extends PlatformView<Presenter> {
        /**
         * 展示外卖详情
         *
         * @param orderDetailVO 外卖详情
         */
        void showOrderDetail(@NonNull OrderWaiMaiDetail orderDetailVO);

        /**
         * 展示配送状态
         */
        void showShippingType(@NonNull WmShippingTypeEnum type);

        void showPartRefund(@NonNull PartRefundVO partRefundVO);

        /**
         * 展示美团子额
         *
         * @param comboSubDishVO 子额
         */
        void showOrderExtra(ComboSubDishVO comboSubDishVO);

        /**
         * Like showPartRefund and showDeliveryInfo, this requires a non-null VO, so a caller with
         * no data must use showEmpty2 or showMessage instead.
         */
        void showOrderFee(@NonNull DeliveryThirdFeeVO deliveryThirdFeeVO);

        void showDeliveryInfo(@NonNull OrderDetailVO orderDetailVO);

        /**
         * 展示失败信息
         *
         * @param string 失败信息
         */
        void showMessage(String string);

        /**
         * 展示饿了么列表
         *
         * @param shopId              门店ID
         * @param wmShippingTypeEnum 配送类型
         * @param list                服务列表
         */
        void showShippingItems(@NonNull String shopId, @NonNull WmShippingTypeEnum wmShippingTypeEnum, @NonNull List<DeliveryThirdServiceVO> list);

        /**
         * The order id travels with the reason list, so the view can tie the chosen reason back to
         * the order it rejects.
         */
        void showRejectReasons(@NonNull String orderId, @NonNull List<RejectReasonVO> reasonVOS);

        void onOrderAccepted();

        void showShippingSelection(@NonNull WmShippingTypeEnum wmShippingCancelEnum);

        /**
         * Receives the order id and shipping type together with the cancel reasons, so the view
         * has all it needs to build a cancel request without asking the presenter.
         */
        void showCancelItems(@NonNull String orderId, @NonNull WmShippingTypeEnum shippingType, @NonNull List<DeliveryThirdCancelReasonVO> result);

        void dismissDialog();

        void showSuccessToast();

        /**
         * Empty, retry, print preview, refund dialog and cancel dialog each have separate
         * no-argument show and hide methods, so the visible state is whatever the last call of
         * each pair set.
         */
        void showEmpty2();

        void hideEmpty();

        void refreshView();

        void showRetry();

        void hideRetry();

        /**
         * enableActions and disableActions take and return nothing, so the view cannot report the
         * current state and a caller needing it has to track it.
         */
        void enableActions();

        void disableActions();

        void showPrintPreview();

        void hidePrintPreview();

        void showRefundDialog();

        void hideRefundDialog();

        void showCancelDialog();

        void hideCancelDialog();
    }
}
