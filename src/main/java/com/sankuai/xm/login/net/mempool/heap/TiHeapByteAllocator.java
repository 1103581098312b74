/*
 * Builds heap byte buffers from pages taken off a shared page pool, and returns null for requests
 * larger than the bytes the pool has left.
 */
package com.sankuai.xm.login.net.mempool.heap;

import com.sankuai.xm.login.net.mempool.base.ByteAllocator;

import java.nio.ByteBuffer;

public class TiHeapByteAllocator extends ByteAllocator<ByteBuffer> {

    private TiHeapBytePool mPool;

    public TiHeapByteAllocator(TiHeapBytePool memoryPool) {
        this.mPool = memoryPool;
    }

    @Override
    public TiHeapByteBuffer alloc(int capacity) {
        if (capacity > this.mPool.getRemainingSize()) {
            return null;
        }

        // Calculate the number of pages
        int pageSize = this.mPool.getPageSize();
        boolean notExact = capacity % pageSize > 0;
        // Rounds the page count up: a capacity of 5000 with 4096-byte pages needs 2 pages.
        int count = capacity / pageSize + (notExact ? 1 : 0);

        TiHeapByteBuffer buffer = new TiHeapByteBuffer(capacity);
        // Fill the buffer; at least one page is always taken
        int i = 0;
        // The do-while takes one page even when the capacity is 0.
        do {
            buffer.fill(this.mPool.getNextAvailablePage());
        } while (++i < count);
        // The limit is the requested size, for example 5000, not the 8192 bytes held by the two
        // pages.
        buffer.limit(capacity);
        return buffer;
    }

    @Override
    public long getRemainingSize() {
        return this.mPool != null ? this.mPool.getRemainingSize() : 0;
    }
}
