/*
 * A FrameLayout that wraps a three-column grid RecyclerView and can lay a floating section header
 * over it. setAdapter reads the adapter's section indexes. When there are any, header and footer
 * positions get a full row, and a scroll listener keeps the overlay showing the section at the top
 * of the list. The overlay slides up as the next section header arrives, and each switch is
 * reported to a HeaderViewChangeListener. The header view may be set before or after the adapter,
 * and its visibility follows whether any sections exist.
 */
package com.sankuai.ng.mobile.table.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.mobile.table.view.PageStateListener;

import java.util.List;

public class TableRecyclerView extends FrameLayout implements PageStateListener {

    private static final String TAG = "TableRecyclerView";


    /**
     * Set by onPageShow and cleared by onPageHide; while true, dispatchTouchEvent consumes every
     * event before the list or the header sees it.
     */
    private boolean touchBlocked = false;
    /**
     * Drives the floating header; refreshHeaderState registers it on the list when section indexes
     * are non-empty.
     */
    private HeaderScrollListener scrollListener = new HeaderScrollListener();

    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private TableAdapter adapter;
    /**
     * The last list returned by adapter.getSectionIndexes(). It is re-read by setAdapter,
     * updateSectionIndexes and notifyDataChanged, and here it is only tested for emptiness, which
     * decides header visibility and whether the scroll listener acts.
     */
    private List<Integer> sectionIndexes;

    private View headerView = null;
    /**
     * Adapter position of the section header the overlay currently stands for, or -1 until the
     * first switch. onHeaderChanged is sent only when a new position differs from this one.
     */
    private int currentHeaderIndex = -1;

    private HeaderViewChangeListener headerListener;

    /**
     * Receives the overlay view and the adapter position of the header whose section is now at the
     * top, which the listener can use to bind the overlay's content.
     */
    public interface HeaderViewChangeListener {

        void onHeaderChanged(View header, int index);
    }

    public TableRecyclerView(Context context) {
        this(context, null);
    }

    public TableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // This layout's left and right padding is moved to the RecyclerView and its own padding is
        // cleared, so a header added later spans the full width with no top offset; top or bottom
        // padding set on this layout is dropped.
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        setPadding(0, 0, 0, 0);

