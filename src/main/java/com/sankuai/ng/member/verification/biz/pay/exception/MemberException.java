/*
 * Base exception for member payment failures. It copies the error code, message, type and handled
 * flag from an ApiException cause. It also records the order version supplied by the caller and,
 * optionally, the order and whether the failure came with placing that order.
 */
package com.sankuai.ng.member.verification.biz.pay.exception;

import android.support.annotation.Nullable;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.sjst.rms.ls.order.bo.Order;

public class MemberException extends ApiException {

    @Nullable
    private Order order;

    //是否下单
    private boolean isPlaceOrder;
    /**
     * Taken from the constructor; the pending-pay and pending-cancel subclasses pass their
     * PayQueryReq's orderVersion here.
     */
    private int orderVersion;

    public MemberException(Throwable throwable, int orderVersion) {
        // A non-ApiException cause leaves these fields at their defaults but is still attached as
        // the cause below.
        if (throwable instanceof ApiException) {
            errorCode(((ApiException) throwable).getErrorCode());
            errorMsg(((ApiException) throwable).getErrorMsg());
            errorType(((ApiException) throwable).getErrorType());
            setHandle(((ApiException) throwable).isHandle());
        }
        // Java allows initCause at most once per Throwable, so subclasses must not set a cause
        // again.
        initCause(throwable);
        this.orderVersion = orderVersion;
    }

    @Nullable
    public Order getOrder() {
        return order;
    }

    public void setOrder(@Nullable Order order) {
        this.order = order;
    }

    public boolean getPlaceOrder() {
        return isPlaceOrder;
    }

    public void setPlaceOrder(boolean placeOrder) {
        isPlaceOrder = placeOrder;
    }

    public int getOrderVersion() {
        return orderVersion;
    }

    public void setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
    }

    /**
     * Sets the order and the place-order flag together; the subclasses call this only when a
     * paying order was supplied.
     */
    public void setOrder(@Nullable Order order, boolean isPlaceOrder) {
        this.order = order;
        this.isPlaceOrder = isPlaceOrder;
    }

    @Override
    public String toString() {
        return super.toString() + "  MemberException{" +
            "order=" + order +
            ", isPlaceOrder=" + isPlaceOrder +
            ", orderVersion=" + orderVersion +
            '}';
    }
}
