package com.sankuai.ng.business.goods.mobile.listener;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

/**
 * 菜品列表的滚动监听：区分用户触摸引起的滚动与程序定位引起的滚动。
 * 程序定位前调用onScrollIdle(false)，之后的滚动不算触摸滚动；列表停止或用户开始拖动时恢复为触摸滚动。
 */
public abstract class GoodsScrollListener extends RecyclerView.OnScrollListener {

    private boolean touchScroll = true;

    /**
     * @param touchScroll 之后的滚动是否算作用户触摸引起
     */
    public void onScrollIdle(boolean touchScroll) {
        this.touchScroll = touchScroll;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (RecyclerView.SCROLL_STATE_IDLE == newState || RecyclerView.SCROLL_STATE_DRAGGING == newState) {
            onScrollIdle(true);
        }
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        onScrolled(recyclerView, dx, dy, touchScroll);
    }

    public abstract void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy, boolean isTouchScroll);
}
