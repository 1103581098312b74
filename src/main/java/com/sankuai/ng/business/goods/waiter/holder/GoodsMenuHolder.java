/*
 * Couples the goods list inherited from GoodsItemViewHolder2 with an expandable category menu on
 * the left. setGoodsItems either shows the empty state, or builds the menu adapter on the first
 * data and replaces its data afterwards, then loads the goods list through the presenter. The menu
 * adapter's data-change callback scrolls the selected row into view, and a pinned title view keeps
 * the top visible goods item as its tag. The refresh methods update the goods list through the
 * presenter and always renotify the menu adapter.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.mobile.GoodsMenuContract;
import com.sankuai.ng.business.goods.mobile.adapter.CategoryExpandableAdapter;
import com.sankuai.ng.business.goods.mobile.holder.GoodsItemViewHolder2;
import com.sankuai.ng.business.goods.waiter.R;
import com.sankuai.ng.business.goods.waiter.adapter.WaiterGoodsAdapter;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.utils.ToastUtils;
import com.sankuai.ng.commonutils.EmptyUtils;

import java.util.List;

public class GoodsMenuHolder extends GoodsItemViewHolder2 {

    private static final String LOG_TAG = "GoodsMenuHolder";

    /**
     * Left null here; a subclass sets these before goods arrive, because setupAdapter registers
     * them on the menu list only once, when it creates the adapter.
     */
    protected ExpandableListView.OnGroupExpandListener groupExpandListener;
    protected ExpandableListView.OnGroupClickListener groupClickListener;
    protected ExpandableListView.OnChildClickListener childClickListener;

    public ExpandableListView menuList;

    /**
     * Null until the first non-empty setGoodsItems; refreshItems and updateSelection return early
     * while it is null.
     */
    public CategoryExpandableAdapter menuAdapter;
    public View contentView;
    /**
     * Its tag holds the goods item whose category the title shows; updateTitle compares against it
     * by identity.
     */
    protected TextView titleView;
    protected Activity activity2;

    public GoodsMenuHolder(Activity activity, GoodsMenuContract.MenuPresenterContract<?> presenter) {
        super(activity, presenter);

        // init members
        menuList = (ExpandableListView) activity.findViewById(R.id.dish_left_menu);
        contentView = activity.findViewById(R.id.dish_content_view);
        titleView = activity.findViewById(R.id.title);

        this.presenter = presenter;
        // The activity is kept for building the menu adapter later.
        activity2 = activity;
    }

    @Override
    public void setGoodsItems(List<GoodsItemVO> goodsItems) {
        // Null or empty data shows the empty view, clears the search state and returns before any
        // adapter is created or the goods list is loaded.
        if (EmptyUtils.isEmptyObject(goodsItems)) {
            ToastUtils.show("商品同步数据为空，请检查");
            showEmptyView();
            presenter.clearSearchState();
            return;
        }

        showRecyclerView();
        // createAdapter fills both the menu and, through the parent holder, the goods list before
        // the title is updated.
        createAdapter(goodsItems);
        updateTitle();

        presenter.loadGoodsList();
    }

    /**
     * create adapters once
     */
    private void createAdapter(List<GoodsItemVO> goodsItems) {
        // The menu gets the presenter's SPU grouping of the items, while the parent holder gets
        // the flat list.
        setupAdapter(goodsItems);

        super.setGoodsItems(goodsItems);
    }

    private void setupAdapter(List<GoodsItemVO> goodsItems) {
        // On the first data, the adapter starts with group 0, child 0 selected and group 0
        // expanded, and only then are the listeners attached.
        if (menuAdapter == null) {
            menuAdapter = new WaiterGoodsAdapter(activity2, presenter.groupGoodsBySpu(goodsItems));
            menuAdapter .setSelectedPosition(0, 0);
            menuAdapter.setDataChangeListener(new GoodsMenuAdapterListener(this));

            menuList.setAdapter(menuAdapter);
            menuList.expandGroup(0);

            // This is set after expandGroup(0), so that first expansion happens before the
            // collapse-others listener is attached.
            menuList.setOnGroupExpandListener(groupExpandListener);
            menuList.setOnGroupClickListener(groupClickListener);
            menuList.setOnChildClickListener(childClickListener);
        }
        else {
            // Later data only replaces the grouped items and renotifies; the listeners set on
            // first creation stay in place.
            menuAdapter.setData(presenter.groupGoodsBySpu(goodsItems));
            menuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Finds the on-screen row tagged with the selected item and smooth-scrolls so its top lands
     * 40% down the list. With a height of 1000 and a row top of 900, it scrolls by 500 over 500
     * ms; a distance of 2000 is capped at 860 ms; a row top of 100 scrolls back by 300.
     */
    void scrollToSelected() {
        int yOffset = (int) (menuList.getHeight() * 0.4);

        View selectedView = null;
        Object selectedItem = menuAdapter.getSelectedItem();
        int childCount = menuList.getChildCount();
        if (selectedItem == null || childCount <= 0) {
            return;
        }

        for (int i = 0; i < childCount; i++) {
            View child = menuList.getChildAt(i);
            // Identity comparison, so only a row tagged with the very same object matches; a
            // selected item that isn't laid out now leaves the list unscrolled.
            if (selectedItem == child.getTag()) {
                selectedView = child;
                break;
            }
        }

        if (selectedView == null) {
            return;
        }

        int scrollDistance = selectedView.getTop() - yOffset;
        int duration = Math.min(Math.abs(scrollDistance), 860);
        menuList.smoothScrollBy(scrollDistance, duration);
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void showErrorView() {
        super.showErrorView();
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void showRecyclerView() {
        super.showRecyclerView();
        contentView.setVisibility(View.VISIBLE);
    }

    public void updateTitle() {
        GoodsItemVO visibleItem = getTopVisibleItem();
        // Skips the update when the top item is the same object as the tag, so the text is rebuilt
        // only when the top item changes.
        if (titleView == null || visibleItem == null || titleView.getTag() == visibleItem) {
            return;
        }

        titleView.setTag(visibleItem);
        titleView.setText(ResourceUtils.getString(R.string.nw_dish_pin_view, visibleItem.getCategoryName()));
    }

    @Override
    public void refreshItems(boolean isGoodsListFilterChanged) {
        if (presenter == null || menuAdapter == null) {
            return;
        }
        // The parent holder's goodsItems is passed to the presenter before any view is notified.
        presenter.updateGoodsList(goodsItems);

        if (isGoodsListFilterChanged) {
            // A filter change redraws the whole goods list; the menu adapter is renotified either
            // way.
            notifyDataChanged();
        }

        menuAdapter.notifyDataSetChanged();
    }

    public  void updateSelection(long updateSpuId, boolean isGoodsListFilterChanged) {
        if (presenter == null || menuAdapter == null) {
            return;
        }
        presenter.updateGoodsList(goodsItems);

        if (isGoodsListFilterChanged) {
            notifyDataChanged();
        }
        else if (updateSpuId > 0) {
            super.notifySpuChanged(updateSpuId);
        }

        menuAdapter.notifyDataSetChanged();
    }
}
