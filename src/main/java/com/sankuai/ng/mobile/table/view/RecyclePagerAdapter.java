/*
 * Turns a BaseAdapter's flat item list into ViewPager pages, each holding getItemsPerPage()
 * consecutive items laid into a page container from createPageView. Each page is wrapped in a
 * PageHolder. destroyItem empties the holder and pools it by getItemType, and instantiateItem
 * takes a pooled holder before making a new one. A reused holder keeps its page container and
 * feeds that container's old child views back to adapter.getView as convert views. Any change
 * reported by the adapter clears both the active set and the pool, so getItemPosition then answers
 * POSITION_NONE for every existing page and the pager rebuilds them all.
 */
package com.sankuai.ng.mobile.table.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public abstract class RecyclePagerAdapter<T extends ViewGroup> extends PagerAdapter {
  private BaseAdapter adapter;
  /**
   * Pool of detached holders keyed by item type; lists are created lazily and consumed from the
   * front.
   */
  private SparseArray<List<PageHolder>> recycledHolders = new SparseArray<>();
  private DataSetChangeObserver dataSetObserver = new DataSetChangeObserver();
  /**
   * Holders currently attached to the pager; membership alone decides isViewFromObject and
   * getItemPosition.
   */
  private Set<PageHolder> activeHolders = new HashSet<>();

  public RecyclePagerAdapter() {
  }

  public RecyclePagerAdapter(BaseAdapter adapter) {
    setAdapter(adapter);
  }

  public void setAdapter(BaseAdapter adapter) {
    // Setting the same adapter again is a no-op; otherwise the observer moves to the new adapter
    // so only it triggers refreshes.
    if (this.adapter != adapter) {
      if (this.adapter != null) {
        this.adapter.unregisterDataSetObserver(dataSetObserver);
      }
      this.adapter = adapter;
      if (this.adapter != null) {
        this.adapter.registerDataSetObserver(dataSetObserver);
      }
      notifyDataSetChanged();
    }
  }

  @Override
  public void notifyDataSetChanged() {
    // Emptying activeHolders makes getItemPosition report POSITION_NONE for every live page, and
    // emptying the pool drops holders filled from the old data.
    activeHolders.clear();
    recycledHolders.clear();
    super.notifyDataSetChanged();
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    PageHolder holder = (PageHolder) object;
    // The view leaves the container before recycle so the holder's page container is detached when
    // its children are stripped.
    container.removeViewInLayout(holder.pageView);
    holder.pageView = null;
    holder.recycle();
    activeHolders.remove(holder);
    // The pool type is computed from the position being destroyed, so with getItemType overridden
    // a holder returns to the bucket of that position.
    recycleHolder(position, holder);
  }

  private void recycleHolder(int position, PageHolder holder) {
    int type = getItemType(position);
    List<PageHolder> holders = recycledHolders.get(type);
    if (holders == null) {
      holders = new LinkedList<>();
      recycledHolders.put(type, holders);
      holders.add(holder);
    } else {
      holders.add(holder);
    }
  }

  /**
   * Returns the first pooled holder for the position's type, or null when the bucket is missing or
   * empty; a missing bucket is created empty on the way.
   */
  private PageHolder obtainHolder(int position) {
    int type = getItemType(position);
    List<PageHolder> holders = recycledHolders.get(type);
    if (holders == null) {
      holders = new LinkedList<>();
      recycledHolders.put(type, holders);
      return null;
    } else if (!holders.isEmpty()) {
      return holders.remove(0);
    } else {
      return null;
    }
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    PageHolder holder = obtainHolder(position);
    if (holder != null) {
      // position must be set before buildPage because buildPage derives the item range from it.
      holder.position = position;
      holder.pageView = holder.buildPage(container, container.getContext());
    } else {
      holder = new PageHolder();
      holder.position = position;
      holder.pageView = holder.buildPage(container, container.getContext());
    }
    container.addView(holder.pageView, new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
    // Registering the holder here is what lets isViewFromObject match its page view.
    activeHolders.add(holder);
    return holder;
  }

  @Override
  public final int getCount() {
    if (adapter == null) {
      return 0;
    }
    int count = adapter.getCount();
    int pageSize = getItemsPerPage();
    // Ceiling division: 10 items at 4 per page gives (10 + 3) / 4 = 3 pages, the last holding 2
    // items.
    return (count + pageSize - 1) / pageSize;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    if (activeHolders.contains(object)) {
      PageHolder holder = (PageHolder) object;
      return holder.pageView == view;
    } else {
      return false;
    }
  }

  /**
   * Called once per holder, on its first buildPage; the result is reused for every later page the
   * holder shows.
   */
  protected abstract T createPageView(RecyclePagerAdapter adapter, Context context);

  protected abstract int getItemsPerPage();

  /**
   * Called for each item view in order so the subclass can attach it to the page container.
   */
  protected abstract void bindItemView(ViewGroup root, T pageContainer, View itemView);

  /**
   * Default puts every position in one pool bucket, so any recycled holder can serve any page.
   */
  protected int getItemType(int position) {
    return 1;
  }

  @Override
  public int getItemPosition(Object object) {
    if (!activeHolders.contains(object)) {
      return POSITION_NONE;
    } else {
      return POSITION_UNCHANGED;
    }
  }

  /**
   * One page's state: the page index, the attached view, the reusable container and child views
   * saved for reuse.
   */
  private class PageHolder {
    private int position;
    private View pageView;
    private List<View> recycledViews = new LinkedList<>();
    private T pageContainer;

    public void recycle() {
      // Marks the holder as showing no page; runs even when no container was ever built.
      position = -1;

      if (pageContainer == null) {
        return;
      }

      recycledViews.clear();

      // Children are collected from last to first, so pollRecycledView hands them out in reverse
      // of their on-page order.
      for (int pos = pageContainer.getChildCount() - 1; pos >= 0; pos--) {
        recycledViews.add(pageContainer.getChildAt(pos));
      }

      pageContainer.removeAllViewsInLayout();
    }

    public View pollRecycledView() {
      if (!recycledViews.isEmpty()) {
        return recycledViews.remove(0);
      } else {
        return null;
      }
    }

    /**
     * Fills the container with the items of the current position, passing each getView a saved
     * child as its convert view, or null once they run out.
     */
    public View buildPage(ViewGroup root, Context context) {
      if (pageContainer == null) {
        pageContainer = createPageView(RecyclePagerAdapter.this, context);
      }

      int pageSize = getItemsPerPage();
      // Position 2 with 4 per page covers items 8 to 11, stopping early at adapter.getCount().
      int startPos = position * pageSize;
      int endPos = startPos + pageSize;
      for (int pos = startPos; pos < endPos && pos < adapter.getCount(); pos++) {
        View view = adapter.getView(pos, pollRecycledView(), pageContainer);
        bindItemView(root, pageContainer, view);
      }

      // Saved views not handed to getView are dropped so they do not carry over to the next build.
      recycledViews.clear();
      return pageContainer;
    }
  }

  private class DataSetChangeObserver extends DataSetObserver {
    @Override
    public void onChanged() {
      notifyDataSetChanged();
    }

    @Override
    public void onInvalidated() {
      notifyDataSetChanged();
    }
  }
}
