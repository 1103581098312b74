package com.sankuai.xm.login.net.mempool.base;

import java.util.ArrayList;
import java.util.List;

/**
 * A buffer of capacity bytes made of pool pages laid end to end (fill adds the next page). Byte i
 * lives in the page that covers it; _get and _put address bytes by that absolute index.
 */
public abstract class PooledBuffer<T> {
    protected final int mCapacity;
    protected final List<MemoryPage<T>> mPages = new ArrayList<>();
    protected int mLimit;
    protected int mPosition;

    protected PooledBuffer(int capacity) {
        mCapacity = capacity;
        mLimit = capacity;
    }

    public void fill(MemoryPage<T> page) {
        if (page != null) {
            mPages.add(page);
        }
    }

    public List<MemoryPage<T>> getPages() {
        return mPages;
    }

    /** Detaches the pages (they go back to their pool through the recycler). */
    public List<MemoryPage<T>> takePages() {
        List<MemoryPage<T>> pages = new ArrayList<>(mPages);
        mPages.clear();
        mPosition = 0;
        mLimit = mCapacity;
        return pages;
    }

    public int capacity() {
        return mCapacity;
    }

    public int limit() {
        return mLimit;
    }

    public void limit(int limit) {
        if (limit < 0 || limit > mCapacity) {
            throw new IllegalArgumentException("limit " + limit + " outside 0.." + mCapacity);
        }
        mLimit = limit;
        if (mPosition > limit) {
            mPosition = limit;
        }
    }

    public int position() {
        return mPosition;
    }

    public void position(int position) {
        if (position < 0 || position > mLimit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + mLimit);
        }
        mPosition = position;
    }

    public int remaining() {
        return mLimit - mPosition;
    }

    public byte _get(int index) {
        checkIndex(index);
        int offset = index;
        for (MemoryPage<T> page : mPages) {
            if (offset < page.getSize()) {
                return page.get(offset);
            }
            offset -= page.getSize();
        }
        throw new IndexOutOfBoundsException("index " + index + " beyond the filled pages");
    }

    public void _put(int index, byte b) {
        checkIndex(index);
        int offset = index;
        for (MemoryPage<T> page : mPages) {
            if (offset < page.getSize()) {
                page.put(offset, b);
                return;
            }
            offset -= page.getSize();
        }
        throw new IndexOutOfBoundsException("index " + index + " beyond the filled pages");
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= mLimit) {
            throw new IndexOutOfBoundsException("index " + index + " outside 0.." + (mLimit - 1));
        }
    }
}
