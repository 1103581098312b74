/*
 * Expandable list that acts as a nested scrolling child by forwarding every NestedScrollingChild
 * method to a NestedScrollingChildHelper. The helper keeps the enabled flag and the parent that
 * accepted startNestedScroll, and passes scroll and fling dispatches on to that parent.
 */
package com.sankuai.ng.common.widget.mobile.view;

import android.content.Context;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingChildHelper;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * @desc: 继承自Expandlistview 实现NestedScrolling接口来支持嵌套滚动
 */
public class NestedScrollingExpandListView extends ExpandableListView implements NestedScrollingChild {

    /**
     * Created in every constructor; all the interface methods below read it.
     */
    private NestedScrollingChildHelper nestedScrollingHelper;

    public NestedScrollingExpandListView(Context context) {
        super(context);
        initNestedScrolling();
    }

    public NestedScrollingExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initNestedScrolling();
    }

    public NestedScrollingExpandListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initNestedScrolling();
    }

    private void initNestedScrolling() {
        // The helper must exist before enabling, since the overridden setNestedScrollingEnabled
        // writes to it.
        nestedScrollingHelper = new NestedScrollingChildHelper(this);
        // Enabled by default so a cooperating parent can take part in scrolls from the start.
        setNestedScrollingEnabled(true);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollingHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollingHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        // Returns true when an ancestor accepted a nested scroll on the given axes.
        return nestedScrollingHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedScrollingHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedScrollingHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        int[] offsetInWindow) {
        // Reports how far the list scrolled and what was left over, so the parent can scroll the
        // rest.
        return nestedScrollingHelper
                .dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // Lets the parent take part of dx and dy before the list scrolls; the amounts it took come
        // back in consumed.
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        // consumed tells the parent whether the list itself used the fling.
        return nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
