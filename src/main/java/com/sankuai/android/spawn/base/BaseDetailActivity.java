/*
 * Base screen for detail pages that load one value of type D through a support Loader and show it
 * inside a pull-to-refresh scroll view. injectOnCreate stacks progress, empty, error and content
 * views in one FrameLayout, and switchState toggles their visibility by the shared view IDs. A
 * subclass calls bindLoader to start loading. Pull-to-refresh and taps on the error view restart
 * the loader with a refresh flag. onLoadFinished routes each result to content, empty or error
 * handling before calling onLoadResult. Scroll events feed dispatchScroll, which logs registered
 * TrackedViews as they come into view.
 */
package com.sankuai.android.spawn.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.sankuai.android.spawn.R;
import com.sankuai.android.spawn.task.AbstractModelLoader;
import com.sankuai.android.spawn.utils.ErrorListener;
import com.sankuai.android.spawn.utils.PageLogger;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDetailActivity<D> extends BaseActivity2
        implements LoaderManager.LoaderCallbacks<D>, PullToRefreshBase.OnRefreshListener<ScrollView>,
        PullToRefreshScrollView.OnScrollChangedListener, ScrollCheckListener {

    /**
     * The same ID is used for both initLoader and restartLoader, so a refresh replaces the
     * existing loader instead of adding one.
     */
    protected static final int LOADER_ID = 100;
    /**
     * IDs given to the generated state views so switchState can find them; BaseDetailFragment
     * reuses the same values.
     */
    static final int PROGRESS_ID = 0xff0002;
    static final int OVERLAY_ID = 0xff0003;
    static final int EMPTY_ID = 0xff0004;
    static final int ERROR_ID = 0xff0005;
    protected ViewGroup rootLayout;
    protected PullToRefreshScrollView refreshView;
    /**
     * Set by onRefresh and cleared in onLoadFinished, so only loads started by a pull call k on
     * the refresh view when they finish.
     */
    private boolean refreshing;
    private LayoutInflater inflater;
    @Inject
    private ErrorListener errorHandler2;
    /**
     * Views checked on every scroll dispatch until each is reported.
     */
    private List<TrackedView> scrollItems = new ArrayList<TrackedView>();
    /**
     * A final int field set from a constant is a constant variable in Java, which lets switchState
     * use these as case labels.
     */
    protected final int STATE_LOADING = 0;
    protected final int STATE_CONTENT = 1;
    protected final int STATE_EMPTY = 2;
    protected final int STATE_ERROR = 3;

    /**
     * Returning false puts the refresh view straight into the root, so switchState never hides the
     * content.
     */
    protected boolean hasOverlay() {
        return true;
    }

    @Override
    protected void injectOnCreate(Bundle savedInstanceState) {
        super.injectOnCreate(savedInstanceState);
        inflater = LayoutInflater.from(this);
        // The state views must exist before switchState below, which looks them up by ID.
        setContentView(buildContentView());
        // Finds the view inflated in createRefreshView by R.id.pull_to_refresh and makes this
        // activity its scroll listener.
        PullToRefreshScrollView refreshView = (PullToRefreshScrollView) findViewById(R.id.pull_to_refresh);
        refreshView.setOnScrollListener(this);
        // When hasCachedData returns true the progress view shows; otherwise the content is shown
        // at once.
        if (hasCachedData()) {
            switchState(STATE_LOADING);
        } else {
            switchState(STATE_CONTENT);
        }
    }

    @Override
    public void onLoaderReset(Loader<D> loader) {
    }

    /**
     * Must run after injectOnCreate, since it uses the refreshView field set by createRefreshView.
     * initLoader passes null args, so the first load is created with refresh false.
     */
    public void bindLoader() {
        refreshView.setOnRefreshListener(this);
        getSupportLoaderManager().initLoader(LOADER_ID, null, this);
    }

    @Override
    public Loader<D> onCreateLoader(int id, Bundle args) {
        // Shows the progress view again under the same hasCachedData rule as injectOnCreate.
        if (hasCachedData()) {
            switchState(STATE_LOADING);
        }
        boolean refresh = false;
        // Only reloadData puts the refresh flag into the bundle.
        if (args != null && args.getBoolean("refresh")) {
            refresh = true;
        }
        return createLoader(refresh);
    }

    @Override
    public void onLoadFinished(Loader<D> loader, D data) {
        // Calls k on the refresh view only for loads that onRefresh started, then clears the flag.
        if (refreshing) {
            this.refreshView.k();
            this.refreshing = false;
        }
        Exception e = null;
        // Only an AbstractModelLoader can supply an exception; with any other loader, e stays null
        // and the no-error branch runs.
        if (loader instanceof AbstractModelLoader) {
            e = ((AbstractModelLoader) loader).getLoadException();
            reportError(e);
        }
        // No exception with data shows the content, no exception without data goes to onLoadEmpty,
        // and any exception goes to onLoadError. onLoadResult runs after all three.
        if (e == null) {
            if (data != null) {
                switchState(STATE_CONTENT);
            } else {
                onLoadEmpty();
            }
        } else {
            onLoadError(e, data);
        }
        onLoadResult(data, e);
    }

    protected abstract boolean hasCachedData();

    protected abstract void onLoadResult(D data, Exception e);

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshing = true;
        reloadData();
    }

    /**
     * Switches to the error view only when hasCachedData is true; otherwise it just shows a toast
     * and leaves the visible state as it was.
     */
    protected void onLoadError(Exception e, D data) {
        if (hasCachedData()) {
            switchState(STATE_ERROR);
        } else {
            Toast.makeText(this, R.string.loading_fail_try_afterwhile, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Follows the same rule as onLoadError but switches to the empty view.
     */
    protected void onLoadEmpty() {
        if (hasCachedData()) {
            switchState(STATE_EMPTY);
        } else {
            Toast.makeText(this, R.string.loading_fail_try_afterwhile, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * errorHandler2 is filled by injection; while it is null, errors are dropped.
     */
    protected void reportError(Exception e) {
        if (errorHandler2 != null) {
            errorHandler2.onError(this, e);
        }
    }

    @Override
    protected void handleError(Exception exception) {
        reportError(exception);
    }

    protected abstract Loader<D> createLoader(boolean isRefresh);

    /**
     * Children are added bottom to top, so the content, added last, draws above the progress,
     * empty and error views in the FrameLayout.
     */
    private View buildContentView() {
        rootLayout = new FrameLayout(this);
        View loadingContainer = createLoadingContainer(this);
        loadingContainer.setId(PROGRESS_ID);
        rootLayout.addView(loadingContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        View emptyView = createEmptyView();
        emptyView.setId(EMPTY_ID);
        rootLayout.addView(emptyView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        View errorView = createErrorView();
        errorView.setId(ERROR_ID);
        rootLayout.addView(errorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // The extra FrameLayout carries OVERLAY_ID, which gives switchState one view to hide the
        // content with.
        if (hasOverlay()) {
            FrameLayout overlayLayout = new FrameLayout(this);
            overlayLayout.setId(OVERLAY_ID);
            overlayLayout.addView(createRefreshView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            rootLayout.addView(overlayLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        } else {
            View refreshView = createRefreshView();
            rootLayout.addView(refreshView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return rootLayout;
    }

    /**
     * A tap restarts the loader with refresh true, like a pull, but does not set refreshing, so
     * onLoadFinished skips the call to k.
     */
    protected View createErrorView() {
        View errorView = LayoutInflater.from(this).inflate(R.layout.error, null);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadData();
            }
        });
        return errorView;
    }

    /**
     * The text comes from getEmptyText, which subclasses can override.
     */
    protected View createEmptyView() {
        TextView tv = new TextView(this);
        tv.setText(getEmptyText());
        return tv;
    }

    protected CharSequence getEmptyText() {
        return getString(R.string.empty_info);
    }

    protected View createLoadingContainer(Context context) {
        LinearLayout progressContainer = new LinearLayout(context);
        progressContainer.setOrientation(LinearLayout.VERTICAL);
        progressContainer.setGravity(Gravity.CENTER);
        View progresView = createProgressView(context);
        progressContainer.addView(progresView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return progressContainer;
    }

    protected View createProgressView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.progress_layout, null);
    }

    /**
     * Restarting drops the current loader and makes onCreateLoader build a new one with refresh
     * true.
     */
    protected void reloadData() {
        Bundle args = new Bundle();
        args.putBoolean("refresh", true);
        getSupportLoaderManager().restartLoader(LOADER_ID, args, this);
    }

    public abstract View createContentView(ViewGroup viewGroup);

    /**
     * Also stores the view in the refreshView field that bindLoader and onLoadFinished use. It
     * needs the inflater set in injectOnCreate, and the subclass's content view becomes its child.
     */
    public View createRefreshView() {
        this.refreshView = (PullToRefreshScrollView) inflater.inflate(R.layout.fragment_pull_to_refresh, null);
        refreshView.addView(this.createContentView(refreshView));
        return refreshView;
    }

    @Override
    public void onScrolled() {
        // Reads the current offset of the inner ScrollView, so callers such as
        // BaseFragment.setLoading can trigger a check without a scroll event.
        int scrollY = ((ScrollView) (((PullToRefreshScrollView) findViewById(R.id.pull_to_refresh)).getRefreshableView())).getScrollY();
        dispatchScroll(scrollY);
    }

    @Override
    public void onScrollChanged2(int scrollY) {
        dispatchScroll(scrollY);
    }

    public void onScrollStart(int firstVisibleItem) {
    }

    /**
     * Uses the runtime class, so a subclass named FooDetailActivity gives "/FooDetailActivity",
     * and an anonymous subclass yields just "/".
     */
    public String getPageName() {
        return "/" + this.getClass().getSimpleName();
    }

    /**
     * An item counts as seen once decor height plus scrollY minus the action bar's height passes its
     * top. For example, 1920 + 300 - 168 = 2052, which logs an item at top 2000. markReported
     * keeps each item to one event.
     */
    public void dispatchScroll(int scrollY) {
        for (TrackedView item : scrollItems) {
            if (!item.isReported() && getWindow().getDecorView().getHeight() + scrollY
                    - getSupportActionBar().getHeight()
                    > item.getView().getTop()) {
                PageLogger.logWitnessEvent(PageLogger.getPagePath(item.getFragment()), item.getTag());
                item.markReported();
            }
        }
    }

    /**
     * A registered item is first checked on the next dispatch, not when it is added.
     */
    protected void addScrollItem(TrackedView view) {
        scrollItems.add(view);
    }

    /**
     * Removes the first equal entry; a view that was never added is ignored.
     */
    protected void removeScrollItem(TrackedView view) {
        scrollItems.remove(view);
    }

    /**
     * Shows at most one state view: STATE_ERROR shows only the error view, STATE_CONTENT only the
     * overlay, and any value outside 0 to 3 hides them all.
     */
    protected void switchState(int state) {
        boolean loading = false;
        boolean empty = false;
        boolean overlay = false;
        boolean error = false;
        switch (state) {
            case STATE_LOADING:
                loading = true;
                break;
            case STATE_CONTENT:
                overlay = true;
                break;
            case STATE_EMPTY:
                empty = true;
                break;
            case STATE_ERROR:
                error = true;
                break;
        }
        findViewById(PROGRESS_ID).setVisibility(loading ? View.VISIBLE : View.GONE);
        findViewById(ERROR_ID).setVisibility(error ? View.VISIBLE : View.GONE);
        findViewById(EMPTY_ID).setVisibility(empty ? View.VISIBLE : View.GONE);
        // Without an overlay, no view carries OVERLAY_ID, so the lookup is skipped.
        if (hasOverlay()) {
            findViewById(OVERLAY_ID).setVisibility(overlay ? View.VISIBLE : View.GONE);
        }
    }
}
