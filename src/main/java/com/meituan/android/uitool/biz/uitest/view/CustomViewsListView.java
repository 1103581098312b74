/*
 * Shows control-tree items from updateItems and marks the one whose ViewInfo matches the
 * selection. getItems exposes the live list.
 */
package com.meituan.android.uitool.biz.uitest.view;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.android.uitool.biz.uitest.base.ViewInfo;
import com.meituan.android.uitool.biz.uitest.base.item.AttrConfigurable;
import com.meituan.android.uitool.biz.uitest.base.item.ListItem;

import java.util.List;

/**
 * 负责控件树展示列表
 */
public class CustomViewsListView extends CustomListView {

    public CustomViewsListView(Context context) {
        super(context);
    }

    public CustomViewsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * clickedItem must be non-null because equals is called on it. Each AttrConfigurable item is
     * selected only when its ViewInfo equals clickedItem, and all others are deselected, clearing
     * any earlier selection. renderItems is not called here.
     */
    @Override
    public void setClickedItem(ViewInfo clickedItem) {
        super.setClickedItem(clickedItem);

        for (ListItem item : this.items) {
            if (item instanceof AttrConfigurable) {
                AttrConfigurable treeItem = ((AttrConfigurable) item);
                if (clickedItem.equals(treeItem.getViewInfo())) {
                    treeItem.setSelected(true);
                } else {
                    treeItem.setSelected(false);
                }
            }
        }
    }

    /**
     * Returns the internal list itself, so changes to it alter what the next renderItems draws.
     */
    public List<ListItem> getItems() {
        return items;
    }
}
