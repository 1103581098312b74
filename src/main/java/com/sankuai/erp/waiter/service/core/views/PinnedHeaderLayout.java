/*
 * Hosts a grid RecyclerView in a FrameLayout and draws a separate header view over it, showing the
 * section header for whatever content sits under the top edge. A PinnedHeaderAdapter subclass says
 * which adapter positions are headers. On every scroll callback, and again after each layout pass,
 * ScrollListener finds the next header at or below the first visible item and chooses which header
 * position to show. It binds that position through the adapter's onBindHeaderView and slides the
 * overlay upward with a negative translation while the next header pushes into it. Smooth scrolls
 * requested through the layout manager clear canPin until scrolling settles, then report their
 * target to OnPinnedHeaderLayoutListener. The adapter wraps RecyclerView's data observer in a
 * proxy so that a full data change also refreshes header visibility.
 */
package com.sankuai.erp.waiter.service.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.RobustBitConfig;
import com.sankuai.erp.ng.waiter.R;

/**
 * Has two children: the RecyclerView, added first, and the header overlay, added later so it draws
 * on top. Pinning only runs once an adapter with pinning enabled and a header view are both
 * present, and the adapter has at least one item.
 */
public class PinnedHeaderLayout extends FrameLayout {
    /**
     * Passed to every PatchProxy.isSupport check in this class; when isSupport returns true,
     * PatchProxy.accessDispatch handles the call and the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeRedirect;
    // Hint for RecyclerView - Item Type
    public static final int TYPE_PINNED_HEADER = 1;
    /**
     * Returned for every row that is not a header, and for all rows when the adapter reports
     * pinning disabled.
     */
    public static final int TYPE_NORMAL = 2;

    /**
     * Sentinel meaning no header is pinned or no layout resource is set; the header search helpers
     * return the same -1 when nothing is found.
     */
    public static final int NO_POSITION = -1;

    private static final int SCROLL_DELAY_MS = 100;
    private static final int SCROLL_DURATION_MS = 50;

    /**
     * Created in the constructors before setupRecyclerView adds it as the first child, and never
     * replaced afterwards.
     */
    private RecyclerView recyclerView = null;
    /**
     * Always a SmoothGridLayoutManager, assigned in setupRecyclerView; the scroll helpers call it
     * without a null check.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Read once at construction. Header rows take all spans and other rows take one, so with 3
     * spans a header fills a row by itself.
     */
    private int spanCount = 1;

    private PinnedHeaderAdapter adapter = null;

    /**
     * The overlay drawn above the list; null until setPinnedHeaderView is called, and while null
     * the scroll logic does nothing.
     */
    private View pinnedHeaderView = null;
    /**
     * Header position chosen by the last onScrolled pass; updateHeaderPosition copies it into
     * headerPosition and binds it.
     */
    private int currentPinnedPosition = NO_POSITION; // position in adapter's data set
    /**
     * Layout resource last inflated for the header. It is reset to NO_POSITION when a view is set
     * directly, so a later call with any resource id inflates again.
     */
    private int pinnedHeaderViewResId = NO_POSITION;

    /**
     * Fallback parameters for a header view that has none: full width and its own height. One
     * instance is shared by every header attached.
     */
    private FrameLayout.LayoutParams headerLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

    private int lastVisiblePosition;

    private ScrollListener scrollListener = new ScrollListener();
    private OnPinnedHeaderLayoutListener listener = null;

    /**
     * Bound to the main looper; DelayedScrollCheck and ScrollToPositionTask are both posted here,
     * so they run on the UI thread after the current message.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private ScrollToPositionTask scrollToPositionTask = new ScrollToPositionTask();

    /**
     * Set false when a smooth scroll is requested, and set true again by DelayedScrollCheck or by
     * the scroll state returning to rest. While false, updateCurrentPosition does not call
     * onHeaderCleared.
     */
    private boolean canPin = true;
    private int savedPosition = NO_POSITION;

    /**
     * Position last bound into the header view. Because it is compared with currentPinnedPosition,
     * the header is rebound only when the chosen position changes.
     */
    private int headerPosition = NO_POSITION;

    // Target of the last smooth scroll, reported to the listener once scrolling has settled
    private int pinnedPosition = NO_POSITION;

