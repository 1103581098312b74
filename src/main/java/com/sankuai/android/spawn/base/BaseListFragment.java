/*
 * Builds a list screen with three states: a progress view, the list itself, and an empty area that
 * can switch to a retry-able error view. onCreateView puts these in one FrameLayout. ensureList
 * later finds them by id, wires the click listeners and binds any adapter that was set before the
 * view existed. setListShown swaps progress and content, setListAdapter reveals the list when the
 * first adapter arrives, and setErrorShown swaps the empty and error children. onDestroyView
 * clears the view references and the next ensureList rebuilds them, while the adapter is kept.
 */
package com.sankuai.android.spawn.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sankuai.android.spawn.R;

public class BaseListFragment extends BaseFragment {
    /**
     * Ids given to the generated views so that ensureList and the empty and error getters can find
     * them again with findViewById.
     */
    static final int PROGRESS_VIEW_ID = 0x00ff0002;
    static final int CONTENT_VIEW_ID = 0x00ff0003;
    static final int EMPTY_VIEW_ID = 0x00ff0004;
    static final int ERROR_VIEW_ID = 0x00ff0005;

    /**
     * Kept across view recreation; ensureList attaches it to each new ListView.
     */
    ListAdapter adapter;
    ListView listView;
    /**
     * True while the content container is visible and the progress view hidden; setListShown
     * compares against it to skip redundant changes.
     */
    boolean listShown;
    CharSequence emptyMessage;
    View progressContainer;
    View contentContainer;
    View emptyView;

    private final Handler handler = new Handler();

    /**
     * Posted from ensureList and removed in onDestroyView, because it reads listView, which is
     * null once the view is destroyed.
     */
    private final Runnable focusRunnable = new Runnable() {
        @Override
        public void run() {
            listView.focusableViewAvailable(listView);
        }
    };

