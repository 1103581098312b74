/*
 * Attaches a scroll listener that asks the SmartRefreshLayout to load more whenever a downward
 * scroll leaves the last adapter item visible; it fires on every such scroll event, not once per
 * page.
 */
package com.sankuai.ng.common.posui.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecyclerViewUtils {

    /**
     * 绑定 RecyclerView 的滑动监听，向下滑动到最后一项时自动触发加载更多
     *
     * @param recyclerView  需要绑定的 RecyclerView
     * @param refreshLayout 包裹 RecyclerView 的 SmartRefreshLayout
     */
    public static void bindAutoLoadMore(RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                int lastVisibleItemPosition;
                boolean lastPage;
                // Only LinearLayoutManager and its subclasses, such as GridLayoutManager, are
                // handled; other layout managers never trigger loading.
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    // With 20 items, count minus one is 19, so a last visible position of 19
                    // counts as the last page; dy > 0 means the user is scrolling toward the end
                    // of the list.
                    lastPage = (recyclerView.getAdapter().getItemCount() - 1) <= lastVisibleItemPosition;
                    if (dy > 0 && lastPage) {
                        refreshLayout.autoLoadMore();
                    }

                }
            }
        });
    }
}
