/*
 * Shows the processed order list in a pull-to-refresh RecyclerView and keeps it in step with a
 * presenter and a control status. A load starts in getServiceFees, which turns the refresh spinner
 * on and asks the presenter. The presenter answers through refreshItems or showErrorToast, and
 * both turn the spinner off. A Handler queues MSG_REFRESH so that a burst of refresh requests ends
 * in one delayed load. controlStatus gates each list update: while it is not AVAILABLE, results
 * are dropped and a status message fills the empty view.
 */
package com.sankuai.ng.waiter.ordertaking;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.DisplayUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.base.MobileMvpFragment;
import com.sankuai.ng.common.widget.mobile.view.NetErrorLayout;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.waiter.business.ordertaking.common.event.ToCountEvent;
import com.sankuai.ng.waiter.ordertaking.adapter.OrderedItemAdapter;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItem;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItemList;
import com.sankuai.ng.waiter.ordertaking.bean.SaasControlStatus;
import com.sankuai.ng.waiter.ordertaking.contracts.OrderItemListContract;
import com.sankuai.ng.waiter.ordertaking.interfaces.RefreshListener;
import com.sankuai.ng.waiter.ordertaking.interfaces.SaasControlListener;
import com.sankuai.ng.waiter.ordertaking.presenters.OdcOrderListPresenter;
import com.sankuai.ng.waiter.ordertaking.utils.NetworkUtils;
import com.sankuai.ng.waiter.ordertaking.view.FooterView;
import com.sankuai.ng.business.common.horn.HornConfigCenter;

/**
 * @description: 已处理
 */
public class OdcedFragment extends MobileMvpFragment<OrderItemListContract.OrderItemListPresenter> implements OrderItemListContract.OrderItemListView, RefreshListener {
    private static final String TAG = "OdcedFragment";
    /**
     * The only message the handler acts on; each one reloads the list through
     * getServiceFees(false), whether it was sent at once or delayed.
     */
    private static final int MSG_REFRESH = 1;

    RecyclerView recyclerView;
    View emptyView;
    SwipeRefreshLayout swipeRefreshLayout;
    NetErrorLayout netErrorLayout;
    TextView emptyTextView;


    private OrderedItemAdapter adapter;

    /**
     * Starts as AVAILABLE, so a first AVAILABLE status from showControlStatus does not start an
     * extra reload in updateStatusView.
     */
    private SaasControlStatus controlStatus = SaasControlStatus.AVAILABLE;

    private MessageHandler webSocketClient;

    private SaasControlListener callback;

