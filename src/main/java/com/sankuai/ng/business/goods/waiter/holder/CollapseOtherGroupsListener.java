/*
 * Forwards each group-expand event from the category list to the owning click holder, which then
 * collapses the other expanded groups and leaves the new one open.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import android.widget.ExpandableListView;

class CollapseOtherGroupsListener implements ExpandableListView.OnGroupExpandListener {

    private final GoodsMenuClickHolder owner;

    public CollapseOtherGroupsListener(GoodsMenuClickHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        owner.collapseOtherGroups(groupPosition);
    }
}