    private final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            // Raw positions count header rows, so this shifts them to adapter indexes. For
            // example, with one header, row 3 becomes item 2. Header rows, which shift below 0, and
            // rows at or past the adapter count, such as footers, are not passed on.
            position = position - getListView().getHeaderViewsCount();
            if (getListAdapter() != null) {
                if (position >= 0 && position < getListAdapter().getCount()) {
                    BaseListFragment.this.onListItemClick((ListView) parent, v, position, id);
                }
            }
        }
    };

    private final AdapterView.OnItemLongClickListener itemLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            // Same header shift and range check as the click listener; rows outside the adapter
            // return false so the long click is not consumed.
            position = position - getListView().getHeaderViewsCount();
            if (getListAdapter() != null) {
                if (position >= 0 && position < getListAdapter().getCount()) {
                    return BaseListFragment.this.onListItemLongClick((ListView) parent, view, position, id);
                }
            }
            return false;
        }
    };

    /**
     * Provide default implementation to return a simple list view. Subclasses can override to replace with their own
     * layout. If doing so, the returned view hierarchy <em>must</em> have a ListView whose id is
     * {@link android.R.id#list android.R.id.list} and can optionally have a sibling view id
     * {@link android.R.id#empty android.R.id.empty} that is to be shown when the list is empty.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The progress frame is added first and the content frame over it; only one is visible at
        // a time. The progress frame starts GONE (see createProgressView), so the list area shows
        // until ensureList decides otherwise.
        FragmentActivity activity = getActivity();
        FrameLayout root = new FrameLayout(activity);

        LinearLayout pframe = createProgressView(activity);
        pframe.setId(PROGRESS_VIEW_ID);
        root.addView(pframe, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The empty container goes in before the list in the same frame; ensureList registers it
        // as the list's empty view, so ListView itself switches between the two by adapter
        // contents.
        FrameLayout lframe = new FrameLayout(activity);
        lframe.setId(CONTENT_VIEW_ID);
        lframe.addView(createEmptyContainer(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        lframe.addView(createListView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        root.addView(lframe, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the new views at once, so listeners, adapter and progress state are in place
        // before any other method is called.
        ensureList();
    }

    @Override
    public void onDestroyView() {
        // Dropping these references makes the next ensureList bind against the new view instead of
        // the destroyed one; the adapter is deliberately kept.
        handler.removeCallbacks(focusRunnable);
        listView = null;
        listShown = false;
        contentContainer = null;
        progressContainer = null;
        emptyView = null;
        super.onDestroyView();
    }

    /**
     * Each accessor below calls ensureList first, so it throws IllegalStateException whenever
     * getView() is null.
     */
    public void setListSelection(int position) {
        ensureList();
        listView.setSelection(position);
    }

    public int getSelectedPosition() {
        ensureList();
        return listView.getSelectedItemPosition();
    }

    public long getSelectedItemId() {
        ensureList();
        return listView.getSelectedItemId();
    }

    public ListView getListView() {
        ensureList();
        return listView;
    }

    /**
     * Example: setListShown(false) hides content and shows progress; a second call with false
     * returns early without touching visibility.
     */
    public void setListShown(boolean shown) {
        ensureList();
        // progressContainer is null when the root view is itself a ListView or has no
        // PROGRESS_VIEW_ID view, so this toggle works only with the layout built in onCreateView.
        if (progressContainer == null) {
            throw new IllegalStateException("Can't be used with a custom content view");
        }
        if (listShown == shown) {
            return;
        }
        listShown = shown;
        if (shown) {
            progressContainer.setVisibility(View.GONE);
            contentContainer.setVisibility(View.VISIBLE);
        } else {
            progressContainer.setVisibility(View.VISIBLE);
            contentContainer.setVisibility(View.GONE);
        }
    }

    public ListAdapter getListAdapter() {
        return adapter;
    }

    /**
     * Before the view exists this only stores the adapter. Once the view is bound, the first
     * adapter (none before) flips the screen from progress to list. Replacing an existing adapter
     * leaves visibility alone, and passing null just detaches it.
     */
    public void setListAdapter(ListAdapter adapter) {
        boolean hadAdapter = this.adapter != null;
        this.adapter = adapter;
        if (listView != null) {
            listView.setAdapter(adapter);
            if (!listShown && !hadAdapter) {
                setListShown(true);
            }
        }
    }

    /**
     * Lazily resolves the view references and returns at once while listView is set. Throws
     * IllegalStateException before the view exists, and RuntimeException when android.R.id.list is
     * missing or is not a ListView.
     */
    protected void ensureList() {
        if (listView != null) {
            return;
        }
        View root = getView();
        if (root == null) {
            throw new IllegalStateException("Content view not yet created");
        }

        // A root that is itself a ListView leaves emptyView, progressContainer and
        // contentContainer null, so the progress and empty/error helpers have nothing to act on.
        if (root instanceof ListView) {
            listView = (ListView) root;
        } else {
            emptyView = root.findViewById(android.R.id.empty);
            progressContainer = root.findViewById(PROGRESS_VIEW_ID);
            contentContainer = root.findViewById(CONTENT_VIEW_ID);

            View rawListView = root.findViewById(android.R.id.list);
            if (!(rawListView instanceof ListView)) {
                if (rawListView == null) {
                    throw new RuntimeException(
                            "Your content must have a ListView whose id attribute is 'android.R.id.list'");
                }
                throw new RuntimeException(
                        "Content has view with id attribute 'android.R.id.list' that is not a ListView class");
            }
            listView = (ListView) rawListView;
            if (emptyView != null) {
                listView.setEmptyView(emptyView);
            }
        }
        // listView is already assigned here, so the nested ensureList calls inside setListAdapter
        // and setListShown return immediately. listShown starts true to match the initial layout,
        // where progress is GONE.
        listShown = true;
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnItemLongClickListener(itemLongClickListener);
        // The stored adapter is cleared and set again so setListAdapter binds it to the new
        // ListView; since listShown is already true, the list stays visible. With no adapter yet,
        // the progress view is shown instead until setListAdapter is called.
        if (adapter != null) {
            ListAdapter adapter = this.adapter;
            this.adapter = null;
            setListAdapter(adapter);
        } else {
            if (progressContainer != null) {
                setListShown(false);
            }
        }
        handler.post(focusRunnable);
    }

    /**
     * Prepares for retry
     */
    protected void onRetry() {
        // Do nothing.
    }

    /**
     * Hosts both the empty view and the error view under android.R.id.empty. The empty child
     * starts visible and the error child GONE, setErrorShown swaps them, and both are centred.
     */
    private View createEmptyContainer() {
        FrameLayout handleback = new FrameLayout(getActivity());
        handleback.setId(android.R.id.empty);
        View ev = createEmptyView();
        ev.setId(EMPTY_VIEW_ID);
        handleback.addView(ev, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        View err = createErrorView();
        err.setId(ERROR_VIEW_ID);
        err.setVisibility(View.GONE);
        handleback.addView(err, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return handleback;
    }

    /**
     * Provide the view shown when the list is empty.
     */
    protected View createEmptyView() {
        // The inflated layout must contain a TextView with id empty_text; otherwise findViewById
        // returns null and setText throws NullPointerException.
        LayoutInflater lif = LayoutInflater.from(getActivity());
        View empty = lif.inflate(R.layout.info_empty_view, null);
        TextView emptyMsg = (TextView) empty.findViewById(R.id.empty_text);
        emptyMsg.setText(getEmptyText());
        return empty;
    }

    protected View createErrorView() {
        LayoutInflater lif = LayoutInflater.from(getActivity());
        View error = lif.inflate(R.layout.error, null);
        // Tapping the error view goes back to the progress state and then calls onRetry, which
        // subclasses override to reload.
        error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setListShown(false);
                onRetry();
            }
        });
        return error;
    }

    /**
     * Text shows when the list is empty, subclasses can override this to provide customized text
     * 
     */
    protected CharSequence getEmptyText() {
        return getString(R.string.empty_info);
    }

    /**
     * Calls ensureList first because the two getters search inside emptyView, which only
     * ensureList assigns.
     */
    public void setErrorShown(boolean shown) {
        ensureList();
        getEmptyContent().setVisibility(shown ? View.GONE : View.VISIBLE);
        getErrorContent().setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /**
     * These search only inside emptyView and do not call ensureList, so ensureList must already
     * have run or emptyView is null.
     */
    public View getErrorContent() {
        return emptyView.findViewById(ERROR_VIEW_ID);
    }

    public View getEmptyContent() {
        return emptyView.findViewById(EMPTY_VIEW_ID);
    }

    protected View createListView() {
        ListView listView = new ListView(getActivity());
        // ensureList looks for this id, so an override must keep it.
        listView.setId(android.R.id.list);
        // This makes the foreground selector be drawn over the list
        listView.setDrawSelectorOnTop(true);
        return listView;
    }

    protected LinearLayout createProgressView(Context context) {
        LinearLayout pframe = new LinearLayout(context);
        pframe.setOrientation(LinearLayout.VERTICAL);
        // Starts hidden, which matches listShown being true right after ensureList binds.
        pframe.setVisibility(View.GONE);
        pframe.setGravity(Gravity.CENTER);

        pframe.addView(LayoutInflater.from(context).inflate(R.layout.progress_layout, null), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return pframe;
    }

    /**
     * Receives an adapter index with header rows already removed, so overrides see only real
     * items. The long-click variant returns true to consume the event.
     */
    public void onListItemClick(ListView l, View v, int position, long id) {
    }

    public boolean onListItemLongClick(ListView l, View v, int position, long id) {
        return false;
    }

}
