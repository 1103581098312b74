/*
 * Declares one no-argument action plus a string key constant.
 */
package com.sankuai.ng.business.usercenter.common.interfaces;

/*
 * 钱箱服务（打开钱箱）
 */
public interface CashBoxService {
    String OPEN_CASH_BOX_SERVICE_KEY = "USER_CENTER_OPEN_CASH_BOX_SERVICE";

    public void openCashBox();

}
