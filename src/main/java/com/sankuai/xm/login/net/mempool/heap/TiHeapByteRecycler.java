package com.sankuai.xm.login.net.mempool.heap;

import com.sankuai.xm.login.net.mempool.base.MemoryPage;
import com.sankuai.xm.login.net.mempool.base.PageRecycler;
import com.sankuai.xm.login.net.mempool.base.PooledBuffer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Tracks the buffers allocated from a pool and gives their pages back once nothing references
 * them (reference count 0).
 */
public class TiHeapByteRecycler extends PageRecycler<ByteBuffer> {
    private final TiHeapBytePool mPool;
    private final List<TiHeapByteBuffer> mBuffers = new ArrayList<>();

    public TiHeapByteRecycler(TiHeapBytePool pool) {
        mPool = pool;
    }

    public synchronized void add(TiHeapByteBuffer buffer) {
        if (buffer != null) {
            mBuffers.add(buffer);
        }
    }

    /** Returns the pages of every unreferenced buffer to the pool. */
    public synchronized void recycle() {
        for (Iterator<TiHeapByteBuffer> it = mBuffers.iterator(); it.hasNext(); ) {
            TiHeapByteBuffer buffer = it.next();
            if (buffer.recycle()) {
                recycle(buffer);
                it.remove();
            }
        }
    }

    @Override
    public void recycle(PooledBuffer<ByteBuffer> pooledBuffer) {
        for (MemoryPage<ByteBuffer> page : pooledBuffer.takePages()) {
            page.clear();
            mPool.addUnusedPage(page);
        }
    }
}
