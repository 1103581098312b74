/*
 * Callback for adding, testing or editing a customer display, each receiving the config involved.
 */
package com.sankuai.ng.business.setting.biz.device.customershow;

public interface CustomerShowCallback {
    void addCustomerShow(CustomerShowVO customerShowVO);

    void testCustomerShow(CustomerShowVO customerShowVO);

    void editCustomerShow(CustomerShowVO customerShowVO);
}
