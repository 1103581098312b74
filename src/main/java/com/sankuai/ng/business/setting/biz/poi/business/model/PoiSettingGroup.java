/*
 * Holds an ordered list of setting items under one group key and passes calls on to them.
 * Subclasses register items in initItems, which the constructor runs after the key is set, so each
 * item is built with that key. fillRequest lets each item write its field into one shared request
 * bean. getVisibleItems collects the display data of items that have data and support the given
 * mode. findItem and the lookup let one item's data be read by its label.
 */
package com.sankuai.ng.business.setting.biz.poi.business.model;

import com.sankuai.ng.business.setting.base.net.bean.PoiBusinessReq;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiItemData;
import com.sankuai.ng.config.sdk.business.BusinessModeType;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PoiSettingGroup {
    private List<PoiSettingItem> items = new ArrayList<>();
    private String key;
    private BusinessModeType mode;
    private PoiSettingItem.ItemLookup lookup;

    public PoiSettingGroup(String key) {
        this.key = key;
        // This runs the subclass initItems from inside this constructor, before any subclass
        // constructor body or subclass field initializer has run.
        initItems();
    }

    protected void initItems() {
    }

    /**
     * Items keep insertion order, which becomes the display order; null items are not added.
     */
    public void addItem(PoiSettingItem viewModel) {
        if (items == null || viewModel == null) {
            return;
        }

        items.add(viewModel);
    }

    /**
     * to requestBean
     **/
    public void fillRequest(PoiBusinessReq.BusinessSettingReqBean bean) {
        // The bean is passed on even when it is null, so each item has to do its own null check.
        for (int i = 0; i < items.size(); i++) {
            PoiSettingItem item = items.get(i);
            if(item == null){
                continue;
            }
            item.fillRequest(bean);
        }
    }

    public ArrayList<PoiItemData> getVisibleItems(BusinessModeType mode) {
        ArrayList<PoiItemData> result = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            PoiSettingItem item = items.get(i);
            if (item == null) {
                continue;
            }
            if (item.getItem() == null) {
                continue;
            }
            if (!item.supportsMode(mode)) {
                continue;
            }
            result.add(item.getItem());
        }

        return result;
    }

    /**
     * Matches the label each item was constructed with and returns the data of the first match.
     * That data is null when the item's applyConfig built none.
     */
    public PoiItemData findItem(String key) {
        for (int i = 0; i < items.size(); i++) {
            PoiSettingItem vm = items.get(i);
            if (vm == null) {
                continue;
            }
            if (vm.getLabel().equals(key)) {
                return vm.getItem();
            }
        }

        return null;
    }

    /**
     * Replaces the generated setter so the lookup also reaches every item present now. Items added
     * after this call do not receive it.
     */
    public void setLookup(PoiSettingItem.ItemLookup lookup) {
        this.lookup = lookup;
        for (int i = 0; i < items.size(); i++) {
            PoiSettingItem item = items.get(i);
            if (item == null) {
                continue;
            }
            item.setLookup(lookup);
        }
    }

    public boolean supportsMode(BusinessModeType mode) {
        return true;
    }

    protected String getTitle() {
        return "";
    }

    protected String getShortName() {
        return "";
    }
}
