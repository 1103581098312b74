/*
 * Implements a pull-to-refresh widget whose scrolling content is a vertical RecyclerViewCompat.
 * Besides the base class's own header and footer, it builds a second pair of loading views: a
 * header placed into the list through recyclerView.a with a tag, and a footer held in footerFrame.
 * When refreshing starts with a non-empty adapter and getShowViewWhileRefreshing() true, the
 * base's loading view is made invisible and the list's own one shown; e() reverses this. The
 * styling setters write to both header views, and the label setters forward to both list views
 * according to the mode.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.handmark.pulltorefresh.library.internal.LoadingView;
import com.handmark.pulltorefresh.library.view.RecyclerViewCompat;

/**
 * Defines a customized PullToRefreshBase V2 backed by a RecyclerView.
 */
public class PullToRefreshRecyclerViewV2 extends PullToRefreshBase {

    /**
     * Key passed with the header frame to recyclerView.a.
     */
    private static final String loadingViewTag = "PullToRefreshRecyclerViewV2-loading-view";

    /**
     * Stays null until createRecyclerView runs, which is why the label setters check it before
     * use.
     */
    private LoadingView headerLoadingView;

    /**
     * Wraps footerLoadingView; protected, so subclasses can reach it.
     */
    protected FrameLayout footerFrame;
    private LoadingView footerLoadingView;

    private RecyclerViewCompat recyclerView;

    /**
     * Returns the RecyclerViewCompat built by createRecyclerView, which is also stored in the
     * recyclerView field.
     */
    @Override
    protected View createRefreshableView(Context context, AttributeSet attrs) {
        return createRecyclerView(context, attrs);
    }

    /**
     * Each constructor turns off setDisableScrollingWhileRefreshing, so the list can still be
     * scrolled during a refresh.
     */
    public PullToRefreshRecyclerViewV2(Context context) {
        super(context);
        setDisableScrollingWhileRefreshing(false);
    }

    public PullToRefreshRecyclerViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDisableScrollingWhileRefreshing(false);
    }

    public PullToRefreshRecyclerViewV2(Context context, Mode mode) {
        super(context, mode);
        setDisableScrollingWhileRefreshing(false);
    }

    protected RecyclerViewCompat createRecyclerView(Context context, AttributeSet attrs) {
        recyclerView = new RecyclerViewCompat(context, attrs);

        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // One TypedArray serves both loading views; it is recycled only after the footer view is
        // built, so any new read must come before that call.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PullToRefresh);

        // Create Loading Views ready for use later
        FrameLayout frame = new FrameLayout(context);
        // Built for pull-down and hidden with GONE until setRefreshingInternal shows it.
        headerLoadingView = a(context, Mode.PULL_DOWN_TO_REFRESH, typedArray);
        frame.addView(headerLoadingView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        headerLoadingView.setVisibility(GONE);
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The loading view is wrapped in a frame, so it can collapse with GONE while the frame
        // stays in place.
        recyclerView.a(loadingViewTag, frame);

        footerFrame = new FrameLayout(context);
        // The footer view is built for pull-up and, like the header, starts out GONE.
        footerLoadingView = a(context, Mode.PULL_UP_TO_REFRESH, typedArray);
        footerFrame.addView(footerLoadingView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        footerLoadingView.setVisibility(GONE);

        typedArray.recycle();

        // Set it to this so it can be used in ListActivity/ListFragment
        recyclerView.setId(android.R.id.list);

        return recyclerView;
    }

    /**
     * Ends the refresh. If the list loading views were never shown (flag off, no adapter, or zero
     * items), only super.e() runs. Otherwise it picks the pair for the current mode, shows the
     * base view again, and hides and resets the list view before calling super.e().
     */
    @Override
    protected void e() {
        // If we're not showing the Refreshing view, or the list is empty, then we never showed the
        // Refreshing view so do not show the Refreshing view
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();

        if (!getShowViewWhileRefreshing() || adapter == null || adapter.getItemCount() == 0) {
            super.e();
            return;
        }

        // Worked example: with a header height of 60, pull-up keeps +60 and pull-down negates it
        // to -60.
        int scrollToY = getHeaderHeight();
        final LoadingView originalLoadingView, listViewLoadingView;
        final int selection;
        final boolean scrollToEdge;

        switch (getCurrentMode()) {
            case PULL_UP_TO_REFRESH:
                originalLoadingView = getFooterLayout();
                listViewLoadingView = footerLoadingView;
                selection = adapter.getItemCount() - 1;
                // For example, with 20 items the selection is 19, and the list counts as at its
                // edge only if position 19 is the last visible one.
                scrollToEdge = recyclerView.getLastVisiblePosition() == selection;
                break;
            case PULL_DOWN_TO_REFRESH:
            default:
                originalLoadingView = getHeaderLayout();
                listViewLoadingView = headerLoadingView;
                scrollToY *= -1;
                scrollToEdge = recyclerView.getFirstVisiblePosition() == 0;
                selection = 0;
                break;
        }

        // Show the current original View
        originalLoadingView.setVisibility(View.VISIBLE);

        // Keep the list at its edge unless the state is 3
        if (scrollToEdge && getState() != 3) {
            // Only when the list is at its edge does it move to the edge item and offset the
            // header scroll by the header height, so the base view appears where the list's view
            // was.
            recyclerView.e(selection);
            setHeaderScroll(scrollToY);
        }

        // Hide the Refreshing View and reset it's state
        listViewLoadingView.setVisibility(View.GONE);
        listViewLoadingView.a();

        // super.e() runs last, after the list view has been hidden and reset.
        super.e();
    }

    /**
     * Starts the refresh. When the list has items and the flag is on, super is called with false,
     * so the base does no scrolling of its own; this method then does its own positioning.
     */
    @Override
    protected void setRefreshingInternal(boolean doScroll) {
        // If we're not showing the Refreshing view, or the list is empty, then do nothing
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();

        if (!getShowViewWhileRefreshing() || adapter == null || adapter.getItemCount() == 0) {
            super.setRefreshingInternal(doScroll);
            return;
        }

        super.setRefreshingInternal(false);

        final LoadingView originalLoadingView, listViewLoadingView;
        final int selection, scrollToY;

        switch (getCurrentMode()) {
            case PULL_UP_TO_REFRESH:
                originalLoadingView = getFooterLayout();
                listViewLoadingView = footerLoadingView;
                selection = adapter.getItemCount() - 1;
                // Worked example: if scrollY is -60 after a pull-down and the header height is 60,
                // scrollToY is 0; for pull-up from 60 it is also 0.
                scrollToY = getScrollY() - getHeaderHeight();
                break;
            case PULL_DOWN_TO_REFRESH:
            default:
                originalLoadingView = getHeaderLayout();
                listViewLoadingView = headerLoadingView;
                selection = 0;
                scrollToY = getScrollY() + getHeaderHeight();
                break;
        }

        if (doScroll) {
            // We scroll slightly so that the list's header/footer is at the
            // same Y position as our normal header/footer
            setHeaderScroll(scrollToY);
        }

        // Hide our original Loading View
        originalLoadingView.setVisibility(View.INVISIBLE);

        // Show the list Loading View and set it to refresh.
        listViewLoadingView.setVisibility(View.VISIBLE);
        // The list view is made visible before c() is called on it.
        listViewLoadingView.c();

        if (doScroll) {
            // Make sure the list is scrolled to show the loading
            // header/footer
            recyclerView.e(selection);

            // Smooth scroll as normal
            a(0);
        }
    }

    /**
     * Reports true when there are no children. Otherwise it is true only if f of the first child
     * is 0 and that child's top is exactly 0; a partly scrolled first item gives false.
     */
    @Override
    protected boolean a() {
        if (recyclerView.getChildCount() <= 0)
            return true;

        if (recyclerView.f(recyclerView.getChildAt(0)) == 0)
            return recyclerView.getChildAt(0).getTop() == 0;

        return false;

    }

    @Override
    protected boolean b() {
        // A list with no children or no adapter is treated as being at the bottom.
        if (recyclerView.getChildCount() <= 0 || recyclerView.getAdapter() == null)
            return true;

        // Value f gives for the last attached child, compared with the adapter's last index.
        int lastItemPosition = recyclerView.f(recyclerView.getChildAt(recyclerView.getChildCount()-1));
        // For example, 10 items give listLast 9; an empty adapter gives -1, so any position value
        // passes the check below.
        int listLast = recyclerView.getAdapter().getItemCount() - 1;

        // Ready only when the last item is laid out and its bottom lies within the list
        if (lastItemPosition >= listLast) {
            // Worked example: lastItemPosition 9, listLast 9, child bottom 800 and list bottom 800
            // give true; a child bottom of 820 gives false.
            if (recyclerView.getChildAt(recyclerView.getChildCount()-1).getBottom() <= recyclerView.getBottom()) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Each styling setter applies to both the base header layout and the list's header view; the
     * footer views are not changed. Only the drawable setters go on to call l().
     */
    public void setPullImageDrawable(Drawable pImageDrawable) {
        getHeaderLayout().setPullImageDrawable(pImageDrawable);
        headerLoadingView.setPullImageDrawable(pImageDrawable);
        l();
    }

    public void setPullImageDrawable(Drawable pImageDrawable, boolean isRefresh) {
        getHeaderLayout().setPullImageDrawable(pImageDrawable,isRefresh);
        headerLoadingView.setPullImageDrawable(pImageDrawable,isRefresh);
        l();
    }

    public void setFrameImageBackground(Drawable pImageDrawable) {
        getHeaderLayout().setFrameImageBackground(pImageDrawable);
        headerLoadingView.setFrameImageBackground(pImageDrawable);
        l();
    }

    @Override
    public void setLoadingDrawable(Drawable pLoadingDrawable) {
        getHeaderLayout().setLoadingDrawable(pLoadingDrawable);
        headerLoadingView.setLoadingDrawable(pLoadingDrawable);
        l();
    }

    /**
     * The text and visibility setters do not call l(), unlike the drawable setters above.
     */
    public void setTextColor(int color) {
        getHeaderLayout().setTextColor(color);
        headerLoadingView.setTextColor(color);
    }

    public void setPullImageVisibility(int visibility) {
        getHeaderLayout().setPullImageVisibility(visibility);
        headerLoadingView.setPullImageVisibility(visibility);
    }

    public void setFrameImageVisibility(int visibility) {
        getHeaderLayout().setFrameImageVisibility(visibility);
        headerLoadingView.setFrameImageVisibility(visibility);
    }

    public void setHeaderTextVisibility(int visibility) {
        getHeaderLayout().setHeaderTextVisibility(visibility);
        headerLoadingView.setHeaderTextVisibility(visibility);
    }

    public void setLoadingVisibility(int visibility) {
        getHeaderLayout().setLoadingVisibility(visibility);
        headerLoadingView.setLoadingVisibility(visibility);
    }

    /**
     * Unlike the other setters, this changes only the list's header view, not the base header
     * layout.
     */
    public void setHeaderBackground(Drawable pHeaderBackgroundDrawable) {
        headerLoadingView.setBackgroundDrawable(pHeaderBackgroundDrawable);
    }

    /**
     * After super, the label goes to the list header when the mode can pull down and to the list
     * footer when it can pull up. A mode that allows both updates both; null views are skipped.
     */
    @Override
    public void setPullLabel(String pLabel, Mode mode) {
        super.setPullLabel(pLabel, mode);

        if (headerLoadingView != null) {
            if (mode.canPullDown()) {
                headerLoadingView.setPullLabel(pLabel);
            }
        }

        if (footerLoadingView != null) {
            if (mode.canPullUp()) {
                footerLoadingView.setPullLabel(pLabel);
            }
        }
    }

    /**
     * Same forwarding rules as setPullLabel, applied to the refreshing label.
     */
    @Override
    public void setRefreshingLabel(String pLabel, Mode mode) {
        super.setRefreshingLabel(pLabel, mode);

        if (headerLoadingView != null) {
            if (mode.canPullDown()) {
                headerLoadingView.setRefreshingLabel(pLabel);
            }
        }

        if (footerLoadingView != null) {
            if (mode.canPullUp()) {
                footerLoadingView.setRefreshingLabel(pLabel);
            }
        }
    }

    /**
     * Same forwarding rules as setPullLabel, applied to the release label.
     */
    @Override
    public void setReleaseLabel(String pLabel, Mode mode) {
        super.setReleaseLabel(pLabel, mode);

        if (headerLoadingView != null) {
            if (mode.canPullDown()) {
                headerLoadingView.setReleaseLabel(pLabel);
            }
        }

        if (footerLoadingView != null) {
            if (mode.canPullUp()) {
                footerLoadingView.setReleaseLabel(pLabel);
            }
        }
    }

}
