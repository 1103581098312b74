/*
 * Collects a sequence of flow items in the order the add methods are called, each item carrying
 * text, a drawable resource or a view. Each add method creates an item with the caller's id, sets
 * its type and the one matching field, appends it and returns it so the caller can set further
 * fields such as styleRes. Readers get the sequence through getItems.
 */
package com.sankuai.ng.common.widget.mobile.view;

import android.support.annotation.DrawableRes;
import android.support.annotation.StyleRes;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class FlowItemBuilder {
    public static final int TYPE_TEXT = 0;

    public static final int TYPE_DRAWABLE = 1;

    public static final int TYPE_VIEW = 2;

    public static class FlowItem {
        /**
         * One of TYPE_TEXT, TYPE_DRAWABLE or TYPE_VIEW; it tells which of text, drawableRes or
         * view the add method filled in.
         */
        public int type;

        public String text;

        @DrawableRes
        public int drawableRes;

        @StyleRes
        public int styleRes;

        public View view;

        /**
         * Items compare and hash by id alone, so two items with the same id are equal whatever
         * their type or content; the list still accepts both.
         */
        public final int id;

        private FlowItem(int id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof FlowItem)) return false;
            FlowItem fi = ((FlowItem)obj);
            return id == fi.id;
        }

        @Override
        public int hashCode() {
            return Objects.hash(id);
        }
    }

    private final List<FlowItem> items = new ArrayList<>();

    public FlowItem addText(int id, String text) {
        FlowItem item = new FlowItem(id);
        item.type = TYPE_TEXT;
        item.text = text;
        this.items.add(item);
        return item;
    }

    public FlowItem addDrawable(int id, @DrawableRes int drawableRes) {
        FlowItem item = new FlowItem(id);
        item.type = TYPE_DRAWABLE;
        item.drawableRes = drawableRes;
        this.items.add(item);
        return item;
    }

    public FlowItem addView(int id, View view) {
        FlowItem item = new FlowItem(id);
        item.type = TYPE_VIEW;
        item.view = view;
        this.items.add(item);
        return item;
    }

    /**
     * Read-only view of the backing list, so items added later also show up through it.
     */
    public List<FlowItem> getItems() {
        return Collections.unmodifiableList(items);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
