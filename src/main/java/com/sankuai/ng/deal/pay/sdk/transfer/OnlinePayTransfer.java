/*
 * Static converters that move payment data between the online-pay SDK parameter object, the local
 * OnlinePayResult, OrderPay records and the OnlinePayTO sent to the order service. They work in
 * both directions: outbound into OnlinePaySdkParam for pay and refund calls, inbound from SDK
 * output through mergeResult into OnlinePayResult, and from results or OrderPay into an
 * OnlinePayTO carrying a one-element pay list. Several methods change the objects passed in:
 * toOrderPay writes the normalized pay type back into the result, and the TO builders set status,
 * manual flag or extra on the given OrderPay, so callers see those changes.
 */
package com.sankuai.ng.deal.pay.sdk.transfer;

import com.sankuai.erp.ng.paysdk.contants.ReturnBackEnum;
import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.pay.PayConfigWrapper;
import com.sankuai.ng.deal.data.sdk.converter.pay.PayWrapperProvider;
import com.sankuai.ng.deal.data.sdk.transfer.OrderPayExtraHelper;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.pay.sdk.bean.OnlinePayResult;
import com.sankuai.ng.deal.pay.sdk.interfaces.OnlinePayApi;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayExceptionTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 转换类
 */
public final class OnlinePayTransfer {

    /**
     * Serves two roles: it forms part of the settings key read in convert2OnlinePaySdkParam, and
     * it is the goods tag sent to the SDK when a listed sku is in the order.
     */
    private static final String loveFeastTag = "love_feast";

    private static final String logTag = "OnlinePayTransfer";

    private OnlinePayTransfer() {
    }

    /**
     * 生成SDK入参
     */
    public static OnlinePaySdkParam createSdkParam(String outOrderId, long payed) {
        OnlinePaySdkParam param = new OnlinePaySdkParam();
        param.setOutOrderId(outOrderId);
        // The long amount is narrowed to int, so values outside int range keep only their low 32
        // bits, e.g. 4294967301 (2^32 + 5) becomes 5.
        param.setPayed(((Long) payed).intValue());
        return param;
    }

    /**
     * 生成带交易号长度的SDK入参
     */
    public static OnlinePaySdkParam createSdkParamWithTradeNoSize(int size) {
        OnlinePaySdkParam param = new OnlinePaySdkParam();
        param.setTradeNoSize(size);
        return param;
    }

    /**
     * 转换为OrderPay
     */
    public static OrderPay toOrderPay(OnlinePayResult result) {
        OrderPay orderPay = new OrderPay();
        orderPay.setPayed(result.getPayed());
        // Records built here always start as PAYING with type PAY, whatever status the result
        // itself holds.
        orderPay.setStatus(OrderPayStatusEnum.PAYING);
        orderPay.setType(OrderPayTypeEnum.PAY);
        orderPay.setTradeNo(result.getTradeNo());

        OrderPayExtraHelper.OnlinePayExtra extra = new OrderPayExtraHelper.OnlinePayExtra();

        // Naming is chosen by priority: an enabled configured wrapper for the result's pay type id
        // wins, then the ICBC check, then SPDB, then plain scan.
        PayConfigWrapper payConfig = PayWrapperProvider.getInstance().findWrapperByNo(result.getPayTypeId());
        if (payConfig != null && payConfig.isDefaultEnabled()) {
            // Every branch keeps the pay type as SCAN and differs only in display name and
            // first-level code, e.g. an ICBC type id with no enabled wrapper gets SCAN's type id
            // with ICBC_SCAN's name and code.
            orderPay.setPayType(PayTypeEnum.SCAN.getTypeId());
            orderPay.setPayTypeName(payConfig.getFirstLevelName());
            extra.setFirstLevelCode(payConfig.getFirstLevelCode());
        } else if (PayHelper.isIcbcType(result.getPayTypeId())) {
            orderPay.setPayType(PayTypeEnum.SCAN.getTypeId());
            orderPay.setPayTypeName(PayTypeEnum.ICBC_SCAN.getPayName());
            extra.setFirstLevelCode(PayTypeEnum.ICBC_SCAN.getFirstLevelCode());
        } else if (PayHelper.isSpdbType(result.getPayTypeId())) {
            orderPay.setPayType(PayTypeEnum.SCAN.getTypeId());
            orderPay.setPayTypeName(PayTypeEnum.SPDB_SCAN.getPayName());
            extra.setFirstLevelCode(PayTypeEnum.SPDB_SCAN.getFirstLevelCode());
        } else {
            orderPay.setPayType(PayTypeEnum.SCAN.getTypeId());
            orderPay.setPayTypeName(PayTypeEnum.SCAN.getPayName());
            extra.setFirstLevelCode(PayTypeEnum.SCAN.getFirstLevelCode());
        }
        // The chosen values are written back into the caller's result so it matches the built
        // OrderPay.
        result.setPayTypeId(orderPay.getPayType());
        result.setPayTypeName(orderPay.getPayTypeName());
        result.setFirstLevelCode(extra.getFirstLevelCode());
        // b2c 的设备参数
        extra.setB2cDeviceId(result.getB2cDeviceId());
        extra.setB2cDeviceType(result.getB2cDeviceType());
        // The extra travels as a JSON string holding the first-level code and the b2c device
        // fields.
        orderPay.setExtra(GsonUtils.toJson(extra));
        return orderPay;
    }

