/*
 * View contract for showing a discount's campaign levels and the keys currently selected.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.shoppingcart.vo.DiscountWrapper;

import java.util.List;

public interface LevelSelectView {
    void showCampaignLevel(DiscountWrapper order);

    void showSelectedKeys(List<Long> levelKeys);
}
