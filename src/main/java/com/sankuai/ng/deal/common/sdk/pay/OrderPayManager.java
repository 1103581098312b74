/*
 * Declares the operations for the payment records of one bound order: binding and resetting,
 * creating and adding pays, lookups by id, code, number, trade number and type, removal, type and
 * status updates, merging and splitting, and summary queries such as total paid and whether the
 * order is fully paid. Most lookups, removals and updates come in parallel forms, keyed either by
 * a numeric pay id or by a pay number string.
 */
package com.sankuai.ng.deal.common.sdk.pay;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.OrderPayExceptionTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;

import java.util.List;

public interface OrderPayManager {
    List<OrderPay> getPaysSnapshot();

    /**
     * Returns an OrderPayManager rather than void, so binding can be chained straight into further
     * calls on the returned manager.
     */
    OrderPayManager bindOrder(Order order);

    boolean isBoundTo(Order order);

    void reset();

    /**
     * The three create methods differ only in whether they also take a note, or a note and a code;
     * every amount in this interface is passed as a long.
     */
    OrderPay createPay(int payType, long amountCents);

    OrderPay createPayWithNote(int payType, long amountCents, String payNote);

    OrderPay createPayWithNoteAndCode(int payType, long amountCents, String payNote, String payCode);

    OrderPay addPay(OrderPay pay);

    List<OrderPay> addPays(List<OrderPay> pays);

    void clearPays();

    List<OrderPay> getAllPays();

    OrderPay findPay(int payType, long amountCents);

    OrderPay findPayDetailed(int payType, long amountCents, String payNote, String payCode);

    OrderPay getPayById(long payId);

    OrderPay getPayByCode(String payCode);

    OrderPay getPayByNo(String payNo);

    List<OrderPay> getPaysByType(int payType);

    void removePay(long payId);

    void removePaysOfType(int payType);

    OrderPay getLastPay();

    void removePayByCode(String payCode);

    void removePayByNo(String payNo);

    void removePayObject(OrderPay pay);

    void removePayByTradeNo(String tradeNo);

    void removePaysByNoAndType(String payNo, int payType);

    void updatePayType(long payId, int payType);

    void updatePayTypeByNo(String payNo, int payType);

    void mergePays(long payId, long targetPayId);

    void splitPay(long payId, long amountCents, long secondAmountCents);

    void setPayAmountByNo(String payNo, long newAmountCents);

    void splitPayByNo(String payNo, long firstAmountCents, long secondAmountCents);

    /**
     * Deprecated, as is setPayFlag below; the other writes also come in forms keyed by pay number
     * or by the OrderPay itself.
     */
    @Deprecated
    void markPayException(long payId, OrderPayExceptionTypeEnum exceptionType);

    void updatePayStatus(long payId, OrderPayStatusEnum status);

    void updatePayStatusByNo(String payNo, OrderPayStatusEnum status);

    @Deprecated
    void setPayFlag(long payId, boolean hasFlag);

    void setPayFlagByNo(String payNo, boolean hasFlag);

    void recordPayException(OrderPay pay, OrderPayExceptionTypeEnum exceptionType);

    List<OrderPay> getPaidPays();

    List<OrderPay> getPendingPays();

    long getTotalPaid();

    boolean isFullyPaid();

    boolean hasPendingPay();

    boolean hasPayType(int payType);

    List<OrderPay> getPaysOfType(int payType);

    List<Integer> getPayTypes();

    List<OrderPay> getUnpaidPays();

    List<OrderPay> getRefundedPays();

    int getPayCount();

    void flush();

    void updatePay(OrderPay pay);

    OrderPay findPayByNo(String payNo);

    void resetState();
}
