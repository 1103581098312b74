/*
 * Builds the request objects for the online-pay flow. PayCancelReq carries a single system refund
 * entry. OnlinePaySdkParam goes to the pay SDK. OnlinePayTO wraps exactly one OrderPay, converted
 * through ConverterFactory's pay converter. Each builder copies the order id and version from the
 * given order, and most also copy its business type, so the order must be non-null.
 * toOrderPayStatus maps SDK result codes to order pay statuses and is used when a TO is built from
 * an SDK result.
 */
package com.sankuai.ng.checkout.mobile.util;

import com.sankuai.erp.ng.paysdk.contants.ReturnBackEnum;
import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.ng.checkout.DeviceTypeHelper;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.pay.PayConfigWrapper;
import com.sankuai.ng.deal.data.sdk.converter.pay.PayWrapperProvider;
import com.sankuai.ng.deal.data.sdk.transfer.OrderPayExtraHelper;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.RefundWayEnum;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayResp;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayTO;
import com.sankuai.sjst.rms.ls.order.to.OrderOnlineRefundTO;
import com.sankuai.sjst.rms.ls.order.to.PayCancelReq;

import java.util.ArrayList;
import java.util.List;

/**
 * 构建{@link OnlinePayTO}，{@link PayCancelReq}等对象
 *
 */
public final class OnlinePayRequestUtils {
    public OnlinePayRequestUtils() {
    }

    /**
     * Wraps one refund entry with refund way SYSTEM. The status and the ids are stored exactly as
     * passed.
     */
    public static PayCancelReq buildPayCancelReq(Order order, int refundStatus, long amount, String refundReason,
                                                 long orderPayId, String tradeNo, String refundNo) {
        PayCancelReq payCancelReq = new PayCancelReq();
        payCancelReq.setOrderId(order.getOrderId());
        payCancelReq.setOrderVersion(order.getOrderVersion());
        List<OrderOnlineRefundTO> orderOnlineRefundTOS = new ArrayList<>();
        OrderOnlineRefundTO orderOnlineRefundTO = new OrderOnlineRefundTO();
        orderOnlineRefundTO.setAmount(amount);
        orderOnlineRefundTO.setRefundReason(refundReason);
        orderOnlineRefundTO.setOrderPayId(orderPayId);
        orderOnlineRefundTO.setTradeNo(tradeNo);
        orderOnlineRefundTO.setRefundWay(RefundWayEnum.SYSTEM.getType());
        orderOnlineRefundTO.setRefundNo(refundNo);
        orderOnlineRefundTO.setStatus(refundStatus);
        orderOnlineRefundTOS.add(orderOnlineRefundTO);
        payCancelReq.setOrderOnlineRefundTOs(orderOnlineRefundTOS);
        return payCancelReq;
    }

    public static OnlinePaySdkParam buildOnlinePaySdkParam(String outOrderId, long payAmt) {
        OnlinePaySdkParam onlinePaySdkParam = new OnlinePaySdkParam();
        onlinePaySdkParam.setOutOrderId(outOrderId);
        // 本次发起金额
        onlinePaySdkParam.setPayed((int) payAmt);
        return onlinePaySdkParam;
    }