    /**
     * 转换为SDK支付入参
     */
    public static OnlinePaySdkParam convert2OnlinePaySdkParam(String outOrderId, OnlinePayResult result) {
        OnlinePaySdkParam sdkParam = new OnlinePaySdkParam();
        sdkParam.setOutOrderId(outOrderId);
        sdkParam.setPayNo(result.getAuthCode());
        // Same long-to-int narrowing as createSdkParam.
        sdkParam.setPayed(((Long) result.getPayed()).intValue());
        sdkParam.setSource(result.getSource());
        // Business type is fixed at 1 for every pay request built here.
        sdkParam.setBusinessType(1);
        sdkParam.setShareDiscountAmountDetailExt(result.getShareDiscountAmountDetailExt());
        // Both steps share one try block: if either throws, the error is logged and the param is
        // still returned with whatever was set before the failure.
        try {
            sdkParam.setTradeNo(NumberUtils.parseLongSafe(result.getTradeNo()));
            // The empty default makes resolveLoveFeastTag return null, so no goods tag is sent
            // when the setting is absent.
            String loveFeastId = SettingManager.getInstance().getString("pos_ " + loveFeastTag, "");
            sdkParam.setGoodsTag(resolveLoveFeastTag(loveFeastId));
        } catch (Exception e) {
            LogHelper.error(logTag, "[method = convert2OnlinePaySdkParam]", e);
        }
        return sdkParam;
    }

    /**
     * 解析爱心膳食的tag
     */
    private static String resolveLoveFeastTag(String loveFeastId) {
        // Empty or null setting means no tag, and the goods list is not read.
        if (StringUtils.isEmpty(loveFeastId)) {
            return null;
        }
        List<IGoods> goodsList = OrderDataCenter.getInstance().getGoodsList();
        for (IGoods goods : goodsList) {
            // Only goods with status ORDER or TEMP count; all other statuses are skipped.
            if (goods.getStatus() == GoodsStatusEnum.ORDER || goods.getStatus() == GoodsStatusEnum.TEMP) {
                // The test is a substring check of the sku id against the setting string, e.g. a
                // setting "12,34" and skuId 34 match, and the first match returns the tag.
                if (loveFeastId.contains(String.valueOf(goods.getSkuId()))) {
                    return loveFeastTag;
                }
            }
        }
        return null;
    }

    /**
     * 构造OnlinePayTO
     */
    public static OnlinePayTO toOnlinePayTOFromResult(OnlinePayResult result, boolean failPay, OrderBusinessTypeEnum businessType, String orderId, int orderVersion) {
        OnlinePayTO to = new OnlinePayTO();
        to.setOrderId(orderId);
        to.setOrderVersion(orderVersion);
        to.setBusinessType(businessType.getType());
        if (result != null) {
            to.setShareDiscountAmountDetailExt(result.getShareDiscountAmountDetailExt());
        }
        List<OrderPay> orderPayList = new ArrayList<>();
        // The pay record comes from the result itself, with failPay passed through to it.
        OrderPay orderPay = result.generateOrderPayTO(failPay);
        orderPayList.add(orderPay);
        // The single pay is converted to the TO list form by the shared pay converter.
        to.setOrderPays(ConverterFactory.getPayConverter().toList(orderPayList));
        return to;
    }

    /**
     * 构造OnlinePayTO
     */
    public static OnlinePayTO toOnlinePayTOFromOrderPay(OrderPay orderPay, boolean failPay, OrderBusinessTypeEnum businessType, String orderId, int orderVersion) {
        OnlinePayTO to = new OnlinePayTO();
        to.setOrderId(orderId);
        to.setOrderVersion(orderVersion);
        to.setBusinessType(businessType.getType());
        List<OrderPay> orderPayList = new ArrayList<>();
        // This mutates the caller's OrderPay, so it stays marked PAY_FAIL with a pay exception
        // type after the call.
        if (failPay) {
            orderPay.setStatus(OrderPayStatusEnum.PAY_FAIL);
            orderPay.setPayExceptionType(OrderPayExceptionTypeEnum.PAY_EXCEPTION.getCode());
        }
        // The extra is parsed, given a receipt flag derived from the pay type, and serialized
        // back; if parsing yields null the extra is left as it was.
        OrderPayExtraHelper.OnlinePayExtra payExtra = OrderPayExtraHelper.parseOnlinePay(orderPay.getExtra());
        if (payExtra != null) {
            payExtra.setReceiptFlag(PayHelper.getReceiveMode(orderPay.getPayType()));
            orderPay.setExtra(GsonUtils.toJson(payExtra));
        }
        orderPayList.add(orderPay);
        to.setOrderPays(ConverterFactory.getPayConverter().toList(orderPayList));
        return to;
    }

