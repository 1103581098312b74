package com.sankuai.erp.waiter.service.core.utils;

/**
 * 定长的选中标记，一个位置一个；越界的读为未选中，越界的写被忽略
 */
public class SelectionFlags {

    private final boolean[] flags;

    public SelectionFlags(int size) {
        flags = new boolean[Math.max(size, 0)];
    }

    /**
     * 新的长度，保留 previous 中仍在范围内的标记
     */
    public SelectionFlags(int size, SelectionFlags previous) {
        this(size);
        if (previous != null) {
            System.arraycopy(previous.flags, 0, flags, 0, Math.min(flags.length, previous.flags.length));
        }
    }

    public int size() {
        return flags.length;
    }

    public boolean get(int position) {
        return position >= 0 && position < flags.length && flags[position];
    }

    public void set(int position, boolean selected) {
        if (position >= 0 && position < flags.length) {
            flags[position] = selected;
        }
    }

    public void clear() {
        java.util.Arrays.fill(flags, false);
    }
}
