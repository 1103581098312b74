/*
 * Owns the goods RecyclerView and its empty and error views, and connects a menu presenter to the
 * list adapter. setGoodsItems stores the raw list and has the presenter filter it to saleable
 * goods. On the first call it also picks a mandatory-group or category adapter and attaches a
 * vertical LinearLayoutManager; later calls only swap the items in. The lookup, get and update
 * methods work on the stored unfiltered list, while scrolling, the top-item lookup and spu
 * notifications use the adapter's filtered items. The listener fields are read only when the
 * adapter is first built, so they must be set before the first setGoodsItems.
 */
package com.sankuai.ng.business.goods.mobile.holder;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.business.goods.common.bean.MandatoryGroupVO;
import com.sankuai.ng.business.goods.common.bean.SubCategoryVO;
import com.sankuai.ng.business.goods.mobile.GoodsMenuContract;
import com.sankuai.ng.business.goods.mobile.R;
import com.sankuai.ng.business.goods.mobile.adapter.BaseGoodsAdapter;
import com.sankuai.ng.business.goods.mobile.adapter.CategoryAdapter;
import com.sankuai.ng.business.goods.mobile.adapter.MandatoryGroupAdapter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.view.NumberPeekLayout;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;

import com.sankuai.ng.business.goods.mobile.listener.GoodsScrollListener;

import java.util.List;

public class GoodsItemHolder {

    private static final String TAG = "GoodsItemHolder";
    private RecyclerView recyclerView;
    private View emptyView;
    private View errorView;

    public GoodsMenuContract.MenuPresenterContract<?> presenter;

    /**
     * Null until the first setGoodsItems; notifyDataChanged and updateItem check for that.
     */
    public BaseGoodsAdapter adapter;
    /**
     * The same list object last passed to setGoodsItems, not the filtered one; refreshItems(true)
     * hands it to the presenter.
     */
    protected List<GoodsItemVO> goodsItems;

    /**
     * These are passed to the adapter constructor only, so changing them after the adapter exists
     * has no effect on it.
     */
    protected NumberPeekLayout.PeekCallback peekClickListener;
    protected NumberPeekLayout.ClickInterceptor peekChangeListener;
    protected View.OnClickListener itemClickListener;
    protected View.OnClickListener selectListener;
    protected View.OnLongClickListener itemLongClickListener;
    protected GoodsScrollListener scrollListener;

    protected Activity activity;

    /**
     * Looks up the views in the activity; the other constructor searches under a given root view,
     * as the mandatory dialog does.
     */
    public GoodsItemHolder(Activity activity, GoodsMenuContract.MenuPresenterContract<?> presenter) {
        this.recyclerView = (RecyclerView) activity.findViewById(R.id.dish_recycler_view);
        this.emptyView = activity.findViewById(R.id.dish_empty_view);
        this.errorView = activity.findViewById(R.id.dish_error_view);
        this.presenter = presenter;
        this.activity = activity;
    }

    public GoodsItemHolder(Activity activity, View root, GoodsMenuContract.MenuPresenterContract<?> presenter) {
        this.recyclerView = (RecyclerView) root.findViewById(R.id.dish_recycler_view);
        this.emptyView = root.findViewById(R.id.dish_empty_view);
        this.errorView = root.findViewById(R.id.dish_error_view);
        this.presenter = presenter;
        this.activity = activity;
    }

    public void setGoodsItems(List<GoodsItemVO> goodsItems) {
        this.goodsItems = goodsItems;
        // The adapter shows this filtered list, not goodsItems.
        List<GoodsItemVO> newGoodsItems = presenter.filterSaleableGoods(this.goodsItems);

        // The adapter type is fixed on the first call; a later list that gains or loses mandatory
        // groups keeps the first adapter.
        if (adapter == null) {
            adapter = createAdapter(newGoodsItems);
            LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            this.recyclerView.setLayoutManager(manager);
            this.recyclerView.setAdapter(adapter);
            // Added only once, when the adapter is created, so the scroll listener is not
            // registered twice.
            if (scrollListener != null) {
                this.recyclerView.addOnScrollListener(scrollListener);
            }
        } else {
            adapter.setItems(newGoodsItems);
            adapter.notifyDataSetChanged();
        }
    }

    private BaseGoodsAdapter createAdapter(List<GoodsItemVO> newGoodsItems) {
        if (hasMandatoryGroup(newGoodsItems)) {
            return new MandatoryGroupAdapter(activity, newGoodsItems, peekClickListener, peekChangeListener,
                    itemClickListener, selectListener, itemLongClickListener);
        } else {
            return new CategoryAdapter(activity, newGoodsItems, peekClickListener, peekChangeListener,
                    itemClickListener, selectListener, itemLongClickListener);
        }
    }

    /**
     * Returns true as soon as any item is a mandatory-group item; an empty list gives false and
     * leads to a CategoryAdapter. The items must be non-null.
     */
    protected boolean hasMandatoryGroup(List<GoodsItemVO> newGoodsItems) {
        for (GoodsItemVO item : newGoodsItems) {
            if (item.isMandatoryGroup()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each show method makes exactly one of the empty view, error view or list visible. The empty
     * and error views may be absent from the layout and are null-checked; the list is not.
     */
    public void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }

        recyclerView.setVisibility(View.GONE);
    }

    public void showErrorView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }

