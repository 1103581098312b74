/*
 * Adapts a LinkageItem to SelectableItem so the wheel can display it. Display and preview text
 * both come from the item's name, and getItem exposes id and parentId to the data source.
 */
package com.sankuai.ng.common.posui.widgets.wheelpicker;

public class LinkageItemWrapper implements WheelPickerView.SelectableItem {

    private LinkageItem item;

    public LinkageItemWrapper(LinkageItem item) {
        this.item = item;
    }

    @Override
    public String getName() {
        return item.name;
    }

    @Override
    public String getPreviewName() {
        return item.name;
    }

    public LinkageItem getItem() {
        return item;
    }
}
