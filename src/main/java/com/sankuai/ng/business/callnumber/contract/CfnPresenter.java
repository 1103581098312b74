package com.sankuai.ng.business.callnumber.contract;

import com.sankuai.ng.business.callnumber.constant.CfnPage;

/**
 * 叫号页面的操作入口，各子页面共用
 */
public interface CfnPresenter {

    /**
     * 切换到叫号取餐或历史订单页
     */
    void switchPage(CfnPage page);

    /**
     * 按取餐号检索订单，null 表示清除检索
     */
    void search(String key);

    /**
     * 按输入的取餐号叫号
     */
    void callNumber(String pickupNo);
}
