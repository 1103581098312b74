/*
 * Shows one category of saved favorites as a paged, pull-to-refresh list and lets the user delete
 * entries from it. The category comes from the fragment arguments and is passed into the merged
 * favorites request built by createPager. Users delete entries in one of two ways: by ticking rows
 * in edit mode and pressing the footer button, or by long-pressing a single row and confirming a
 * dialog. Each deletion runs in a DeleteTask, which calls the shared FavoriteConfig and reloads
 * the list through onRetry when it succeeds. The item count and the edit-mode state are passed to
 * the host activity only when it implements FragmentListener.
 */
package com.sankuai.android.favorite.rx.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.sankuai.android.favorite.BackPressHandler;
import com.sankuai.android.favorite.R;
import com.sankuai.android.favorite.rx.adapter.FavoriteItemAdapter;
import com.sankuai.android.favorite.rx.adapter.FavoritePagerAdapter;
import com.sankuai.android.favorite.rx.config.FavoriteConfig;
import com.sankuai.android.favorite.rx.config.FavoriteConfigs;
import com.sankuai.android.favorite.rx.config.FavoriteResult;
import com.sankuai.android.favorite.rx.listener.ActionListener;
import com.sankuai.android.favorite.rx.listener.FragmentListener;
import com.sankuai.android.favorite.rx.model.FavoriteData;
import com.sankuai.android.favorite.rx.request.FavoriteMergeRequest;
import com.sankuai.android.favorite.rx.request.TokenAsyncTask;
import com.sankuai.android.favorite.rx.util.CommonUtils2;
import com.sankuai.android.favorite.rx.util.FavoriteIntentHelper;
import com.sankuai.android.favorite.rx.util.NetworkUtils;
import com.sankuai.android.spawn.base.ItemListAdapter;
import com.sankuai.android.spawn.base.PagedItemListFragment;
import com.sankuai.android.spawn.task.PageLoader;
import com.sankuai.android.spawn.utils.AnalyticsUtils;
import com.sankuai.model.ListUtils;
import com.sankuai.model.Request;
import com.sankuai.model.pager.PagedRequest;

import java.util.List;

public class FavoriteListFragment extends PagedItemListFragment<List<FavoriteData>, FavoriteData> implements BackPressHandler, ActionListener {

    public static final int REQUEST_CODE_DELETE = 0x1f;
    public static final int TYPE_DEAL = 10;
    public static final int TYPE_POI = 11;
    public static final int TYPE_ARTICLE = 20;
    public static final int TYPE_ALBUM = 30;
    public static final String FAVOURITE_TYPE_KEY = "arg_favourite_type";
    /**
     * Read from FavoriteConfigs in onCreate, so it may be null; createPager then passes a null
     * location.
     */
    protected com.sankuai.android.spawn.locate.LocationProvider locationManager;
    private Button deleteButton;
    private View footerView, emptyView2;
    private FavoriteConfig config;
    /**
     * Exception from the latest successful load result; while it is non-null, appendItems leaves
     * the adapter's current items unchanged.
     */
    private Exception lastError = null;
    /**
     * Set by any activity result and consumed in onStart, so the list reloads once the user comes
     * back from a detail screen.
     */
    private boolean needsRefresh = false;
    /**
     * Favorite category from the arguments, defaulting to 0 when newInstance was not used; it also
     * keys the page title shown in the empty view.
     */
    private int favoriteType = 0;

    @Override
    public ListAdapter getListAdapter() {
        return getFavoriteAdapter();
    }

    public static FavoriteListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(FAVOURITE_TYPE_KEY, type);
        FavoriteListFragment favoriteListFragment = new FavoriteListFragment();
        favoriteListFragment.setArguments(bundle);
        return favoriteListFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The arguments must be present, because getArguments() is dereferenced without a null
        // check.
        favoriteType = getArguments().getInt(FAVOURITE_TYPE_KEY, 0);

        locationManager = FavoriteConfigs.locationProvider;
        config = FavoriteConfigs.favoriteConfig;

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the base class's paged loading, with this fragment as the loader callbacks.
        getLoaderManager().initLoader(100, null, this);

