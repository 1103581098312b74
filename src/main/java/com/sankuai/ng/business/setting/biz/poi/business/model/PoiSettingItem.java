/*
 * Serves as the base for one setting row. The constructor fetches the default business config and
 * hands it to applyConfig, where subclasses build the PoiItemData shown to the user. fillRequest
 * later writes that data into the request bean. key holds the group key and label holds the item's
 * own key; groups and lookups use both to match items.
 */
package com.sankuai.ng.business.setting.biz.poi.business.model;

import com.sankuai.ng.business.setting.base.net.bean.PoiBusinessReq;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiItemData;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PoiSettingItem {
    private String key;
    private String label;
    private PoiItemData item;
    private ItemLookup lookup;

    public PoiSettingItem(String key, String label) {
        this.key = key;
        this.label = label;
        // The subclass applyConfig runs here, inside the superclass constructor, before subclass
        // fields are initialized.
        initialize();
    }

    private void initialize() {
        applyConfig(fetchConfig());
    }

    protected BusinessConfig2 fetchConfig() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null && configService.getBusinessConfig() != null) {
            BusinessConfig2 config = configService.getBusinessConfig().getDefaultConfig();
            if (config == null) return null;
            return config;
        }
        return null;
    }

    /**
     * This default leaves item null, which makes the group skip the row when listing visible
     * items.
     */
    protected void applyConfig(BusinessConfig2 config) {

    }

    protected void fillRequest(PoiBusinessReq.BusinessSettingReqBean bean) {
    }

    public static interface ItemLookup {
        PoiItemData lookup(String groupKey, String itemKey);
    }

    public boolean supportsMode(BusinessModeType mode) {
        return true;
    }
}
