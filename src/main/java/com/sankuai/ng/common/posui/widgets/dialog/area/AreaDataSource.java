/*
 * Feeds the wheel picker a three-level area tree held in memory. The given list is the first
 * column, and each later column is the children list of the item picked in the column before it.
 */
package com.sankuai.ng.common.posui.widgets.dialog.area;

import com.sankuai.ng.common.posui.widgets.wheelpicker.BaseWheelDataSource;

import java.util.ArrayList;

public class AreaDataSource extends BaseWheelDataSource<AreaItem> {
    private ArrayList<AreaItem> items;


    public AreaDataSource(ArrayList<AreaItem> items) {
        this.items = items;
    }

    @Override
    public ArrayList<AreaItem> getRootItems() {
        return items;
    }

    @Override
    public ArrayList<AreaItem> getChildItems(AreaItem parentItem) {
        return parentItem.children;
    }

    @Override
    public ArrayList<AreaItem> getItemsByPath2(AreaItem pathItem1, AreaItem pathItem2) {
        // pathItem1 is not read here. The third column comes only from the second-level item's
        // children.
        return pathItem2.children;
    }

    @Override
    public int getLevelCount() {
        return 3;
    }
}
