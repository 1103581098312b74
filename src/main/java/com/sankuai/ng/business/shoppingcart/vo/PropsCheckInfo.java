package com.sankuai.ng.business.shoppingcart.vo;

import com.sankuai.ng.deal.data.sdk.bean.order.PropsControlCheckResult;

/**
 * 必选属性（做法/加料）校验未通过的一行：菜品名（套餐子菜为"主菜-子菜"）及其校验结果
 */
public class PropsCheckInfo {

    private String propName;

    private PropsControlCheckResult checkResult;

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public PropsControlCheckResult getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(PropsControlCheckResult checkResult) {
        this.checkResult = checkResult;
    }
}
