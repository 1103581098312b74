/*
 * Contract for a customer-facing display: show text, an image URL, or order and payment JSON, and
 * report whether display is enabled.
 */
package com.sankuai.ng.business.setting.common.interfaces.customershow;

public interface ICustomerShowService {
    String customDiscountParam = "KEY_CUSTOMER_SHOW_SERVICE";

    void showMessage(String msg);

    void showImage(String url);

    void showOrderInfo(String orderJson);

    void showPaymentInfo(String paymentJson);

    boolean isCustomerShowEnabled();
}
