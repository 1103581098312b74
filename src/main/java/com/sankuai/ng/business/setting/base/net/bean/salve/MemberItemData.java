/*
 * A slave setting item whose type is the VIP code of SlavePosSettingItemType. Its switch flags
 * live in the map inherited from the base class.
 */
package com.sankuai.ng.business.setting.base.net.bean.salve;

import com.sankuai.ng.business.setting.base.net.bean.SlavePosSettingItemType;

/**
 * @description: 会员数据对象
 */
public class MemberItemData extends BaseSalveItemData {

    @Override
    public int getType(){
        return SlavePosSettingItemType.VIP.getType();
    }

}
