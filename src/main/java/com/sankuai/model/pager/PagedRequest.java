package com.sankuai.model.pager;

import com.sankuai.model.Request;

import java.io.IOException;
import java.util.Collection;

/**
 * Pages through a PageProvider: each load asks for the next pageSize items from where the last
 * page ended (a pageSize of 0 or less loads everything at once). There is more while the total the
 * provider reports is not reached, or, without a total, while pages come back full. With force
 * refresh set, pages are loaded from the network whatever the origin.
 */
public class PagedRequest<T> {

    private final PageProvider<T> provider;
    private final Request.Origin origin;
    private final int pageSize;
    private int offset;
    private int start;
    private boolean hasMore = true;
    private boolean forceRefresh;

    public PagedRequest(PageProvider<T> provider, Request.Origin origin, int pageSize, int startPage) {
        this.provider = provider;
        this.origin = origin;
        this.pageSize = pageSize;
        this.offset = pageSize > 0 ? startPage * pageSize : 0;
        this.start = offset;
    }

    public PagedRequest(PageProvider<T> provider, Request.Origin origin, int pageSize) {
        this(provider, origin, pageSize, 0);
    }

    public PageProvider<T> getProvider() {
        return provider;
    }

    public PageProvider<T> getRequest() {
        return provider;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Where the last loaded page started: 0 for the first page.
     */
    public int getStart() {
        return start;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public boolean isForceRefresh() {
        return forceRefresh;
    }

    /**
     * Loads the next page and moves past it.
     */
    public T loadPage() throws IOException {
        start = offset;
        provider.setOffset(offset);
        provider.setLimit(pageSize);
        T page = provider.load(forceRefresh ? Request.Origin.NET : origin);
        int count = page instanceof Collection ? ((Collection<?>) page).size() : 0;
        offset += count;
        int total = provider.getTotalCount();
        if (pageSize <= 0) {
            hasMore = false;
        } else if (total > 0) {
            hasMore = offset < total;
        } else {
            hasMore = count >= pageSize;
        }
        return page;
    }
}
