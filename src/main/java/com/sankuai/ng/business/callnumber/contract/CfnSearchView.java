package com.sankuai.ng.business.callnumber.contract;

/**
 * 取餐号键盘
 */
public interface CfnSearchView {

    void clearInput();
}
