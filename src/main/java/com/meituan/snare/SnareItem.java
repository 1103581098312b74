/*
 * Immutable deprecated record of one result: type, key, value, optional ExtraData, tag, priority
 * and note, all fixed at construction. The shorter constructors chain into the full one, filling a
 * null tag, priority -1 and an empty note, and the strategy getters return an empty string when no
 * ExtraData was given.
 */
package com.meituan.snare;

import android.support.annotation.Nullable;

/**
 * @deprecated 已弃用
 */
@Deprecated
public class SnareItem {

    public final static int TYPE_FIRST = 1;

    public final static int TYPE_SECOND = 2;

    public final static int TYPE_THIRD = 3;

    private final int type;
    private final String key;
    private final String value;
    private final ExtraData strategy;
    private final String tag;
    private final String note;
    private final int priority;

    public SnareItem(int type, String key, String value, ExtraData extraData) {
        // Passes a null tag, so getTag returns null for items built this way.
        this(type, key, value, extraData, null);
    }

    public SnareItem(int type, String key, String value, ExtraData extraData, String tag) {
        this(type, key, value, extraData, tag, -1, "");
    }

    public SnareItem(int type, String key, String value, ExtraData params, String tag, int priority, String note) {
        this.type = type;
        this.key = key;
        this.value = value;
        this.strategy = params;
        this.tag = tag;
        this.note = note;
        this.priority = priority;
    }

    public int getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Reads the tag of the ExtraData stored as strategy, not this item's own tag field.
     */
    public String getStrategyName() {
        if (strategy == null) {
            return "";
        }
        return strategy.getTag();
    }

    public String getNote() {
        return note;
    }

    public int getPriority() {
        return priority;
    }

    public String getStrategyDescription() {
        if (strategy == null) {
            return "";
        }
        return strategy.getDetail();
    }

    @Nullable
    public String getTag() {
        return tag;
    }
}
