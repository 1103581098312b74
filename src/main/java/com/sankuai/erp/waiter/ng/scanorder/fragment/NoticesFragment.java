/*
 * Shows a paged list of notices and reacts to presenter callbacks and RxBus events. initData
 * configures the LoadMoreRecyclerView and creates the presenter, and onViewCreated then requests
 * the first page, which comes back through showNotices. When the list asks for more, onLoadMore
 * requests the page after the last notice's id, and the result arrives through appendNotices. The
 * notices list is the shared state: showNotices replaces it, appendNotices grows it, onLoadMore
 * reads its tail and setNoticeStatusRead edits it in place. Failures reach showLoadError, and a
 * tap on the failure layout reloads from the first page.
 */
package com.sankuai.erp.waiter.ng.scanorder.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.platform.component.net.base.ApiResponse;
import com.sankuai.erp.waiter.ng.base.WaiterBaseFragment;
import com.sankuai.erp.waiter.ng.scanorder.contract.NoticesContract;
import com.sankuai.erp.waiter.ng.scanorder.NoticesActivity;
import com.sankuai.erp.waiter.ng.scanorder.adapter.NoticeAdapter;
import com.sankuai.erp.waiter.ng.scanorder.bean.Notice;
import com.sankuai.erp.waiter.ng.scanorder.rxbus.NoticeEvents.NoticeEvent;
import com.sankuai.erp.waiter.ng.scanorder.rxbus.NoticeEvents.NoticeReadEvent;
import com.sankuai.erp.waiter.ng.scanorder.rxbus.NoticeEvents.NoticeRefreshEvent;
import com.sankuai.erp.waiter.ng.scanorder.widget.LoadMoreRecyclerView;
import com.sankuai.ng.rxbus.RxBus;

import java.util.Iterator;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import rx.Subscription;

/**
 * 公告
 */
