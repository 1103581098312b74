/*
 * Serves a fixed three-level hierarchy from three flat lists, linking each entry to a parent one
 * level up by matching parentId to the parent's id. Every call builds fresh LinkageItemWrapper
 * objects around the stored items. The fourth and deeper lookups keep the inherited empty results.
 */
package com.sankuai.ng.common.posui.widgets.wheelpicker;

import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.ArrayList;

public class LinkageDataSource extends BaseWheelDataSource<LinkageItemWrapper> {

    private ArrayList<LinkageItem> level1Items;
    private ArrayList<LinkageItem> level2Items;
    private ArrayList<LinkageItem> level3Items;

    public LinkageDataSource(ArrayList<LinkageItem> level1Items,
            ArrayList<LinkageItem> level2Items,
            ArrayList<LinkageItem> level3Items) {
        this.level1Items = level1Items;
        this.level2Items = level2Items;
        this.level3Items = level3Items;
    }

    @Override
    public ArrayList<LinkageItemWrapper> getRootItems() {
        ArrayList<LinkageItemWrapper> items = new ArrayList<>();
        // An empty level-1 list yields no root items.
        if (!CollectionUtils.isEmpty(level1Items)) {
            for (LinkageItem item : level1Items) {
                items.add(new LinkageItemWrapper(item));
            }
        }

        return items;
    }

    @Override
    public ArrayList<LinkageItemWrapper> getChildItems(LinkageItemWrapper parent) {
        if (CollectionUtils.isEmpty(level2Items)) {
            return new ArrayList<>();
        }

        ArrayList<LinkageItemWrapper> items = new ArrayList<>();
        for (LinkageItem item : level2Items) {
            // Children are every level-2 entry whose parentId equals the selected parent's id; if
            // ids repeat within a level, the children of those parents are merged.
            if (item.parentId == parent.getItem().id) {
                items.add(new LinkageItemWrapper(item));
            }
        }

        return items;
    }

    @Override
    public ArrayList<LinkageItemWrapper> getItemsByPath2(LinkageItemWrapper parent1, LinkageItemWrapper parent2) {
        if (CollectionUtils.isEmpty(level3Items)) {
            return new ArrayList<>();
        }

        ArrayList<LinkageItemWrapper> items = new ArrayList<>();
        for (LinkageItem item : level3Items) {
            // Only the level-2 selection decides the level-3 list, and parent1 is not consulted.
            if (item.parentId == parent2.getItem().id) {
                items.add(new LinkageItemWrapper(item));
            }
        }

        return items;
    }

    @Override
    public int getLevelCount() {
        return 3;
    }
}
