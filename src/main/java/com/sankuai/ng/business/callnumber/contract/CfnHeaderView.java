package com.sankuai.ng.business.callnumber.contract;

import com.sankuai.ng.business.callnumber.constant.CfnPage;

/**
 * 页签区域：选中叫号取餐或历史订单页
 */
public interface CfnHeaderView {

    void selectPage(CfnPage page);
}
