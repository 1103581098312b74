package com.sankuai.ng.account.common;

/**
 * Supplies display names for the current account and its merchant.
 */
public interface InfoProvider {


    /**
     * 获取账号名称 - 获取当前账号的显示名称
     *
     * @return 账号名称
     */
    String getAccountName();

    /**
     * 获取商家名称 - 获取当前账号所属商家名称
     *
     * @return 商家名称
     */
    String getMerchantName();

}