    public static OnlinePayTO buildOnlinePayTO(long payAmt, long tradeNo, Order order,
                                               int payTypeId) {
        OrderPay orderPay = new OrderPay();
        orderPay.setPayed(payAmt);
        // The pay starts as PAYING with type PAY, and the numeric trade number is stored as its
        // decimal string.
        orderPay.setStatus(OrderPayStatusEnum.PAYING);
        orderPay.setType(OrderPayTypeEnum.PAY);
        orderPay.setTradeNo(String.valueOf(tradeNo));
        OrderPayExtraHelper.OnlinePayExtra extra = new OrderPayExtraHelper.OnlinePayExtra();
        PayConfigWrapper payConfigWrapper = PayWrapperProvider.getInstance().findWrapperByNo(payTypeId);
        // The pay type is always SCAN; only the display name and first-level code vary. The
        // branches are tried in order: a config wrapper that is default-enabled, then ICBC, then
        // SPDB, then plain scan. A wrapper that exists but is not default-enabled falls through to
        // the type checks.
        if (payConfigWrapper != null && payConfigWrapper.isDefaultEnabled()) {
            orderPay.setPayType(PayTypeEnum.SCAN.getTypeId());
            orderPay.setPayTypeName(payConfigWrapper.getFirstLevelName());
            extra.setFirstLevelCode(payConfigWrapper.getFirstLevelCode());
        } else if (PayHelper.isIcbcType(payTypeId)) {
            orderPay.setPayType(PayTypeEnum.SCAN.getTypeId());
            orderPay.setPayTypeName(PayTypeEnum.ICBC_SCAN.getPayName());
            extra.setFirstLevelCode(PayTypeEnum.ICBC_SCAN.getFirstLevelCode());
        } else if(PayHelper.isSpdbType(payTypeId)) {
            orderPay.setPayType(PayTypeEnum.SCAN.getTypeId());
            orderPay.setPayTypeName(PayTypeEnum.SPDB_SCAN.getPayName());
            extra.setFirstLevelCode(PayTypeEnum.SPDB_SCAN.getFirstLevelCode());
        } else {
            orderPay.setPayType(PayTypeEnum.SCAN.getTypeId());
            orderPay.setPayTypeName(PayTypeEnum.SCAN.getPayName());
            extra.setFirstLevelCode(PayTypeEnum.SCAN.getFirstLevelCode());
        }
        orderPay.setExtra(GsonUtils.toJson(extra));
        List<OrderPay> pays = new ArrayList<>();
        pays.add(orderPay);
        OnlinePayTO onlinePayTO = new OnlinePayTO();
        onlinePayTO.orderPays = ConverterFactory.getPayConverter().toList(pays);
        onlinePayTO.orderId = order.getOrderId();
        // The order's base and business type must be non-null, because they are dereferenced
        // without checks.
        onlinePayTO.businessType = order.getBase().getBusinessType().getType();
        onlinePayTO.orderVersion = order.getOrderVersion();

        return onlinePayTO;
    }

    public static OnlinePaySdkParam buildOnlinePaySdkParam(String outOrderId,
                                                          String authCode,
                                                          long realPayAmount,
                                                          long tradeNo) {
        OnlinePaySdkParam dto = new OnlinePaySdkParam();
        dto.setOutOrderId(outOrderId);
        dto.setPayNo(authCode);
        // Narrowed to int like the amount in the two-argument overload.
        dto.setPayed((int)realPayAmount);
        // 支付来源随设备类型而定
        switch (DeviceTypeHelper.getDeviceType()) {
            case 2:
                dto.setSource(141);
                break;
            case 3:
                dto.setSource(135);
                break;
            default:
                dto.setSource(131);
                break;
        }
        // The business type is fixed at 1 here, rather than read from an order as the TO builders
        // do.
        dto.setBusinessType(1);
        dto.setTradeNo(tradeNo);
        // The pay belongs to the order on screen, so snack mode is read from its snapshot.
        Order current = DealOperations.getOrderOperation().getOrderSnapshot();
        // With no snapshot, the pay is sent as non-snack.
        dto.setSnack(current != null && current.isSnack());
        return dto;
    }

    // 构建OnlinePayTO对象
    public static OnlinePayTO buildOnlinePayTOWithScanState(Order order,
                                                            OrderPay orderPay,
                                                            ScanPayState scanPayState) {
        OnlinePayTO dto = new OnlinePayTO();
        dto.setOrderId(order.getOrderId());
        dto.setOrderVersion(order.getOrderVersion());
        dto.setBusinessType(order.getBase().getBusinessType().getType());
        if (scanPayState != null) {
            // The scan state's error message goes into the share-discount-detail field of the TO.
            // This is skipped when the state is null.
            dto.setShareDiscountAmountDetailExt(scanPayState.getErrorMessage());
        }
        List<OrderPay> pays = new ArrayList<>();
        // The given orderPay is converted as is, with nothing changed on it.
        pays.add(orderPay);
        dto.orderPays = ConverterFactory.getPayConverter().toList(pays);
        return dto;
    }

