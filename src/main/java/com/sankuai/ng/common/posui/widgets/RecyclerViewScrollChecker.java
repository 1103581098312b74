/*
 * Tracks whether a RecyclerView can still scroll down and reports it through the Dismissable
 * interface. An item decoration rechecks on every draw of the list and notifies the listener each
 * time; isShowing returns the value from the last draw and is false before the first one.
 */
package com.sankuai.ng.common.posui.widgets;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

public class RecyclerViewScrollChecker implements Dismissable {
    private RecyclerView recyclerView;
    private Dismissable.OnDismissListener scrollCallback;
    private boolean canScrollDown;

    public RecyclerViewScrollChecker(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                // Direction 1 asks about scrolling toward the end of the list.
                canScrollDown = RecyclerViewScrollChecker.this.recyclerView.canScrollVertically(1);

                if (scrollCallback != null) {
                    scrollCallback.onDismiss(RecyclerViewScrollChecker.this);
                }
            }
        });
    }

    @Override
    public boolean isShowing() {
        return canScrollDown;
    }

    @Override
    public void setDismissListener(Dismissable.OnDismissListener listener) {
        scrollCallback = listener;
    }
}
