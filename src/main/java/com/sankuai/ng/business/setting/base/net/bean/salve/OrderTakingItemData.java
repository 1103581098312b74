/*
 * A slave setting item whose type is the ORDER_TAKING code of SlavePosSettingItemType. Its switch
 * flags live in the map inherited from the base class.
 */
package com.sankuai.ng.business.setting.base.net.bean.salve;

import com.sankuai.ng.business.setting.base.net.bean.SlavePosSettingItemType;

/**
 * @description: 拿单数据
 */
public class OrderTakingItemData extends BaseSalveItemData {
    @Override
    public int getType() {
        return SlavePosSettingItemType.ORDER_TAKING.getType();
    }
}
