/*
 * Exposes the table-remark quick-number-input flag as a switch with help text and sends it back as
 * a CommonTableQuickNumberSetting.
 */
package com.sankuai.ng.business.setting.biz.poi.business.table;

import com.sankuai.ng.business.setting.base.net.bean.PoiBusinessReq;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiItemData;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiTypeEnum;
import com.sankuai.ng.business.setting.biz.poi.business.model.PoiSettingItem;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;

public class RemarkShortInputSetting extends PoiSettingItem {
    public static final String KEY_REMARK_SHORT_INPUT_NUMBER = "remarkShortInputNumber";

    public RemarkShortInputSetting(String key, String label) {
        super(key, label);
    }

    @Override
    protected void applyConfig(BusinessConfig2 config) {
        if (config == null) {
            return;
        }

        // A missing quick-number setting counts as off; the item is still built.
        boolean isOpen = config.getCommonTableQuickNumber() != null ? config.getCommonTableQuickNumber().getCommonTableQuickNumber() : false;
        PoiItemData itemData = new PoiItemData.Builder()
                .setPoiLabel(KEY_REMARK_SHORT_INPUT_NUMBER)
                .setPoiName("桌台备注支持快捷输入数字")
                .setPoiType(PoiTypeEnum.SWITCH_TYPE)
                .setShowHelpIcon(true)
                .setHelpMessage("开启后，点击「桌台备注」即可弹出数字输入框，若需进一步备注其他信息，点击输入自定义备注即可")
                .setItemSwitch(isOpen)
                .build();
        // setItem is reached only with a non-null config, so the item's data exists exactly when a
        // default config was available at construction.
        setItem(itemData);
    }

    @Override
    protected void fillRequest(PoiBusinessReq.BusinessSettingReqBean bean) {
        PoiItemData item = getItem();
        // Without built data, for example when the config was null at construction, the request
        // field stays unset.
        if (item == null || bean == null) {
            return;
        }

        PoiBusinessReq.BusinessSettingReqBean.CommonTableQuickNumberSetting setting =
                new PoiBusinessReq.BusinessSettingReqBean.CommonTableQuickNumberSetting();
        // The same encoding as AutoCleanTableSetting applies here: 1 for on, 2 for off.
        setting.setCommonTableQuickNumber(item.isItemSwitch() ? 1 : 2);

        bean.commonTableQuickNumberSetting = setting;
    }
}
