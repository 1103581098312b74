package com.sankuai.xm.login.net.mempool.base;

import java.io.IOException;

/**
 * One fixed-size page of pooled memory (buffer type T), linked into its pool's free list through
 * next. Reads and writes go through the page's own position.
 */
public abstract class MemoryPage<T> {
    protected int mSize;
    protected T mBuffer;
    private MemoryPage<T> mNext;

    protected MemoryPage(int size) {
        mSize = size;
        mBuffer = newBuffer();
    }

    /** Allocates the page's storage of mSize bytes. */
    public abstract T newBuffer();

    public T getBuffer() {
        return mBuffer;
    }

    public int getSize() {
        return mSize;
    }

    public MemoryPage<T> getNext() {
        return mNext;
    }

    public void setNext(MemoryPage<T> next) {
        mNext = next;
    }

    /** Makes the page reusable (unlinked, position reset by subclasses). */
    public void clear() {
        mNext = null;
    }

    /** Hands the page's bytes to the writer of bufferIO. */
    public abstract int read(BufferIO<T> bufferIO) throws IOException;

    /** Fills the page from the reader of bufferIO. */
    public abstract int write(BufferIO<T> bufferIO) throws IOException;

    public abstract void put(byte b);

    public abstract void put(int pos, byte b);

    public abstract T put(T src);

    public abstract byte get();

    public abstract byte get(int pos);

    public abstract void move(int offset);

    public abstract void moveTo(int pos);

    public abstract int position();

    public abstract int remaining();
}
