/*
 * Keeps a list's scroll position and an area indicator in step, through a ScrollCallback that maps
 * between list positions and area indexes. scrollToArea jumps the list so the area's first item
 * sits at the top. It also raises a flag that makes onScrolled ignore the scroll this jump causes.
 * Otherwise, each scroll that changes the first visible position resolves the area covering the
 * visible range and selects it. Listening starts only after attach; detach removes the listener
 * and drops both the view and the callback.
 */
package com.sankuai.ng.mobile.table.managetable;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 让列表的滚动位置与区域指示器保持同步
 */
public class IndicatorScrollSync {
    private RecyclerView recyclerView;
    /**
     * True from scrollToArea until the list goes idle or the user drags, suppressing onScrolled so
     * the jump does not reselect an area.
     */
    private volatile boolean programmaticScrolling = false;

    private ScrollCallback callback;
    private ScrollListener scrollListener;

    public IndicatorScrollSync(RecyclerView recyclerView, ScrollCallback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
        // The listener takes the layout manager in its constructor, so the RecyclerView must
        // already use a LinearLayoutManager; otherwise onScrolled never resolves areas.
        this.scrollListener = new ScrollListener();
    }

    public void scrollToArea(int areaIndex) {
        if(recyclerView.getLayoutManager() instanceof LinearLayoutManager && callback != null){
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(callback.resolveScrollPosition(areaIndex), 0);

        }
        // Set even when no jump was issued; the next idle or dragging state clears it.
        programmaticScrolling = true;
    }

    public void attach() {
        if(recyclerView != null){
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    public void detach() {
        if(recyclerView != null){
            recyclerView.removeOnScrollListener(scrollListener);
        }
        callback = null;
        recyclerView = null;
    }

    private class ScrollListener extends RecyclerView.OnScrollListener {
        LinearLayoutManager layoutManager;
        int lastFirstPosition = -1;

        ScrollListener() {
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                programmaticScrolling = false;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (programmaticScrolling) {
                return;
            }
            if (layoutManager == null || callback == null) {
                return;
            }
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            int lastPosition = layoutManager.findLastVisibleItemPosition();
            // lastFirstPosition starts at -1, so the first scroll always resolves; later scrolls
            // that keep the same top item are skipped.
            if(firstPosition == lastFirstPosition){
                return;
            }
            lastFirstPosition = firstPosition;
            // 找到区域位置
            int areaPosition = callback.resolveAreaPosition(firstPosition, lastPosition);
            // 选中当前的区域
            callback.selectArea(areaPosition);
            return;

        }
    }

    public interface ScrollCallback {

        /**
         * 查找区域位置
         *
         * @param firstPosition 指定RecyclerView索引位置
         * @return 返回区域位置
         */
        int resolveAreaPosition(int firstPosition, int lastPosition);

        /**
         * 选中指定区域
         *
         * @param areaIndex 区域位置
         */
        void selectArea(int areaIndex);

        /**
         * 查找区域位置对应的RecyclerView索引位置
         *
         * @param areaIndex 区域位置
         * @return 返回对应的索引
         */
        int resolveScrollPosition(int areaIndex);
    }
}
