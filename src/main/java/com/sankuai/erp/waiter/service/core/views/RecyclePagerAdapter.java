/*
 * Shows the items of a wrapped BaseAdapter as pages in a ViewPager, with getItemsPerPage
 * consecutive items on each page and page holders reused across pages. The pager calls
 * instantiateItem, which takes a pooled holder for the page type or makes a new one, has it build
 * and fill its container from the adapter, and marks it active. destroyItem detaches the page,
 * saves its children for reuse and returns the holder to the pool. A change in the wrapped adapter
 * reaches notifyDataSetChanged through the observer; that clears the active set, so
 * getItemPosition reports the old holders as gone and the pager rebuilds them.
 */
package com.sankuai.erp.waiter.service.core.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public abstract class RecyclePagerAdapter<T extends ViewGroup> extends PagerAdapter {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Source of the items; while null, getCount reports no pages.
     */
    private BaseAdapter adapter;
    /**
     * Pooled holders keyed by getPageType. Each list is first-in first-out: addScrap appends to
     * the end and takeScrap removes from the head.
     */
    private SparseArray<List<PageHolder>> scrapViews;
    private AdapterDataObserver dataObserver;
    /**
     * Holders currently attached to the pager; isViewFromObject and getItemPosition treat
     * membership as proof that a holder is still valid.
     */
    private Set<PageHolder> activeHolders;

    public RecyclePagerAdapter() {
        // When PatchProxy.isSupport reports a redirect for this member, the call goes through
        // PatchProxy.accessDispatch and the body is skipped. In that case the collections below
        // are not created here. Every method in this class except getPageType opens with the same
        // guard.
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "4b2b16639d9530814204aa6c9d283b65", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "4b2b16639d9530814204aa6c9d283b65", new Class[0], Void.TYPE);
            return;
        }
        scrapViews = new SparseArray<>();
        dataObserver = new AdapterDataObserver();
        activeHolders = new HashSet<>();
    }

    public RecyclePagerAdapter(BaseAdapter adapter) {
        if (PatchProxy.isSupport(new Object[]{adapter}, this, quickRedirect, false, "7e1d3b0e07f040a455a194e7931b13ae", 4611686018427387904L, new Class[]{BaseAdapter.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{adapter}, this, quickRedirect, false, "7e1d3b0e07f040a455a194e7931b13ae", new Class[]{BaseAdapter.class}, Void.TYPE);
        } else {
            scrapViews = new SparseArray<>();
            dataObserver = new AdapterDataObserver();
            activeHolders = new HashSet<>();
            // setAdapter registers the observer and calls notifyDataSetChanged, so the three
            // fields above must already exist when it runs.
            setAdapter(adapter);
        }
    }

    public void setAdapter(BaseAdapter adapter) {
        if (PatchProxy.isSupport(new Object[]{adapter}, this, quickRedirect, false, "7bfdb19fc9cea0cc65a5a8c0a4588d02", 4611686018427387904L, new Class[]{BaseAdapter.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{adapter}, this, quickRedirect, false, "7bfdb19fc9cea0cc65a5a8c0a4588d02", new Class[]{BaseAdapter.class}, Void.TYPE);
            return;
        }
        // Passing the current adapter again does nothing, so repeat calls neither register the
        // observer twice nor reset the pager.
        if (this.adapter != adapter) {
            if (this.adapter != null) {
                // Detach from the old adapter first so that its later changes stop refreshing this
                // pager.
                this.adapter.unregisterDataSetObserver(dataObserver);
            }
            this.adapter = adapter;
            if (this.adapter != null) {
                this.adapter.registerDataSetObserver(dataObserver);
            }
            // Any swap, including to null, forces a full refresh.
            notifyDataSetChanged();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "367a818c3adc145a6a3d20a785667f8b", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "367a818c3adc145a6a3d20a785667f8b", new Class[0], Void.TYPE);
            return;
        }
        // After this clear, getItemPosition returns POSITION_NONE for every page the pager holds,
        // so the pager destroys and re-instantiates them all. Holders pooled before this call are
        // dropped. Holders destroyed afterwards still go back into the pool through destroyItem.
        activeHolders.clear();
        scrapViews.clear();
        // This lets the ViewPager query getCount and getItemPosition again.
        super.notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object o) {
        if (PatchProxy.isSupport(new Object[]{collection, new Integer(position), o}, this, quickRedirect, false, "01e2865ec5616d5d2059e70ee8caeb85", 4611686018427387904L, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{collection, new Integer(position), o}, this, quickRedirect, false, "01e2865ec5616d5d2059e70ee8caeb85", new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }

        // o is the holder that instantiateItem returned for this position.
        PageHolder holder = (PageHolder) o;
        // 释放pageHolder之前先在viewgroup中删除对应的childview
        collection.removeViewInLayout(holder.itemView);
        // With itemView cleared, isViewFromObject no longer matches this holder against any view.
        holder.itemView = null;

        // recycle saves the container's children into the holder and resets its position to -1.
        // The holder keeps its container and is pooled under this position's page type.
        holder.recycle();
        activeHolders.remove(holder);
        addScrap(position, holder);
    }

    private void addScrap(int position, PageHolder holder) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position), holder}, this, quickRedirect, false, "7244d1bba49eca27b73c4066c9b23ccc", 4611686018427387904L, new Class[]{Integer.TYPE, PageHolder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(position), holder}, this, quickRedirect, false, "7244d1bba49eca27b73c4066c9b23ccc", new Class[]{Integer.TYPE, PageHolder.class}, Void.TYPE);
            return;
        }
        // The pool key comes from the position being destroyed; with the default getPageType,
        // every holder shares key 1.
        int pageType = getPageType(position);
        List<PageHolder> scraps = scrapViews.get(pageType);
        if (scraps == null) {
            scraps = new LinkedList<>();
            scrapViews.put(pageType, scraps);
            scraps.add(holder);
        } else {
            scraps.add(holder);
        }
    }

    private PageHolder takeScrap(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, quickRedirect, false, "1d24d0888f7b43ef6dd5061eda195f0c", 4611686018427387904L, new Class[]{Integer.TYPE}, PageHolder.class)) {
            return (PageHolder) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, quickRedirect, false, "1d24d0888f7b43ef6dd5061eda195f0c", new Class[]{Integer.TYPE}, PageHolder.class);
        }
        // Returns the oldest pooled holder for the position's type, or null if there is none. A
        // missing list is created empty here so that a later addScrap appends to it.
        int pageType = getPageType(position);
        List<PageHolder> scraps = scrapViews.get(pageType);
        if (scraps == null) {
            scraps = new LinkedList<>();
            scrapViews.put(pageType, scraps);
            return null;
        } else if (!scraps.isEmpty()) {
            return scraps.remove(0);
        } else {
            return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        if (PatchProxy.isSupport(new Object[]{collection, new Integer(position)}, this, quickRedirect, false, "930aa2bfa04e66fab31f5440878c6061", 4611686018427387904L, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{collection, new Integer(position)}, this, quickRedirect, false, "930aa2bfa04e66fab31f5440878c6061", new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        }

        // A reused holder still has its container and saved children, so buildPage can pass those
        // children to adapter.getView as convertView.
        PageHolder holder = takeScrap(position);
        if (holder != null) {
            holder.position = position;
            holder.itemView = holder.buildPage(collection, collection.getContext());
        } else {
            holder = new PageHolder();
            holder.position = position;
            holder.itemView = holder.buildPage(collection, collection.getContext());
        }

        // The page fills the pager. The holder, not the view, is the object the pager passes back
        // to isViewFromObject, getItemPosition and destroyItem.
        collection.addView(holder.itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activeHolders.add(holder);
        return holder;
    }

    /**
     * The default puts every page into one pool; override it to keep holders of differently built
     * pages apart. Only the pool uses this value.
     */
    public int getPageType(int position) {
        return 1;
    }

    @Override
    public final int getCount() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "ff413447cc93426abbd7dfa65a299e79", 4611686018427387904L, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "ff413447cc93426abbd7dfa65a299e79", new Class[0], Integer.TYPE);
        }
        if (adapter == null) {
            return 0;
        }
        int count = adapter.getCount();
        int itemsPerPage = getItemsPerPage();
        // Ceiling division: 10 items at 4 per page gives (10 + 3) / 4 = 3 pages, and the last page
        // holds 2 items. getItemsPerPage must be positive, because 0 causes an ArithmeticException
        // here.
        return (count + itemsPerPage - 1) / itemsPerPage;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        if (PatchProxy.isSupport(new Object[]{view, o}, this, quickRedirect, false, "d4be31f8da14e09226323cc2f59ef34c", 4611686018427387904L, new Class[]{View.class, Object.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{view, o}, this, quickRedirect, false, "d4be31f8da14e09226323cc2f59ef34c", new Class[]{View.class, Object.class}, Boolean.TYPE);
        }
        // Both checks are needed: the holder must still be active, and destroyItem clears
        // itemView.
        return activeHolders.contains(o) && ((PageHolder) o).itemView == view;
    }

    @Override
    public int getItemPosition(Object object) {
        if (PatchProxy.isSupport(new Object[]{object}, this, quickRedirect, false, "2034de4537022498e7fe5fc62faf70d8", 4611686018427387904L, new Class[]{Object.class}, Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[]{object}, this, quickRedirect, false, "2034de4537022498e7fe5fc62faf70d8", new Class[]{Object.class}, Integer.TYPE);
        }
        // Holders forgotten by notifyDataSetChanged are not found here, so they fall through to
        // POSITION_NONE.
        if (activeHolders.contains(object)) {
            return POSITION_UNCHANGED;
        }

        return POSITION_NONE;
    }

    /**
     * Change and invalidation of the wrapped adapter both go to notifyDataSetChanged, so either
     * one forces a full rebuild of the pages.
     */
    private class AdapterDataObserver extends DataSetObserver {
        public static ChangeQuickRedirect quickRedirect;

        public AdapterDataObserver() {
            if (PatchProxy.isSupport(new Object[]{RecyclePagerAdapter.this}, this, quickRedirect, false, "8ae16dfa6a17691bd8e0501796872244", 4611686018427387904L, new Class[]{RecyclePagerAdapter.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{RecyclePagerAdapter.this}, this, quickRedirect, false, "8ae16dfa6a17691bd8e0501796872244", new Class[]{RecyclePagerAdapter.class}, Void.TYPE);
            }
        }

        @Override
        public void onChanged() {
            if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "775c721d11d8a30870d2795dd1d20a88", 4611686018427387904L, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "775c721d11d8a30870d2795dd1d20a88", new Class[0], Void.TYPE);
                return;
            }
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "631024a028c1fcbe494dba2fe019ee81", 4611686018427387904L, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "631024a028c1fcbe494dba2fe019ee81", new Class[0], Void.TYPE);
                return;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Holds one page: the container from createPage (also returned as itemView), the page index,
     * and the children saved between recycle and buildPage.
     */
    private class PageHolder {
        public static ChangeQuickRedirect quickRedirect;
        private View itemView;
        private List<View> recycledViews;
        private T page;
        private int position;

        public PageHolder() {
            if (PatchProxy.isSupport(new Object[]{RecyclePagerAdapter.this}, this, quickRedirect, false, "fb0d0e0efdd9ee4cc8c2af0a6ce00137", 4611686018427387904L, new Class[]{RecyclePagerAdapter.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{RecyclePagerAdapter.this}, this, quickRedirect, false, "fb0d0e0efdd9ee4cc8c2af0a6ce00137", new Class[]{RecyclePagerAdapter.class}, Void.TYPE);
                return;
            }
            recycledViews = new LinkedList<>();
        }

        public void recycle() {
            if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "cf8f0bfd309817c1c1e7949dfc82c8a8", 4611686018427387904L, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "cf8f0bfd309817c1c1e7949dfc82c8a8", new Class[0], Void.TYPE);
                return;
            }
            // A position of -1 marks the holder as unused.
            position = -1;
            // A holder whose buildPage never ran has no container and nothing to save.
            if (page == null) {
                return;
            }
            recycledViews.clear();
            // Children are collected from last to first, so obtainRecycledView hands back the
            // former last child first. removeAllViewsInLayout then detaches them without
            // requesting a layout pass.
            for (int i = page.getChildCount() - 1; i >= 0; --i) {
                recycledViews.add(page.getChildAt(i));
            }
            page.removeAllViewsInLayout();
        }

        public View obtainRecycledView() {
            if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "2bc9dd6ad0f4f4779bae20134a54f4de", 4611686018427387904L, new Class[0], View.class)) {
                return (View) PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "2bc9dd6ad0f4f4779bae20134a54f4de", new Class[0], View.class);
            }
            if (!recycledViews.isEmpty()) {
                return recycledViews.remove(0);
            } else {
                return null;
            }
        }

        public View buildPage(ViewGroup parent, Context context) {
            if (PatchProxy.isSupport(new Object[]{parent, context}, this, quickRedirect, false, "b5dfc87208789626236ae26bcf6355c2", 4611686018427387904L, new Class[]{ViewGroup.class, Context.class}, View.class)) {
                return (View) PatchProxy.accessDispatch(new Object[]{parent, context}, this, quickRedirect, false, "b5dfc87208789626236ae26bcf6355c2", new Class[]{ViewGroup.class, Context.class}, View.class);
            }

            // The container is created once per holder and kept through recycling; only its
            // children are rebuilt.
            if (page == null) {
                page = createPage(RecyclePagerAdapter.this, context);
            }

            final int pageSize = getItemsPerPage();
            // Page p covers items p*pageSize up to but not including (p+1)*pageSize, stopping at
            // the end of the adapter. For example, with 10 items at 4 per page, page 2 builds only
            // items 8 and 9.
            for (int i = position * pageSize, count = i + pageSize; i < count; ++i) {
                if (i >= adapter.getCount()) {
                    break;
                }
                // Each item gets a saved child as convertView while any remain, otherwise null.
                // The subclass's populatePage decides how the returned view is placed in the page.
                View itemView = adapter.getView(i, obtainRecycledView(), page);
                populatePage(parent, page, itemView);
            }
            // Saved children that no item used are discarded here.
            recycledViews.clear();
            return page;
        }
    }

    /**
     * Retrieve the number of items per page managed by this adapter
     *
     * @return number of items per page
     */
    public abstract int getItemsPerPage();

    /**
     * Create a page container view.
     *
     * @param context context
     * @return the page container
     */
    public abstract T createPage(RecyclePagerAdapter<T> recyclePagerAdapter, Context context);

    /**
     * Populate a given page with an item
     *
     * @param parent   parent viewgroup container
     * @param page     page container
     * @param itemView item, already inflated and ready for use, passed to you like {@link BaseAdapter#getView(int, View, ViewGroup)}
     */
    public abstract void populatePage(ViewGroup parent, T page, View itemView);
}
