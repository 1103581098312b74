/*
 * Static helpers, each building one event through its factory and posting it on the shared RxBus
 * instance, so callers never construct events or touch the bus directly. The event is built before
 * the post call, so any exception from a factory reaches the caller and nothing is posted. One
 * such case is money parsing in the delivery helpers. Only postPartRefund uses postSticky; every
 * other helper uses post.
 */
package com.sankuai.ng.waimai.sdk.presenter.event;

import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;
import com.sankuai.ng.waimai.sdk.util.OrderUtils3;
import com.sankuai.ng.waimai.sdk.vo.ComboSubDishVO;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;
import com.sankuai.ng.waimai.sdk.vo.PartRefundVO;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

/**
 * RxBus收发工具集
 */
@SuppressWarnings("unused")
public final class RxBusUtils {

    public static final String TAG = "WM_LOG_RxBusUtils";

    /**
     * Throwing here as well as being private also blocks creation through reflection.
     */
    private RxBusUtils() {
        //工具类不需要被实例化
        throw new UnsupportedOperationException("u can't instance me");
    }

    public static void postThirdStart(@NonNull String orderId, @NonNull final WmShippingTypeEnum shippingType, @NonNull String shippingFee, @NonNull String tipAmount) {
        RxBus.getInstance().post(DeliveryThirdEvent.ofStart(orderId, shippingType, shippingFee, tipAmount));
    }

    public static void postThirdTips(@NonNull String orderId, @NonNull WmShippingTypeEnum shippingType, @NonNull String amount) {
        RxBus.getInstance().post(DeliveryThirdEvent.ofTips(orderId, shippingType, amount));
    }

    public static void postRefresh() {
        RxBus.getInstance().post(RefreshEvent.of());
    }

    /**
     * The platform is normalized in OrderLiteEvent.of, so subscribers see only SELF_RUN, SELF_PICK
     * or OPEN_PLATFORM.
     */
    public static void postOrderLite(@NonNull WmPlatformTypeEnum platform, @NonNull String orderId) {
        RxBus.getInstance().post(OrderLiteEvent.of(platform, orderId));
    }

    public static void postRejectReason(@NonNull String orderId, @NonNull String reason, @Nullable Boolean printReceipt, boolean allReportGoodsLoss) {
        RxBus.getInstance().post(RejectReasonEvent.of(orderId, reason, printReceipt, allReportGoodsLoss));
    }

    public static void postOrderId(@NonNull String orderId) {
        RxBus.getInstance().post(OrderIdEvent.of(orderId));
    }

    public static void postOrderNo(@NonNull String orderNo) {
        RxBus.getInstance().post(OrderNoEvent.of(orderNo));
    }

    public static void postStatus(int status) {
        RxBus.getInstance().post(StatusEvent.of(status));
    }

    public static void postReset() {
        RxBus.getInstance().post(ResetEvent.of());
    }

    public static void postPartRefund(@Nullable OrderDetailVO orderDetailVO, @NonNull PartRefundVO partRefundVO) {
        // orderDetailVO may be null. Both arguments go to OrderUtils3.fillPartRefundVO, and
        // whatever that returns is wrapped and posted.
        RxBus.getInstance().postSticky(PartRefundDataEvent.of(OrderUtils3.fillPartRefundVO(orderDetailVO, partRefundVO)));
    }
    public static void postText(String text) {
        // text is not checked, so a null string is posted as a TextEvent with a null field.
        RxBus.getInstance().post(TextEvent.of(text));
    }
    public static void postPartRefundEvent(@NonNull ComboSubDishVO partRefundEvent) {
        RxBus.getInstance().post(PartRefundEvent.of(partRefundEvent));
    }

}