public class NoticesFragment extends WaiterBaseFragment
        implements NoticesContract.NoticesView, LoadMoreRecyclerView.OnLoadMoreListener {
    /**
     * Redirect holder passed to the PatchProxy check at the top of this class's own methods. The
     * anonymous listeners each declare their own patchRedirect. When PatchProxy.isSupport reports
     * a match, the call goes to PatchProxy.accessDispatch and the rest of the body is skipped.
     */
    public static ChangeQuickRedirect patchRedirect10;
    /**
     * Inner RecyclerView of mLoadMoreRecyclerView, taken once in initData. The notice adapter is
     * attached to this view, not to the wrapper.
     */
    private RecyclerView recyclerView;
    /**
     * These three views are assigned by NoticesFragment_ViewBinding and set back to null by its
     * unbind, which is why the callbacks below null-check them.
     */
    @BindView(R.id.loadMoreRecyclerView)
    public LoadMoreRecyclerView mLoadMoreRecyclerView;
    @BindView(R.id.ll_empty_notice_layout)
    public LinearLayout mLinearEmptyNoticeLayout;
    @BindView(R.id.ll_load_fail_layout)
    public LinearLayout mLinearLoadFailLayout;

    /**
     * Created in initData and destroyed in onDestroyView. reportDuration, onClick and the refresh
     * event all call it, so initData must have run before any of them.
     */
    private NoticesContract.NoticesPresenter presenter;
    private NoticeAdapter noticeAdapter;
    /**
     * Latest notices shown, null until the first response. Each first-page load replaces it and
     * appendNotices extends it. onLoadMore reads it for the paging cursor and setNoticeStatusRead
     * edits it.
     */
    private List<Notice> notices;
    private Subscription subscription;
    /**
     * Saved in onAttach and handed to NoticeAdapter when the adapter is built.
     */
    private Context context;

    public NoticesFragment() {
        // The constructor does not return after dispatch, but its body is empty, so nothing else
        // runs either way.
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect10, false, "5becd711e6608564c47cd7ffb3f592da", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect10, false, "5becd711e6608564c47cd7ffb3f592da", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onAttach(Context context) {
        // If PatchProxy takes the call, the context is not stored and super.onAttach is not run.
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect10, false, "7a35c8008b21eb3e3eb102f8c03e2dfc", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect10, false, "7a35c8008b21eb3e3eb102f8c03e2dfc", new Class[]{Context.class}, Void.TYPE);
            return;
        }

        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, patchRedirect10, false, "0a019ad749f6c3d8b3e455b5ada6bd69", 4611686018427387904L, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, patchRedirect10, false, "0a019ad749f6c3d8b3e455b5ada6bd69", new Class[]{Bundle.class}, Void.TYPE);
            return;
        }

        super.onCreate(savedInstanceState);
        // Subscribing in onCreate rather than with the view keeps events flowing across view
        // recreation. The subscription goes into the inherited disposables container.
        registerRxBus();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.nw_fragment_notice_list;
    }

    @Override
    public void initData() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect10, false, "57317737067b02117499433a0191a973", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect10, false, "57317737067b02117499433a0191a973", new Class[0], Void.TYPE);
            return;
        }

        // Hides the base toolbar, takes the inner list, sets the loading footer text, uses a
        // linear layout and routes load-more requests to onLoadMore.
        setToolbarVisible(false);
        recyclerView = mLoadMoreRecyclerView.getRecyclerView();
        mLoadMoreRecyclerView.setFooterViewText("加载中...");
        mLoadMoreRecyclerView.setLinearLayout();
        mLoadMoreRecyclerView.setOnLoadMoreListener(this);

        // The presenter gets this fragment as its view, so its results come back through
        // showNotices, appendNotices and showLoadError.
        presenter = new NoticesPresenterImpl(this);
    }

    /**
     * Fragment初始化时进行的操作，此时View已经实例化。
     *
     * @param view               Fragment显示的View
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{view, savedInstanceState}, this, patchRedirect10, false, "6dd724417c9657d7c05df79605284827", 4611686018427387904L, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, savedInstanceState}, this, patchRedirect10, false, "6dd724417c9657d7c05df79605284827", new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }

        super.onViewCreated(view, savedInstanceState);
        // Starts the first page load as soon as the view exists.
        reportDuration();
    }

    private void reportDuration() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect10, false, "c7a98ae1499dc02fb67b9d478e45ef7f", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect10, false, "c7a98ae1499dc02fb67b9d478e45ef7f", new Class[0], Void.TYPE);
            return;
        }

        // The spinner is shown only when arguments exist and do not set isShowProgressDialog to
        // false. With no arguments no spinner appears, yet the first page is requested in every
        // case.
        Bundle bundle = getArguments();
        if (bundle != null) {
            boolean isShowProgressDialog = bundle.getBoolean("isShowProgressDialog", true);
            if (isShowProgressDialog) {
                showLoading();
            }
        }
        presenter.loadNotices();
    }

    @Override
    public void showNotices(ApiResponse response) {
        if (PatchProxy.isSupport(new Object[]{response}, this, patchRedirect10, false, "40db8eec9b59b014fbbc71d93541a863", 4611686018427387904L, new Class[]{ApiResponse.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{response}, this, patchRedirect10, false, "40db8eec9b59b014fbbc71d93541a863", new Class[]{ApiResponse.class}, Void.TYPE);
            return;
        }

        // The spinner is dismissed before the null checks, so it is cleared even when the view is
        // gone or the response is null.
        dismissLoading();
        if (null == mLoadMoreRecyclerView || null == response) {
            return;
        }

        // Unchecked cast: the response data is taken to be a List<Notice>. This list becomes the
        // fragment's own and is later grown by appendNotices.
        notices = (List<Notice>) response.getData();
        // A null or empty first page shows the empty layout and stores that null or empty list.
        // This leaves the adapter untouched and gives onLoadMore no cursor.
        if (null == notices || notices.isEmpty()) {
            showEmptyView();
        } else {
            // The adapter is created lazily on the first non-empty page and reused after that,
            // being attached again to a recreated list, so later refreshes only swap its data.
            if (noticeAdapter == null) {
                initAdapter();
            } else if (recyclerView.getAdapter() != noticeAdapter) {
                recyclerView.setAdapter(noticeAdapter);
            }
            noticeAdapter.setNotices(notices);

            // Both placeholder layouts are hidden because the list now has content, including
            // after a failed load that showed the failure layout.
            mLinearEmptyNoticeLayout.setVisibility(View.GONE);
            mLinearLoadFailLayout.setVisibility(View.GONE);
            // A full page means another may exist: 10 notices keep load-more on, 7 turn it off.
            mLoadMoreRecyclerView.setHasMore(notices.size() >= 10);
        }
    }

    @Override
    public void onLoadMore() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect10, false, "59b937dedd2bbc2070ee1e17d0a6268c", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect10, false, "59b937dedd2bbc2070ee1e17d0a6268c", new Class[0], Void.TYPE);
            return;
        }


        // With nothing loaded there is no cursor, so the pull is marked complete at once and the
        // footer stops spinning.
        if (null == notices || notices.isEmpty()) {
            if (null != mLoadMoreRecyclerView) {
                mLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        } else {
            // The presenter gets the id of the current tail, so the next page starts after what is
            // already shown.
            Notice lastNotice = notices.get(notices.size() - 1);
            presenter.loadMoreNotices(lastNotice.getId());
        }
    }

    @Override
    public void appendNotices(ApiResponse response) {
        if (PatchProxy.isSupport(new Object[]{response}, this, patchRedirect10, false, "8699efe44f0ba55164a3bfa847d27f15", 4611686018427387904L, new Class[]{ApiResponse.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{response}, this, patchRedirect10, false, "8699efe44f0ba55164a3bfa847d27f15", new Class[]{ApiResponse.class}, Void.TYPE);
            return;
        }

        if (null == mLoadMoreRecyclerView || null == response) {
            return;
        }

        // Completing the pull first clears the footer whatever the batch holds.
        mLoadMoreRecyclerView.setPullLoadMoreCompleted();
        List<Notice> moreNotices = (List<Notice>)response.getData();
        // An empty batch means the end was reached, so load-more is switched off.
        if (null == moreNotices || moreNotices.isEmpty()) {
            mLoadMoreRecyclerView.setHasMore(false);
        } else {
            // New notices are added to the same list the adapter was given, and the adapter is
            // then handed the list again to redraw.
            notices.addAll(moreNotices);
            if (noticeAdapter != null) {
                noticeAdapter.setNotices(notices);
            }
            // Same threshold as the first page, counted on this batch alone. With pages of 10, 10
            // and 5, load-more stays on after the first two pages and turns off after the third.
            mLoadMoreRecyclerView.setHasMore(moreNotices.size() >= 10);
        }
    }

    private void initAdapter() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect10, false, "c36f25636d1f3b00790f61b828e919e6", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect10, false, "c36f25636d1f3b00790f61b828e919e6", new Class[0], Void.TYPE);
            return;
        }

        // Clicking a notice opens its detail through the host. The click is dropped when the
        // fragment has no activity or the activity is finishing, and the cast requires the host to
        // be a NoticesActivity.
        noticeAdapter = new NoticeAdapter(context, new NoticeAdapter.OnItemClickListener() {
            public static ChangeQuickRedirect patchRedirect;
            @Override
            public void onItemClick(Notice notice) {
                if (PatchProxy.isSupport(new Object[]{notice}, this, patchRedirect, false, "7ca06e0d24a51c8f4ae5796878999c00", 4611686018427387904L, new Class[]{Notice.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{notice}, this, patchRedirect, false, "7ca06e0d24a51c8f4ae5796878999c00", new Class[]{Notice.class}, Void.TYPE);
                    return;
                }

                Activity activity = getActivity();
                if (null == activity || activity.isFinishing()) {
                    return;
                }

                ((NoticesActivity)activity).showNoticeDetailFragment(notice, true);
            }
        });
        // Attached here on first creation; showNotices reattaches it if the list was recreated.
        recyclerView.setAdapter(noticeAdapter);
    }

    private void showEmptyView() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect10, false, "018cd2cffeafb027dc35119b235ba95f", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect10, false, "018cd2cffeafb027dc35119b235ba95f", new Class[0], Void.TYPE);
            return;
        }

        // The layout can be null once the bindings are cleared.
        if (mLinearEmptyNoticeLayout != null) {
            mLinearEmptyNoticeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadError() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect10, false, "4469dedc84f4178baae4d6eee5035b8b", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect10, false, "4469dedc84f4178baae4d6eee5035b8b", new Class[0], Void.TYPE);
            return;
        }

        // Any spinner or pending pull is ended first, so the screen does not stay in a loading
        // state after the error.
        dismissLoading();
        if (null != mLoadMoreRecyclerView) {
            mLoadMoreRecyclerView.setPullLoadMoreCompleted();
        }

        // The failure layout only replaces an empty list. If notices are already shown, they stay,
        // and the error only ends the pull.
        if ((null == notices || notices.isEmpty()) && mLinearLoadFailLayout != null) {
            mLinearLoadFailLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ll_load_fail_layout)
    public void onClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, patchRedirect10, false, "25b744cbf9e7d8a9dddb3332781bda3c", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, patchRedirect10, false, "25b744cbf9e7d8a9dddb3332781bda3c", new Class[]{View.class}, Void.TYPE);
            return;
        }

        // Retries from the first page with the spinner shown. NoticesFragment_ViewBinding wires
        // this method to a debouncing listener on the failure layout, and showNotices hides that
        // layout again once notices arrive.
        showLoading();
        presenter.loadNotices();
    }

    private void registerRxBus() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect10, false, "7ed5808fce328bbf86d719f91f8d1c48", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect10, false, "7ed5808fce328bbf86d719f91f8d1c48", new Class[0], Void.TYPE);
            return;
        }

        // Events are delivered on the main thread because the handlers touch the adapter and
        // views. A read event marks one notice, and a refresh event reloads the first page through
        // the presenter. Any other NoticeEvent type is ignored.
        disposables.add(RxBus.getInstance().observe(NoticeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NoticeEvent>() {
                    public static ChangeQuickRedirect patchRedirect;
                    @Override
                    public void accept(NoticeEvent noticeEvent) throws Exception {
                        if (PatchProxy.isSupport(new Object[]{noticeEvent}, this, patchRedirect, false, "e04118f280bddab7d868f4dd59816df5", 4611686018427387904L, new Class[]{NoticeEvent.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{noticeEvent}, this, patchRedirect, false, "e04118f280bddab7d868f4dd59816df5", new Class[]{NoticeEvent.class}, Void.TYPE);
                            return;
                        }

                        if (noticeEvent instanceof NoticeReadEvent) {
                            int messageId = noticeEvent.getMessageId();
                            NoticesFragment.this.setNoticeStatusRead(messageId);
                        } else if (noticeEvent instanceof NoticeRefreshEvent) {
                            NoticesFragment.this.presenter.loadNotices();
                        }
                    }
                }, new Consumer<Throwable>() {
                    public static ChangeQuickRedirect patchRedirect;
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (PatchProxy.isSupport(new Object[]{throwable}, this, patchRedirect, false, "992385eb34402b20d3dbed06ba1317f0", 4611686018427387904L, new Class[]{Throwable.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{throwable}, this, patchRedirect, false, "992385eb34402b20d3dbed06ba1317f0", new Class[]{Throwable.class}, Void.TYPE);
                            return;
                        }

                        // Errors are only logged. Under the RxJava contract an error ends the
                        // stream, so no later events reach this fragment.
                        Logger.e("-NoticesFragment-", "error = " + throwable.getMessage());
                    }
                })
        );
    }

    private void setNoticeStatusRead(int messageId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(messageId)}, this, patchRedirect10, false, "93d9881fe4b21c401150d419a20aadaf", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(messageId)}, this, patchRedirect10, false, "93d9881fe4b21c401150d419a20aadaf", new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }

        // Nothing happens before the first non-empty page, since there is no adapter yet.
        if (null != notices && noticeAdapter != null) {
            // The index starts at -1 and is raised before each comparison, so it equals the
            // matched notice's position. A match on the third notice gives 2, and
            // notifyItemChanged(2) redraws that row only.
            int changeIndex = -1;
            for (Notice notice : notices) {
                changeIndex++;
                // Matched on messageId, not on the id used for paging. Only the first match gets
                // status 2, and an unknown messageId changes nothing.
                if (messageId == notice.getMessageId()) {
                    notice.setStatus(2);
                    noticeAdapter.notifyItemChanged(changeIndex);
                    break;
                }
            }
        }
    }

    /**
     * Returns false for the back arrow here, and getTitleResId below returns a title resource of
     * 0, both to the base fragment.
     */
    @Override
    public boolean isBackVisible() {
        return false;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void closeActivity() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect10, false, "7f02805072c2238e14b671c226432898", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect10, false, "7f02805072c2238e14b671c226432898", new Class[0], Void.TYPE);
            return;
        }

        // Closing is done as a back press on the host activity, which leaves the navigation to it.
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect10, false, "2de2f62d297a8f9e82a008c793e9b1b9", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect10, false, "2de2f62d297a8f9e82a008c793e9b1b9", new Class[0], Void.TYPE);
            return;
        }

        // The presenter is destroyed before the base class handles the view. The RxBus
        // subscription from onCreate is not touched here.
        presenter.destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect10, false, "0f06aa20b827516df22e3f1fe54d0863", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect10, false, "0f06aa20b827516df22e3f1fe54d0863", new Class[0], Void.TYPE);
            return;
        }

        // Apart from the PatchProxy check, only the base class runs here.
        super.onDestroy();
    }
}
