/*
 * Singleton pool of heap byte buffers. init builds a page pool that an allocator and a recycler
 * share, then wakes threads blocked in alloc. alloc tries the allocator first. If that fails it
 * runs the recycler and retries once, and if it still fails it falls back to the guarantee.
 * Allocation counts are reported as a net_pool_alloc event.
 */
package com.sankuai.xm.login.net.mempool.heap;

import com.sankuai.xm.login.ImcoreLog;
import com.sankuai.xm.login.net.mempool.base.MemoryPool;
import com.sankuai.xm.extendwrapper.DataReportMagicWrapper;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class TiHeapByteMemoryPool extends MemoryPool<ByteBuffer> {

    private static TiHeapByteMemoryPool sInstance;

    /**
     * Double-checked locking: the second null check stops two racing callers from each building an
     * instance.
     */
    public static TiHeapByteMemoryPool getInstance() {
        if (sInstance == null) {
            synchronized (TiHeapByteMemoryPool.class) {
                if (sInstance == null) {
                    sInstance = new TiHeapByteMemoryPool();
                }
            }
        }
        return sInstance;
    }

    private TiHeapBytePool mPool;
    private HeapByteAllocationGuarantee mGuarantee;
    private TiHeapByteAllocator mAllocator;
    private TiHeapByteRecycler mRecycler;

    private int mAllocCount = 0;

    /**
     * alloc waits on this object's monitor until init sets this flag, so init must run before any
     * alloc can return.
     */
    private final AtomicBoolean mInitFlag = new AtomicBoolean(false);

    private TiHeapByteMemoryPool() {
    }

    public void init(int pageSize, int count, HeapByteAllocationGuarantee guarantee) {
        synchronized (this) {
            mPool = new TiHeapBytePool(pageSize, count);
            mAllocator = new TiHeapByteAllocator(mPool);
            mRecycler = new TiHeapByteRecycler(mPool);
            mGuarantee = guarantee;
            // A null guarantee is replaced by the default, which allocates a new heap buffer of
            // the requested size.
            if (mGuarantee == null) {
                mGuarantee = new DefaultHeapByteAllocationGuarantee();
            }
            mInitFlag.set(true);
            notifyAll();
        }
    }

    @Override
    public TiHeapByteBuffer alloc(int size) {
        if (!mInitFlag.get()) {
            synchronized (this) {
                // This is a loop, so a wakeup that comes before init has set the flag sends the
                // thread back to waiting.
                while (!mInitFlag.get()) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        ImcoreLog.logException(e);
                    }
                }
            }
        }
        TiHeapByteBuffer tiByteBuffer = mAllocator.alloc(size);
        // When the allocator returns nothing, the recycler is run before a single retry.
        if (tiByteBuffer == null) {
            recycle();
            tiByteBuffer = mAllocator.alloc(size);
        }
        mAllocCount++;
        mRecycler.add(tiByteBuffer);
        // A fallback reports result 1 at once. Pooled allocations report result 0 on the sixth
        // call since the last report, e.g. counts 1 to 5 stay silent and count 6 reports and
        // resets to zero.
        if (tiByteBuffer == null && mGuarantee != null) {
            tiByteBuffer = mGuarantee.alloc(size);
            reportAlloc(1, size, mAllocCount, mAllocator.getRemainingSize());
            mAllocCount = 0;
        } else if (mAllocCount > 5) {
            reportAlloc(0, size, mAllocCount, mAllocator.getRemainingSize());
            mAllocCount = 0;
        }
        return tiByteBuffer;
    }

    @Override
    public void recycle() {
        if (mRecycler != null) {
            mRecycler.recycle();
        }
    }

    public static abstract class HeapByteAllocationGuarantee implements MemoryPool.AllocationGuarantee<ByteBuffer> {
        @Override
        public abstract TiHeapByteBuffer alloc(int size);
    }

    public static class DefaultHeapByteAllocationGuarantee extends HeapByteAllocationGuarantee {
        @Override
        public TiHeapByteBuffer alloc(int size) {
            TiHeapByteBuffer tiByteBuffer = TiHeapByteBuffer.create(size);
            tiByteBuffer.fill(TiHeapBytePage.wrap(size));
            tiByteBuffer.limit(size);
            return tiByteBuffer;
        }
    }
    /**
     * Event fields are the requested size, the result flag, the counted allocations and the
     * allocator's remaining size.
     */
    private void reportAlloc(int useHeapBuffer, int len, int allocateCount, long remain) {
        Map<String, Object> map = new HashMap<>();
        map.put("size", len);
        map.put("result", useHeapBuffer);
        map.put("count", allocateCount);
        map.put("total", remain);
        DataReportMagicWrapper.getInstance().logEvent("net_pool_alloc",
                map);
    }

}
