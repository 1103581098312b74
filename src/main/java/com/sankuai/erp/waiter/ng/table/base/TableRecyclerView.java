/*
 * Wraps a three-column grid RecyclerView in a FrameLayout and floats a header view over it that
 * shows whichever sticky section item the list is scrolled into. The adapter supplies the sticky
 * positions: setAdapter, updateStickyIndexes and notifyAdapterDataChanged each reload them into
 * stickyIndexes and then call refreshHeaderState, which shows or hides the header and installs the
 * full-width span lookup and the scroll listener. On each scroll, StickyScrollListener finds the
 * sticky item near the top, updates currentHeaderPosition, asks the HeaderChangeListener to rebind
 * the header, and slides the header up as the next section reaches it. While touchBlocked is set,
 * touches are swallowed before they reach the list.
 */
package com.sankuai.erp.waiter.ng.table.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.service.core.views.TouchBlockable;

import java.util.Collection;
import java.util.List;

/**
 * The header is added after innerRecyclerView, so as a later FrameLayout child it draws on top of
 * the list at the top edge. Only its translationY and visibility change while the list scrolls.
 */
public class TableRecyclerView extends FrameLayout implements TouchBlockable {
    /**
     * Passed to every PatchProxy.isSupport guard in this class; a guarded method runs its own body
     * only when that check returns false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String TAG = "TableRecyclerView";
    /**
     * Grid columns per row. A sticky item spans all of them and an ordinary cell takes one.
     * findNextStickyIndex scans SPAN_COUNT + 1 positions from the first visible one.
     */
    private static final int SPAN_COUNT = 3;

    private GridLayoutManager layoutManager;
    private RecyclerView innerRecyclerView;

    private TableSectionAdapter adapter;
    /**
     * Sticky positions as last read from the adapter. Null or empty means there are no sections,
     * which hides the header and makes onScrolled return early.
     */
    private List<Integer> stickyIndexes;
    /**
     * Set and cleared only through the TouchBlockable methods and read in dispatchTouchEvent.
     */
    private boolean touchBlocked;

