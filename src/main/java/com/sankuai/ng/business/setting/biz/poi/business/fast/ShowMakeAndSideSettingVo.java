/*
 * Presents always showing cooking methods and add-ons as a switch read from the canShow option and
 * written back to the request as 1 or 2. supportsMode shows it only when the ordering-interface
 * sequence is not 2, the exact opposite of FastDishCardStyleItemVo's test. For a given sequence,
 * at most one of the two items is visible.
 */
package com.sankuai.ng.business.setting.biz.poi.business.fast;

import com.sankuai.ng.business.setting.base.net.bean.OrderInterfaceMode;
import com.sankuai.ng.business.setting.base.net.bean.PoiBusinessReq;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiHelpDialogType;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiItemData;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiTypeEnum;
import com.sankuai.ng.business.setting.biz.poi.business.model.PoiSettingItem;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.CanShowOption;
import com.sankuai.ng.config.sdk.business.SequenceConfig;

/**
 * 始终显示做法和加料
 *
 */
public final class ShowMakeAndSideSettingVo extends PoiSettingItem {

    public static final String SHOW_MAKE_AND_SIDE_SETTING_LABEL = "showMakeAndSideSetting";

    public ShowMakeAndSideSettingVo(String key, String label) {
        super(key, label);
    }

    @Override
    protected void applyConfig(BusinessConfig2 config) {
        if (config == null) {
            return;
        }
        CanShowOption canShowOption = config.getCanShow();
        // Both a missing canShow option and one that reports false start the switch off.
        boolean itemSwitch = canShowOption != null
                && canShowOption.isCanShow();

        // The help dialog is of RESOURCE type and carries a title but no help message text here.
        setItem(new PoiItemData.Builder()
                .setPoiLabel(SHOW_MAKE_AND_SIDE_SETTING_LABEL)
                .setPoiName("始终显示做法和加料")
                .setItemSwitch(itemSwitch)
                .setPoiType(PoiTypeEnum.SWITCH_TYPE)
                .setShowHelpIcon(true)
                .setHelpDialogType(PoiHelpDialogType.RESOURCE.getType())
                .setHelpDialogTitle("始终显示做法和加料")
                .build());
    }

    @Override
    protected void fillRequest(PoiBusinessReq.BusinessSettingReqBean settingReqBean) {
        if (settingReqBean == null) {
            return;
        }
        PoiItemData itemData = getItem();
        if (itemData != null) {
            // On maps to 1 and off to 2; a fresh ShowMakeAndSideSetting replaces any earlier one
            // on the bean.
            int flag = itemData.isItemSwitch() ? 1 : 2;
            settingReqBean.showMakeAndSideSetting = new PoiBusinessReq.BusinessSettingReqBean.ShowMakeAndSideSetting();
            settingReqBean.showMakeAndSideSetting.canShow = flag;
        }
    }

    @Override
    public boolean supportsMode(BusinessModeType modeType) {
        ItemLookup lookup = getLookup();
        if (lookup == null) {
            return false;
        }

        // The order-interface-style item's current data wins over the stored sequence config. If
        // both give no sequence it stays 1, so the item is shown. When that item has no data and
        // BusinessConfig2 is null, the item is hidden.
        PoiItemData itemData = getLookup().lookup(getKey(), OrderInterfaceStyleVo.ORDER_INTERFACE_STYLE_LABEL);

        int sequence = 1;
        if (itemData != null) {
            OrderInterfaceMode mode = OrderInterfaceMode.parse(itemData.getDescription());
            sequence = mode.getType();
        } else {
            BusinessConfig2 businessConfig2 = fetchConfig();
            if (businessConfig2 == null) {
                return false;
            }
            SequenceConfig sequenceConfig = businessConfig2.getSequence();
            if (sequenceConfig != null) {
                sequence = sequenceConfig.getSequence();
            }
        }

        return sequence != 2;
    }
}
