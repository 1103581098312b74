/*
 * Exposes one action-type item that chooses between the WIDE and NARROW regional modes, mirrored
 * from the make-and-side show-mode config. applyConfig turns the stored show mode into a mode name
 * and shows it as the description. fillRequest parses that name back to the id sent in
 * makeAndSideShowModeSetting. Visibility ignores the business mode: supportsMode reads the
 * order-interface item of the same group through the lookup. The lookup must therefore be set
 * before visibility is asked.
 */
package com.sankuai.ng.business.setting.biz.poi.business.fast;

import com.sankuai.ng.business.setting.base.net.bean.OrderInterfaceMode;
import com.sankuai.ng.business.setting.base.net.bean.PoiBusinessReq;
import com.sankuai.ng.business.setting.base.net.bean.RegionalMode;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiItemData;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiTypeEnum;
import com.sankuai.ng.business.setting.biz.poi.business.model.PoiSettingItem;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.MakeAndSideShowModeSetting;
import com.sankuai.ng.config.sdk.business.SequenceConfig;

import java.util.ArrayList;
import java.util.List;

public final class RegionalStyleSetting extends PoiSettingItem {
    public static final String KEY_SHOW_REGIONAL_STYLE = "showRegionalStyle";

    public RegionalStyleSetting(String key, String label) {
        super(key, label);
    }

    @Override
    protected void applyConfig(BusinessConfig2 config) {
        if (config == null) {
            return;
        }

        MakeAndSideShowModeSetting mode = config.getMakeAndSideShowMode();
        // A missing show-mode setting is treated as mode 1 before parsing.
        int currentMode = mode != null ? mode.getShowMode() : 1;
        RegionalMode type = RegionalMode.parse(currentMode);

        List<String> options = new ArrayList<>();
        options.add(RegionalMode.WIDE.getName());
        options.add(RegionalMode.NARROW.getName());
        PoiItemData itemData = new PoiItemData.Builder()
                .setPoiLabel(KEY_SHOW_REGIONAL_STYLE)
                .setPoiName("做法加料区域样式")
                .setOptions(options)
                .setPoiType(PoiTypeEnum.ACTION_TYPE)
                .setDescription(type.getName())
                .build();
        setItem(itemData);
    }

    @Override
    protected void fillRequest(PoiBusinessReq.BusinessSettingReqBean bean) {
        if (bean == null) {
            return;
        }
        PoiItemData item = getItem();
        if (item != null) {
            // This works only if the description is a name that RegionalMode.parse recognizes. The
            // only names offered are the WIDE and NARROW names set in applyConfig.
            Integer type = RegionalMode.parse(item.getDescription()).getId();
            MakeAndSideShowModeSetting setting = new MakeAndSideShowModeSetting.Builder()
                    .setShowMode(type)
                    .build();

            bean.makeAndSideShowModeSetting = setting;
        }
    }

    @Override
    public boolean supportsMode(BusinessModeType mode) {
        ItemLookup lookup = getLookup();
        if (lookup == null) {
            return false;
        }

        // The sibling orderInterFaceStyle item is found under this item's group key and its parsed
        // description takes precedence over the stored config.
        PoiItemData orderInterfaceItem = getLookup().lookup(getKey(), "orderInterFaceStyle");

        int interfaceMode = 1;
        if (orderInterfaceItem != null) {
            OrderInterfaceMode type = OrderInterfaceMode.parse(orderInterfaceItem.getDescription());
            interfaceMode = type.getType();
        } else {
            // Without that sibling item the stored sequence config decides, again defaulting to 1.
            // A missing config hides the item.
            BusinessConfig2 config = fetchConfig();
            if (config == null) {
                return false;
            }

            SequenceConfig sequenceConfig = config.getSequence();
            interfaceMode = sequenceConfig != null ? sequenceConfig.getSequence() : 1;
        }

        // Only interface type 2 shows the item. For example, a sibling description that parses to
        // type 1, or no sequence config at all, gives false.
        if (interfaceMode == 2) {
            return true;
        }

        return false;
    }
}
