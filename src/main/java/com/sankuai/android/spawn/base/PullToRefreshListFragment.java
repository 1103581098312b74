/*
 * Wraps the list of ModelItemListFragment in a PullToRefreshListView, created through
 * createListView. Both pull callbacks, a and b, go through requestRefresh, which sets
 * refreshRequested and calls onRetry. The next onLoadResult then calls k() on the view once and
 * shows the list if the fragment is attached. onDestroyView drops the view reference, so
 * getPullToRefreshView returns null after it.
 */
package com.sankuai.android.spawn.base;

import android.support.v4.content.Loader;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Extended From ListFragment to support pull-to-refresh And Use Loader to load
 * data
 * 
 * @param <D>
 *            data type to load
 * @param <I>
 *            adatper item type
 */
public abstract class PullToRefreshListFragment<D, I> extends ModelItemListFragment<D, I>
        implements PullToRefreshBase.OnRefreshListener2<ListView> {
    
    private boolean refreshRequested;
    
    private PullToRefreshListView pullToRefreshView;
    
    @Override
    protected final View createListView() {
        // The result is cast, so an override of createPullToRefreshView must return a
        // PullToRefreshListView.
        pullToRefreshView = (PullToRefreshListView) createPullToRefreshView();
        return pullToRefreshView;
    }
    
    protected View createPullToRefreshView() {
        PullToRefreshListView view = new PullToRefreshListView(getActivity());
        view.getRefreshableView().setDrawSelectorOnTop(true);
        return view;
    }
    
    public PullToRefreshListView getPullToRefreshView() {
        return pullToRefreshView;
    }
    
    @Override
    protected void ensureList() {
        super.ensureList();
        // The listener is attached only if createListView has already run.
        if (pullToRefreshView != null) {
            pullToRefreshView.setOnRefreshListener(this);
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pullToRefreshView = null;
    }
    
    @Override
    public void a(final PullToRefreshBase<ListView> refreshView) {
        requestRefresh();
    }
    
    @Override
    public void b(final PullToRefreshBase<ListView> refreshView) {
        requestRefresh();
    }
    
    protected void requestRefresh() {
        refreshRequested = true;
        onRetry();
    }
    
    @Override
    public void onLoadResult(final Loader<D> loader, final D data, final Exception exception) {
        if (refreshRequested) {
            // Cleared after one call, so loads that a pull did not start skip it.
            getPullToRefreshView().k();
            refreshRequested = false;
        }
        if (isAdded()) {
            setListShown(true);
        }
    }
    
    @Override
    protected void onLoadError(Exception exception, D data) {
        // Shows the error view for a non-null exception and hides it for null.
        setErrorShown(exception != null);
    }
    
    protected void startRefreshing() {
        // Does nothing before the view exists or after onDestroyView.
        if (pullToRefreshView != null) {
            pullToRefreshView.setRefreshing();
        }
    }
}
