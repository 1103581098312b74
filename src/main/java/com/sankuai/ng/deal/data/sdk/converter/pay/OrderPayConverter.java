/*
 * Copies a payment record field by field between the order-layer OrderPay and the SDK bean of the
 * same simple name, in both directions, for the BaseConverter hooks. fromInternal delegates to
 * convertToLocal and toInternal to convertToExternal, and each builds a fresh target object. Most
 * fields are copied as they are. The type and status are enums on the bean side and raw codes on
 * the order side, and the on-account id and source OS need renamed or converted accessors.
 */
package com.sankuai.ng.deal.data.sdk.converter.pay;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;

import org.jetbrains.annotations.NotNull;

public class OrderPayConverter extends BaseConverter<OrderPay, com.sankuai.ng.deal.data.sdk.bean.order.OrderPay> {

    public static final String TAG = "OrderPayConverter";

    /**
     * Hook from BaseConverter that goes straight to convertToLocal, so any extra mapping belongs
     * there.
     */
    @Override
    protected com.sankuai.ng.deal.data.sdk.bean.order.OrderPay fromInternal(@NotNull OrderPay from) {
        return convertToLocal(from);
    }

    @Override
    protected OrderPay toInternal(@NotNull com.sankuai.ng.deal.data.sdk.bean.order.OrderPay to) {
        return convertToExternal(to);
    }

    /**
     * Builds a new bean from an order-layer pay and can be overridden by subclasses. A code that
     * matches no enum value leaves that field null and is only logged, so a result is still
     * returned.
     */
    protected com.sankuai.ng.deal.data.sdk.bean.order.OrderPay convertToLocal(@NotNull OrderPay from) {
        com.sankuai.ng.deal.data.sdk.bean.order.OrderPay to = new com.sankuai.ng.deal.data.sdk.bean.order.OrderPay();
        to.setReason(from.getReason());
        to.setModifier(from.getModifier());
        // When the code matches no enum value, the bean's type stays null; the check below logs
        // the raw code and conversion goes on.
        to.setType(OrderPayTypeEnum.getByCode(from.getType()));
        if (to.getType() == null) {
            LogHelper.error(TAG, "convert type failed：" + from.getType());
        }
        to.setOperatorName(from.getOperatorName());
        to.setOperator(from.getOperator());
        to.setPayType(from.getPayType());
        to.setModifyTime(from.getModifyTime());
        to.setExtra(from.getExtra());
        to.setCreatedTime(from.getCreatedTime());
        to.setId(from.getId());
        // The order side names this field debtIndividual and the bean names it onAccountId;
        // convertToExternal maps it back.
        to.setOnAccountId(from.getDebtIndividual());
        to.setPayed(from.getPayed());
        to.setCreator(from.getCreator());
        to.setTradeNo(from.getTradeNo());
        to.setRefundNo(from.getRefundNo());
        // Read through the public isManual field rather than a getter.
        to.setManual(from.isManual);
        to.setPayExceptionType(from.getPayExceptionType());
        to.setPayTypeName(from.getPayTypeName());
        to.setStatus(OrderPayStatusEnum.getByStatus(from.getStatus()));
        if (to.getStatus() == null) {
            LogHelper.error(TAG, "convert status failed：" + from.getStatus());
        }
        to.setSettled(from.isSettled());
        to.setPayDetail(from.getPayDetail());
        to.setPayNo(from.getPayNo());
        to.setPayDetailType(from.getPayDetailType());
        to.setRelatedPayNo(from.getRelatedPayNo());
        to.setIncome(from.getIncome());
        to.setExpense(from.getExpense());
        to.setExchangeRate(from.getExchangeRate());
        to.setMonetaryUnit(from.getMonetaryUnit());
        to.setMonetaryCode(from.getMonetaryCode());
        to.setMonetarySymbol(from.getMonetarySymbol());
        to.setForeignCurrencyPayed(from.getForeignCurrencyPayed());
        to.setpTradeno(from.getPTradeno());
        to.setPaySceneName(from.getPaySceneName());
        // Copied across unchanged here, while convertToExternal writes back
        // getSourceOs().getCode().
        to.setSourceOs(from.getSourceOS());
        return to;
    }

    /**
     * Reverse of convertToLocal: enums are turned back into their codes. A null enum leaves the
     * target field at its default, and the error log records it.
     */
    protected OrderPay convertToExternal(@NotNull com.sankuai.ng.deal.data.sdk.bean.order.OrderPay from) {
        OrderPay to = new OrderPay();
        to.setReason(from.getReason());
        to.setModifier(from.getModifier());
        if (from.getType() != null) {
            to.setType(from.getType().getCode());
        } else {
            LogHelper.error(TAG, "type is null");
        }

        to.setOperatorName(from.getOperatorName());
        to.setOperator(from.getOperator());
        to.setPayType(from.getPayType());
        to.setModifyTime(from.getModifyTime());
        to.setExtra(from.getExtra());
        to.setCreatedTime(from.getCreatedTime());
        to.setId(from.getId());
        to.setDebtIndividual(from.getOnAccountId());
        to.setPayed(from.getPayed());
        to.setCreator(from.getCreator());
        to.setTradeNo(from.getTradeNo());
        to.setRefundNo(from.getRefundNo());
        to.setIsManual(from.isManual());
        to.setPayExceptionType(from.getPayExceptionType());
        to.setPayTypeName(from.getPayTypeName());
        // Same guarded pattern as the type: the status code is written only when the bean holds a
        // status.
        if (from.getStatus() != null) {
            to.setStatus(from.getStatus().getStatus());
        } else {
            LogHelper.error(TAG, "convert status failed：" + from.getStatus());
        }
        to.setSettled(from.isSettled());
        to.setPayDetail(from.getPayDetail());
        to.setPayNo(from.getPayNo());
        to.setPayDetailType(from.getPayDetailType());
        to.setRelatedPayNo(from.getRelatedPayNo());
        to.setIncome(from.getIncome());
        to.setExpense(from.getExpense());
        to.setExchangeRate(from.getExchangeRate());
        to.setMonetaryUnit(from.getMonetaryUnit());
        to.setMonetaryCode(from.getMonetaryCode());
        to.setMonetarySymbol(from.getMonetarySymbol());
        to.setForeignCurrencyPayed(from.getForeignCurrencyPayed());
        to.setPTradeno(from.getpTradeno());
        to.setPaySceneName(from.getPaySceneName());
        // A null source OS is skipped silently, unlike type and status, which log.
        if (from.getSourceOs() != null) {
            to.setSourceOS(from.getSourceOs().getCode());
        }
        return to;
    }
}