    /**
     * Code-only constructor: keeps a span count of 1 and leaves padding and overscroll mode
     * unchanged.
     */
    public PinnedHeaderLayout(Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, changeRedirect, false, "a8a8f0e3087b7a700cfae8654294df90", RobustBitConfig.DEFAULT_VALUE, new Class[]{Context.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeRedirect, false, "a8a8f0e3087b7a700cfae8654294df90", new Class[]{Context.class}, void.class);
        } else {
            // The list must exist before setupRecyclerView, which adds it as a child and attaches
            // the layout manager and the scroll listener.
            recyclerView = new RecyclerView(context);
            setupRecyclerView();
        }
    }

    public PinnedHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeRedirect, false, "340dd1fdd8614417426c71fca18e7036", RobustBitConfig.DEFAULT_VALUE, new Class[]{Context.class, AttributeSet.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeRedirect, false, "340dd1fdd8614417426c71fca18e7036", new Class[]{Context.class, AttributeSet.class}, void.class);
        } else {
            // The same XML attributes are given to the inner RecyclerView, so attributes meant for
            // the list apply to it as well as to this layout.
            recyclerView = new RecyclerView(context, attrs);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            // Left and right padding are dropped while top and bottom padding are kept, so the
            // list and the overlaid header are laid out across the full width of this layout.
            setPadding(0, getPaddingTop(), 0, getPaddingBottom());

            TypedArray spanCountArray = context.obtainStyledAttributes(
                    attrs, new int[]{R.attr.ns_pinnedheaderlayout_spancount});
            // Index 0 refers to the single attribute requested above; if the attribute is absent,
            // the default of 1 is used.
            spanCount = spanCountArray.getInteger(0, 1);
            spanCountArray.recycle();

            // GridLayoutManager rejects span counts below 1, so 0 or negative values become 1. For
            // example, an XML value of 0 yields a single column.
            spanCount = spanCount <= 0 ? 1 : spanCount;
            // Runs last so that the layout manager is built with the final, clamped span count.
            setupRecyclerView();
        }
    }

    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * May be null; every callback site checks for null before calling it.
     */
    public final void setOnPinnedHeaderLayoutListener(OnPinnedHeaderLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * Records the header position picked by onScrolled. When the position actually changes, the
     * listener is told its header was cleared, unless a programmatic smooth scroll is still in
     * progress.
     */
    private void updateCurrentPosition(int position) {
        if (PatchProxy.isSupport(new Object[]{position}, this, changeRedirect, false, "71ff641d394e9fdf7a34e5e8136e9ee8", RobustBitConfig.DEFAULT_VALUE, new Class[]{int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{position}, this, changeRedirect, false, "71ff641d394e9fdf7a34e5e8136e9ee8", new Class[]{int.class}, void.class);
        } else {
            if (currentPinnedPosition != position) {
                currentPinnedPosition = position;

                if (listener != null) {
                    // During a programmatic smooth scroll, the listener is not told here; once the
                    // scroll settles it gets onHeaderPositionChanged with the target instead.
                    if (canPin) {
                        listener.onHeaderCleared();
                    }
                }
            }

            // Called even when the position did not change, so headerPosition catches up if it was
            // out of step; updateHeaderPosition does nothing when the two already match.
            updateHeaderPosition();
        }
    }

    /**
     * Copies currentPinnedPosition into headerPosition and binds the overlay only on a change.
     * headerPosition advances even when there is no adapter or header yet; bindHeaderView can
     * force a bind of the stored value later.
     */
    private void updateHeaderPosition() {
        if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "c7e21fd4d1dda59aa4496bef783e8383", RobustBitConfig.DEFAULT_VALUE, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "c7e21fd4d1dda59aa4496bef783e8383", new Class[0], void.class);
        } else if (headerPosition != currentPinnedPosition) {
            headerPosition = currentPinnedPosition;

            if (adapter != null && pinnedHeaderView != null) {
                if (headerPosition != NO_POSITION) {
                    adapter.onBindHeaderView(pinnedHeaderView, headerPosition);
                } else {
                    // With no header to show, the overlay is hidden rather than bound, so
                    // onBindHeaderView never sees NO_POSITION from this path.
                    pinnedHeaderView.setVisibility(INVISIBLE);
                }
            }
        }
    }

    public int getCurrentPinnedHeaderViewPosition() {
        return currentPinnedPosition;
    }

    /**
     * Calling it again with the same resource id does nothing; a different id inflates a new view
     * that replaces the current overlay.
     */
    public final void setPinnedHeaderView(int resId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resId)}, this, changeRedirect, false, "45cefe50a653ceaa3840cc2f1c42cd5b", RobustBitConfig.DEFAULT_VALUE, new Class[]{int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(resId)}, this, changeRedirect, false, "45cefe50a653ceaa3840cc2f1c42cd5b", new Class[]{int.class}, void.class);
        } else if (pinnedHeaderViewResId != resId) {

            pinnedHeaderViewResId = resId;
            // Inflating without a parent drops the root element's layout_ attributes, so the new
            // view has no layout params and attachHeaderView falls back to headerLayoutParams.
            View headerView = View.inflate(getContext(), pinnedHeaderViewResId, null);
            attachHeaderView(headerView, true);
        }
    }

    /**
     * Swaps the overlay view. Passing the view that is already attached does nothing; passing null
     * removes the overlay, after which the scroll logic stops because isHeaderReady fails.
     */
    private void attachHeaderView(View view, boolean attachByHeaderId) {
        if (PatchProxy.isSupport(new Object[]{view, new Byte(attachByHeaderId ? (byte) 1 : (byte) 0)}, this, changeRedirect, false, "f4ea9de5a6774c5cb894b361b32043f1", RobustBitConfig.DEFAULT_VALUE, new Class[]{View.class, boolean.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view, new Byte(attachByHeaderId ? (byte) 1 : (byte) 0)}, this, changeRedirect, false, "f4ea9de5a6774c5cb894b361b32043f1", new Class[]{View.class, boolean.class}, void.class);
        } else if (pinnedHeaderView != view) {
            if (pinnedHeaderView != null) {
                // Removes the old header without requesting a new layout; the addView below
                // requests one anyway.
                removeViewInLayout(pinnedHeaderView);
            }

            pinnedHeaderView = view;

            if (pinnedHeaderView != null) {
                ViewGroup.LayoutParams layoutParams = pinnedHeaderView.getLayoutParams();

                if (layoutParams == null) {
                    layoutParams = headerLayoutParams;
                }

                // Index -1 appends the header after the RecyclerView, so it is drawn on top of the
                // list.
                addView(pinnedHeaderView, -1, layoutParams);
                // Shows or hides the new header at once according to the adapter's setting, and
                // positions it if nothing is pinned yet.
                refreshHeaderVisibility();
            }

            // When a View is given directly, the remembered id is forgotten. For example: set
            // resource A, then view V, then resource A again; the third call inflates A anew
            // because the id was reset.
            if (!attachByHeaderId) {
                pinnedHeaderViewResId = NO_POSITION;
            }
        }
    }

    /**
     * Attaches a ready-made header view; null detaches the current one.
     */
    public final void setPinnedHeaderView(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeRedirect, false, "5bb0673a23db88542e84e8f6fddb2674", RobustBitConfig.DEFAULT_VALUE, new Class[]{View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeRedirect, false, "5bb0673a23db88542e84e8f6fddb2674", new Class[]{View.class}, void.class);
        } else {
            attachHeaderView(view, false);
        }
    }

    /**
     * Adds the list as the first child, gives it the grid layout manager with the full-width
     * header span rule, and registers the listener that drives pinning.
     */
    private void setupRecyclerView() {
        if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "73a399e2f78d410d5633839b7540bcdb", RobustBitConfig.DEFAULT_VALUE, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "73a399e2f78d410d5633839b7540bcdb", new Class[0], void.class);
        } else {
            addView(recyclerView);

            gridLayoutManager = new SmoothGridLayoutManager(getContext(), spanCount);
            recyclerView.setLayoutManager(gridLayoutManager);
            gridLayoutManager.setSpanSizeLookup(spanSizeLookup);

            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /**
     * Rebinds the overlay with the stored headerPosition even if it did not change, for use when
     * the header's content changed at the same position. The stored value may be NO_POSITION,
     * which is then passed to the adapter as is.
     */
    public final void bindHeaderView() {
        if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "d589cec69c968243e211485dcf02f5c2", RobustBitConfig.DEFAULT_VALUE, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "d589cec69c968243e211485dcf02f5c2", new Class[0], void.class);
        } else if (adapter != null && pinnedHeaderView != null) {
            adapter.onBindHeaderView(pinnedHeaderView, headerPosition);
        }
    }

    public int getHeaderViewPosition() {
        return headerPosition;
    }

    /**
     * Called when the adapter changes, when a header is attached and when the adapter's data
     * changes as a whole. It shows the header if pinning is enabled and hides it otherwise.
     */
    private void refreshHeaderVisibility() {
        if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "1505dcff14b0cf0a89f3aca55dd1eb4f", RobustBitConfig.DEFAULT_VALUE, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "1505dcff14b0cf0a89f3aca55dd1eb4f", new Class[0], void.class);
        } else if (canShowHeader()) {
            if (pinnedHeaderView != null) {
                pinnedHeaderView.setVisibility(VISIBLE);
            }

            // With nothing pinned yet, the scroll calculation runs with zero deltas, so the header
            // is placed without waiting for a user scroll.
            if (currentPinnedPosition == NO_POSITION) {
                scrollListener.onScrolled(recyclerView, 0, 0);
            }
        } else {
            if (pinnedHeaderView != null) {
                // Disabled pinning uses GONE, which also takes the header out of layout; the
                // scroll logic itself only toggles INVISIBLE and VISIBLE.
                pinnedHeaderView.setVisibility(GONE);
            }
        }
    }

    /**
     * False with no adapter, otherwise the adapter's own switch decides.
     */
    private boolean canShowHeader() {
        if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "9e5c4e9b8f74848eda2a847afc8db3a3", RobustBitConfig.DEFAULT_VALUE, new Class[0], boolean.class)) {
            return (boolean) PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "9e5c4e9b8f74848eda2a847afc8db3a3", new Class[0], boolean.class);
        } else if (adapter == null) {
            return false;
        } else {
            return adapter.isPinnedHeaderEnabled();
        }
    }

    /**
     * Left empty, so no saved view state is passed down to the RecyclerView or the header; after
     * recreation they are not restored from the container.
     */
    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
    }

    /**
     * Scans forward from the first visible item and returns the first header position found. With
     * headers at 0, 5 and 12 and the first visible item at 6, it returns 12. When no header
     * follows, it visits every remaining item before returning -1.
     */
    private int findNextPinnedPositionFromTop() {
        if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "6e4c33ea56d917c015cfe7a6d59b093d", RobustBitConfig.DEFAULT_VALUE, new Class[0], int.class)) {
            return (int) PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "6e4c33ea56d917c015cfe7a6d59b093d", new Class[0], int.class);
        } else {
            for (int i = gridLayoutManager.findFirstVisibleItemPosition(); i < adapter.getItemCount(); i++) {
                if (adapter.isPinnedHeaderPosition(i)) {
                    return i;
                }
            }

            // -1 equals NO_POSITION, which onScrolled compares against.
            return -1;
        }
    }

    /**
     * Returns the nearest header strictly before fromPosition. With headers at 0, 5 and 12, a
     * start of 12 gives 5, and a start of 0 gives -1 because the loop never runs.
     */
    private int findPreviousPinnedPositionFrom(int fromPosition) {
        if (PatchProxy.isSupport(new Object[]{new Integer(fromPosition)}, this, changeRedirect, false, "3754e8d0f631d8d83097768b24fe41f8", RobustBitConfig.DEFAULT_VALUE, new Class[]{int.class}, int.class)) {
            return (int) PatchProxy.accessDispatch(new Object[]{new Integer(fromPosition)}, this, changeRedirect, false, "3754e8d0f631d8d83097768b24fe41f8", new Class[]{int.class}, int.class);
        } else {
            for (int i = fromPosition - 1; i >= 0; i--) {
                if (adapter.isPinnedHeaderPosition(i)) {
                    return i;
                }
            }

            return -1;
        }
    }

    /**
     * Counts all adapter items, headers included, so a list made only of headers still counts as
     * having data.
     */
    private boolean hasDataItems() {
        if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "3404f26418144b9146bc968da7054e3d", RobustBitConfig.DEFAULT_VALUE, new Class[0], boolean.class)) {
            return (boolean) PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "3404f26418144b9146bc968da7054e3d", new Class[0], boolean.class);
        } else {
            return getDataCount() > 0;
        }
    }

    private int getDataCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "5383c105e1d56412d5faea5ded833b58", RobustBitConfig.DEFAULT_VALUE, new Class[0], int.class)) {
            return (int) PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "5383c105e1d56412d5faea5ded833b58", new Class[0], int.class);
        } else if (adapter == null) {
            return 0;
        } else {
            return adapter.getItemCount();
        }
    }

    /**
     * Re-setting the same adapter does nothing. The old adapter's back-link is cleared so its
     * refreshPinnedHeader no longer reaches this layout; the new one is linked to this layout.
     */
    public void setAdapter(PinnedHeaderAdapter adapter) {
        if (PatchProxy.isSupport(new Object[]{adapter}, this, changeRedirect, false, "2245c3439e6ee2be14582fb04c9fa998", RobustBitConfig.DEFAULT_VALUE, new Class[]{PinnedHeaderAdapter.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{adapter}, this, changeRedirect, false, "2245c3439e6ee2be14582fb04c9fa998", new Class[]{PinnedHeaderAdapter.class}, void.class);
        } else if (this.adapter != adapter) {
            if (this.adapter != null) {
                this.adapter.attachedLayout = null;
            }

            this.adapter = adapter;
            if (this.adapter != null) {
                this.adapter.attachedLayout = this;
            }
            // RecyclerView.setAdapter registers its data observer through
            // registerAdapterDataObserver, which the adapter overrides to put its proxy in
            // between.
            recyclerView.setAdapter(this.adapter);
            // Runs after linking, so the new adapter's pinning switch decides whether the header
            // is shown.
            refreshHeaderVisibility();
        }
    }

    /**
     * After children are laid out, runs the scroll calculation with zero deltas so the header
     * matches the items' new positions after data or size changes.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.isSupport(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeRedirect, false, "de4576300e18d286f9b764f22761c8f1", RobustBitConfig.DEFAULT_VALUE, new Class[]{boolean.class, int.class, int.class, int.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeRedirect, false, "de4576300e18d286f9b764f22761c8f1", new Class[]{boolean.class, int.class, int.class, int.class, int.class}, void.class);
        } else {
            super.onLayout(changed, l, t, r, b);

            if (scrollListener != null) {
                scrollListener.onScrolled(recyclerView, 0, 0);
            }
        }
    }

    /**
     * Base adapter for the list. Subclasses flag header positions and supply holders and binding
     * for items, and optionally for headers; the layout links itself through attachedLayout in
     * setAdapter. T covers both header and item holders.
     */
    public static abstract class PinnedHeaderAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
        public static ChangeQuickRedirect changeRedirect;
        /**
         * One proxy per adapter, created with the adapter; it forwards to at most one RecyclerView
         * observer at a time.
         */
        private AdapterDataObserverProxy dataObserverProxy = new AdapterDataObserverProxy(this);
        /**
         * Set and cleared only by PinnedHeaderLayout.setAdapter; refreshPinnedHeader has no effect
         * while it is null.
         */
        private PinnedHeaderLayout attachedLayout = null;

        public PinnedHeaderAdapter() {
            if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "35a92b6ef89eba8e17e0a4caa1c11fa4", RobustBitConfig.DEFAULT_VALUE, new Class[0], void.class)) {
                PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "35a92b6ef89eba8e17e0a4caa1c11fa4", new Class[0], void.class);
            }
        }

        /**
         * Example: with pinning enabled and position 5 flagged as a header, position 5 gives
         * TYPE_PINNED_HEADER and every other position gives TYPE_NORMAL; with pinning disabled,
         * all positions give TYPE_NORMAL.
         */
        @Override
        public int getItemViewType(int position) {
            if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeRedirect, false, "c2132b79a7bc4e6dc7b58db84ac5aeb6", RobustBitConfig.DEFAULT_VALUE, new Class[]{int.class}, int.class)) {
                return (int) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeRedirect, false, "c2132b79a7bc4e6dc7b58db84ac5aeb6", new Class[]{int.class}, int.class);
            } else if (!isPinnedHeaderEnabled()) {
                return TYPE_NORMAL;
            } else {
                return isPinnedHeaderPosition(position)
                        ? TYPE_PINNED_HEADER : TYPE_NORMAL;
            }
        }

        /**
         * Routes holder creation by the type from getItemViewType. createPinnedHeaderViewHolder
         * returns null by default, so a subclass that flags header positions with pinning enabled
         * needs to override it.
         */
        @Override
        public final T onCreateViewHolder(ViewGroup parent, int viewType) {
            if (PatchProxy.isSupport(new Object[]{parent, new Integer(viewType)}, this, changeRedirect, false, "2030a9d8682be2c1755f8aac95c1772c", RobustBitConfig.DEFAULT_VALUE, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class)) {
                return (T) PatchProxy.accessDispatch(new Object[]{parent, new Integer(viewType)}, this, changeRedirect, false, "2030a9d8682be2c1755f8aac95c1772c", new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
            } else {
                return (viewType == TYPE_PINNED_HEADER) ?
                        createPinnedHeaderViewHolder(parent) : createItemViewHolder(parent);
            }
        }

        /**
         * Like getItemViewType, this treats header positions as headers only when pinning is
         * enabled, so holders made by createItemViewHolder are bound as items.
         */
        @Override
        public void onBindViewHolder(T holder, int position) {
            if (PatchProxy.isSupport(new Object[]{holder, new Integer(position)}, this, changeRedirect, false, "0e1cd39723895ec884a8f9e33e535520", RobustBitConfig.DEFAULT_VALUE, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{holder, new Integer(position)}, this, changeRedirect, false, "0e1cd39723895ec884a8f9e33e535520", new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class);
            } else if (isPinnedHeaderEnabled() && isPinnedHeaderPosition(position)) {
                bindPinnedHeaderViewHolder(holder, position);
            } else {
                bindItemViewHolder(holder, position);
            }
        }

        /**
         * The adapter's observable holds the proxy, not the caller's observer; events reach the
         * caller through the proxy's forwarding.
         */
        @Override
        public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
            if (PatchProxy.isSupport(new Object[]{observer}, this, changeRedirect, false, "eb7e7dd37d529f0335e1c2e7362d70c0", RobustBitConfig.DEFAULT_VALUE, new Class[]{RecyclerView.AdapterDataObserver.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{observer}, this, changeRedirect, false, "eb7e7dd37d529f0335e1c2e7362d70c0", new Class[]{RecyclerView.AdapterDataObserver.class}, void.class);
            } else {
                AdapterDataObserverProxy.setDataObserver(dataObserverProxy, observer);
                super.registerAdapterDataObserver(dataObserverProxy);
            }
        }

        @Override
        public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
            if (PatchProxy.isSupport(new Object[]{observer}, this, changeRedirect, false, "26bbba906cfffc750f59505199719635", RobustBitConfig.DEFAULT_VALUE, new Class[]{RecyclerView.AdapterDataObserver.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{observer}, this, changeRedirect, false, "26bbba906cfffc750f59505199719635", new Class[]{RecyclerView.AdapterDataObserver.class}, void.class);
            } else {
                // Only the observer the proxy currently forwards to can be removed; any other
                // observer is ignored.
                if (AdapterDataObserverProxy.getDataObserver(dataObserverProxy) == observer) {
                    super.unregisterAdapterDataObserver(dataObserverProxy);
                    // Cleared after unregistering so the proxy forwards nothing until a new
                    // observer is registered.
                    AdapterDataObserverProxy.setDataObserver(dataObserverProxy, null);
                }
            }
        }

        @Override
        public long getItemId(int position) {
            // Every item reports the same id, 0.
            return 0;
        }

        /**
         * By default no position is a header. This answer drives view types, span sizes and the
         * header scans in onScrolled.
         */
        public boolean isPinnedHeaderPosition(int position) {
            return false;
        }

        /**
         * Gates the header view type, header binding and the overlay; a subclass that changes the
         * answer can call refreshPinnedHeader to apply it to the overlay.
         */
        public abstract boolean isPinnedHeaderEnabled();

        public abstract T createItemViewHolder(ViewGroup parent);

        public abstract void bindItemViewHolder(T holder, int position);

        public void bindPinnedHeaderViewHolder(T holder, int position) {
        }

        public T createPinnedHeaderViewHolder(ViewGroup parent) {
            return null;
        }

        /**
         * Fills the overlay for the header at the given adapter position; bindHeaderView may also
         * pass NO_POSITION.
         */
        public void onBindHeaderView(View headerView, int position) {
        }

        /**
         * Re-evaluates the overlay's visibility through the attached layout; the proxy calls it on
         * each full data change.
         */
        public void refreshPinnedHeader() {
            if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "2916b32242c982afe1d4e29599976c98", RobustBitConfig.DEFAULT_VALUE, new Class[0], void.class)) {
                PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "2916b32242c982afe1d4e29599976c98", new Class[0], void.class);
            } else if (attachedLayout != null) {
                attachedLayout.refreshHeaderVisibility();
            }
        }
    }

    /**
     * Forwards every data event to the wrapped observer. Only the full onChanged event also
     * refreshes header visibility; range events reach the header through the layout pass that
     * onLayout hooks.
     */
    private static class AdapterDataObserverProxy extends RecyclerView.AdapterDataObserver {
        public static ChangeQuickRedirect changeRedirect;
        private RecyclerView.AdapterDataObserver dataObserver = null;
        /**
         * The adapter that owns this proxy, used to refresh the header after a full change.
         */
        private PinnedHeaderAdapter adapter = null;

        public AdapterDataObserverProxy(PinnedHeaderAdapter adapter) {
            if (PatchProxy.isSupport(new Object[]{adapter}, this, changeRedirect, false, "5814c41945a430d63bc0df42a67cec3d", RobustBitConfig.DEFAULT_VALUE, new Class[]{PinnedHeaderAdapter.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{adapter}, this, changeRedirect, false, "5814c41945a430d63bc0df42a67cec3d", new Class[]{PinnedHeaderAdapter.class}, void.class);
            } else {
                this.adapter = adapter;
            }
        }

        @Override
        public void onChanged() {
            if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "25b14a254eee8bef8b97c60ba8ed9714", RobustBitConfig.DEFAULT_VALUE, new Class[0], void.class)) {
                PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "25b14a254eee8bef8b97c60ba8ed9714", new Class[0], void.class);
            } else {
                // Forwarding comes first so the RecyclerView learns of the change before the
                // header refresh runs; both steps are skipped when no observer is attached.
                if (dataObserver != null) {
                    dataObserver.onChanged();
                    adapter.refreshPinnedHeader();
                }
            }
        }

        /**
         * Range events are only forwarded and do not touch the header directly; the same holds for
         * the insert, payload, remove and move events below.
         */
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            if (PatchProxy.isSupport(new Object[]{new Integer(positionStart), new Integer(itemCount)}, this, changeRedirect, false, "4f3b419da4900dc7825ae221ef741507", RobustBitConfig.DEFAULT_VALUE, new Class[]{int.class, int.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{new Integer(positionStart), new Integer(itemCount)}, this, changeRedirect, false, "4f3b419da4900dc7825ae221ef741507", new Class[]{int.class, int.class}, void.class);
            } else {
                if (dataObserver != null) {
                    dataObserver.onItemRangeChanged(positionStart, itemCount);
                }
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (PatchProxy.isSupport(new Object[]{new Integer(positionStart), new Integer(itemCount)}, this, changeRedirect, false, "e3bfa1596332a71949bcb3478d2598e5", RobustBitConfig.DEFAULT_VALUE, new Class[]{int.class, int.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{new Integer(positionStart), new Integer(itemCount)}, this, changeRedirect, false, "e3bfa1596332a71949bcb3478d2598e5", new Class[]{int.class, int.class}, void.class);
            } else {
                if (dataObserver != null) {
                    dataObserver.onItemRangeInserted(positionStart, itemCount);
                }
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            if (PatchProxy.isSupport(new Object[]{new Integer(positionStart), new Integer(itemCount), payload}, this, changeRedirect, false, "4e68f1a9d58379d4ec1e4550518421d2", RobustBitConfig.DEFAULT_VALUE, new Class[]{int.class, int.class, Object.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{new Integer(positionStart), new Integer(itemCount), payload}, this, changeRedirect, false, "4e68f1a9d58379d4ec1e4550518421d2", new Class[]{int.class, int.class, Object.class}, void.class);
            } else {
                if (dataObserver != null) {
                    dataObserver.onItemRangeChanged(positionStart, itemCount, payload);
                }
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (PatchProxy.isSupport(new Object[]{new Integer(positionStart), new Integer(itemCount)}, this, changeRedirect, false, "076933369e0671413f99b585e50a99a3", RobustBitConfig.DEFAULT_VALUE, new Class[]{int.class, int.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{new Integer(positionStart), new Integer(itemCount)}, this, changeRedirect, false, "076933369e0671413f99b585e50a99a3", new Class[]{int.class, int.class}, void.class);
            } else {
                if (dataObserver != null) {
                    dataObserver.onItemRangeRemoved(positionStart, itemCount);
                }
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            if (PatchProxy.isSupport(new Object[]{new Integer(fromPosition), new Integer(toPosition), new Integer(itemCount)}, this, changeRedirect, false, "1395ed091e0fa943c0daa51ad79fcd1a", RobustBitConfig.DEFAULT_VALUE, new Class[]{int.class, int.class, int.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{new Integer(fromPosition), new Integer(toPosition), new Integer(itemCount)}, this, changeRedirect, false, "1395ed091e0fa943c0daa51ad79fcd1a", new Class[]{int.class, int.class, int.class}, void.class);
            } else {
                if (dataObserver != null) {
                    dataObserver.onItemRangeMoved(fromPosition, toPosition, itemCount);
                }
            }
        }

        /**
         * Static accessors let the adapter read and replace the forwarding target; setDataObserver
         * returns the observer it stored.
         */
        public static RecyclerView.AdapterDataObserver getDataObserver(AdapterDataObserverProxy dataObserverProxy) {
            return dataObserverProxy.dataObserver;
        }

        public static RecyclerView.AdapterDataObserver setDataObserver(AdapterDataObserverProxy dataObserverProxy, RecyclerView.AdapterDataObserver dataObserver) {
            dataObserverProxy.dataObserver = dataObserver;
            return dataObserver;
        }
    }

    /**
     * Inner class, so it reads and writes the outer layout's pinning state. Instead of always
     * animating, it picks one of three ways to bring the target row to the top of the list.
     */
    private class SmoothGridLayoutManager extends GridLayoutManager {
        public static ChangeQuickRedirect changeRedirect;

        public SmoothGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
            if (PatchProxy.isSupport(new Object[]{PinnedHeaderLayout.this, context, new Integer(spanCount)}, this, changeRedirect, false, "4f28114651c462865f760611de232011", RobustBitConfig.DEFAULT_VALUE, new Class[]{PinnedHeaderLayout.class, Context.class, int.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{PinnedHeaderLayout.this, context, new Integer(spanCount)}, this, changeRedirect, false, "4f28114651c462865f760611de232011", new Class[]{PinnedHeaderLayout.class, Context.class, int.class}, void.class);
                // After patch dispatch the constructor returns early; there is no further setup
                // either way.
                return;
            }
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            if (PatchProxy.isSupport(new Object[]{recyclerView, state, new Integer(position)}, this, changeRedirect, false, "e1dfb49932311a5ff9d949d0c6ceaa24", RobustBitConfig.DEFAULT_VALUE, new Class[]{RecyclerView.class, RecyclerView.State.class, int.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{recyclerView, state, new Integer(position)}, this, changeRedirect, false, "e1dfb49932311a5ff9d949d0c6ceaa24", new Class[]{RecyclerView.class, RecyclerView.State.class, int.class}, void.class);
                return;
            }
            // Records the target and blocks onHeaderCleared until the scroll settles and the
            // target can be reported.
            pinnedPosition = position;
            canPin = false;

            int firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
            int LastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();

            // Target above the first visible row gets the standard animated scroll. Example: rows
            // 10 to 20 visible and target 4 takes this path.
            if (position - firstVisibleItem < 0) {
                super.smoothScrollToPosition(recyclerView, state, position);
            } else if (position - LastVisibleItem <= 0) {
                int top = PinnedHeaderLayout.this.recyclerView.getChildAt(position - firstVisibleItem).getTop();
                PinnedHeaderLayout.this.recyclerView.scrollBy(0, top);
            } else {
                // Target below the last visible row: jump directly so the target sits at the top
                // with offset 0.
                gridLayoutManager.scrollToPositionWithOffset(position, 0);
            }

            // Removing first leaves a single pending check after repeated requests. The jump paths
            // may produce no settling scroll-state event, so this posted check is what restores
            // canPin and reports the target.
            handler.removeCallbacks(delayedScrollCheck);
            handler.post(delayedScrollCheck);
        }
    }

    /**
     * Runs after a smooth scroll request. If the scroll has not settled yet, it restores canPin
     * and reports the target when its view is laid out. Unlike the idle branch of ScrollListener,
     * it does not call onHeaderCleared when the target is not found.
     */
    private class DelayedScrollCheck implements Runnable {
        public static ChangeQuickRedirect changeRedirect;

        public DelayedScrollCheck() {
            if (PatchProxy.isSupport(new Object[]{PinnedHeaderLayout.this}, this, changeRedirect, false, "c73338bca05142e78d8c65c64b0911b7", RobustBitConfig.DEFAULT_VALUE, new Class[]{PinnedHeaderLayout.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{PinnedHeaderLayout.this}, this, changeRedirect, false, "c73338bca05142e78d8c65c64b0911b7", new Class[]{PinnedHeaderLayout.class}, void.class);
            }
        }

        @Override
        public void run() {
            if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "23f617e99516f36f2d2ce32f8a6841f9", RobustBitConfig.DEFAULT_VALUE, new Class[0], void.class)) {
                PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "23f617e99516f36f2d2ce32f8a6841f9", new Class[0], void.class);
                return;
            }
            if (!canPin) {
                canPin = true;
                // findViewByPosition returning a view means the target row is laid out; only then
                // is the listener told about it.
                if (pinnedPosition != -1 && gridLayoutManager.findViewByPosition(pinnedPosition) != null && listener != null) {
                    listener.onHeaderPositionChanged(pinnedPosition);
                    pinnedPosition = -1;
                    return;
                }
                pinnedPosition = -1;
            }
        }
    }

    /**
     * Instance field initializers run before each constructor body, so this exists before any
     * smooth scroll can be requested, even though it is declared after the nested classes.
     */
    private DelayedScrollCheck delayedScrollCheck = new DelayedScrollCheck();

    /**
     * Drives pinning from scroll events; its onScrolled is also called directly with zero deltas
     * from onLayout and refreshHeaderVisibility.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {
        public static ChangeQuickRedirect changeRedirect;

        public ScrollListener() {
            if (PatchProxy.isSupport(new Object[]{PinnedHeaderLayout.this}, this, changeRedirect, false, "fb6d123870ba4cfde730053a000b8b39", RobustBitConfig.DEFAULT_VALUE, new Class[]{PinnedHeaderLayout.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{PinnedHeaderLayout.this}, this, changeRedirect, false, "fb6d123870ba4cfde730053a000b8b39", new Class[]{PinnedHeaderLayout.class}, void.class);
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int state) {
            if (PatchProxy.isSupport(new Object[]{recyclerView, new Integer(state)}, this, changeRedirect, false, "b2bf0e14d0baa264672cb9a71bde282d", RobustBitConfig.DEFAULT_VALUE, new Class[]{RecyclerView.class, int.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{recyclerView, new Integer(state)}, this, changeRedirect, false, "b2bf0e14d0baa264672cb9a71bde282d", new Class[]{RecyclerView.class, int.class}, void.class);
                return;
            }
            super.onScrollStateChanged(recyclerView, state);

            // With no items, nothing is settled here, and canPin keeps its current value.
            if (!hasDataItems()) {
                return;
            }

            // 0: scrolling has come to rest
            if (state == 0 && !canPin) {
                // The scroll has settled, so normal header clearing is allowed again.
                canPin = true;
                // If the requested target is laid out, the listener is told about it, and the
                // early return skips onHeaderCleared.
                if (pinnedPosition != -1 && gridLayoutManager.findViewByPosition(pinnedPosition) != null && listener != null) {
                    listener.onHeaderPositionChanged(pinnedPosition);
                    pinnedPosition = -1;
                    return;
                }
                // The target is not laid out or there is no listener, so the request is dropped,
                // and the listener is told the header was cleared.
                pinnedPosition = -1;
                if (listener != null) {
                    listener.onHeaderCleared();
                }
            }
        }

        /**
         * Decides, from the next header at or below the top, which header position the overlay
         * shows and how far it is pushed up. Synthetic calls pass zero deltas.
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (PatchProxy.isSupport(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeRedirect, false, "fc44074c9ccc1360c0186cf4781c26e1", RobustBitConfig.DEFAULT_VALUE, new Class[]{RecyclerView.class, int.class, int.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeRedirect, false, "fc44074c9ccc1360c0186cf4781c26e1", new Class[]{RecyclerView.class, int.class, int.class}, void.class);
                return;
            }
            // isHeaderReady guarantees the header view is non-null, which the rest of this method
            // relies on.
            if (!isHeaderReady()) {
                return;
            }

            // A zero delta counts as scrolling up, so the synthetic calls from onLayout and
            // refreshHeaderVisibility take the scroll-up branch.
            boolean scrollUp = dy > 0 ? false : true;
            int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
            int nextPinnedPosition = findNextPinnedPositionFromTop();
            // When the scan finds nothing, it asks for position -1, so nextPinnedView is null in
            // that case.
            View nextPinnedView = gridLayoutManager.findViewByPosition(nextPinnedPosition);

            // No header at or below the top. At the very top of the list there is nothing to pin,
            // so the header is hidden; otherwise the nearest earlier header is pinned. Example:
            // header at 3 only, first visible 8, so 3 is pinned.
            if (nextPinnedPosition == NO_POSITION) {
                if (firstVisibleItemPosition == 0) {
                    updateCurrentPosition(NO_POSITION);
                    pinnedHeaderView.setVisibility(INVISIBLE);
                } else {
                    int previousPinnedPosition = findPreviousPinnedPositionFrom(firstVisibleItemPosition);
                    updateCurrentPosition(previousPinnedPosition);
                }
                return;
            } else if (findPreviousPinnedPositionFrom(nextPinnedPosition) < 0) {
                if (nextPinnedView == null) {
                    // INVISIBLE
                    updateCurrentPosition(NO_POSITION);
                    pinnedHeaderView.setVisibility(INVISIBLE);
                } else {
                    // First header still more than one header height below the top stays unpinned.
                    // Example: header height 60 and top 100, so the overlay is hidden.
                    if (nextPinnedView.getTop() > pinnedHeaderView.getHeight()) {
                        // INVISIBLE
                        updateCurrentPosition(NO_POSITION);
                        pinnedHeaderView.setVisibility(INVISIBLE);
                        return;
                    }
                    // First header has reached or passed the top, so it becomes the pinned one
                    // with no offset.
                    if (nextPinnedView.getTop() <= 0) {
                        updateCurrentPosition(nextPinnedPosition);
                        pinnedHeaderView.setVisibility(VISIBLE);
                        return;
                    }
                }
            }

            // The header is shown before the push calculation below.
            pinnedHeaderView.setVisibility(VISIBLE);

            // Scrolling up: while the next header sits below the top, the earlier header stays
            // pinned and is pushed up by the overlap. Example: height 60 and next top 40 give
            // translationY -20; a top of 60 or more gives 0.
            if (scrollUp) {
                int previousPinnedPosition = findPreviousPinnedPositionFrom(nextPinnedPosition);

                if (nextPinnedView != null) {
                    int top = nextPinnedView.getTop();
                    if (top > 0) {
                        updateCurrentPosition(previousPinnedPosition);

                        if (top < pinnedHeaderView.getHeight()) {
                            pinnedHeaderView.setTranslationY(top - pinnedHeaderView.getHeight());
                        } else {
                            pinnedHeaderView.setTranslationY(0);
                        }
                    } else {
                        // The next header has reached the top, so it takes over and the offset
                        // resets.
                        updateCurrentPosition(nextPinnedPosition);
                        pinnedHeaderView.setTranslationY(0);
                    }
                } else {
                    // The next header is not laid out, so nothing can push the pinned header; the
                    // earlier header stays at full position.
                    updateCurrentPosition(previousPinnedPosition);
                    pinnedHeaderView.setTranslationY(0);
                }
            } else {
                // Scrolling down uses the same push math, but the pinned position changes only
                // once the next header reaches the top, not while it is still below.
                if (nextPinnedView != null) {
                    int top = nextPinnedView.getTop();
                    int height = pinnedHeaderView.getHeight();

                    if (top > 0) {
                        if (top < height) {
                            pinnedHeaderView.setTranslationY(top - height);
                        } else {
                            pinnedHeaderView.setTranslationY(0);
                        }
                    } else {
                        updateCurrentPosition(nextPinnedPosition);
                        pinnedHeaderView.setTranslationY(0);
                    }
                } else {
                    // Next header not laid out: pin the header before it and clear any push
                    // offset, as in the scroll-up case.
                    int previousPinnedPosition = findPreviousPinnedPositionFrom(nextPinnedPosition);

                    updateCurrentPosition(previousPinnedPosition);
                    pinnedHeaderView.setTranslationY(0);
                }
            }
        }

        /**
         * All three conditions are needed: pinning enabled, a header view present and at least one
         * item. Every pass of onScrolled stops early without them.
         */
        private boolean isHeaderReady() {
            if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "3148b23bcb50656e9102d5d967945c27", RobustBitConfig.DEFAULT_VALUE, new Class[0], boolean.class)) {
                return (boolean) PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "3148b23bcb50656e9102d5d967945c27", new Class[0], boolean.class);
            } else if (!canShowHeader() || pinnedHeaderView == null
                    || !hasDataItems()) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Posts a smoothScrollBy on the main handler. Its position field is used as a vertical pixel
     * distance, not as an adapter position.
     */
    private class ScrollToPositionTask implements Runnable {
        public static ChangeQuickRedirect changeRedirect;
        public int position;

        public ScrollToPositionTask() {
            if (PatchProxy.isSupport(new Object[]{PinnedHeaderLayout.this}, this, changeRedirect, false, "c674a5f8d31175bb0dc13e3680e957e3", RobustBitConfig.DEFAULT_VALUE, new Class[]{PinnedHeaderLayout.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{PinnedHeaderLayout.this}, this, changeRedirect, false, "c674a5f8d31175bb0dc13e3680e957e3", new Class[]{PinnedHeaderLayout.class}, void.class);
            }
        }

        public void scheduleScrollTo(int position) {
            if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeRedirect, false, "c4325e2b9404a5084edb84a39f9d0287", RobustBitConfig.DEFAULT_VALUE, new Class[]{int.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeRedirect, false, "c4325e2b9404a5084edb84a39f9d0287", new Class[]{int.class}, void.class);
                return;
            }

            // Removing before posting keeps at most one pending run. The field is assigned after
            // posting, but the run happens on a later main-looper turn, so a call made on the main
            // thread is seen with its new value.
            handler.removeCallbacks(this);
            handler.post(this);

            this.position = position;
        }

        /**
         * Drops a pending run that has not started; a scroll already in progress is not stopped.
         */
        public void cancelScroll() {
            if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "de4db54d5e58e0ca20f925591abedc87", RobustBitConfig.DEFAULT_VALUE, new Class[0], void.class)) {
                PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "de4db54d5e58e0ca20f925591abedc87", new Class[0], void.class);
            } else {
                handler.removeCallbacks(this);
            }
        }

        @Override
        public void run() {
            if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "21f40671a588edf2c9a88c33d766904f", RobustBitConfig.DEFAULT_VALUE, new Class[0], void.class)) {
                PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "21f40671a588edf2c9a88c33d766904f", new Class[0], void.class);
            } else {
                // Scrolls vertically by the stored pixel distance with animation; positive values
                // move the content up.
                recyclerView.smoothScrollBy(0, position);
            }
        }
    }

    /**
     * Header rows span the full width; other rows take one span. Example with 3 spans and headers
     * at 0 and 4: row one is header 0, row two holds items 1 to 3, and row three is header 4.
     * Without an adapter, every row takes the full width.
     */
    private GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        public static ChangeQuickRedirect changeRedirect;

        @Override
        public int getSpanSize(int position) {
            if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeRedirect, false, "882a6cf74e335e0a3207c9c63a2eaf4a", RobustBitConfig.DEFAULT_VALUE, new Class[]{int.class}, int.class)) {
                return (int) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeRedirect, false, "882a6cf74e335e0a3207c9c63a2eaf4a", new Class[]{int.class}, int.class);
            } else if (adapter == null) {
                return spanCount;
            } else {
                return adapter.isPinnedHeaderPosition(position) ? spanCount : 1;
            }
        }
    };

    /**
     * onHeaderPositionChanged reports the target of a programmatic smooth scroll once it is laid
     * out. onHeaderCleared fires when the pinned position changes outside such a scroll, or when a
     * settled scroll's target was not found.
     */
    public interface OnPinnedHeaderLayoutListener {
        public void onHeaderCleared();
        public void onHeaderPositionChanged(int position);
    }
}