    public TableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "ff4c5b514ddc6db1100a3e5c0b46f3e1", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "ff4c5b514ddc6db1100a3e5c0b46f3e1", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        touchBlocked = false;
        scrollListener = new StickyScrollListener();
        headerView = null;
        // Starting at -1 means the first sticky position found while scrolling differs from it, so
        // the header is bound on the first scroll.
        currentHeaderPosition = -1;
        spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getSpanSize(int position) {
                if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, "9f4fcb8fdd984a1da2fce963689a1a6d", 4611686018427387904L, new Class[]{Integer.TYPE}, Integer.TYPE)) {
                    return ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, "9f4fcb8fdd984a1da2fce963689a1a6d", new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
                }
                // Until an adapter is set, every position takes the whole row.
                if (adapter == null) {
                    return SPAN_COUNT;
                }
                // Example: with sticky items at 0 and 5, positions 1 to 3 fill one row, 4 starts
                // the next, and 5 is forced onto a full-width row of its own. Each section
                // therefore starts on a new row.
                if (adapter.isStickyItem(position)) {
                    return SPAN_COUNT;
                }
                return 1;
            }
        };
        // Runs last because it reads the padding already applied from attrs by the super
        // constructor.
        setupInnerRecyclerView();
    }

    public TableRecyclerView(Context context) {
        this(context, null);
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "fad0c42baaa2e39f4ac3b43dd173689e", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "fad0c42baaa2e39f4ac3b43dd173689e", new Class[]{Context.class}, Void.TYPE);
            return;
        }
    }

    private void setupInnerRecyclerView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "1bf450805d1cb73193a5cce76e0debca", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "1bf450805d1cb73193a5cce76e0debca", new Class[0], Void.TYPE);
            return;
        }
        // The horizontal padding given to this FrameLayout is moved onto the inner list and the
        // frame's padding is cleared. The header, a sibling child, then spans the full width while
        // the cells stay inset. Top and bottom padding are dropped.
        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        setPadding(0, 0, 0, 0);

        innerRecyclerView = new RecyclerView(getContext());
        // An anonymous subclass, so that exceptions from a layout pass can be caught in
        // onLayoutChildren.
        layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                if (PatchProxy.isSupport(new Object[]{recycler, state}, this, changeQuickRedirect, false, "63714e709017c11c2a14bd2fbfafc6e8", 4611686018427387904L, new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{recycler, state}, this, changeQuickRedirect, false, "63714e709017c11c2a14bd2fbfafc6e8", new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class}, Void.TYPE);
                    return;
                }
                // 布局异常只记录日志，不向外抛出
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                    LoganLogger.error(TAG, "桌台列表 onLayoutChildren 失败", e);
                }
            }
        };
        innerRecyclerView.setLayoutManager(layoutManager);
        innerRecyclerView.setPadding(paddingLeft, 0, paddingRight, 0);
        innerRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Added first, so any header added later by setHeaderView sits above the list in drawing
        // order.
        addView(innerRecyclerView);
    }

    /**
     * Syncs the header and the sticky machinery with stickyIndexes. With no sticky positions it
     * hides the header and returns. Otherwise it shows the header, installs spanSizeLookup so
     * section items take full rows, and registers scrollListener.
     */
    private void refreshHeaderState() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "0b4b0825d6678b47e16c333c19e2e645", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "0b4b0825d6678b47e16c333c19e2e645", new Class[0], Void.TYPE);
            return;
        }
        if (CollectionUtils2.isEmpty((Collection) stickyIndexes)) {
            if (headerView != null) {
                headerView.setVisibility(GONE);
            }
            return;
        } else {
            if (headerView != null) {
                headerView.setVisibility(VISIBLE);
            }
        }

        if (!CollectionUtils2.isEmpty((Collection) stickyIndexes)) {
            layoutManager.setSpanSizeLookup(spanSizeLookup);
            innerRecyclerView.addOnScrollListener(scrollListener);
        } else {
            layoutManager.setSpanSizeLookup((GridLayoutManager.SpanSizeLookup) null);
            innerRecyclerView.removeOnScrollListener(scrollListener);
        }
    }

    /**
     * Called only from setAdapter, after the new adapter is installed on the inner list.
     */
    private void reloadStickyIndexes() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "a32c4aa34a048b8cf669e8d3860f2069", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "a32c4aa34a048b8cf669e8d3860f2069", new Class[0], Void.TYPE);
            return;
        }
        this.stickyIndexes = adapter.getStickyIndexes();
        refreshHeaderState();
    }

    /**
     * The inner list gets the adapter before the sticky positions are read. The span lookup and
     * scroll listener are attached afterward by refreshHeaderState.
     */
    public void setAdapter(TableSectionAdapter adapter) {
        if (PatchProxy.isSupport(new Object[]{adapter}, this, changeQuickRedirect, false, "b914916e51d0b873957777df9b5947ca", 4611686018427387904L, new Class[]{TableSectionAdapter.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{adapter}, this, changeQuickRedirect, false, "b914916e51d0b873957777df9b5947ca", new Class[]{TableSectionAdapter.class}, Void.TYPE);
            return;
        }
        this.adapter = adapter;
        innerRecyclerView.setAdapter(adapter);
        reloadStickyIndexes();
    }

    /**
     * For callers that have already notified the adapter themselves. It rereads the sticky
     * positions, reapplies the header state and logs the new set. It does nothing when no adapter
     * is set.
     */
    public void updateStickyIndexes() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "ad285cfd60e6c4581ae62d1193758837", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "ad285cfd60e6c4581ae62d1193758837", new Class[0], Void.TYPE);
            return;
        }
        if (adapter != null) {
            stickyIndexes = adapter.getStickyIndexes();
            refreshHeaderState();
            LoganLogger.log(TAG, String.format("更新区域 index 集合: %s", stickyIndexes));
        }
    }

    /**
     * Notifies first and then rereads the sticky positions, so refreshHeaderState works from the
     * adapter's current list.
     */
    public void notifyAdapterDataChanged() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "da2c6d8a73f7d1c02820998460fa3878", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "da2c6d8a73f7d1c02820998460fa3878", new Class[0], Void.TYPE);
            return;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            stickyIndexes = adapter.getStickyIndexes();
            refreshHeaderState();
        }
    }

    /**
     * Exposes the wrapped list. The sticky logic reads positions through the layoutManager field,
     * so it assumes this list keeps that grid.
     */
    public RecyclerView getInnerRecyclerView() {
        return innerRecyclerView;
    }

    /**
     * The listener is what makes the header show the right section. It is called with the header
     * view and a sticky position whenever currentHeaderPosition changes.
     */
    public void setHeaderViewChangeListener(HeaderChangeListener headerViewChangeListener) {
        this.headerViewChangeListener = headerViewChangeListener;
    }

    @Override
    public void blockTouchEvents() {
        touchBlocked = true;
    }

    @Override
    public void unblockTouchEvents() {
        touchBlocked = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (PatchProxy.isSupport(new Object[]{ev}, this, changeQuickRedirect, false, "dc2d5cf09c5945d57290a73593e9d12e", 4611686018427387904L, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{ev}, this, changeQuickRedirect, false, "dc2d5cf09c5945d57290a73593e9d12e", new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        if (touchBlocked) {
            return true;
        }
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            LoganLogger.logException(e);
        }
        return false;
    }

    private HeaderChangeListener headerViewChangeListener;

    @Nullable
    private View headerView;  // 悬浮的视图
    /**
     * -1 means no sticky position has been bound yet. It becomes 0 or higher once a scroll binds
     * the header.
     */
    private int currentHeaderPosition;  // header 视图指向的数据源位置

    /**
     * Inflates the layout without a parent and passes it on with the caller's layout params.
     */
    public final void setHeaderView(int headerResId, ViewGroup.LayoutParams params) {
        if (PatchProxy.isSupport(new Object[]{new Integer(headerResId), params}, this, changeQuickRedirect, false, "e8dd0e621ebc73c6ba1b463cfc333685", 4611686018427387904L, new Class[]{Integer.TYPE, ViewGroup.LayoutParams.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(headerResId), params}, this, changeQuickRedirect, false, "e8dd0e621ebc73c6ba1b463cfc333685", new Class[]{Integer.TYPE, ViewGroup.LayoutParams.class}, Void.TYPE);
            return;
        }
        setHeaderView(inflate(getContext(), headerResId, null), params);
    }

    /**
     * The inflated header gets full width and wrap-content height through the View overload.
     */
    public final void setHeaderView(int headerResId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(headerResId)}, this, changeQuickRedirect, false, "00ee23bdba5b2868c22152486a26463a", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(headerResId)}, this, changeQuickRedirect, false, "00ee23bdba5b2868c22152486a26463a", new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        setHeaderView(inflate(getContext(), headerResId, null));
    }

    public final void setHeaderView(View headerView) {
        if (PatchProxy.isSupport(new Object[]{headerView}, this, changeQuickRedirect, false, "a6b3974fb47db5b55135c3db3208ae22", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{headerView}, this, changeQuickRedirect, false, "a6b3974fb47db5b55135c3db3208ae22", new Class[]{View.class}, Void.TYPE);
            return;
        }
        setHeaderView(headerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Passing the same view is a no-op. Otherwise the old header is removed and the new one is
     * appended as the last child. Passing null only removes the current header. Visibility follows
     * the current sticky positions, so a header set before the adapter starts hidden until
     * refreshHeaderState shows it. currentHeaderPosition is kept, so a new header is not bound
     * through the listener until scrolling reaches a different sticky position.
     */
    public final void setHeaderView(View headerView, ViewGroup.LayoutParams params) {
        if (PatchProxy.isSupport(new Object[]{headerView, params}, this, changeQuickRedirect, false, "39df753c60b64a82bd143b714dddda6c", 4611686018427387904L, new Class[]{View.class, ViewGroup.LayoutParams.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{headerView, params}, this, changeQuickRedirect, false, "39df753c60b64a82bd143b714dddda6c", new Class[]{View.class, ViewGroup.LayoutParams.class}, Void.TYPE);
            return;
        }
        if (this.headerView == headerView) {
            return;
        } else if (this.headerView != null) {
            removeViewInLayout(this.headerView);
        }
        this.headerView = headerView;
        if (this.headerView != null) {
            addView(this.headerView, -1, params);
            if (stickyIndexes == null || stickyIndexes.isEmpty()) {
                this.headerView.setVisibility(GONE);
            } else {
                this.headerView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * The only place the listener is called, always with the current header view.
     */
    private void notifyHeaderChanged(int headerIndex) {
        if (PatchProxy.isSupport(new Object[]{new Integer(headerIndex)}, this, changeQuickRedirect, false, "ec8792ef77acc3dcb82079941693b49d", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(headerIndex)}, this, changeQuickRedirect, false, "ec8792ef77acc3dcb82079941693b49d", new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        if (headerViewChangeListener != null) {
            headerViewChangeListener.onHeaderChanged(headerView, headerIndex);
        }
    }

    /**
     * Scans from the first visible position through SPAN_COUNT positions past it, stopping at the
     * item count, and returns the first sticky position or -1. Example: if the first visible
     * position is 7, it checks 7, 8, 9 and 10. Since a section always starts its own row, this
     * covers a top row of up to three cells followed by a section.
     */
    private int findNextStickyIndex() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "d25825c8dbb9bd4fca4cf4dfcf9f725a", 4611686018427387904L, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "d25825c8dbb9bd4fca4cf4dfcf9f725a", new Class[0], Integer.TYPE)).intValue();
        }
        for (int i = layoutManager.findFirstVisibleItemPosition(), limit = i + SPAN_COUNT; i <= limit && i < adapter.getItemCount(); i++) {
            if (adapter.isStickyItem(i)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Walks backward from the position just before current and returns -1 when no earlier sticky
     * item exists. That includes a current of 0 or -1, where the loop never runs.
     */
    private int findPreviousStickyIndex(int current) {
        if (PatchProxy.isSupport(new Object[]{new Integer(current)}, this, changeQuickRedirect, false, "eae2fbe7ea37b6bb8d98850ef8ca64f1", 4611686018427387904L, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(current)}, this, changeQuickRedirect, false, "eae2fbe7ea37b6bb8d98850ef8ca64f1", new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        for (int i = current - 1; i >= 0; i--) {
            if (adapter.isStickyItem(i)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Repositions the header on each scroll callback. It runs only while refreshHeaderState has
     * registered it.
     */
    private class StickyScrollListener extends RecyclerView.OnScrollListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        public StickyScrollListener() {
            if (PatchProxy.isSupport(new Object[]{TableRecyclerView.this}, this, changeQuickRedirect, false, "c64c3aebb2bac56176736bc5637f56fb", 4611686018427387904L, new Class[]{TableRecyclerView.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{TableRecyclerView.this}, this, changeQuickRedirect, false, "c64c3aebb2bac56176736bc5637f56fb", new Class[]{TableRecyclerView.class}, Void.TYPE);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (PatchProxy.isSupport(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, "6bd1e7a34b54bffb7b5f6593ee3e25e2", 4611686018427387904L, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, "6bd1e7a34b54bffb7b5f6593ee3e25e2", new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                return;
            }
            super.onScrolled(recyclerView, dx, dy);

            if (headerView == null) {
                return;
            }

            if (CollectionUtils2.isEmpty((Collection) stickyIndexes)) {
                return;
            }

            // A dy of 0 also lands here. RecyclerView reports a scroll with dx and dy of 0 after a
            // layout pass, so a relayout takes the same path as moving toward earlier items.
            final boolean isUp = dy <= 0;
            final int firstPosition = findNextStickyIndex();  // 获取即将滚出去的视图
            // Null when no sticky item is within the scanned range or it is not laid out. In that
            // case neither branch changes the header's binding or offset.
            View firstView = layoutManager.findViewByPosition(firstPosition);  // 目标悬停区域视图

            if (isUp) {  // 手指向下滑动
                if (firstView != null) {
                    int top = firstView.getTop();
                    // The section item is at or below the top edge, so the header must still show
                    // the section before it. Example: with sticky items at 0 and 10, item 10's top
                    // at 40px and a 60px header, the header binds position 0 and shifts by 40 - 60
                    // = -20. Item 10 then appears to push it up.
                    if (top >= 0) {  // 滑动到上一个悬停区域 距离离顶部还有一段距离
                        int stickyIndex = findPreviousStickyIndex(firstPosition);
                        // No earlier section exists, so the header falls back to position 0.
                        if (stickyIndex < 0) {
                            stickyIndex = 0;
                        }
                        if (stickyIndex != currentHeaderPosition) {
                            currentHeaderPosition = stickyIndex;
                            notifyHeaderChanged(currentHeaderPosition);
                        }
                        if (top < headerView.getHeight()) {
                            headerView.setTranslationY(top - headerView.getHeight());
                        } else {
                            headerView.setTranslationY(0);
                        }

                    } else {
                        // The section item has slid above the top edge, so it becomes the header's
                        // section and the header sits flush at the top.
                        if (firstPosition != currentHeaderPosition) {
                            currentHeaderPosition = firstPosition;
                            notifyHeaderChanged(currentHeaderPosition);
                        }
                        headerView.setTranslationY(0);
                    }
                }
            } else {  // 手指向上滑动
                if (firstView != null) {
                    int top = firstView.getTop();
                    // The next section is still below the top edge. The header keeps its binding
                    // and only slides up by the overlap, using the same top - height offset as the
                    // other branch.
                    if (top > 0) {  // 滑动到下一个悬停区域但距离顶部还有一段距离
                        if (top < headerView.getHeight()) {
                            headerView.setTranslationY(top - headerView.getHeight());
                        } else {
                            headerView.setTranslationY(0);
                        }
                    } else {
                        // The section item has reached the top edge and takes over the header. The
                        // early return skips the notification when that position is already bound.
                        if (firstPosition == currentHeaderPosition) {
                            headerView.setTranslationY(0);
                            return;
                        }
                        if (firstPosition != currentHeaderPosition) {
                            currentHeaderPosition = firstPosition;
                            notifyHeaderChanged(currentHeaderPosition);
                        }
                        headerView.setTranslationY(0);
                    }
                }
            }
        }
    }

    /**
     * Created once in the constructor, so refreshHeaderState adds and removes the same instance.
     */
    private StickyScrollListener scrollListener;

    /**
     * Created once in the constructor and installed on the grid by refreshHeaderState. It is
     * cleared there only on a path that is not reached after the early return for empty sticky
     * positions.
     */
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;

    /**
     * Called from onScrolled with the floating header and the adapter position of the sticky item
     * it should now show. That position is 0 when the list is above its first section.
     */
    public interface HeaderChangeListener {
        void onHeaderChanged(View header, int position);
    }
}
