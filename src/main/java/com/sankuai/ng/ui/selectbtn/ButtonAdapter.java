/*
 * Holds the ButtonItem list and turns it into RMSSelectButton children of a RMSSelectButtonGroup.
 * Children are reused by index, missing ones are created and extra ones are removed. The group
 * calls populate for a full pass or populateAt for one position, and both go through bindItems.
 * Subclasses can override createButton and bindButton to change how buttons are built and filled.
 */
package com.sankuai.ng.ui.selectbtn;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.sankuai.ng.commonutils.EmptyUtils;

import java.util.List;

/**
 * 子按钮数据适配器
 */

public class ButtonAdapter {
    /**
     * After a full populate, child i of the group shows items.get(i); null means no buttons.
     */
    protected List<ButtonItem> items;

    public ButtonAdapter() {
    }

    public void setItems(List<ButtonItem> items) {
        this.items = items;
    }

    public List<ButtonItem> getItems() {
        return items;
    }

    /**
     * Matches by identity (==), not equals, so an equal but distinct ButtonItem gives -1.
     */
    public int indexOf(ButtonItem item) {
        if (EmptyUtils.isEmptyObject(items)) {
            return -1;
        }

        for (int i = 0; i < items.size(); i++) {
            if (item == items.get(i)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The default ignores pos and obj; the new button gets its data afterwards in bindButton.
     */
    protected RMSSelectButton createButton(@NonNull ViewGroup parent, int pos, ButtonItem obj) {
        return new RMSSelectButton(parent.getContext());
    }

    protected void bindButton(RMSSelectButton itemButton, int pos, ButtonItem obj) {
        if (itemButton == null || obj == null) {
            return;
        }
        itemButton.setData(obj);
    }

    /**
     * With no items, the children are cleared unless there are none already; otherwise every item
     * is rebound.
     */
    protected void populate(RMSSelectButtonGroup group) {
        int childCount = group.getChildCount();
        int size = this.items == null ? 0 : this.items.size();

        if (size <= 0) {
            if (childCount == size) {
                return;
            }

            group.removeAllViews();
            return;
        }

        bindItems(group, this.items, -1);
    }

    /**
     * A position inside the list rebinds only that item; an out-of-range position such as -1 falls
     * back to a full rebind, like populate.
     */
    protected void populateAt(RMSSelectButtonGroup group, int pos) {
        int childCount = group.getChildCount();
        int size = this.items == null ? 0 : this.items.size();

        if (size <= 0) {
            if (childCount == size) {
                return;
            }

            group.removeAllViews();
            return;
        }

        bindItems(group, this.items, pos);
    }

    private void bindItems(RMSSelectButtonGroup group, List<ButtonItem> buttonData, int pos) {
        if (buttonData == null) {
            return;
        }

        int size = buttonData.size();
        if (size <= 0) {
            return;
        }

        boolean singleItem = pos >= 0 && pos < size;
        RMSSelectButton itemButton = null;

        int fillNum = 0;
        ButtonItem buttonItem;
        for (int i = 0; i < size; i++) {
            // In single mode only i == pos passes, so fillNum ends at 1.
            if (!singleItem || i == pos) {
                fillNum ++;
                buttonItem = buttonData.get(i);
                // Existing children are assumed to be RMSSelectButton; the cast throws for any
                // other view type.
                if (group.getChildCount() > i) {
                    itemButton = (RMSSelectButton) group.getChildAt(i);
                    bindButton(itemButton, i, buttonItem);
                } else {
                    itemButton = createButton(group, i, buttonItem);
                    bindButton(itemButton, i, buttonItem);
                    group.addView(itemButton);
                }

                if (itemButton != null) {
                    itemButton.setInterceptor(group.getItemInterceptor());
                    itemButton.setClickListener(group.getItemClickListener());
                }

                if (singleItem) {
                    break;
                }
            }
        }

        if (singleItem) {
            return;
        }

        // drop surplus buttons beyond the data size
        int count = group.getChildCount() - fillNum;
        // Example: 5 children and 3 items give fillNum 3, so indexes 4 and then 3 are removed from
        // the end; count is not updated, so the child-count test is what ends the loop.
        while (count > 0 && group.getChildCount() > fillNum) {
            group.removeViewAt(group.getChildCount() - 1);
        }

    }
}
