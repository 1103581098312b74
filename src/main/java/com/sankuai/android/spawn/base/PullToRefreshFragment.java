/*
 * Runs one loader, id 100, whose results drive a scroll-view screen through switchState. It passes
 * 0 when the screen is empty at view or loader creation, 1 when data arrives, 2 for null data and
 * 3 for a failure on an empty screen. A pull gesture sets refreshing and restarts the loader with
 * a "refresh" flag, which onCreateLoader passes on to createLoader. onLoadFinished then reports
 * any loader exception through handleError and hands the result to onDataLoaded. Scroll callbacks
 * from PullToRefreshScrollView feed checkVisibleItems, which logs each registered TrackedView once
 * it scrolls into view.
 */
package com.sankuai.android.spawn.base;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.sankuai.android.spawn.R;
import com.sankuai.android.spawn.task.AbstractModelLoader;
import com.sankuai.android.spawn.utils.PageLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for ability to pull down the view to refresh The data.
 * 
 * @param <D>
 *            data type
 */
public abstract class PullToRefreshFragment<D> extends BaseDetailFragment implements
        LoaderManager.LoaderCallbacks<D>, PullToRefreshBase.OnRefreshListener<ScrollView>,
        PullToRefreshScrollView.OnScrollChangedListener, ScrollCheckListener {
    
    /**
     * Shared by initLoader2 and onRetry, so restartLoader replaces the same loader that initLoader
     * created.
     */
    protected static final int refreshLoaderId = 100;
    
    protected PullToRefreshScrollView refreshView;
    /**
     * True only between a pull gesture and the next onLoadFinished; it separates pull refreshes
     * from other loads.
     */
    private boolean refreshing;
    
    private LayoutInflater inflater;
    
    private List<TrackedView> trackedViews = new ArrayList<TrackedView>();
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createOverlayView uses this inflater, so it must run after onCreate.
        inflater = LayoutInflater.from(getActivity());
    }
    
    @Override
    protected View createOverlayView() {
        // Kept in refreshView, which onViewCreated and onLoadFinished use directly.
        refreshView = (PullToRefreshScrollView) inflater.inflate(R.layout.fragment_pull_to_refresh,
                null);
        return refreshView;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The scroll listener goes on the view found by R.id.pull_to_refresh, and the refresh
        // listener goes on refreshView.
        PullToRefreshScrollView pullView = (PullToRefreshScrollView) view
                .findViewById(R.id.pull_to_refresh);
        pullView.setOnScrollListener(this);
        if (isEmpty()) {
            switchState(0);
        } else {
            switchState(1);
        }
        refreshView.setOnRefreshListener(this);
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initLoader2();
    }
    
    protected void initLoader2() {
        getLoaderManager().initLoader(refreshLoaderId, null, this);
    }
    
    protected abstract boolean isEmpty();
    
    @Override
    public Loader<D> onCreateLoader(final int id, final Bundle bundle) {
        if (isEmpty()) {
            switchState(0);
        }
        // A missing bundle, as with initLoader's null args, means a load without refresh; only the
        // bundle built in onRetry sets refresh to true.
        return createLoader(bundle != null && bundle.getBoolean("refresh"));
    }
    
    protected abstract Loader<D> createLoader(boolean refresh);
    
    @Override
    public void onLoadFinished(final Loader<D> loader, final D data) {
        // refreshView.k() is called only for loads started by a pull; the flag is then cleared so
        // a later plain load skips it.
        if (refreshing) {
            refreshView.k();
            refreshing = false;
        }
        Exception exception = null;
        // Only an AbstractModelLoader exposes a load exception; results from other loaders count
        // as successful. handleError receives the exception even when it is null.
        if (loader instanceof AbstractModelLoader) {
            exception = ((AbstractModelLoader) loader).getLoadException();
            handleError(exception);
        }
        // No exception with data gives state 1, no exception with null data goes to onLoadEmpty,
        // and any exception goes to onLoadFailed; onDataLoaded runs in every case.
        if (exception == null) {
            if (data != null) {
                switchState(1);
            } else {
                onLoadEmpty();
            }
        } else {
            onLoadFailed(exception, data);
        }
        onDataLoaded(data, exception);
    }
    
    protected abstract void onDataLoaded(D data, Exception exception);
    
    protected void onLoadFailed(Exception exception, D data) {
        // A failure switches to state 3 only when nothing is shown yet. With content on screen the
        // content stays and a short toast appears, which is skipped when the fragment is detached.
        if (isEmpty()) {
            switchState(3);
        } else if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.loading_fail_try_afterwhile, Toast.LENGTH_SHORT)
                    .show();
        }
    }
    
    protected void onLoadEmpty() {
        if (isEmpty()) {
            // Same split as onLoadFailed, with state 2 for an empty screen and the same toast
            // otherwise.
            switchState(2);
        } else if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.loading_fail_try_afterwhile, Toast.LENGTH_SHORT)
                    .show();
        }
    }
    
    @Override
    public void onLoaderReset(final Loader<D> loader) {}
    
    @Override
    public void onRefresh(final PullToRefreshBase<ScrollView> refreshView) {
        refreshing = true;
        onRetry();
    }
    
    @Override
    protected void onRetry() {
        // restartLoader drops the current loader and builds a new one through onCreateLoader, with
        // refresh true.
        Bundle b = new Bundle();
        b.putBoolean("refresh", true);
        getLoaderManager().restartLoader(refreshLoaderId, b, this);
    }
    
    @Override
    public void onScrollChanged2(int l) {
        checkVisibleItems(l);
    }
    
    @Override
    public void onScrolled() {
        // Reads scrollY from the inner ScrollView; getView() must be non-null here.
        PullToRefreshScrollView pullView = (PullToRefreshScrollView) getView().findViewById(
                R.id.pull_to_refresh);
        ScrollView currentView = pullView.getRefreshableView();
        checkVisibleItems(currentView.getScrollY());
    }
    
    /**
     * A view counts as visible when view height + scrollY - getActionBar().getHeight() is greater than its
     * top. For example, with a height of 1000, scrollY of 300 and an action bar height of 100, any view with top <
     * 1200 is logged. Each entry is logged at most once, and only while its fragment isLoading().
     */
    public void checkVisibleItems(int scrollY) {
        // An entry is skipped without being marked while its view, its fragment or this fragment's
        // view is null, so a later scroll can still log it.
        for (TrackedView trackedView : trackedViews) {
            if (!trackedView.isReported()) {
                BaseFragment f = trackedView.getFragment();
                if (f != null && f.isLoading() && getView() != null
                        && (trackedView.getView() != null)) {
                    if (getView().getHeight() + scrollY - getActionBar().getHeight() > trackedView
                            .getView().getTop()) {
                        /* view visible */
                        PageLogger.logWitnessEvent(PageLogger.getPagePath(trackedView.getFragment()),
                                trackedView.getTag());
                        trackedView.markReported();
                    }
                }
            }
        }
    }
    
    protected void addTrackedView(TrackedView trackingView) {
        trackedViews.add(trackingView);
    }
    
    protected void removeTrackedView(TrackedView trackingView) {
        trackedViews.remove(trackingView);
    }
}
