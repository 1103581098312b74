/*
 * Single-method callback through which a list of DishCardInfoStyleSetting results is handed back
 * to the caller.
 */
package com.sankuai.ng.business.goods.common.interfaces;

import com.sankuai.ng.config.sdk.business.DishCardInfoStyleSetting;

import java.util.List;

public interface ConfigItemsCallback {

    /**
     * 回调
     *
     * @param items 结果
     */
    void onItems(List<DishCardInfoStyleSetting> items);
}
