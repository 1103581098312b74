/*
 * Holds one piece of typed text with a priority and a timestamp, and pools instances so they are
 * reused instead of allocated for each input. obtain takes an instance from a shared pool of
 * capacity 15, or builds a new one when the pool is empty. stop and recycle empty the instance,
 * set its priority to -1 and hand it back to the pool. combine appends another entry's text, and
 * the priority ordering treats -1 as the recycled marker.
 */
package com.meituan.android.yoda.model.behavior.entry;

import android.support.annotation.NonNull;

import com.meituan.android.yoda.interfaces.Stoppable;
import com.meituan.android.yoda.model.behavior.collection.BoundedList;
import com.meituan.android.yoda.model.behavior.collection.ObjectPool;

/**
 * 封装键盘输入.
 */
public class InputEntry implements Stoppable, BoundedList.Combinable<InputEntry>, Comparable {

    private static final String TYPE_INPUT = "input";

    /**
     * Shared by all entries; recycleAll empties it.
     */
    private static ObjectPool<InputEntry> sPool = new ObjectPool<>(15);

    /**
     * Scratch buffer reused by toString and cleared before each use.
     */
    private StringBuilder stringBuilder = new StringBuilder();

    private StringBuilder text = new StringBuilder();
    private long timestamp = 0;
    private int priority;

    @Override
    public int compareTo(@NonNull Object o) {
        // Throws ClassCastException when o is not an InputEntry.
        return compareByPriority((InputEntry)o);
    }

    private InputEntry(CharSequence text, int priority, long timestamp) {
        // Replaces the field's initial builder with a copy of the given text; null becomes empty.
        this.text = new StringBuilder(nonNullText(text));
        this.priority = priority;
        this.timestamp = timestamp;
    }

    /**
     * 复用之前的对象
     */
    public static InputEntry obtain(CharSequence text, int priority, long timestamp) {
        InputEntry entry = sPool.acquire();
        if (entry == null) {
            entry = new InputEntry(text, priority, timestamp);
        } else {
            // recycle emptied this text, so appending leaves exactly the new text, e.g. "ab" for
            // input "ab".
            entry.text.append(entry.nonNullText(text));
            entry.priority = priority;
            entry.timestamp = timestamp;
        }
        return entry;
    }

    @Override
    public void combine(InputEntry other) {
        text.append(other.text);
    }

    public int compareByPriority(@NonNull InputEntry entry) {
        // An argument with priority -1, the value recycle sets, always compares as greater.
        // Otherwise this 3 against other 1 gives 1, and against other 5 gives -1.
        if (-1 == entry.priority) {
            return -1;
        } else if (entry.priority == priority) {
            return 0;
        } else {
            return entry.priority <= priority ? 1 : -1;
        }
    }

    /**
     * @return <code>(text,input,timestamp)</code>
     */
    @Override
    public String toString() {
        stringBuilder.delete(0, stringBuilder.length());

        // E.g. text "ab" and timestamp 1700 produce "(ab,input,1700)".
        return stringBuilder.append("(")
                .append(text).append(",")
                .append(TYPE_INPUT).append(",")
                .append(timestamp).append(")").toString();
    }

    /**
     * Stopping an entry (evicted or merged by BoundedList) recycles it.
     */
    @Override
    public void stop() {
        recycle();
    }

    public void recycle() {
        text.delete(0, text.length());
        // -1 marks the entry as recycled for compareByPriority.
        priority = -1;
        timestamp = 0;
        stringBuilder.delete(0, stringBuilder.length());

        sPool.release(this);
    }

    public static void recycleAll() {
        sPool.clear();
    }

    private CharSequence nonNullText(CharSequence text) {
        return text == null ? "" : text;
    }
}
