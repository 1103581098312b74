/*
 * Lays out a RecyclerView grid whose column and row counts come from its own size and item
 * dimensions, then drives a GridPagerLayoutManager and an optional GridPagerSnapHelper to page
 * through the items. Setters only record values in gridState and request layout. onLayout
 * recomputes the grid when the bounds change or gridState differs from the snapshot taken at the
 * last computation; applyGridLayout then pushes the counts to the manager and snap helper,
 * refreshes the last row and re-reports the current page. Paging needs an exact or fill item
 * height, and scroll events keep the reported page in sync through notifyPageChangeIfNeeded.
 */
package com.sankuai.ng.common.posui.widgets.gridpager;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.widgets.fade.FadingEdgeRecyclerView;
import com.sankuai.ng.commonutils.EmptyUtils;

import java.util.Objects;

/**
 * 基于{@link RecyclerView}的网格布局支持响应式的宽度自适应高度的配置和 高度自适应配置
 */
public class GridPagerRecyclerView extends FadingEdgeRecyclerView {

    /**
     * Same value as MATCH_PARENT, which is why isItemHeightValid accepts MATCH_PARENT as a fill
     * height.
     */
    public static final int FILL_SIZE = -1;
    private static final String TAG = "GridPagerRecyclerView";
    /**
     * Holds both the caller's inputs and the counts derived from the view size; setters write to
     * it and onLayout recomputes from it.
     */
    private final GridPagerState gridState = new GridPagerState();
    private GridPagerLayoutManager pagerLayoutManager;
    private GridPagerSnapHelper snapHelper;
    private OnPageChangeListener pageChangeListener;
    private OnGridChangeListener gridChangeListener;
    /**
     * Snapshot of gridState taken after the last recomputation; onLayout recomputes only when the
     * bounds change or gridState differs from it.
     */
    private GridPagerState lastLayoutState = null;
    private int pageCount;
    /**
     * The last reported page; it stays -1 until a page is known.
     */
    private int pageIndex = -1;

    public GridPagerRecyclerView(Context context) {
        this(context, null);
    }

