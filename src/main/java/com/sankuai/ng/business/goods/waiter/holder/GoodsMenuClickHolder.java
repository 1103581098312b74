/*
 * Wires the click, expand and scroll behaviour of the left category menu on the waiter goods
 * screen. A group tap either detaches the presenter for a temp group, when temp dishes are
 * enabled, or selects a category and scrolls the goods list to it. A child tap selects a dish
 * entry and scrolls the goods list to it, and touch-driven scrolls move the menu selection to the
 * top visible item. Group and child taps are debounced separately at 800 ms, and the expand
 * listener collapses every other group. The listeners are assigned in the constructor and are
 * registered on the menu list when the parent holder first creates its adapter.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;

import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.mobile.waiter.WaiterGoodsMenuPresenter;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;

import com.sankuai.ng.business.goods.mobile.listener.GoodsScrollListener;

public class GoodsMenuClickHolder extends GoodsMenuHolder {

    /**
     * Minimum gap between two accepted taps of the same kind: a group tap 500 ms after the last
     * accepted group tap is ignored, and one at 900 ms goes through.
     */
    private static final long CLICK_INTERVAL_MS = 800;

    public GoodsMenuClickHolder(Activity activity, WaiterGoodsMenuPresenter presenter) {
        super(activity, presenter);

        // set listeners
        groupExpandListener = new CollapseOtherGroupsListener(this);

        // These listener fields must be set here in the constructor, because
        // GoodsMenuHolder.setupAdapter registers them on the menu list only once, when it first
        // builds the adapter.
        groupClickListener = new ExpandableListView.OnGroupClickListener() {
            private long lastClickTime = 0L;
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // A repeated tap inside the interval returns true, consuming it so the list
                // neither expands nor collapses; lastClickTime changes only on accepted taps.
                if (System.currentTimeMillis() - lastClickTime < CLICK_INTERVAL_MS) {
                    return true;
                }
                lastClickTime = System.currentTimeMillis();

                return onGroupClicked(parent, groupPosition);
            }
        };

        childClickListener = new ExpandableListView.OnChildClickListener() {
            private long lastClickTime = 0L;
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // A repeated child tap inside the interval returns false without selecting
                // anything; this lastClickTime is separate from the group listener's.
                if (System.currentTimeMillis() - lastClickTime < CLICK_INTERVAL_MS) {
                    return false;
                }
                lastClickTime = System.currentTimeMillis();

                return onChildClicked(groupPosition, childPosition);
            }
        };

        // The idle and dragging states report onScrollIdle(true), while a category tap reports
        // false before its own scroll starts.
        scrollListener = new GoodsScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (RecyclerView.SCROLL_STATE_IDLE == newState || RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    super.onScrollIdle(true);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView,
                                   int dx, int dy, boolean isTouchScroll) {
                // The pinned title is refreshed on every scroll, but the menu selection follows
                // only touch-driven scrolls, so scrolls started by menu taps don't feed back into
                // the selection.
                updateTitle();
                if (!isTouchScroll) {
                    return;
                }

                // updateTitle stores the top visible goods item as the title tag; when there is no
                // tag or selectItem returns false, the menu is left as it is.
                if (titleView.getTag() == null ||
                        !menuAdapter.selectItem((GoodsItemVO) titleView.getTag())) {
                    return;
                }

                // Expanding the group of the newly selected item fires the expand listener, which
                // collapses the other groups.
                if (!menuList.isGroupExpanded(menuAdapter.getSelectedGroup())) {
                    menuList.expandGroup(menuAdapter.getSelectedGroup());
                }
                menuAdapter.notifyDataSetChanged();
            }
        };

        setupCloseButton(presenter);
    }

    /**
     * Collapses every expanded group except the given one; for example, with four groups and group
     * 1 just expanded, groups 0, 2 and 3 are collapsed if open. Does nothing before the adapter or
     * list exists.
     */
    final void collapseOtherGroups(int group) {
        if (menuAdapter == null || menuList == null) {
            return;
        }
        // collapse other group
        int count = menuAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            if (i != group && menuList.isGroupExpanded(i)) {
                menuList.collapseGroup(i);
            }
        }
    }

    /**
     * Taps on the error view's retry control end the presenter through onDestroy.
     */
    private void setupCloseButton(WaiterGoodsMenuPresenter presenter) {
        setErrorRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onDestroy();
            }
        });
    }

    /**
     * 点击了分类时触发(父节点)
     *
     * @return 是否已经处理这次点击事件, true:屏蔽事件，false:正常传播
     */
    private boolean onGroupClicked(ExpandableListView parent, int groupPosition) {
        // The tapped group's entry is cast to GoodsItemVO, and its temp flag picks the branch
        // below.
        GoodsItemVO groupGoodsItem = (GoodsItemVO) menuAdapter.getGroup(groupPosition);
        // A tap on a normal group that is already expanded is consumed, so the group stays open
        // instead of collapsing; temp groups skip this check.
        if (parent.isGroupExpanded(groupPosition) && !groupGoodsItem.isTemp()) {
            return true;
        }
        if (groupGoodsItem.isTemp()) {
            // With temp dishes disabled, the tap returns false at once, before the notify and
            // report below, and the list treats it as a plain expand or collapse.
            if (!isTempDishEnabled()) {
                return false;
            }

            CartReportHelper.reportClick("");
            // For a temp group nothing is selected or scrolled; the presenter is detached instead.
            presenter.onDetach();
        } else {
            CartReportHelper.reportClick("");

            // Tells the scroll listener that a tap-driven scroll follows, before any scrolling
            // starts.
            scrollListener.onScrollIdle(false);
            // A category with no dishes is selected as the group alone (child -1), and the goods
            // list scrolls to the category's own entry. Otherwise the first dish is selected and a
            // child click is simulated.
            if (EmptyUtils.isEmptyObject(menuAdapter.getChildrenOf(groupGoodsItem))) {
                super.scrollToPosition(adapter.getItems().indexOf(groupGoodsItem));
                menuAdapter.setSelectedPosition(groupPosition, -1);
            } else if (menuAdapter.getChildrenCount(groupPosition) > 0) {
                // The simulated child click passes through the child debounce, so a group tap
                // within 800 ms of an accepted child tap sets the selection here but does not
                // scroll.
                menuAdapter.setSelectedPosition(groupPosition, 0);
                // 触发onChildClick
                childClickListener.onChildClick(null, null, groupPosition, 0, -1);
            }
        }
        // Returning false afterwards lets the list toggle the tapped group; expanding it collapses
        // the others through the expand listener.
        menuAdapter.notifyDataSetChanged();
        // The main category's display name is reported only when the category exists.
        if (groupGoodsItem.getMainCategory() != null) {
            MonitorHelper.reportEvent("", groupGoodsItem.getMainCategory().getDisplayName());
        }

        return false;
    }

    /**
     * 点击了菜品时触发(子节点)
     *
     * @return 是否已经处理这次点击事件, true:屏蔽事件，false:正常传播
     */
    public boolean onChildClicked(int groupPosition, int childPosition) {
        // Reports the click, scrolls the goods list to the dish's entry, then marks the dish
        // selected in the menu; onGroupClicked also reaches this through the simulated child
        // click.
        CartReportHelper.reportClick("");

        GoodsItemVO childGoodsItem = (GoodsItemVO) menuAdapter.getChild(groupPosition, childPosition);
        super.scrollToPosition(adapter.getItems().indexOf(childGoodsItem));

        menuAdapter.setSelectedPosition(groupPosition, childPosition);
        menuAdapter.notifyDataSetChanged();
        // The report needs both the item and its sub category to be non-null.
        if (childGoodsItem != null && childGoodsItem.getSubCategory() != null) {
            MonitorHelper.reportEvent("", childGoodsItem.getSubCategory().getDisplayName());
        }

        return false;
    }

    public boolean isTempDishEnabled() {
        BusinessConfig2 businessRepository = DealDataService.getInstance().getBusinessConfig();
        // A missing business config counts as temp dishes disabled.
        return businessRepository == null ? false : businessRepository.isTempDish();
    }
}