    // 构建OnlinePayTO对象
    public static OnlinePayTO buildOnlinePayTOFromResp(Order order,
                                                       OnlinePaySdkParam dto,
                                                       OnlinePayResp resp) {
        OnlinePayTO result = new OnlinePayTO();
        result.setOrderId(order.getOrderId());
        result.setOrderVersion(order.getOrderVersion());
        result.setBusinessType(order.getBase().getBusinessType().getType());
        if (dto != null) {
            // Only the share-discount copy is guarded; the lines below read dto directly, so dto
            // must be non-null.
            result.setShareDiscountAmountDetailExt(dto.getShareDiscountAmountDetailExt());
        }
        OrderPay pay = new OrderPay();
        pay.setPayType(dto.getPayTypeId());
        pay.setPayTypeName(PayHelper.getPayTypeNameById(dto.getPayTypeId()));
        pay.setPayed(dto.getPayed());
        // The SDK result code is mapped through toOrderPayStatus, so an unknown code becomes
        // UNPAID.
        pay.setStatus(toOrderPayStatus(dto.getStatus()));
        pay.setType(OrderPayTypeEnum.PAY);
        pay.setTradeNo(String.valueOf(dto.getTradeNo()));
        pay.setpTradeno(dto.getpTradeno());
        pay.setPaySceneName(dto.getPaySceneName());
        if (resp != null) {
            // When the server response holds pays, only the first one is used. Its id and trade
            // number replace the locally built values, and the pay is marked non-manual. An empty
            // or null response list leaves the SDK-derived values in place.
            List<OrderPay> orderPays = ConverterFactory.getPayConverter().fromList(resp.orderPays);
            if (orderPays != null && !orderPays.isEmpty()) {
                OrderPay orderPayResp = orderPays.get(0);
                pay.setId(orderPayResp.getId());
                pay.setTradeNo(orderPayResp.getTradeNo());
                pay.setManual(false);
            }
        }
        List<OrderPay> orderPays = new ArrayList<>();
        orderPays.add(pay);
        result.orderPays = ConverterFactory.getPayConverter().toList(orderPays);
        return result;
    }

    public static OrderPayStatusEnum toOrderPayStatus(int payStatus) {
        // The status defaults to UNPAID, so any code that matches none of the four ReturnBackEnum
        // results maps to UNPAID.
        OrderPayStatusEnum status = OrderPayStatusEnum.UNPAID;
        if (payStatus == ReturnBackEnum.SUCCESS.getType()) {
            status = OrderPayStatusEnum.PAID;
        } else if (payStatus == ReturnBackEnum.FAILED.getType()) {
            status = OrderPayStatusEnum.PAY_FAIL;
        } else if (payStatus == ReturnBackEnum.REFUNDING.getType()) {
            status = OrderPayStatusEnum.REFUNDING;
        } else if (payStatus == ReturnBackEnum.PAYING.getType()) {
            status = OrderPayStatusEnum.PAYING;
        }
        return status;
    }

    public static PayCancelReq buildPayCancelReqWithShare(Order order, int refundStatus, long amount,
                                                          String refundReason, long orderPayId,
                                                          String tradeNo, String refundNo,
                                                          String shareDiscountAmountDetailExt) {
        PayCancelReq payCancelReq = new PayCancelReq();
        payCancelReq.setOrderId(order.getOrderId());
        payCancelReq.setOrderVersion(order.getOrderVersion());
        List<OrderOnlineRefundTO> orderOnlineRefundTOS = new ArrayList<>();
        // Builds the same request as buildPayCancelReq, plus the share-discount detail set once on
        // the request rather than on the refund entry.
        payCancelReq.setShareDiscountAmountDetailExt(shareDiscountAmountDetailExt);
        OrderOnlineRefundTO orderOnlineRefundTO = new OrderOnlineRefundTO();
        orderOnlineRefundTO.setAmount(amount);
        orderOnlineRefundTO.setRefundReason(refundReason);
        orderOnlineRefundTO.setOrderPayId(orderPayId);
        orderOnlineRefundTO.setTradeNo(tradeNo);
        orderOnlineRefundTO.setRefundWay(RefundWayEnum.SYSTEM.getType());
        orderOnlineRefundTO.setRefundNo(refundNo);
        orderOnlineRefundTO.setStatus(refundStatus);
        orderOnlineRefundTOS.add(orderOnlineRefundTO);
        payCancelReq.setOrderOnlineRefundTOs(orderOnlineRefundTOS);
        return payCancelReq;
    }

}
