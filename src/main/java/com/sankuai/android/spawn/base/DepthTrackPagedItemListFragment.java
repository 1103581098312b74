/*
 * Records which data source each list item came from and where it first appeared, then reports the
 * deepest position per source once the screen stops being seen. onPageLoaded compares each result
 * with the previous one to tag new items. The parent's scroll tracking supplies
 * maxVisiblePosition, and handleBackPress combines the two into a map for TraceLogger.
 * trackingActive limits hide events to one report per visible period, and onRetry reports and then
 * wipes the records.
 */
package com.sankuai.android.spawn.base;

import android.widget.ListAdapter;

import com.sankuai.android.spawn.task.PageLoader;
import com.sankuai.android.spawn.utils.TraceLogger;
import com.sankuai.model.Request;
import com.sankuai.model.pager.PageProvider;
import com.sankuai.model.pager.PagedRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class DepthTrackPagedItemListFragment<D, I> extends PagedItemListFragment<D, I> {

    /**
     * Keyed by item equality; an item keeps its first record even if it reappears in later
     * results.
     */
    private HashMap<I, DepthRecord> depthRecords = new HashMap<I, DepthRecord>();

    private boolean trackingActive = true;

    /**
     * Items from the previous tracked load, used to tell which items in the next result are new.
     */
    private ArrayList<I> lastItems = new ArrayList<I>();

    public static final String POI_SOURCE = "poi";

    public static final String DEAL_SOURCE = "deal";

    public static class TrackedPager<T> extends PagedRequest<T> {
        public TrackedPager(PageProvider<T> provider, Request.Origin origin, int pageSize, int startPage) {
            super(provider, origin, pageSize, startPage);
        }

        public TrackedPager(PageProvider<T> provider, Request.Origin origin, int size) {
            super(provider, origin, size);
        }

        /**
         * The provider's trace id becomes the source tag. Providers that do not implement
         * TraceIdProvider give null, which a HashMap still accepts as a key.
         */
        public String getSource() {
            PageProvider<T> provider = getProvider();
            if (provider != null && provider instanceof TraceIdProvider) {
                return ((TraceIdProvider) provider).getTraceId();
            }
            return null;
        }
    }

    @Override
    protected PagedRequest createPager(boolean refresh) {
        return createTrackedPager(refresh);
    }

    @Override
    protected void onPageLoaded(PageLoader<D> loader, D result, Exception exception) {
        PagedRequest<D> request = loader.getPager();
        if (request instanceof TrackedPager) {
            TrackedPager trackedPager = (TrackedPager) request;
            String source = trackedPager.getSource();
            List<I> items = result != null ? extractItems(result) : null;
            if (items != null) {
                // Example: a previous result [a, b] and a new result [a, b, c, d] give new items
                // [c, d], recorded at positions 0 and 1. Positions count within the newly added
                // items only, and removeAll matches by equals.
                ArrayList<I> newAddedItem = new ArrayList<I>(items);
                newAddedItem.removeAll(lastItems);
                for (int i = 0; i < newAddedItem.size(); i++) {
                    I increaseElement = newAddedItem.get(i);
                    if (!depthRecords.containsKey(increaseElement)) {
                        DepthRecord rec = new DepthRecord();
                        rec.source = source;
                        rec.position = i;
                        depthRecords.put(increaseElement, rec);
                    }
                }
                // Only non-null item lists replace the baseline, so a failed load keeps the
                // previous one.
                lastItems.clear();
                lastItems.addAll(items);
            }
        }
        super.onPageLoaded(loader, result, exception);
    }

    @Override
    protected void onRetry() {
        // Reports before clearing, since handleBackPress reads depthRecords.
        if (trackingActive) {
            handleBackPress();
        }
        depthRecords.clear();
        lastItems.clear();
        super.onRetry();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports on the switch to hidden only if tracking was active, then turns tracking off so
        // onStop does not report the same period again.
        if (!isVisibleToUser) {
            if (trackingActive) {
                handleBackPress();
            }
            trackingActive = false;
        } else {
            trackingActive = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            trackingActive = true;
        } else {
            if (trackingActive) {
                handleBackPress();
            }
            trackingActive = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (trackingActive) {
            handleBackPress();
        }
    }

    /**
     * Walks adapter items up to maxVisiblePosition and keeps the largest recorded position per
     * source. Example: items c(poi,0), d(poi,1), e(deal,0) with maxVisiblePosition 2 scan only c
     * and d, giving {poi=1}. At -1 nothing is scanned and an empty map is still reported; with no
     * adapter nothing is reported.
     */
    protected void handleBackPress() {
        ListAdapter adapter = getListAdapter();
        if (adapter != null) {
            int count = Math.min(adapter.getCount(), maxVisiblePosition);
            HashMap<String, Integer> traceMap = new HashMap<String, Integer>();
            for (int i = 0; i < count; i++) {
                // Items without a record, such as ones not loaded through a TrackedPager, are
                // skipped.
                I element = (I) adapter.getItem(i);
                final DepthRecord rec = depthRecords.get(element);
                if (rec != null) {
                    String source = rec.source;
                    Integer position = traceMap.get(source);
                    if (position == null) {
                        traceMap.put(source, rec.position);
                    } else if (position < rec.position) {
                        traceMap.put(source, rec.position);
                    }
                }
            }
            trackDepths(traceMap);
        }
    }

    public String getSourceOf(I item) {
        DepthRecord rec = depthRecords.get(item);
        return rec != null ? rec.source : null;
    }

    public void trackDepths(HashMap<String, Integer> traceMap) {
        TraceLogger.reportTraceMap(getPageName(), getTrackCategory(), getExtraParams(), traceMap);
    }

    /**
     * The source is null for items never recorded; getTrackPage supplies the trace code.
     */
    public void reportItemEvent(I item, String value, String action) {
        String source = getSourceOf(item);
        String traceCode = getTrackPage();
        TraceLogger.reportItemTrace(getPageName(), traceCode, source, getExtraParams(), value, action);
    }

    /**
     * Extra parameters sent along with tracking events.
     */
    protected HashMap<String, String> getExtraParams() {
        return null;
    }

    protected String getTrackCategory() {
        return null;
    }

    protected abstract TrackedPager<D> createTrackedPager(boolean refresh);

    /**
     * Page identifier sent along with item tracking events.
     */
    protected String getTrackPage() {
        return null;
    }

    static class DepthRecord {
        String source;
        int position;
    }
}