    public GridPagerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridPagerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // 关闭越界滚动效果
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHasFixedSize(true);
        setItemAnimator(null);
        // Every scroll step rechecks the visible page; onScrollStateChanged adds nothing to the
        // default behaviour.
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                notifyPageChangeIfNeeded();
            }
        });
        // 布局参数置为默认值
        setResponsiveGridParam(FILL_SIZE, -2);
        setSnapEnable(false);
        setFillViewportForLastPage(false);
        //初始化Grid layout manager
        pagerLayoutManager = new GridPagerLayoutManager(context);
        // The superclass setter is called directly because this class's own override always
        // throws.
        super.setLayoutManager(pagerLayoutManager);
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        throw new RuntimeException("不允许设置 LayoutManager");
    }

    private void notifyPageChangeIfNeeded() {
        // With a wrap-content height no page is reported, and an error is logged on each scroll.
        if (!isItemHeightValid()) {
            return;
        }
        int firstCompleteVisiblePageIndex = getFirstCompleteVisiblePageIndex();
        // With no completely visible item, e.g. an empty adapter, the state resets to page 0 of 0
        // without notifying.
        if (firstCompleteVisiblePageIndex < 0) {
            pageIndex = 0;
            pageCount = 0;
            return;
        }
        int newPageCount = getTotalPageCount();
        // The listener fires only when the page or the page count actually changes.
        if (firstCompleteVisiblePageIndex == this.pageIndex && this.pageCount == newPageCount) {
            return;
        }
        this.pageIndex = firstCompleteVisiblePageIndex;
        this.pageCount = newPageCount;
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(this.pageIndex, this.pageCount);
        }
    }

    //获取第一个可见的完整page
    private int getFirstCompleteVisiblePageIndex() {
        int firstCompleteVisibleItemPosition = pagerLayoutManager.findFirstCompletelyVisibleItemPosition();
        if (firstCompleteVisibleItemPosition < 0) {
            return -1;
        }
        // E.g. with 3 columns and 2 rows per page, position 13 lies on page 13 / 6 = 2.
        return firstCompleteVisibleItemPosition / (gridState.columnCount * gridState.flipRowCount);
    }

    /**
     * 设置Item 响应式栅格布局,根据GridView的宽度自适应栅格化
     *
     * @param itemExpectedWidth itemExpectedWidth可以传 {@link #FILL_SIZE} 按照GridView填充
     * @param itemHeight        itemHeight 可以传 {@link #FILL_SIZE} 按照GridView填充,
     *                          或传 {@link ViewGroup.LayoutParams#WRAP_CONTENT} 自适应高度
     */
    public void setResponsiveGridParam(int itemExpectedWidth, int itemHeight) {
        this.gridState.itemExpectedWidth = itemExpectedWidth;
        this.gridState.itemHeight = itemHeight;
        // Only records the value; the grid is recomputed in onLayout.
        requestLayout();
    }

    /**
     * 设置Item 响应式栅格布局,根据GridView的宽度自适应栅格化, 高度自适应
     *
     * @param itemExpectedWidth itemExpectedWidth可以传 {@link #FILL_SIZE} 按照GridView填充
     */
    public void setResponsiveGridParam(int itemExpectedWidth) {
        setResponsiveGridParam(itemExpectedWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //重新布置布局
    private void applyGridLayout() {
        // The manager receives flipRowCount as its rows per page for the last-row margins.
        pagerLayoutManager.setPagerParams(gridState.columnCount, gridState.flipRowCount, gridState.itemHeight,
                gridState.fillViewportForLastPage);
        //snap helper
        if (gridState.snapEnable) {
            if (snapHelper == null) {
                // Created once and then updated in place, so enabling snap repeatedly never
                // attaches a second helper.
                snapHelper = new GridPagerSnapHelper(getContext(), gridState.columnCount, gridState.flipRowCount,
                                                gridState.itemHeight);
                snapHelper.attachToRecyclerView(this);
            } else {
                snapHelper.setGridParams(gridState.columnCount, gridState.flipRowCount, gridState.itemHeight);
            }
        } else if (snapHelper != null) {
            // Detaching before dropping the reference removes the helper's fling and scroll
            // listeners from this view.
            snapHelper.attachToRecyclerView(null);
            snapHelper = null;
        }
        int count = pagerLayoutManager.getItemCount();
        if (getAdapter() != null && count > 0) {
            // E.g. 10 items in 4 columns rebinds items 8 and 9, the last row, so their heights and
            // bottom margins are applied again.
            int lastLineCount = count % gridState.columnCount;
            lastLineCount = lastLineCount == 0 ? gridState.columnCount : lastLineCount;
            //更新最后一行的UI
            getAdapter().notifyItemRangeChanged(count - lastLineCount, lastLineCount);
            //调整scroll到当前请求页
            adjustCurrentPage(false);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //只有布局状态改变,才重新计算
        if (changed || !EmptyUtils.isEqual(lastLayoutState, gridState)) {
            long start = System.currentTimeMillis();
            int width = r - l;
            int height = b - t;
            calculateGrid(width, height);
            try {
                // A shallow clone is a full copy here, since every field is primitive.
                lastLayoutState = gridState.copy();
            } catch (CloneNotSupportedException e) {
                LogHelper.logError(TAG, e);
            }
            LogHelper.info(TAG, "width:", width, " ,height:", height, " ,GridPagerState",
                    gridState, " ,onLayout cost: ", (System.currentTimeMillis() - start));
            //在下一个layout周期再次布局
            post(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            });
        }
        super.onLayout(changed, l, t, r, b);
    }

    //计算布局grid参数
    private void calculateGrid(int width, int height) {
        final int itemExpectedWidth = gridState.itemExpectedWidth;
        final int itemHeight = gridState.itemHeight;
        //1. 若栅格填充宽度或自适应宽度，则一列
        if (itemExpectedWidth == FILL_SIZE || itemExpectedWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
            gridState.columnCount = 1;
        } else if (itemExpectedWidth <= 0) {
            LogHelper.info(TAG, "itemExpectedWidth 无效，不进行计算");
            return;
        } else {
            //列数 = floor(width / itemExpectedWidth + 0.1), 至少1列
            int columnCount = (int) Math.floor(width * 1.f / itemExpectedWidth + 0.1f);
            gridState.columnCount = Math.max(columnCount, 1);
        }

        //2. 若GirdView栅格填充高度, 只有一行
        if (itemHeight == FILL_SIZE) {
            gridState.layoutRowCount = 1;
            gridState.flipRowCount = 1;
        } else if (itemHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // 如果传入 wrap content，则置为-1
            gridState.layoutRowCount = -1;
            // A row count of -1 makes getTotalPageCount return 0.
            gridState.flipRowCount = -1;
        } else {
            if (itemHeight <= 0) {
                LogHelper.info(TAG, "itemHeight 无效，不进行计算");
                return;
            }
            //3. 其他情况, 布局行数向上取整, 使底部不足一行的item也能布局
            gridState.layoutRowCount = (int) (Math.ceil(height * 1.f / itemHeight));
            //向下取整, 只有底边露出超过0.9个item才算作翻页的一行
            gridState.flipRowCount = (int) Math.floor(height / (itemHeight * 1.f) + 0.1f);
            gridState.flipRowCount = Math.max(gridState.flipRowCount, 1);
            gridState.layoutRowCount = Math.max(gridState.layoutRowCount, 1);
        }

        // 进行布局
        applyGridLayout();

        if (gridChangeListener != null) {
            // Reported only after the layout manager and snap helper have been updated.
            gridChangeListener.onGridChanged(gridState.columnCount, gridState.layoutRowCount, gridState.flipRowCount);
        }
    }

    /**
     * 判断是否支持精确分页控制
     */
    private boolean isItemHeightValid() {
        // Accepts positive heights and FILL_SIZE; WRAP_CONTENT, 0 and other negatives are rejected
        // with an error log on every call.
        if (gridState.itemHeight <= 0 && gridState.itemHeight != ViewGroup.LayoutParams.MATCH_PARENT) {
            LogHelper.error(TAG, "item 高度不是精确值");
            return false;
        }
        return true;
    }

    /**
     * 调整当前page
     *
     * @param reloadData true 则 pageIndex 置0并滑动到该页, false 则取第一个完整可见的页
     */
    public void adjustCurrentPage(boolean reloadData) {
        if (!isItemHeightValid()) {
            LogHelper.error(TAG, "无精确 item 高度，无法完成 adjustCurrentPage");
            return;
        }
        // A reload always restarts at page 0 and scrolls there.
        if (reloadData) {
            pageIndex = 0;
        } else {
            // May be -1 when no item is completely visible.
            pageIndex = getFirstCompleteVisiblePageIndex();
        }
        if (pagerLayoutManager == null) {
            return;
        }
        pageCount = getTotalPageCount();
        //标记页码
        if (pageChangeListener != null) {
            // Runs only when a listener is set: an unknown page becomes 0, and a page past the end
            // drops to the last one, e.g. 5 with 3 pages becomes 2; with 0 pages the loop stops at
            // -1.
            if (pageIndex == -1) {
                pageIndex = 0;
            } else {
                while (pageIndex >= pageCount) {
                    --pageIndex;
                }
            }
            pageChangeListener.onPageChanged(pageIndex, pageCount);
        }
        //允许翻页或需要重置时,滑动到当前页
        if (gridState.snapEnable || reloadData) {
            // With snap off, a non-reload call only reports the page and leaves the scroll
            // position alone.
            scrollToPage(pageIndex);
        }
    }

    /**
     * 强制滑动到某一页
     */
    public void scrollToPage(int page) {
        if (!isItemHeightValid()) {
            LogHelper.error(TAG, "无精确 item 高度，无法完成 scrollToPage");
            return;
        }
        stopScroll();
        // Puts the page's first item at the top, e.g. page 2 with 3 columns and 2 rows per page
        // scrolls to position 12.
        pagerLayoutManager.scrollToPositionWithOffset(page * gridState.columnCount * gridState.flipRowCount, 0);
    }

    /**
     * 获取一共有多少页
     */
    public int getTotalPageCount() {
        int pageItemCount = gridState.columnCount * gridState.flipRowCount;
        // Returns 0 before the first calculation, while columnCount and flipRowCount are still 0,
        // and for wrap-content item height, where flipRowCount is -1.
        if (pagerLayoutManager == null || pageItemCount <= 0) {
            return 0;
        }
        int totalItemCount = pagerLayoutManager.getItemCount();
        // Rounds up, e.g. 13 items at 6 per page gives 3 pages.
        return totalItemCount % pageItemCount == 0
               ? totalItemCount / pageItemCount : totalItemCount / pageItemCount + 1;
    }

    /**
     * 获取当前页码
     */
    public int getPageIndex() {
        // Returns -1 before any page has been computed or reported.
        return pageIndex;
    }

    /**
     * 设置是否允许按页吸附滚动
     */
    public void setSnapEnable(boolean enabled) {
        // Takes effect in the next onLayout, which builds, updates or detaches the snap helper.
        gridState.snapEnable = enabled;
        requestLayout();
    }

    /**
     * 设置最后一页是否填充视口
     */
    public void setFillViewportForLastPage(boolean enable) {
        gridState.fillViewportForLastPage = enable;
        requestLayout();
    }

    public void setOnPageChangeListener(OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public void setOnGridChangeListener(OnGridChangeListener listener) {
        this.gridChangeListener = listener;
    }

    public interface OnPageChangeListener {
        /**
         * 页面改变回调
         *
         * @param pageIndex 回调的页码
         * @param pageCount 一共的页数
         */
        void onPageChanged(int pageIndex, int pageCount);
    }

    public interface OnGridChangeListener {
        /**
         * 网格布局格式改变回调
         *
         * @param columnCount    列数
         * @param layoutRowCount 总行数
         * @param flipRowCount   每页的行数
         */
        void onGridChanged(int columnCount, int layoutRowCount, int flipRowCount);
    }

    /**
     * equals compares all seven fields, so a change to any input or derived count makes onLayout
     * recompute.
     */
    private static final class GridPagerState implements Cloneable {
        /**
         * 栅格布局的列数
         */
        int columnCount;
        /**
         * 栅格布局的行数
         */
        int layoutRowCount;
        /**
         * 栅格布局每页的行数
         */
        int flipRowCount;
        /**
         * 是否允许Flip
         */
        boolean snapEnable;
        /**
         * 期望宽度，可传 {@link GridPagerRecyclerView#FILL_SIZE} 表示单列填充
         */
        int itemExpectedWidth;
        /**
         * 精确高度
         */
        int itemHeight;
        /**
         * 最后一页是否填充视口
         */
        boolean fillViewportForLastPage;

        @Override
        protected Object clone() throws CloneNotSupportedException {
            // Both clone and copy return a field-by-field copy made by Object.clone.
            return copy();
        }

        protected GridPagerState copy() throws CloneNotSupportedException {
            return (GridPagerState) super.clone();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            GridPagerState that = (GridPagerState) o;
            return columnCount == that.columnCount && layoutRowCount == that.layoutRowCount &&
                   flipRowCount == that.flipRowCount && snapEnable == that.snapEnable &&
                   itemExpectedWidth == that.itemExpectedWidth && itemHeight == that.itemHeight &&
                   fillViewportForLastPage == that.fillViewportForLastPage;
        }

        @Override
        public int hashCode() {
            return Objects.hash(columnCount, layoutRowCount, flipRowCount,
                    snapEnable, itemExpectedWidth, itemHeight, fillViewportForLastPage);
        }

        @Override
        public String toString() {
            return "GridPagerState{" +
                   "columnCount=" + columnCount +
                   ", layoutRowCount=" + layoutRowCount +
                   ", flipRowCount=" + flipRowCount +
                   ", snapEnable=" + snapEnable +
                   ", itemExpectedWidth=" + itemExpectedWidth +
                   ", itemHeight=" + itemHeight +
                   ", fillViewportForLastPage=" + fillViewportForLastPage +
                   '}';
        }
    }
}