        getListView().setSelector(android.R.color.transparent);
        getListView().setDivider(null);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The base view is treated as a ViewGroup so the delete footer can be overlaid on top of
        // it.
        ViewGroup viewGroup = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        addFooter(viewGroup, inflater);
        return viewGroup;
    }

    @Override
    public void onDismiss() {
        refreshFooter();
    }

    private void addFooter(final ViewGroup parent, final LayoutInflater inflater) {
        footerView = inflater.inflate(R.layout.favorite_footer_delete, null, false);
        deleteButton = (Button) footerView.findViewById(R.id.delete);
        deleteButton.setOnClickListener(deleteClickListener);

        // FrameLayout params with bottom gravity, 64dp tall, pin the footer to the bottom edge;
        // showFooter pads the list by the same 64dp so the last row stays visible.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, CommonUtils2.dpToPx(getActivity(), 64.0F), Gravity.BOTTOM);
        footerView.setLayoutParams(params);

        parent.addView(footerView);
        // The footer starts hidden and is shown only by showFooter.
        footerView.setVisibility(View.GONE);
    }

    @Override
    protected ItemListAdapter<FavoriteData> createAdapter() {
        return new FavoriteItemAdapter(getActivity());
    }

    private void updateDeleteButton() {
        // With zero selected the plain label is shown; with 3 selected, for example, the count
        // label is formatted with 3.
        int count = getFavoriteAdapter().getSelectedCount();
        if (count <= 0) {
            deleteButton.setText(R.string.favorite_delete);
        } else {
            deleteButton.setText(String.format(getString(R.string.favorite_delete_count), count));
        }
    }

    private View.OnClickListener deleteClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Deleting with nothing selected only shows a toast and keeps edit mode on.
            List<FavoriteData> favs = getFavoriteAdapter().getSelectedItems();
            if (ListUtils.isNullOrEmpty(favs)) {
                Toast.makeText(getActivity(), R.string.favorite_select_delete_item, Toast.LENGTH_SHORT).show();
                return;
            }

            // Each id array is sized for the worst case of all selections being that type, and the
            // matching counter records how many slots are filled.
            long[] dealIds = new long[favs.size()];
            long[] poiIds = new long[favs.size()];
            long[] articleIds = new long[favs.size()];
            long[] albumIds = new long[favs.size()];
            int dealTemp = 0;
            int poiTemp = 0;
            int articleTemp = 0;
            int albumTemp = 0;
            for (FavoriteData data : favs) {
                // Null entries, unknown types and entries whose nested object is missing are
                // silently skipped.
                if (data != null && TextUtils.equals(data.type, "deal") && data.deal != null) {
                    dealIds[dealTemp++] = data.deal.id;
                } else if (data != null && TextUtils.equals(data.type, "poi") && data.poi != null) {
                    poiIds[poiTemp++] = data.poi.id;
                } else if (data != null && TextUtils.equals(data.type, "article") && data.article != null) {
                    articleIds[articleTemp++] = data.article.id;
                } else if (data != null && TextUtils.equals(data.type, "album") && data.album != null) {
                    albumIds[albumTemp++] = data.album.id;
                }
            }
            // Trims each array to its filled count, so a type with no selections yields an empty
            // array and no task.
            long[] realDealIds = new long[dealTemp];
            long[] realPoiIds = new long[poiTemp];
            long[] realArticleIds = new long[articleTemp];
            long[] realAlbumIds = new long[albumTemp];
            // Articles and albums are deleted together by keys of the form "<id>_<type code>"
            String[] articleAlbumIds = new String[articleTemp + albumTemp];
            for (int i = 0; i < realDealIds.length; i++) {
                realDealIds[i] = dealIds[i];
            }
            for (int i = 0; i < realPoiIds.length; i++) {
                realPoiIds[i] = poiIds[i];
            }
            for (int i = 0; i < articleTemp; i++) {
                realArticleIds[i] = articleIds[i];
                // Example: a selection of deal 5, article 7 and album 9 gives realDealIds {5} and
                // articleAlbumIds {"7_30", "9_31"}, so two tasks start.
                articleAlbumIds[i] = articleIds[i] + "_30";
            }
            for (int i = 0; i < albumTemp; i++) {
                realAlbumIds[i] = albumIds[i];
                articleAlbumIds[i + articleTemp] = albumIds[i] + "_31";
            }
            // Up to three DeleteTasks may start from one click; their progress dialogs are not
            // stacked because of the check in onPreExecute.
            if (realDealIds.length > 0) {
                new DeleteTask(realDealIds, "deal").exe();
            }
            if (realPoiIds.length > 0) {
                new DeleteTask(realPoiIds, "poi").exe();
            }
            if (realArticleIds.length > 0 || realAlbumIds.length > 0) {
                new DeleteTask(articleAlbumIds).exe();
            }
            // Edit mode ends right away, without waiting for the tasks; each successful task then
            // triggers its own reload.
            updateDeleteButton();
            hideFooter();
        }
    };

    @Override
    public void onListItemClick(final ListView l, final View v, final int position, final long id) {
        // In edit mode a tap only toggles the row's selection; opening the detail screen is
        // skipped.
        if (getFavoriteAdapter().isEditMode()) {
            getFavoriteAdapter().toggle(position);
            updateDeleteButton();
        } else {
            FavoriteData data = getFavoriteAdapter().getItem(position);
            Intent intent = FavoriteIntentHelper.buildIntent(data);
            // The result of this launch sets needsRefresh through onActivityResult.
            startActivityForResult(intent, 0);

            String categoryName = null;
            if (TextUtils.equals("deal", data.type) && data.deal != null) {
                categoryName = String.valueOf(data.deal.id);
            } else if (TextUtils.equals("poi", data.type) && data.poi != null) {
                categoryName = String.valueOf(data.poi.id);
            } else if (TextUtils.equals("article", data.type) && data.article != null) {
                categoryName = String.valueOf(data.article.id);
            } else if (TextUtils.equals("album", data.type) && data.album != null) {
                categoryName = String.valueOf(data.album.id);
            }
            if (!TextUtils.isEmpty(categoryName)) {
                // Logs the 1-based position and the item's id, and only when the type matched and
                // its nested object exists.
                AnalyticsUtils.logEventShort(getString(R.string.favorite_cid), getString(R.string.favorite_click), String.valueOf(position + 1), categoryName);
            }
        }
    }

    @Override
    public boolean onListItemLongClick(ListView l, View v, int position, long id) {
        // The long press is consumed with no action while in edit mode, so it cannot compete with
        // row selection.
        if (isEditMode()) {
            return true;
        }
        FavoriteData data = getFavoriteAdapter().getItem(position);
        final String type = data.type;
        // One-element array, so a single item can use the same DeleteTask constructor as the batch
        // delete.
        final long[] ids = new long[1];
        if (TextUtils.equals(type, "deal")) {
            ids[0] = data.deal.id;
        } else if (TextUtils.equals(type, "poi")) {
            ids[0] = data.poi.id;
        } else if (TextUtils.equals(type, "article")) {
            ids[0] = data.article.id;
        } else if (TextUtils.equals(type, "album")) {
            ids[0] = data.album.id;
        }
        showDeleteConfirm(ids, type);
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (needsRefresh) {
            // Reloads before the flag is cleared; onRetry itself skips the reload while edit mode
            // is active.
            onRetry();
            needsRefresh = false;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result triggers a refresh, whatever the request or result code.
        needsRefresh = true;
    }

    private void showDeleteConfirm(final long[] ids, final String type) {
        android.support.v7.app.b.a builder = new android.support.v7.app.b.a(getActivity());
        builder.b(getContext().getString(R.string.favorite_del));
        // On confirm, articles and albums go through key-based deletion with the same suffixes as
        // the batch delete; every other type is deleted by type and id.
        builder.a(getContext().getString(R.string.favorite_sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                if (TextUtils.equals(type, "article")) {
                    new DeleteTask(new String[]{ids[0] + "_30"}).exe();
                } else if (TextUtils.equals(type, "album")) {
                    new DeleteTask(new String[]{ids[0] + "_31"}).exe();
                } else {
                    new DeleteTask(ids, type).exe();
                }
            }
        });
        builder.b(getContext().getString(R.string.favorite_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.dismiss();
            }
        });
        builder.a(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(final DialogInterface dialog) {
                dialog.dismiss();
            }
        });

        Dialog dialog = builder.b();
        // Only the buttons or back dismiss the dialog, not a tap outside it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected PagedRequest<List<FavoriteData>> createPager(boolean forceRefresh) {
        // The request is rebuilt for each pager with the current location and favoriteType.
        FavoriteMergeRequest req = new FavoriteMergeRequest(getActivity(), locationManager != null ? locationManager.getLocation() : null, favoriteType);
        return new PagedRequest<>(req, Request.Origin.NET, -1);
    }

    @Override
    protected PageLoader<List<FavoriteData>> createLoader(PagedRequest<List<FavoriteData>> p) {
        return new PageLoader<>(getActivity(), FavoriteMergeRequest.LOCATION_ENRICHER, null, true, p);
    }

    @Override
    public void onLoadResult(Loader<List<FavoriteData>> loader, List<FavoriteData> modelList, Exception exception) {
        // Results that arrive after the fragment is detached are dropped, which avoids calls into
        // getActivity() or getContext().
        if (!isAdded()) {
            return;
        }
        dismissProgress();
        // A null list means the load failed; the count already shown is reported again and the
        // method returns before the base class handles the result.
        if (modelList == null) {
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                Toast.makeText(getContext(), R.string.favorite_toast_net_error, Toast.LENGTH_SHORT).show();
            }
            if (getFavoriteAdapter() != null) {
                notifyCount(getFavoriteAdapter().getCount());
            } else {
                notifyCount(0);
            }
            if (getPullToRefreshView() != null) {
                getPullToRefreshView().k();
            }
            return;
        }
        if (loader instanceof PageLoader) {
            PageLoader<List<FavoriteData>> pLoader = (PageLoader) loader;
            // Clears the force flag so later page loads do not force a refresh again.
            pLoader.getPager().setForceRefresh(false);
            // Reports the server-side total rather than the number of rows currently loaded.
            notifyCount(pLoader.getPager().getRequest().getTotal());
        }
        setErrorShown(false);
        // Stored before super.onLoadResult so appendItems can see whether this result carried an
        // exception.
        lastError = exception;
        super.onLoadResult(loader, modelList, exception);
    }

    private void notifyCount(int num) {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof FragmentListener) {
            ((FragmentListener) activity).setFragmentPosition(FavoriteListFragment.this, num);
        }
    }

    @Override
    protected List<FavoriteData> filterItems(List<FavoriteData> modelList) {
        return modelList;
    }

    @Override
    protected void onLoadError(Exception e, List<FavoriteData> modelList) {
        // A null list means nothing has loaded yet, so the full error state replaces the list.
        if (modelList == null) {
            // 首次加载错误时才显示错误态界面，loadmore时不变化
            setListShown(true);
            setErrorShown(true);
            if (getPullToRefreshView() != null) {
                getPullToRefreshView().k();
            }
        } else {
            super.onLoadError(e, modelList);
        }
    }

    public FavoriteItemAdapter getFavoriteAdapter() {
        // The cast holds because createAdapter always returns a FavoriteItemAdapter.
        return (FavoriteItemAdapter) super.getListAdapter();
    }

    @Override
    protected void appendItems(List<FavoriteData> modelList) {
        if (lastError != null) {
            return;
        }
        // Hands the whole loaded list to the adapter through setItems.
        getFavoriteAdapter().setItems(modelList);
    }

    private class DeleteTask extends TokenAsyncTask<Object> {

        private long[] ids;
        private String type;
        /**
         * Set only by the key constructor; type is null in that case, which is how runRequest
         * tells the two modes apart.
         */
        private String[] keys;

        private DeleteTask(long[] ids, String type) {
            super(getActivity());
            this.ids = ids;
            this.type = type;
        }

        private DeleteTask(String[] keys) {
            // Delegates with a null type so runRequest takes the deleteByKeys branch.
            this(null, null);
            this.keys = keys;
        }

        @Override
        protected Object loadModel() throws Exception {
            return runRequest();
        }

        @Override
        public void onSuccess(Object model) {
            handleResult((FavoriteResult) model);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Skips a new progress dialog when one is already showing, for example from another
            // DeleteTask started by the same click.
            if (progressDialog == null || !progressDialog.isShowing()) {
                showProgress(R.string.favorite_deleting);
            }
        }

        protected FavoriteResult runRequest() throws Exception {
            if (type != null) {
                return config.delete(type, ids);
            } else {
                return config.deleteByKeys(keys);
            }
        }

        /**
         * A null result is treated as success; only a non-null result with success false counts as
         * a failure.
         */
        public void handleResult(FavoriteResult result) {
            super.onSuccess(result);
            if (!isAdded()) {
                return;
            }
            if (result != null && !result.success) {
                dismissProgress();
                // Prefers the server's message and falls back to the generic failure text when it
                // is empty.
                Toast.makeText(getActivity(), TextUtils.isEmpty(result.message) ? getActivity().getResources().getString(R.string.favorite_delete_failure) : result.message, Toast.LENGTH_SHORT).show();
                return;
            }
            // Clearing the selection before onRetry drops any stale selections before the list
            // reloads.
            getFavoriteAdapter().clearSelection();
            onRetry();
        }

        @Override
        public void onError(Exception e) {
            super.onError(e);
            // A null exception skips the toast and leaves the progress dialog showing.
            if (e == null) {
                return;
            }
            dismissProgress();
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.favorite_del_failure), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected View createEmptyView() {
        emptyView2 = LayoutInflater.from(getActivity()).inflate(R.layout.favorite_empty_view_layout, null);
        emptyView2.findViewById(R.id.invalid_net).setVisibility(View.GONE);
        emptyView2.findViewById(R.id.empty_container).setVisibility(View.VISIBLE);
        ((TextView) emptyView2.findViewById(R.id.empty_text)).setText(getString(R.string.favorite_list_empty, FavoritePagerAdapter.pageTitles.get(favoriteType, "")));
        return emptyView2;
    }

    @Override
    protected void onRetry() {
        // Reloading is suppressed in edit mode so the list does not change under the user's
        // selection; only the pull-to-refresh view's k() is called.
        if (!isEditMode()) {
            if (getPullToRefreshView() != null) {
                getPullToRefreshView().setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
            }
            super.onRetry();
        } else {
            if (getPullToRefreshView() != null) {
                getPullToRefreshView().k();
            }
        }
    }

    @Override
    public void handleBackPress() {
        hideFooter();
    }

    @Override
    public boolean canHandleBackPress() {
        // Back is claimed only in edit mode, and handleBackPress then leaves edit mode.
        return isEditMode();
    }

    public void refreshFooter() {
        // Returns early while the adapter does not exist yet, before the list is created.
        if (getFavoriteAdapter() == null) {
            return;
        }

        if (isEditMode()) {
            hideFooter();
        } else {
            // Edit mode is entered only when there is at least one item to select.
            if (getFavoriteAdapter().getCount() > 0) {
                showFooter();
            }
        }
    }

    public void showFooter() {
        // Bottom padding equals the footer's 64dp height so the last row can scroll above the
        // footer.
        getListView().setPadding(getListView().getPaddingLeft(), getListView().getPaddingTop(), getListView().getPaddingRight(), CommonUtils2.dpToPx(getActivity(), 64.0F));
        getFavoriteAdapter().setEditMode(true);
        footerView.setVisibility(View.VISIBLE);
        updateDeleteButton();

        notifyDeleteMode(true);
    }

    public void hideFooter() {
        getFavoriteAdapter().setEditMode(false);
        // Clearing the selection means the next showFooter starts from zero selected, and the
        // button label updates to match.
        getFavoriteAdapter().clearSelection();
        // Restores the normal 10dp bottom padding.
        getListView().setPadding(getListView().getPaddingLeft(), getListView().getPaddingTop(), getListView().getPaddingRight(), CommonUtils2.dpToPx(getActivity(), 10.0F));
        footerView.setVisibility(View.GONE);
        updateDeleteButton();

        notifyDeleteMode(false);
    }

    private void notifyDeleteMode(boolean isDeleteMode) {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof FragmentListener) {
            ((FragmentListener) activity).setFragmentSelected(FavoriteListFragment.this, isDeleteMode);
        }
    }

    public int getItemCount() {
        return getFavoriteAdapter() != null ? getFavoriteAdapter().getCount() : 0;
    }

    public boolean isEditMode() {
        // Returns false before the adapter exists.
        if (getFavoriteAdapter() != null) {
            return getFavoriteAdapter().isEditMode();
        }
        return false;
    }
}
