package com.sankuai.ng.common.posui.widgets.wheelpicker.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.sankuai.ng.common.posui.widgets.wheelpicker.wheelview.adapter.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：纵向显示 visibleItems 行（奇数，居中一行为当前项），行视图由 WheelAdapter 生成。
 * 上下拖动每越过一行高度，当前项移动一格；cyclic 时首尾相接，否则停在两端，超出的行显示为空行。
 * 当前项变化时通知 OnWheelChangedListener。
 */
public class WheelView extends LinearLayout {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;

    private WheelAdapter adapter;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private int currentItem;
    private boolean cyclic;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<View> rows = new ArrayList<>();
    private float lastTouchY;
    private float dragOffset;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setViewAdapter(WheelAdapter viewAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
        adapter = viewAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        removeAllViews();
        rows.clear();
        currentItem = 0;
        rebuild();
    }

    public WheelAdapter getViewAdapter() {
        return adapter;
    }

    public void setVisibleItems(int count) {
        // an even count has no middle row: one more row keeps the current item centred
        visibleItems = Math.max(1, count % 2 == 0 ? count + 1 : count);
        removeAllViews();
        rows.clear();
        rebuild();
    }

    public void setCyclic(boolean isCyclic) {
        cyclic = isCyclic;
        rebuild();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = itemCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            index = ((index % count) + count) % count;
        }
        if (index == currentItem) {
            rebuild();
            return;
        }
        int old = currentItem;
        currentItem = index;
        rebuild();
        notifyChangingListeners(old, currentItem);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        if (listener != null) {
            changingListeners.add(listener);
        }
    }

    /**
     * Removes the given listener; null removes every listener.
     */
    public void removeChangingListener(OnWheelChangedListener listener) {
        if (listener == null) {
            changingListeners.clear();
        } else {
            changingListeners.remove(listener);
        }
    }

    @SuppressWarnings("unchecked")
    protected void notifyChangingListeners(int oldValue, int newValue) {
        Object oldItem = itemAt(oldValue);
        Object newItem = itemAt(newValue);
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldItem, newItem);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouchY = event.getY();
            dragOffset = 0;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && itemCount() > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                dragOffset = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                int rowHeight = rowHeight();
                // dragging down shows earlier items, dragging up later ones
                while (Math.abs(dragOffset) >= rowHeight) {
                    int step = dragOffset > 0 ? -1 : 1;
                    dragOffset += step * rowHeight;
                    setCurrentItem(currentItem + step);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int rowHeight() {
        View row = rows.isEmpty() ? null : rows.get(0);
        int height = row == null ? 0 : row.getHeight();
        return height > 0 ? height : Math.max(1, getHeight() / visibleItems);
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private Object itemAt(int index) {
        return index >= 0 && index < itemCount() ? adapter.getItem(index) : null;
    }

    /**
     * Binds every visible row: the middle row shows the current item, the others its neighbours.
     */
    @SuppressWarnings("unchecked")
    private void rebuild() {
        if (adapter == null) {
            return;
        }
        int count = itemCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        adapter.setSelectedIndex(currentItem);
        int half = visibleItems / 2;
        for (int i = 0; i < visibleItems; i++) {
            int index = currentItem - half + i;
            if (cyclic && count > 0) {
                index = ((index % count) + count) % count;
            }
            View cached = i < rows.size() ? rows.get(i) : null;
            View row = index >= 0 && index < count
                    ? adapter.getView(index, cached, this)
                    : adapter.getEmptyView(cached, this);
            if (cached != row) {
                if (cached != null) {
                    removeView(cached);
                    rows.set(i, row);
                } else {
                    rows.add(row);
                }
                addView(row, i);
            }
        }
    }
}
