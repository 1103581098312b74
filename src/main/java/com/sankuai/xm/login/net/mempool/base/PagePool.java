/*
 * Keeps memory pages in a singly linked free list so that buffers can borrow pages and hand them
 * back. The constructor clamps the sizes, then fills the list with pages made by the subclass's
 * newBytePage. Callers take pages with getUnusedPage and return them with addUnusedPage.
 */
package com.sankuai.xm.login.net.mempool.base;

/**
 * Page pool, responsible for allocating pages and maintaining unused pages.
 */
public abstract class PagePool<T> {
    protected int mPoolSize;
    protected int mPageSize;
    protected MemoryPage<T> mUnusedPool;

    protected PagePool(int poolSize, int pageSize) {
        this.mPoolSize = poolSize;
        this.mPageSize = pageSize;
        // Pages are never smaller than 4096 bytes, and the pool always holds at least one page.
        if (this.mPageSize < 4096) {
            this.mPageSize = 4096;
        }
        if (this.mPoolSize < this.mPageSize) {
            this.mPoolSize = this.mPageSize;
        }

        initPool();
    }

    protected abstract MemoryPage<T> newBytePage();

    public int getPoolSize() {
        return mPoolSize;
    }

    public int getPageSize() {
        return mPageSize;
    }

    /**
     * Counts bytes, not pages, by summing the size of each page still in the free list.
     */
    public int getRemainingSize() {
        int size = 0;
        MemoryPage<T> pool = mUnusedPool;
        while (pool != null) {
            size += pool.getSize();
            pool = pool.getNext();
            if (pool == null) {
                break;
            }
        }
        return size;
    }

    public MemoryPage<T> getNextAvailablePage() {
        return getUnusedPage();
    }

    private void initPool() {
        // Rounds the page count up: a pool of 10000 with 4096-byte pages gives 2 plus 1, so 3
        // pages.
        boolean notExact = mPoolSize % mPageSize > 0;
        int count = mPoolSize / mPageSize + (notExact ? 1 : 0);
        for (int i = 0; i < count; i++) {
            addUnusedPage(newBytePage());
        }
    }

    /**
     * Add a page to the unused pool
     */
    public boolean addUnusedPage(MemoryPage<T> page) {
        if (page == null) {
            return false;
        }

        if (mUnusedPool == null) {
            mUnusedPool = page;
        } else {
            // Pushes onto the head, so the most recently returned page is the next one handed out.
            page.setNext(mUnusedPool);
            mUnusedPool = page;
        }
        return true;
    }

    /**
     * Get a page from the unused pool
     */
    public MemoryPage<T> getUnusedPage() {
        if (mUnusedPool == null) {
            return null;
        }
        MemoryPage<T> page = mUnusedPool;
        MemoryPage<T> next = mUnusedPool.getNext();
        // Clearing the link stops the borrowed page from still reaching pages that remain in the
        // pool.
        mUnusedPool.setNext(null);
        mUnusedPool = next;
        return page;
    }
}
