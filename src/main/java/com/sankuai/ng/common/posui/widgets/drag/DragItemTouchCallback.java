/*
 * An ItemTouchHelper callback that allows only vertical dragging with swiping turned off. It
 * forwards each move, and the release of the dragged row, to an optional DragListener. Because
 * long-press dragging is disabled, a drag begins only when code calls the helper's startDrag.
 */
package com.sankuai.ng.common.posui.widgets.drag;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class DragItemTouchCallback extends ItemTouchHelper.Callback {

    public DragListener listener;

    public void setListener(DragListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int i = 0;//不需要滑动删除，作为swipe 参数

        // Dragging may go up or down; the swipe flags are zero, so onSwiped is not reached through
        // swiping.
        int j = ItemTouchHelper.UP | ItemTouchHelper.DOWN;

        return makeMovementFlags(j, i);//移动的方向参数
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        if (listener != null) {
            listener.onItemMove(source, target);
        }
        // Returns true even with no listener, so the helper treats every move as done whether or
        // not any data was reordered.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;//如果需要长按拖动，可以return true
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The listener runs before super resets the released row's view state.
        if (listener != null) {
            listener.onItemClear(recyclerView, viewHolder);
        }
        super.clearView(recyclerView, viewHolder);
    }


    public interface DragListener {
        //拖动结束后释放Item时的回调
        void onItemClear(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
        //item拖动的时候交换位置
        void onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);
    }
}
