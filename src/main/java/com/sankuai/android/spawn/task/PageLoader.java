package com.sankuai.android.spawn.task;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.sankuai.model.pager.PagedRequest;

/**
 * Loads the next page of its PagedRequest in the background. With merging on, the page then goes
 * through the merger with the given location (e.g. to fill in distances). The page path, when
 * given, names the screen in the load log.
 */
public class PageLoader<D> extends AbstractModelLoader<D> {

    private static final String TAG = "PageLoader";

    /**
     * Completes a loaded page with the location.
     */
    public interface Merger<T> {
        T merge(T data, Location location);
    }

    private final Merger<D> merger;
    private final Location location;
    private final boolean merge;
    private final PagedRequest<D> pager;
    private final String pagePath;

    public PageLoader(Context context, Merger<D> merger, Location location, boolean merge, PagedRequest<D> pager, String pagePath) {
        super(context);
        this.merger = merger;
        this.location = location;
        this.merge = merge;
        this.pager = pager;
        this.pagePath = pagePath;
    }

    public PageLoader(Context context, Merger<D> merger, Location location, boolean merge, PagedRequest<D> pager) {
        this(context, merger, location, merge, pager, null);
    }

    public PagedRequest<D> getPager() {
        return pager;
    }

    @Override
    protected D doLoadData() throws Exception {
        D data = pager.loadPage();
        if (pagePath != null) {
            Log.d(TAG, pagePath + " loaded page from " + pager.getStart() + ", more " + pager.hasMore());
        }
        if (merge && merger != null && data != null) {
            data = merger.merge(data, location);
        }
        return data;
    }
}
