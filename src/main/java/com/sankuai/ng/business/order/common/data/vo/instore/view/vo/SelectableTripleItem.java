/*
 * Row of three texts, left, middle and right, mapped to primary, secondary and tertiary, reported
 * as VIEW_TYPE_24, that can be selected. setSelected stores the flag and then calls every
 * registered SelectionListener with the new value. ParentBoundTripleItem children register their
 * listeners here through addSelectionListener.
 */
package com.sankuai.ng.business.order.common.data.vo.instore.view.vo;

import java.util.WeakHashMap;

import org.apache.commons.lang3.tuple.ImmutableTriple;

/**
 * @description: 有3个显示文字，可选中，选中状态变化时通知监听者
 */

public class SelectableTripleItem extends DisplayItem {

    public interface SelectionListener{
        void onSelectionChanged(boolean selected);
    }

    /**
     * Listeners are weak keys, so one that is no longer referenced elsewhere drops out on its own;
     * the values are unused placeholders.
     */
    private WeakHashMap<SelectionListener, Object> selectionListeners = new WeakHashMap<>();
    private boolean selected;

    public SelectableTripleItem(ImmutableTriple<String, String, String> triple) {
        this.triple = triple;
    }

    private ImmutableTriple<String, String, String> triple;

    @Override
    public String getPrimaryText() {
        return triple.left;
    }

    @Override
    public String getSecondaryText() {
        return triple.middle;
    }

    @Override
    public String getTertiaryText() {
        return triple.right;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Every listener is notified even when the value did not change, and the order of
        // notification follows the WeakHashMap, not the order of registration.
        for (SelectionListener listener: selectionListeners.keySet()) {
            listener.onSelectionChanged(selected);
        }
    }

    public void addSelectionListener(SelectionListener listener) {
        // Adding an equal listener twice keeps one entry, so it is notified once.
        selectionListeners.put(listener, Boolean.TRUE);
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE_24;
    }
}