        recyclerView.setVisibility(View.GONE);
    }

    public void showRecyclerView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }

        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing when the layout has no error view.
     */
    public void setErrorRetryListener(View.OnClickListener l) {
        if (errorView == null) return;

        ViewUtils2.bindClickListener(errorView, l);
    }

    /**
     * The bounds are checked against the adapter's filtered count. scrollToPosition only brings
     * the row into view; scrollToPositionWithOffset(position, 0) then puts it at the top edge.
     */
    public void scrollToPosition(int position) {
        if (recyclerView == null || position < 0 || position >= adapter.getItemCount()) {
            return;
        }

        recyclerView.scrollToPosition(position);
        LinearLayoutManager linearLayoutManager = null;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
        if (linearLayoutManager != null) {
            linearLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * 刷新全部列表
     */
    public void notifyDataChanged() {
        if (adapter == null) return;
        adapter.notifyDataSetChanged();
    }

    /**
     * Passes the first visible adapter position and the adapter's items to the presenter to get an
     * item. It returns null if the list or presenter is missing, the layout manager is not linear,
     * or the presenter finds nothing (that last case is logged).
     */
    public GoodsItemVO getTopVisibleItem() {
        GoodsItemVO goodsItemVO = null;
        if (recyclerView != null && presenter != null) {
            LinearLayoutManager linearLayoutManager = null;
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            }
            if (linearLayoutManager == null) {
                return null;
            }
            int pos = linearLayoutManager.findFirstVisibleItemPosition();
            goodsItemVO = presenter.findGoodsItem(adapter.getItems(), pos);
            if (null == goodsItemVO) {
                LogHelper.error(TAG, "查找到最近的一个分类为空，当前的视图position为：" + pos);
                return null;
            }
        }
        return goodsItemVO;
    }

    /**
     * With true, the presenter first updates the stored unfiltered list; either way the whole
     * adapter is notified.
     */
    public void refreshItems(boolean updateGoods) {
        if (updateGoods) {
            presenter.updateGoodsList(goodsItems);
        }
        //刷新
        notifyDataChanged();
    }

    /**
     * Ignores non-positive ids and walks the adapter's filtered items. A combo row matches when
     * its combo's created time equals spuId; a plain row matches when its goods spu id does. A row
     * matching both is notified twice.
     */
    public void notifySpuChanged(long spuId) {
        if (spuId <= 0) {
            return;
        }
        List<GoodsItemVO> items = adapter.getItems();
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            GoodsItemVO goodsItemVO = items.get(i);
            if (goodsItemVO != null) {
                GoodsVO goodsVO = goodsItemVO.getGoodsVO();
                if (goodsVO != null) {
                    if (goodsVO.getComboSpu() != null && goodsVO.getComboSpu().getCreatedTime() == spuId) {
                        adapter.notifyItemChanged(i);
                    }
                    if (goodsVO.getGoodsSpu() != null && goodsVO.getGoodsSpu().getSpuId() == spuId) {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * 刷新单行列表
     */
    public void notifyItemChangedAt(int position) {
        // The position is checked against the stored unfiltered list and then passed to the
        // adapter unchanged.
        if (position < 0 || position >= goodsItems.size()) {
            return;
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * Updates the existing object at pos with srcItem.from(item) instead of replacing it in the
     * list, then notifies only that row.
     */
    public void updateItem(int pos, GoodsItemVO item) {
        if (null == adapter || null == item || EmptyUtils.isEmptyObject(this.goodsItems) || pos < 0 || pos >= goodsItems.size()) {
            return;
        }
        GoodsItemVO srcItem = goodsItems.get(pos);
        if (null == srcItem) {
            return;
        }

        srcItem.from(item);
        adapter.notifyItemChanged(pos);
    }

    /**
     * Reads from the unfiltered list; an out-of-range position gives null.
     */
    public GoodsItemVO getItem(int pos) {
        if (EmptyUtils.isEmptyObject(pos) || pos < 0 || pos >= goodsItems.size()) {
            return null;
        }
        return goodsItems.get(pos);
    }

    /**
     * Both ids must match, so the same sku in two groups resolves separately: with sku 12 in
     * groups 3 and 5, findGoodsItem(12, 5) skips the group-3 row. A non-positive sku or an empty
     * list gives null.
     */
    public GoodsItemVO findGoodsItem(long skuId, long mandatoryGroupId) {
        if (skuId <= 0 || EmptyUtils.isEmptyObject(this.goodsItems)) {
            return null;
        }

        for (GoodsItemVO g : this.goodsItems) {
            GoodsVO goods = g.getGoodsVO();
            if (goods == null) {
                continue;
            }

            if (goods.getSkuId() != skuId) {
                continue;
            }

            if (goods.getMandatoryGroupId() != mandatoryGroupId) {
                continue;
            }

            return g;
        }

        return null;
    }

    /**
     * Each item is checked against its mandatory group, main category and sub category ids, in
     * that order, and the first match wins; a non-positive id or an empty list gives null.
     */
    public GoodsItemVO findItemById(long id) {
        if (id <= 0 || EmptyUtils.isEmptyObject(this.goodsItems)) {
            return null;
        }

        for (GoodsItemVO g : this.goodsItems) {
            MandatoryGroupVO mandatoryGroup = g.getMandatoryGroup();
            if (mandatoryGroup != null && mandatoryGroup.getId() == id) {
                return g;
            }

            MainCategoryVO mainCategory = g.getMainCategory();
            if (mainCategory != null && mainCategory.getCategoryId() == id) {
                return g;
            }

            SubCategoryVO subCategory = g.getSubCategory();
            if (subCategory != null && subCategory.getCategoryId() == id) {
                return g;
            }
        }

        return null;
    }

    public List<GoodsItemVO> getGoodsItems() {
        return goodsItems;
    }
}