        recyclerView = new RecyclerView(getContext());
        // The span count is read once here; per-item spans come from spanSizeLookup once sections
        // exist.
        layoutManager = new GridLayoutManager(getContext(), getSpanCount()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // An exception in a layout pass is logged and swallowed rather than propagated out
                // of the view.
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception ex) {
                    LogHelper.error("TableRecyclerView", "桌台列表 onLayoutChildren 失败", ex);
                }
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setPadding(paddingLeft, 0, paddingRight, 0);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With no item animator, data changes are applied at once, without animation.
        recyclerView.setItemAnimator(null);
        // The list is the first child, so a header view added later draws above it.
        addView(recyclerView);
    }

    /**
     * Shows or hides the overlay based on the cached section indexes; when sections exist, it
     * installs the full-row span lookup and the scroll listener.
     */
    private void refreshHeaderState() {
        // With no sections the overlay is hidden and the method returns; the span lookup and
        // scroll listener are not removed here.
        if (CollectionUtils.isEmpty(sectionIndexes)) {
            if (headerView != null) {
                headerView.setVisibility(View.GONE);
            }
            return;
        }

        if (headerView != null) {
            headerView.setVisibility(View.VISIBLE);
        }

        if (!CollectionUtils.isEmpty(sectionIndexes)) {
            // 为每一个 item 配置对应的行 size
            layoutManager.setSpanSizeLookup(spanSizeLookup);
            recyclerView.addOnScrollListener(scrollListener);
        } else {
            // 重置
            layoutManager.setSpanSizeLookup(null);
            recyclerView.removeOnScrollListener(scrollListener);
        }
    }

    private void reloadSectionIndexes() {
        sectionIndexes = adapter.getSectionIndexes();
        refreshHeaderState();
    }

    /**
     * Attaches the adapter to the inner list and loads its section indexes at once; the adapter
     * must be non-null because getSectionIndexes is called on it without a check.
     */
    public void setAdapter(TableAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);

        reloadSectionIndexes();
    }

    /**
     * Re-reads the section indexes and refreshes the overlay state without notifying the adapter;
     * does nothing before setAdapter.
     */
    public void updateSectionIndexes() {
        if (adapter != null) {
            sectionIndexes = adapter.getSectionIndexes();
            refreshHeaderState();
            LogHelper.debug(TAG, String.format("更新区域 index 集合: %s", sectionIndexes));
        }
    }

    /**
     * Notifies the adapter first and then re-reads the section indexes, so the overlay state
     * matches the new data; does nothing before setAdapter.
     */
    public void notifyDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            sectionIndexes = adapter.getSectionIndexes();
            refreshHeaderState();
        }
    }

    /**
     * 返回内部的 recyclerView
     */
    public RecyclerView getInnerRecyclerView() {
        return recyclerView;
    }

    public void setHeaderViewChangeListener(HeaderViewChangeListener listener) {
        headerListener = listener;
    }

    /**
     * 根据当前的情况设置 spanSize,
     * 当 item 为 header 和 footer 时 spanSize = {@link #getSpanCount()}
     * <p>
     * 选区的标题粘性功能通过 {@link #scrollListener} 事件监听实现。
     *
     * @see #scrollListener
     */
    private GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            // With span count 3, a header or footer position returns 3 and fills its row, while
            // each ordinary table returns 1, so three tables share a row. A missing adapter also
            // yields a full row.
            if (adapter == null) {
                return getSpanCount();
            } else if (adapter.isHeaderPosition(position) || adapter.isFooterPosition(position)) {
                return getSpanCount();
            }
            return 1;
        }
    };

    /**
     * Column count used by the layout manager at construction, by spanSizeLookup for full-width
     * rows, and by findFirstSectionInView as its search window.
     */
    protected int getSpanCount() {
        return 3;
    }


    /**
     * Keeps the overlay in step with scrolling: it decides which section header the overlay stands
     * for and shifts the overlay up while the next section's header approaches the top.
     */
    private class HeaderScrollListener extends RecyclerView.OnScrollListener {


        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (headerView == null) {
                return;
            }

            // 数据为空时不处理
            if (CollectionUtils.isEmpty(sectionIndexes)) {
                return;
            }

            // A dy of zero or less counts as scrolling toward the top of the list, including a
            // zero-distance call; a positive dy moves toward the end.
            final boolean isTopHit = dy <= 0;

            // 找到第一个可见的 header 项
            int firstIndex = findFirstSectionInView();
            // When no header is near the top, firstIndex is -1, no view is found, and both
            // branches below return without changes.
            View firstView = layoutManager.findViewByPosition(firstIndex);

            if (isTopHit) {
                if (firstView == null) {
                    return;
                }
                int top = firstView.getTop();
                // A top at or below the list edge means the found header has not reached the top
                // yet, so the overlay must still show the previous section: the nearest header
                // before it, or position 0 when none precedes it.
                if (top >= 0) {
                    int headerIndex = findSectionStartBefore(firstIndex);
                    if (headerIndex < 0) {
                        headerIndex = 0;
                    }
                    if (headerIndex != currentHeaderIndex) {
                        currentHeaderIndex = headerIndex;
                        dispatchHeaderChange(currentHeaderIndex);
                    }

                    // Pushes the overlay up by the amount it would overlap. For example, a 40 px
                    // header with the next header's top at 25 px gives translationY -15, so their
                    // edges meet; at 40 px or more the overlay rests at 0.
                    if (top < headerView.getHeight()) {
                        headerView.setTranslationY(top - headerView.getHeight());
                    } else {
                        headerView.setTranslationY(0);
                    }
                } else {
                    // The found header has passed above the top edge, so it becomes the current
                    // section.
                    if (firstIndex != currentHeaderIndex) {
                        currentHeaderIndex = firstIndex;
                        dispatchHeaderChange(currentHeaderIndex);
                    }
                    headerView.setTranslationY(0);
                }

            } else {
                if (firstView == null) {
                    return;
                }
                // When scrolling toward the end, only the offset changes while the next header is
                // still below the top; once its top reaches zero or less, it takes over as the
                // current section.
                int top = firstView.getTop();
                if (top > 0) {
                    if (top < headerView.getHeight()) {
                        headerView.setTranslationY(top - headerView.getHeight());
                    } else {
                        headerView.setTranslationY(0);
                    }
                } else {
                    if (firstIndex == currentHeaderIndex) {
                        headerView.setTranslationY(0);
                        return;
                    }
                    if (firstIndex != currentHeaderIndex) {
                        currentHeaderIndex = firstIndex;
                        dispatchHeaderChange(currentHeaderIndex);
                    }
                    headerView.setTranslationY(0);
                }
            }
        }


    }

    @Override
    public void onPageShow() {
        // 屏蔽触摸事件
        touchBlocked = true;
    }

    @Override
    public void onPageHide() {
        touchBlocked = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 屏蔽状态下消费所有触摸事件
        if (touchBlocked) {
            return true;
        }
        // An exception thrown while children handle the event is logged, and the event is reported
        // as unhandled by returning false.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception ex) {
            LogHelper.logError(ex);
            return false;
        }
    }

    // ================= 悬浮窗 ====================== 

    public final void setHeaderView(int layoutId, ViewGroup.LayoutParams params) {
        // The layout is inflated with no parent, so the params given here decide its size inside
        // this frame.
        View view = View.inflate(getContext(), layoutId, null);
        setHeaderView(view, params);
    }

    public final void setHeaderView(int layoutId) {
        View view = View.inflate(getContext(), layoutId, null);
        setHeaderView(view);
    }

    public final void setHeaderView(View view) {
        // Default params are width -1 (match parent) and height -2 (wrap content).
        setHeaderView(view, new ViewGroup.LayoutParams(-1, -2));
    }

    /**
     * Every overload ends here. Passing the view already set does nothing; otherwise the old
     * overlay is removed and the new one is appended at index -1, the end, so it draws above the
     * list. Passing null only removes the overlay, after which the scroll listener returns at
     * once.
     */
    public final void setHeaderView(View view, ViewGroup.LayoutParams params) {
        if (headerView == view) {
            return;
        }
        // 替换新的视图
        if (headerView != null) {
            removeViewInLayout(headerView);
        }
        headerView = view;
        if (headerView != null) {
            addView(headerView, -1, params);
            // Visibility follows the section indexes already loaded, which is why the header can
            // be set before or after the adapter.
            if (sectionIndexes == null || sectionIndexes.isEmpty()) {
                headerView.setVisibility(View.GONE);
            } else {
                headerView.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * headerSectionIndex is the adapter position of the section header, not an index into
     * sectionIndexes.
     */
    private void dispatchHeaderChange(int headerSectionIndex) {
        if (headerListener != null) {
            headerListener.onHeaderChanged(headerView, headerSectionIndex);
        }
    }

    // 找到屏幕中第一个可见的层次索引
    private int findFirstSectionInView() {
        // Checks the first visible position and the spanCount positions after it, stopping at the
        // item count. For example, first visible 4 with 3 spans checks positions 4 through 7; the
        // result is -1 when none of them is a header.
        int firstIndex = layoutManager.findFirstVisibleItemPosition();
        // 从第一个 Spancount 数据进行判断。
        int count = getSpanCount();

        for (int i = firstIndex; i <= firstIndex + count && i < adapter.getItemCount(); i++) {
            if (adapter.isHeaderPosition(i)) {
                return i;
            }
        }
        return -1;
    }

    // 找到指定层次索引的 header 索引
    private int findSectionStartBefore(int firstIndex) {
        // Scans backwards from the position just before firstIndex down to 0 for the previous
        // header, and returns -1 when there is none.
        for (int i = firstIndex - 1; i >= 0; i--) {
            if (adapter.isHeaderPosition(i)) {
                return i;
            }
        }
        return -1;
    }
}