    /**
     * 构造OnlinePayResult
     */
    public static OnlinePayResult toOnlinePayResult(OrderPay orderPay, boolean failPay) {
        OnlinePayResult onlinePayResult = new OnlinePayResult();
        onlinePayResult.setPayed(orderPay.getPayed());
        // Only payed, tradeNo and, on failure, status are copied; without failPay the status keeps
        // the new object's default.
        if (failPay) {
            onlinePayResult.setStatus(OrderPayStatusEnum.PAY_FAIL.getStatus());
        }
        onlinePayResult.setTradeNo(orderPay.getTradeNo());
        return onlinePayResult;
    }

    /**
     * 构建手动确认支付，创建OnlinePayTO
     */
    public static OnlinePayTO toManualOnlinePayTO(OrderPay orderPay, boolean manualPay, OrderBusinessTypeEnum businessType, String orderId, int orderVersion) {
        OnlinePayTO to = new OnlinePayTO();
        to.setOrderId(orderId);
        to.setOrderVersion(orderVersion);
        to.setBusinessType(businessType.getType());
        List<OrderPay> orderPayList = new ArrayList<>();
        // The manual flag is set on the caller's OrderPay itself before it is wrapped.
        orderPay.setManual(manualPay);
        orderPayList.add(orderPay);
        to.setOrderPays(ConverterFactory.getPayConverter().toList(orderPayList));
        return to;
    }

    /**
     * 根据输入参数合并结果
     */
    public static OnlinePayResult mergeResult(OnlinePaySdkParam sdkParam, long payAmount, OnlinePayApi payApi, OnlinePayResult result) {
        // SDK output sets the core fields, while first-level code, quick-pay flag and b2c device
        // fields are carried over from the earlier result.
        OnlinePayResult newResult = buildResult(sdkParam, payAmount, payApi, result.getB2cDeviceType(), result.getB2cDeviceId());
        newResult.setFirstLevelCode(result.getFirstLevelCode());
        newResult.setQuickPay(result.isQuickPay());
        // A pay type id of 0 from the SDK keeps the earlier one, e.g. SDK 0 with earlier id 5
        // gives id 5 and its name; any non-zero SDK id replaces both.
        if (sdkParam.getPayTypeId() == 0) {
            newResult.setPayTypeId(result.getPayTypeId());
            newResult.setPayTypeName(result.getPayTypeName());
        }
        return newResult;
    }

    /**
     * 转换SdkResult入参为本地PayResult
     */
    private static OnlinePayResult buildResult(OnlinePaySdkParam sdkParam, long payAmount, OnlinePayApi payApi, String b2cDeviceType, String b2cDeviceId) {
        OnlinePayResult result = new OnlinePayResult();
        result.setPayTypeId(sdkParam.getPayTypeId());
        result.setPayTypeName(PayHelper.getPayTypeNameById(sdkParam.getPayTypeId()));
        result.setPayed(sdkParam.getPayed());
        // The numeric trade no is turned into a string, so an unset value becomes "0".
        result.setTradeNo(String.valueOf(sdkParam.getTradeNo()));
        result.setAuthCode(String.valueOf(sdkParam.getPayNo()));
        result.setStatus(convertReturnStatus(sdkParam.getStatus()));
        result.setErrorCode(sdkParam.getErrorCode());
        result.setFailReason(sdkParam.getFailReason());
        result.setTarget(payApi);
        // The id field receives the payAmount argument.
        result.setId(payAmount);
        result.setB2cDeviceType(b2cDeviceType);
        result.setB2cDeviceId(b2cDeviceId);
        result.setpTradeno(sdkParam.getpTradeno());
        result.setPaySceneName(sdkParam.getPaySceneName());
        result.setShareDiscountAmountDetailExt(sdkParam.getShareDiscountAmountDetailExt());
        return result;
    }

    /**
     * 转换状态
     */
    private static int convertReturnStatus(int sdkCode) {
        // Only SUCCESS maps to PAID and FAILED to PAY_FAIL; every other SDK code, including
        // unknown ones, is reported as PAYING.
        int status = OrderPayStatusEnum.PAYING.getStatus();
        if (sdkCode == ReturnBackEnum.SUCCESS.getType()) {
            status = OrderPayStatusEnum.PAID.getStatus();
        } else if (sdkCode == ReturnBackEnum.FAILED.getType()) {
            status = OrderPayStatusEnum.PAY_FAIL.getStatus();
        }
        return status;
    }

    /**
     * 转换撤销支付参数
     * 交易号解析失败时只记录异常
     */
    public static OnlinePaySdkParam toRefundSdkParam(OrderPay orderPay) {
        OnlinePaySdkParam sdkParam = new OnlinePaySdkParam();
        // Refund requests carry an empty reason and the full paid amount, narrowed to int.
        sdkParam.setRefundReason("");
        sdkParam.setPayed(((Long) orderPay.getPayed()).intValue());
        try {
            // Strict parsing throws on null or non-digit trade numbers, which leaves the param's
            // trade no unset.
            sdkParam.setTradeNo(Long.parseLong(orderPay.getTradeNo()));
        } catch (Exception e) {
            LogHelper.logError(e);
        }
        return sdkParam;
    }

}
