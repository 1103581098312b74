/*
 * Loads a list one page at a time through the single loader LOADER_ID, growing at the bottom in
 * footer mode or at the top in header mode. Scrolling to the open end calls loadMore, which
 * restarts the loader. onCreateLoader keeps the current pager unless a refresh was requested, and
 * each result goes through onLoadResult to onPageLoaded, which refills the adapter and shows or
 * removes the loading row. pageLoading blocks overlapping loads, and onScroll also records the
 * deepest position reached for analytics.
 */
package com.sankuai.android.spawn.base;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sankuai.android.spawn.R;
import com.sankuai.android.spawn.task.PageLoader;
import com.sankuai.android.spawn.utils.AnalyticsUtils;
import com.sankuai.android.spawn.utils.PageLogger;
import com.sankuai.model.ListUtils;
import com.sankuai.model.pager.PagedRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PagedItemListFragment<D, I> extends PullToRefreshListFragment<D, I> implements
        AbsListView.OnScrollListener {
    protected static final int MODE_FOOTER = 0;

    protected static final int MODE_HEADER = 1;

    /**
     * Read when the pull-to-refresh view is created, so it must be set before the view is built;
     * every scroll and load also reads it.
     */
    private int listMode = MODE_FOOTER;

    /**
     * Set mode of the list, available modes include MODE_FOOTER and MODE_HEADER.
     */
    public void setListMode(int listMode) {
        this.listMode = listMode;
    }

    /**
     * Id of the loader that loads paged data.
     */
    protected static final int LOADER_ID = 100;

    protected PagedRequest<D> pager;

    private PointsLoopView loadingFooter;

    /**
     * This and firstVisibleItem remember the previous scroll callback, so onScroll can skip events
     * that did not move the edge that matters.
     */
    protected int lastVisibleEnd;

    protected int firstVisibleItem;

    /**
     * True while the loading row is attached to the list. It prevents adding the row twice and
     * shifts the header-mode load threshold.
     */
    private boolean footerLoading;

    /**
     * Number of items before the last load more; in header mode it is used to keep the selection on the
     * previously first item.
     */
    protected int countBeforeLoad;

    /**
     * Set in onCreateLoader and cleared in onPageLoaded; onScroll starts no new load while it is
     * true.
     */
    private boolean pageLoading;

    /**
     * Deepest position user has scrolled to.
     */
    protected int maxVisiblePosition = -1;

    protected int currentPosition = -1;

    private AbsListView.OnScrollListener scrollListener;

    @Override
    protected View createPullToRefreshView() {
        PullToRefreshListView listView = (PullToRefreshListView) super.createPullToRefreshView();
        if (listMode == MODE_HEADER) {
            listView.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
        }
        return listView;
    }

    /**
     * Creates the footer view used to load more pages.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ListView list = (ListView) view.findViewById(android.R.id.list);
        // Inflated against the list only for layout params, not attached; showFooterLoading adds
        // it. It stays disabled, ignoring taps, until showFooterMessage enables it after a
        // failure, so a tap then retries loadMore.
        loadingFooter = (PointsLoopView) inflater.inflate(R.layout.list_footer_more, list, false);
        loadingFooter.setEnabled(false);
        loadingFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        });
        footerLoading = false;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment listens to its own list's scrolling; a listener set with setScrollListener
        // receives forwarded callbacks.
        getListView().setOnScrollListener(this);
    }

    @Override
    protected void onRetry() {
        // Clears the depth counters and restarts the loader with refresh set, so onCreateLoader
        // builds a new pager instead of continuing the old one. The isAdded check keeps
        // getLoaderManager off a detached fragment.
        countBeforeLoad = 0;
        maxVisiblePosition = -1;
        currentPosition = -1;
        if (isAdded()) {
            Bundle args = new Bundle();
            args.putBoolean("refresh", true);
            getLoaderManager().restartLoader(LOADER_ID, args, this);
        }
    }

    protected PageLoader<D> createLoader(PagedRequest<D> pager) {
        return new PageLoader<D>(getActivity(), null, null, false, pager, PageLogger.getPagePath(this));
    }

    protected abstract ItemListAdapter<I> createAdapter();

    protected abstract PagedRequest<D> createPager(boolean reset);

    @Override
    public Loader<D> onCreateLoader(int id, Bundle args) {
        pageLoading = true;
        startLoading();
        // Only the "refresh" argument resets. loadMore passes null args, so the existing pager is
        // reused.
        boolean reset = args != null && args.getBoolean("refresh");
        if (pager == null || reset) {
            pager = createPager(reset);
        }
        return createLoader(pager);
    }

    @Override
    public void onLoadResult(Loader<D> loader, D result, Exception exception) {
        super.onLoadResult(loader, result, exception);
        onPageLoaded((PageLoader<D>) loader, result, exception);
    }

    /**
     * Handle load page result.
     */
    protected void onPageLoaded(PageLoader<D> loader, D result, Exception exception) {
        if (exception != null) {
            exception.printStackTrace();
        }
        // Falls back to the loader's pager when this fragment has none, so updateFooter below can
        // read hasMore.
        if (pager == null) {
            pager = loader.getPager();
        }
        stopLoading();
        pageLoading = false;
        ensureAdapter();
        List<I> appendedList = new ArrayList<I>();
        // A null item list adds nothing; in header mode the items are reversed before being set.
        if (extractItems(result) != null) {
            appendedList.addAll(extractItems(result));
        }
        if (listMode == MODE_HEADER && !ListUtils.isNullOrEmpty(appendedList)) {
            Collections.reverse(appendedList);
        }
        appendItems(appendedList);
        updateFooter();
        if (listMode == MODE_HEADER) {
            // Example: with 20 items before the load and 41 rows now, the selection moves to row
            // 41 - 20 - 1 = 20.
            getListView().setSelection(getListView().getCount() - countBeforeLoad - 1);
        }
    }

    protected void ensureAdapter() {
        if (getListAdapter() == null) {
            setListAdapter(createAdapter());
        }
    }

    /**
     * Passes the whole list to setItems; an empty or null list leaves the previous items in place.
     */
    protected void appendItems(List<I> items) {
        if (!ListUtils.isNullOrEmpty(items)) {
            ((ItemListAdapter<I>) getListAdapter()).setItems(items);
        }
    }

    protected void startLoading() {
        setLoading(true);
    }

    protected void stopLoading() {
        setLoading(false);
    }

    public void setScrollListener(AbsListView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // Tracks depth in item terms. Example with one header and one footer: first 10, visible 8,
        // total 42 gives 17, raising maxVisiblePosition to 17. First 35, visible 7 makes 42 exceed
        // 41, so it becomes 42 - 1 - 1 = 40, the item count. currentPosition always takes the
        // latest value.
        ListView listView = getListView();
        if (listView != null) {
            if (firstVisibleItem + visibleItemCount > totalItemCount - listView.getFooterViewsCount()) {
                maxVisiblePosition = totalItemCount - listView.getFooterViewsCount() - listView.getHeaderViewsCount();
                currentPosition = maxVisiblePosition;
            } else if (firstVisibleItem + visibleItemCount - listView.getHeaderViewsCount() > maxVisiblePosition) {
                maxVisiblePosition = firstVisibleItem + visibleItemCount - listView.getHeaderViewsCount();
                currentPosition = firstVisibleItem + visibleItemCount - listView.getHeaderViewsCount();
            } else {
                currentPosition = firstVisibleItem + visibleItemCount - listView.getHeaderViewsCount();
            }
        }

        // && binds tighter than ||, so this returns when the footer-mode bottom edge or the
        // header-mode top edge is unchanged.
        if (listMode == MODE_FOOTER && lastVisibleEnd == firstVisibleItem + visibleItemCount || listMode == MODE_HEADER
                && this.firstVisibleItem == firstVisibleItem) {
            return;
        }
        lastVisibleEnd = firstVisibleItem + visibleItemCount;
        this.firstVisibleItem = firstVisibleItem;
        if (pager != null && pager.hasMore()) {
            // Footer mode loads once the last visible row reaches the total. Header mode loads
            // once the first visible row is 0, or 1 while the loading row occupies row 0. Both
            // require visible rows and no load in flight.
            boolean loadForFooter = (listMode == MODE_FOOTER && visibleItemCount > 0 && lastVisibleEnd >= totalItemCount && !pageLoading);
            boolean loadForHeader = (listMode == MODE_HEADER && visibleItemCount > 0
                    && this.firstVisibleItem <= (footerLoading ? 1 : 0) && !pageLoading);
            if (loadForFooter || loadForHeader) {
                loadMore();
            }
        } else {
            return;
        }
    }

    protected void trackScanEvent(String tag) {
        // Skips when nothing has been scrolled yet (-1) or the fragment is detached, since
        // getString needs the activity.
        if (getMaxVisiblePosition() >= 0 && getActivity() != null) {
            AnalyticsUtils.logEventShort(getPageName(), getString(R.string.ga_action_scan_deep), tag,
                    String.valueOf(getMaxVisiblePosition()));
        }
    }

    protected int getMaxVisiblePosition() {
        return maxVisiblePosition;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return to a visible fragment, the deepest position restarts from the current one.
        if (isVisible()) {
            maxVisiblePosition = currentPosition;
        }
    }

    @Override
    public void onDestroyView() {
        // Done before super.onDestroyView, which drops the cached list reference. Stopping the
        // animation removes its pending callback.
        getListView().setOnScrollListener(null);
        super.onDestroyView();
        loadingFooter.stopAnimation();
        loadingFooter = null;
    }

    protected void showFooterMessage(String msg) {
        // An empty message falls back to the failure text. Enabling the view lets a tap call
        // loadMore again.
        if (TextUtils.isEmpty(msg)) {
            loadingFooter.setText(R.string.page_footer_failed);
        } else {
            loadingFooter.setText(msg);
        }
        loadingFooter.stopAnimation();
        loadingFooter.setEnabled(true);
    }

    protected void showFooterFailed() {
        showFooterMessage(getString(R.string.page_footer_failed));
    }

    /**
     * Requires an adapter. countBeforeLoad feeds the header-mode selection. The text is set before
     * restartAnimation because startAnimation takes the current text as the base for its dots.
     */
    protected void loadMore() {
        countBeforeLoad = getListAdapter().getCount();
        loadingFooter.setText(R.string.page_footer_loading);
        loadingFooter.restartAnimation();
        loadingFooter.setEnabled(false);
        getLoaderManager().restartLoader(LOADER_ID, null, this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    protected void onLoadError(Exception exception, D result) {
        // The first page, with no pager or a start of 0, goes to the parent's error handling.
        // Later pages only mark the loading row as failed, and only when there is an exception.
        if (pager == null || pager.getStart() == 0) {
            super.onLoadError(exception, result);
        } else {
            if (exception != null) {
                showFooterFailed();
            }
        }
    }

    private void updateFooter() {
        // The loading row stays while more pages exist and the list has items; otherwise it is
        // removed from whichever end listMode uses.
        if (pager.hasMore() && getListAdapter() != null && getListAdapter().getCount() > 0) {
            if (!footerLoading) {
                showFooterLoading();
            }
        } else {
            footerLoading = false;
            loadingFooter.stopAnimation();
            if (listMode == MODE_FOOTER) {
                getListView().removeFooterView(loadingFooter);
            }
            if (listMode == MODE_HEADER) {
                getListView().removeHeaderView(loadingFooter);
            }
        }
    }

    public void showFooterLoading() {
        loadingFooter.setText(R.string.page_footer_loading);
        footerLoading = true;
        loadingFooter.startAnimation();
        if (listMode == MODE_FOOTER) {
            // Added as non-selectable. In header mode it becomes row 0, which is why onScroll's
            // header threshold is 1 while it is shown.
            getListView().addFooterView(loadingFooter, null, false);
        }
        if (listMode == MODE_HEADER) {
            getListView().addHeaderView(loadingFooter, null, false);
        }
    }

    protected String getPageName() {
        return "列表页";
    }

}
