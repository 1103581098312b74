package com.sankuai.ng.business.order.common.data.vo.instore.view.vo;

import com.sankuai.ng.business.order.common.data.vo.instore.view.ViewTypeCodes;

/**
 * @description: 订单详情中一行展示数据的基类；文字默认为空，子类按需覆盖，并给出各自的ViewType
 */
public abstract class DisplayItem implements ViewTypeCodes {

    public String getPrimaryText() {
        return null;
    }

    public String getSecondaryText() {
        return null;
    }

    public String getTertiaryText() {
        return null;
    }

    public String getDetailText() {
        return null;
    }

    /**
     * @return {@link ViewTypeCodes}中的一个值
     */
    public abstract int getViewType();
}
