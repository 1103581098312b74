/*
 * Shows whether the order button is displayed on the ordering screen as an on/off switch, read
 * from the display option in BusinessConfig2 and written back into the request's pre-order
 * setting.
 */
package com.sankuai.ng.business.setting.biz.poi.business.fast;

import com.sankuai.ng.business.setting.base.net.bean.PoiBusinessReq;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiItemData;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiTypeEnum;
import com.sankuai.ng.business.setting.biz.poi.business.model.PoiSettingItem;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;

/**
 * 点餐界面展示下单按钮
 *
 */
public class FastDisplayOrderBtnVo extends PoiSettingItem {

    public static final String FAST_DISPLAY_ORDER_BTN_LABEL = "fastDisplayOrderBtn";

    public FastDisplayOrderBtnVo(String key, String label) {
        super(key, label);
    }

    @Override
    protected void applyConfig(BusinessConfig2 config) {
        if (config == null) {
            return;
        }
        // A missing display option yields a switch that starts off.
        boolean itemSwitch = false;
        if (config.getDisplayOption() != null) {
            itemSwitch = config.getDisplayOption().isDisplay();
        }
        setItem(new PoiItemData.Builder()
                .setPoiLabel(FAST_DISPLAY_ORDER_BTN_LABEL)
                .setPoiName("点餐界面展示下单按钮")
                .setPoiType(PoiTypeEnum.SWITCH_TYPE)
                .setShowHelpIcon(false)
                .setItemSwitch(itemSwitch)
                .build());
    }

    @Override
    protected void fillRequest(PoiBusinessReq.BusinessSettingReqBean settingReqBean) {
        PoiItemData itemData = getItem();
        if (itemData == null || settingReqBean == null) {
            return;
        }

        // An existing preOrderSetting is reused rather than replaced, so any other fields already
        // on it are kept and only display is written here.
        if (settingReqBean.preOrderSetting == null) {
            settingReqBean.preOrderSetting = new PoiBusinessReq.BusinessSettingReqBean.PreOrderSetting();
        }
        // Switch on is sent as 1 and off as 2.
        settingReqBean.preOrderSetting.display = itemData.isItemSwitch() ? 1 : 2;

    }
}
