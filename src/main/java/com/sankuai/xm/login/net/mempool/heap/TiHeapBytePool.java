/*
 * Page pool of heap byte pages. The base pool gets the page size and page count, and newBytePage
 * supplies each page as a heap page of that size.
 */
package com.sankuai.xm.login.net.mempool.heap;

import com.sankuai.xm.login.net.mempool.base.MemoryPage;
import com.sankuai.xm.login.net.mempool.base.PagePool;

import java.nio.ByteBuffer;

public class TiHeapBytePool extends PagePool<ByteBuffer> {

    public TiHeapBytePool(int pageSize, int count) {
        super(pageSize, count);
    }

    @Override
    protected MemoryPage<ByteBuffer> newBytePage() {
        return new TiHeapBytePage(mPageSize);
    }

}