    /**
     * Built with the no-argument Handler constructor, so messages run on the Looper of the thread
     * that creates the fragment.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case MSG_REFRESH:
                    getServiceFees(false);
                    break;
                default:
            }
            return false;
        }
    });

    /**
     * 下拉刷新监听
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A pull gesture asks the presenter directly with true and bypasses getServiceFees;
            // SwipeRefreshLayout has already turned its own spinner on for the gesture.
            getPresenter().onFocusChanged(true);
        }
    };

    /**
     * 上拉加载
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Holds the last state seen so repeated callbacks with the same state are ignored; it is
        // updated only after a layout manager is found.
        private int lastScrollState = -1;

        /**
         * Callback method to be invoked when RecyclerView's scroll state changes.
         *
         * @param recyclerView The RecyclerView whose scroll state has changed.
         * @param newState The updated scroll state. One of {@link RecyclerView#SCROLL_STATE_IDLE},
         * {@link RecyclerView#SCROLL_STATE_DRAGGING} or {@link RecyclerView#SCROLL_STATE_SETTLING}.
         */
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            //判断是否拉至底部
            if (newState == lastScrollState) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }

            lastScrollState = newState;
            // Checked only when scrolling stops. The last attached child is the bottom-most
            // laid-out row. It must be exactly a FooterView, not a subclass, in status 1, the
            // value refreshItems sets while the total exceeds what is shown. Only then is the next
            // page requested.
            if (newState == RecyclerView.SCROLL_STATE_IDLE ) {
                View view = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
                if (view != null && view.getClass() == FooterView.class) {
                    if (((FooterView)view).getStatus() == 1) {
                        onRefresh2();
                    }
                }
            }
        }
    };

    @NonNull
    @Override
    public OrderItemListContract.OrderItemListPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setCheckoutEnabled(boolean enabled) {
        super.setCheckoutEnabled(enabled);
        // Each change to checkout enablement also reloads the list.
        getServiceFees(false);
    }

    /**
     * 如果短时间内收到多条失效推送，延迟（Horn可配）后只触发一次数据刷新
     */
    @Override
    public void finishRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showEmpty3() {
        // If no MSG_REFRESH is queued, one is sent at once. If one is still queued, it is dropped
        // and re-sent after odcRefreshDelayDuration, so a burst of calls ends in a single load
        // after the last call.
        if (handler.hasMessages(MSG_REFRESH)) {
            handler.removeMessages(MSG_REFRESH);
            handler.sendEmptyMessageDelayed(MSG_REFRESH, HornConfigCenter.getInstance().businessConfig.odcRefreshDelayDuration);
        } else {
            handler.sendEmptyMessage(MSG_REFRESH);
        }
    }

    @Override
    public void showControlStatus(SaasControlStatus status) {
        updateStatusView(status);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // The presenter's onStart runs before the first getServiceFees call, so its startup work
        // comes before the initial load.
        requestInitialData();

        getServiceFees(false);
    }

    private void requestInitialData() {
        getPresenter().onStart();
    }

    @Override
    public void getServiceFees(boolean isRefresh) {
        //view不存在时终止操作
        if (swipeRefreshLayout == null || getPresenter() == null) {
            return;
        }

        //如果正在刷新，延迟后再执行一次该操作
        if (swipeRefreshLayout.isRefreshing()) {
            // Removing first keeps at most one pending retry, so repeated calls during a load
            // still end in one reload after the delay.
            handler.removeMessages(MSG_REFRESH);
            handler.sendEmptyMessageDelayed(MSG_REFRESH, HornConfigCenter.getInstance().businessConfig.odcRefreshDelayDuration);
            return;
        }

        LogHelper.debug("刷新已处理列表...");

        // Set before asking the presenter. It is cleared in refreshItems and in showErrorToast.
        swipeRefreshLayout.setRefreshing(true);

        // 刷新数据
        getPresenter().onFocusChanged(isRefresh);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showNormal() {

    }

    @Override
    public void onRefresh2() {
        // The footer is set to status 2 and redrawn before the next page is requested through the
        // presenter's onStop; refreshItems later replaces the status with 1 or 3.
        adapter.setLoadMoreStatus(2);
        adapter.notifyDataSetChanged();

        getPresenter().onStop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ordertaking_fragment_odced;
    }

    @Override
    public void initView() {
        // Every view is bound here, and refreshItems, showErrorToast and updateStatusView later
        // use them without null checks.
        recyclerView = (RecyclerView) findView(R.id.odced_rv);
        emptyView = findView(R.id.odced_empty);
        swipeRefreshLayout = (SwipeRefreshLayout) findView(R.id.odced_srl);
        netErrorLayout = (NetErrorLayout) findView(R.id.odced_neterror);
        emptyTextView = (TextView) findView(R.id.empty_content);

        Context context = getContext();
        // The adapter is attached to the RecyclerView only when refreshItems first has rows to
        // show.
        adapter = new OrderedItemAdapter(context, this);
        adapter.setOnItemClickListener(this::openOrderDetail);

        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // Adds 20dp below the last adapter item only; for 10 items itemCount becomes 9, and the
        // view at position 9 gets the bottom offset.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int itemCount = state.getItemCount() - 1;
                int position = parent.getChildAdapterPosition(view);
                if (position == itemCount) {
                    outRect.bottom = DisplayUtils.dp(20f);
                }
            }
        });
        recyclerView.addOnScrollListener(scrollListener);

        swipeRefreshLayout.setColorSchemeColors(ResourceUtils.getColor(R.color.NcStandardYellow));
        swipeRefreshLayout.setOnRefreshListener(refreshListener);

        // This is the initial empty-view text; updateStatusView replaces it when a control status
        // arrives.
        emptyTextView.setText(R.string.nw_odc_to_odced);
    }

    void openOrderDetail(OdcOrderItem odcItem) {
        if (getActivity() == null || odcItem == null) {
            return;
        }

        OdcOrderActivity.launch(getActivity(), odcItem);
        // The click event is recorded after the detail screen is launched.
        writeMC("b_eco_0cb2hxh7_mc");
    }

    @NonNull
    public OrderItemListContract.OrderItemListPresenter newPresenter() {
        return new OdcOrderListPresenter();
    }

    @Override
    public void refreshItems(OdcOrderItemList items, boolean isRefresh) {
        // Results that arrive after the fragment has left its activity are dropped before any view
        // is touched.
        if (getActivity() == null || isDetached()) {
            return;
        }

        dismissLoading();
        swipeRefreshLayout.setRefreshing(false);

        if (SaasControlStatus.AVAILABLE != controlStatus) {
            return;    //如果非可操作状态不刷新listView
        }

        // The count is posted before the empty-list checks, so listeners get 0 for a null result
        // and the reported total for an empty one.
        RxBus.getInstance().post(new ToCountEvent(items == null ? 0 : items.getTotalCount()));

        // Three cases follow: new rows are merged in (!isRefresh is passed as the second flag); an
        // empty refresh keeps the rows already shown; anything else shows the empty view.
        if (items != null && !CollectionUtils.isEmpty(items.getItemList())) {
            adapter.appendItems(items, !isRefresh);
            // Status 1 is set while the total exceeds the adapter count minus 2, otherwise 3. With
            // a total of 30, an adapter count of 22 gives 30 > 20, so 1; a count of 32 gives 30 >
            // 30, false, so 3.
            adapter.setLoadMoreStatus(items.getTotalCount() > adapter.getItemCount() - 2 ? 1 : 3);

            // The first non-empty result attaches the adapter; later results only notify it.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }

            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            netErrorLayout.hide();
        } else if (isRefresh && !adapter.isEmpty()) {
            adapter.setLoadMoreStatus(3);
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            //没有更多数据时，显示空图
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            netErrorLayout.hide();
        }
    }

    private void updateStatusView(SaasControlStatus status) {

        // Reloads only on a change into AVAILABLE. The check must come before controlStatus is
        // overwritten, or the two values would always match.
        if (SaasControlStatus.AVAILABLE == status && status != controlStatus) {
            getPresenter().onFocusChanged(false);
        }

        //最新状态赋值给变量
        controlStatus = status;

        switch (status) {
            case UNAVAILABLE:
                netErrorLayout.hide();
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                emptyTextView.setText(R.string.nw_odc_to_odc_unavailable);
                break;
            case EXPIRED:
                netErrorLayout.hide();
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                emptyTextView.setText(R.string.nw_odc_to_odc_expired);
                break;
            // This case leaves netErrorLayout as it is and sets the empty text that refreshItems
            // later reveals.
            case AVAILABLE:
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                emptyTextView.setText(R.string.nw_odc_to_odc_empty);
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorToast(int errorCode, String errorMsg, boolean needRefresh) {
        if (getActivity() == null || isDetached()) {
            return;
        }

        dismissLoading();
        // Cleared before the state check so the next getServiceFees call is not deferred.
        swipeRefreshLayout.setRefreshing(false);

        if (SaasControlStatus.AVAILABLE != controlStatus) {
            //如果非可操作状态不刷新listView
            return;
        }


        // The offline screen appears only when no rows are shown and the network is down; its
        // retry button calls onViewBound, which reloads with the refresh flag.
        if (adapter.isEmpty() && !NetworkUtils.isNetworkConnected(AppContext.getContext())) {
            netErrorLayout.show();
            netErrorLayout.setRefreshClickListener(this::onViewBound);
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(errorMsg) && needRefresh) {
            // A message is shown as a toast only when it is non-empty, needRefresh is true and the
            // shop name and id are both set.
            if (!isShopInfoValid()) {
                return;
            }

            ToastUtils.show(errorMsg);
        }
    }

    void onViewBound(View view) {
        getServiceFees(true);
    }

    public boolean isShopInfoValid() {
        // Valid only when the POI name is non-empty and the POI id is not 0.
        return !TextUtils.isEmpty(UserCenter2.getInstance8().getPoiName()) && UserCenter2.getInstance8().getPoiId() != 0;
    }

    @Override
    public void showToast(String content) {
        dismissLoading();
        ToastUtils.show(content);
    }


    @Override
    public void onDestroy() {
        // Queued MSG_REFRESH messages are removed in both onDestroyView and onDestroy, so no
        // delayed reload runs after the views are torn down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    public void setCallback(SaasControlListener callback) {
        this.callback = callback;
    }

    @Override
    public String getCid() {
        return "c_eco_7dp451za";
    }
}
