/*
 * Shows the list of orders still waiting to be accepted, filled through an MVP presenter and a
 * SwipeRefreshLayout. Loads start from view creation and from incoming order messages through
 * getServiceFees, which defers through the handler's MSG_REFRESH while a load is running;
 * pull-to-refresh calls the presenter directly. The presenter answers through refreshItems or
 * showErrorToast, and both stop the spinner. The SaaS control status decides what is shown, and
 * only AVAILABLE lets results reach the list. Item actions open confirmation dialogs whose confirm
 * buttons call back into the presenter, and the pending count is posted on RxBus as
 * OdcedCountEvent.
 */
package com.sankuai.ng.waiter.ordertaking;

import android.app.Activity;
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

import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.MetricsReportBuilder;
import com.sankuai.ng.business.stock.common.interfaces.IStockModule;
import com.sankuai.ng.business.stock.common.interfaces.IWarningDialog;
import com.sankuai.ng.business.stock.common.interfaces.WarningDialogCallbackAdapter;
import com.sankuai.ng.business.stock.common.interfaces.WarningDialogParams;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.DisplayUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.base.MobileMvpFragment;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialogUtils;
import com.sankuai.ng.common.widget.mobile.view.NetErrorLayout;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.waiter.business.ordertaking.common.event.OdcedCountEvent;
import com.sankuai.ng.waiter.ordertaking.adapter.OrderItemAdapter;
import com.sankuai.ng.waiter.ordertaking.adapter.OrderItemViewHolder;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItem;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItemList;
import com.sankuai.ng.waiter.ordertaking.bean.SaasControlStatus;
import com.sankuai.ng.waiter.ordertaking.contracts.OrderItemContract;
import com.sankuai.ng.waiter.ordertaking.interfaces.OrderItemListener;
import com.sankuai.ng.waiter.ordertaking.interfaces.SaasControlListener;
import com.sankuai.ng.waiter.ordertaking.presenters.ToOdcOrderPresenter;
import com.sankuai.ng.waiter.ordertaking.utils.NetworkUtils;
import com.sankuai.ng.waiter.ordertaking.utils.OrderDishUtils;
import com.sankuai.ng.waiter.ordertaking.utils.WaitingTimeHelper;
import com.sankuai.ng.waiter.ordertaking.view.FooterView;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description 待接单列表
 */
public class ToOdcFragment extends MobileMvpFragment<OrderItemContract.OrderItemPresenter> implements OrderItemContract.OrderItemView, OrderItemListener {
    private static final String TAG = "ToOdcFragment";
    private RecyclerView recyclerView;
    private View emptyView;
    private SwipeRefreshLayout refreshLayout;
    private NetErrorLayout netErrorLayout;
    private TextView emptyTextView;
    /**
     * Starts as AVAILABLE, so a first AVAILABLE report from the presenter does not trigger an
     * extra reload in updateControlStatus.
     */
    private SaasControlStatus controlStatus = SaasControlStatus.AVAILABLE;
    private OrderItemAdapter adapter;
    /**
     * Set from the server's total in refreshItems, then decremented locally in showItemDetail so
     * the posted count follows removals without a reload.
     */
    private int totalCount;
    /**
     * MSG_REFRESH reloads the list; MSG_NOTIFY_ADAPTER only redraws the current rows. Both are
     * handled by the handler below.
     */
    private static final int MSG_REFRESH = 1;
    private static final int MSG_NOTIFY_ADAPTER = 2;
    /**
     * Monitoring actions are paired: START is reported in onViewCreated and END in refreshItems
     * when data arrives.
     */
    private static final String ACTION_REQUEST_START = "MOBILE_ORDER_TAKING_REQUEST_START";
    private static final String ACTION_REQUEST_END = "MOBILE_ORDER_TAKING_END";

    @NonNull
    @Override
    public OrderItemContract.OrderItemPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Runs on the looper of the thread that builds the fragment, so timer ticks and deferred
     * refreshes reach the views on that thread. Neither branch consumes the message, since both
     * return false.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MSG_NOTIFY_ADAPTER) {
                refreshAdapter();
            }
            // A MSG_NOTIFY_ADAPTER message ends here, because it is not MSG_REFRESH.
            if (message.what != MSG_REFRESH) {
                return false;
            }
            getServiceFees(false);
            return false;
        }
    });

    private void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getCid() {
        return "c_eco_7dp451za";
    }

    /**
     * initView must run before getServiceFees: it binds refreshLayout, and without it
     * getServiceFees returns early and no first load happens.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        getServiceFees(false);
        RmsMonitorManager.getInstance()
                .reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("MOBILE_ORDER_TAKING")
                        .withAction(ACTION_REQUEST_START)
                        .withDesc("开始请求待接单页面数据").build());
    }

    private void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.ordertaking_fragment_to_odc;
    }

    @Override
    public void showControlStatus(SaasControlStatus status) {
        updateControlStatus(status);
    }

    @Override
    public void getServiceFees(boolean animate) {
        // Does nothing before initView has bound the views or while there is no presenter.
        if (refreshLayout == null || getPresenter() == null) {
            return;
        }
        // While a load is running, the request is postponed by the configured delay instead of
        // being dropped. Removing the pending message first means repeated calls leave a single
        // MSG_REFRESH.
        if (refreshLayout.isRefreshing()) {
            handler.removeMessages(MSG_REFRESH);
            handler.sendEmptyMessageDelayed(MSG_REFRESH, HornConfigCenter.getInstance().businessConfig.odcRefreshDelayDuration);
            return;
        }
        LogHelper.debug(TAG, "刷新待接单列表...");
        // Marking the layout as refreshing here is what later requests check. It stays set until
        // refreshItems or showErrorToast clears it.
        refreshLayout.setRefreshing(true);
        getPresenter().onDetailVisible(animate);
    }

    /**
     * Coalesces bursts of order messages. If a refresh is already queued it is pushed back by the
     * delay; otherwise one is sent at once, and getServiceFees defers it again if a load is still
     * running.
     */
    @Override
    public void onOdcMessage() {
        if (handler.hasMessages(MSG_REFRESH)) {
            handler.removeMessages(MSG_REFRESH);
            handler.sendEmptyMessageDelayed(MSG_REFRESH, HornConfigCenter.getInstance().businessConfig.odcRefreshDelayDuration);
        } else {
            handler.sendEmptyMessage(MSG_REFRESH);
        }
    }

    /**
     * Binds the views, wires the adapter, item clicks, scroll and refresh listeners, then calls
     * presenter.onStart. The adapter is attached to the RecyclerView later, when the first data
     * arrives.
     */
    @Override
    public void initView() {
        recyclerView = (RecyclerView) findView(R.id.to_odc_rv);
        emptyView = findView(R.id.to_odc_empty);
        refreshLayout = (SwipeRefreshLayout) findView(R.id.to_odc_srl);
        netErrorLayout = (NetErrorLayout) findView(R.id.to_odc_neterror);
        emptyTextView = (TextView) findView(R.id.empty_content);
        Context context = getContext();
        adapter = new OrderItemAdapter(context, this);
        adapter.setOnItemClickListener(new ToOdcItemClickListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Adds 20dp of bottom space under the last item only; for example, with 5 items only
        // adapter position 4 gets the offset.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int count = state.getItemCount();
                int position = count - 1;
                if (parent.getChildAdapterPosition(view) == position) {
                    outRect.bottom = DisplayUtils.dp2px(20F);
                }
            }
        });
        recyclerView.addOnScrollListener(scrollListener);


        refreshLayout.setColorSchemeColors(ResourceUtils.getColor(R.color.NcStandardYellow));
        refreshLayout.setOnRefreshListener(refreshListener);
        emptyTextView.setText(R.string.nw_odc_to_odc_empty);

        // Runs after every listener is set, so an early callback from the presenter finds the
        // views ready.
        getPresenter().onStart();
    }


    /**
     * Ignored when the fragment is detached or the item is null; otherwise opens the order
     * activity and records a click event.
     */
    final void openOrderDetail(OdcOrderItem item) {
        if (getActivity() == null || item == null) {
            return;
        }
        OdcOrderActivity.launch(getActivity(), item);
        writeMC("b_eco_kayytjvp_mc");
    }

    @NonNull
    public OrderItemContract.OrderItemPresenter newPresenter() {
        return new ToOdcOrderPresenter();
    }

    /**
     * Receives a loaded page. The spinner and loading state are cleared before the status check,
     * so an unavailable service still stops the spinner even though its data is discarded.
     */
    @Override
    public void refreshItems(OdcOrderItemList orderItemList, boolean refresh) {
        if (getActivity() == null || isDetached()) {
            return;
        }
        RmsMonitorManager.getInstance()
                .reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("MOBILE_ORDER_TAKING")
                        .withAction(ACTION_REQUEST_END)
                        .withDesc("请求待接单页面数据结束").build());
        dismissLoading();
        refreshLayout.setRefreshing(false);
        if (SaasControlStatus.AVAILABLE != controlStatus) {
            return;
        }

        // The repeating redraw timer starts only once, on the first load that reaches this point,
        // and runs until onDestroy.
        if (refreshTimer == null) {
            refreshTimer = WaitingTimeHelper.scheduleRepeating(refreshTask);
        }
        // A null result counts as 0, and the total is broadcast even when the list below turns out
        // empty.
        totalCount = orderItemList == null ? 0 : orderItemList.getTotalCount();
        RxBus.getInstance().post(new OdcedCountEvent(totalCount));

        if (orderItemList == null || CollectionUtils.isEmpty(orderItemList.getItemList())) {
            // On a refresh that returns nothing while the adapter still holds rows, those rows are
            // redrawn rather than cleared. Every other empty result shows the empty view.
            if (refresh && !adapter.isEmpty()) {
                if (recyclerView.getAdapter() == null) {
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                netErrorLayout.hide();
            }
            return;
        }
        // !refresh is passed as the adapter's second argument, so a refresh and a further page are
        // treated differently.
        adapter.appendItems(orderItemList, !refresh);
        // The adapter is attached on the first data set; later loads only notify it.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        netErrorLayout.hide();
    }

    /**
     * 根据不同的控制状态 做不同的展示处理
     *
     * @param controlStatus saas控制
     */
    private void updateControlStatus(SaasControlStatus controlStatus) {
        // Reloads only on a change from another status into AVAILABLE; repeated AVAILABLE reports
        // do not reload.
        if (SaasControlStatus.AVAILABLE == controlStatus && controlStatus != this.controlStatus) {
            getPresenter().onDetailVisible(false);
        }
        this.controlStatus = controlStatus;
        // UNAVAILABLE and EXPIRED hide the list behind the empty view with their own text.
        // AVAILABLE restores the list and the normal empty text, but leaves the net-error layout
        // as it is.
        switch (controlStatus) {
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
            case AVAILABLE:
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                emptyTextView.setText(R.string.nw_odc_to_odc_empty);
                break;
            default:
                break;
        }
    }

    /**
     * Pull-to-refresh goes straight to the presenter with animation, skipping getServiceFees and
     * its check for a running load.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getPresenter().onDetailVisible(true);
        }
    };


    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Remembers the last handled scroll state so that repeated reports of the same state are
        // ignored.
        private int lastState = -1;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == lastState) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (null == layoutManager) {
                return;
            }
            lastState = newState;
            for (int i = 0; i < layoutManager.getChildCount(); i++) {
                View child = layoutManager.getChildAt(i);
                if (child == null) {
                    continue;
                }
                if (recyclerView.findContainingViewHolder(child) instanceof OrderItemViewHolder) {
                    OrderItemViewHolder holder = (OrderItemViewHolder) recyclerView.findContainingViewHolder(child);
                }
            }
            // When scrolling stops with a FooterView of status 1 as the last laid-out child,
            // hideLoading is called.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                View child = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
                if (child != null && child.getClass() == FooterView.class && ((FooterView) child).getStatus() == 1) {
                    hideLoading();
                }
            }

        }
    };


    /**
     * Nothing is shown for an empty remark or without a context. Acknowledging the dialog sends
     * the item to the presenter with only the last flag set.
     */
    @Override
    public void showItemRemark(OdcOrderItem odcOrderItem, String remark) {
        if (StringUtils.isEmpty(remark) || getContext() == null) {
            return;
        }
        ConfirmDialogUtils.showConfirmDialog(getContext(), remark, ResourceUtils.getString(R.string.nw_common_i_know), new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                getPresenter().onItemAction(odcOrderItem, false, false, false,
                        true);
            }
        });
    }

    /**
     * Builds a TableTO from the order's id and customer count and from the item's table name and
     * time, then routes to the checkout page.
     */
    @Override
    public void showOrderItem(OrderTO orderTo, OdcOrderItem odcOrderItem) {
        LogHelper.info(TAG, "{method = jumpToCheckout , 打开结账页面, orderTO = " + orderTo + ", odcOrderItem = " + odcOrderItem);
        if (orderTo == null || odcOrderItem == null) {
            return;
        }
        Context context = AppContext.getContext();
        if (context == null) {
            LogHelper.error(TAG, "{method = jumpToCheckout, context 为空");
            return;
        }
        TableTO tableTO = new TableTO();
        tableTO.setOrderId(orderTo.getOrder().getBase().orderId);
        tableTO.setName(odcOrderItem.getTableName());
        tableTO.setCreatedTime(odcOrderItem.getOrderTime());
        tableTO.setCustomCount(orderTo.getOrder().base.customerCount);
        // Falls back to the top activity when the fragment has none; if both are null, no
        // navigation happens.
        Activity fatherActivity = getActivity();
        if (getActivity() == null) {
            fatherActivity = ActivityUtils.getTopActivity();
        }
        if (fatherActivity != null) {
            new DefaultUriRequest(fatherActivity, "/checkout/main")
                    .putExtra("tableTO", tableTO).onComplete(new OnCompleteListener() {
                @Override
                public void onSuccess(@NonNull UriRequest curUri) {
                    LogHelper.info(TAG, "跳转结账页面成功");
                }

                @Override
                public void onError(@NonNull UriRequest lastUri, int code) {
                    LogHelper.error(TAG, "跳转结账页面失败");
                }
            }).start();
        }
    }

    @Override
    public void showMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ConfirmDialogUtils.showSingleButtonDialog(requireContext(), message, ResourceUtils.getString(R.string.nw_common_i_know), null);
    }

    /**
     * Always stops the spinner first, so a failed load never leaves refreshing set, which would
     * make getServiceFees keep deferring.
     */
    @Override
    public void showErrorToast(int code, String message, boolean alertEligible) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // Beyond that, errors are ignored while the fragment is not showing or the service is not
        // available.
        if (!isVisible() || SaasControlStatus.AVAILABLE != controlStatus)
            return;
        dismissLoading();
        // An empty list with no network shows the net-error layout with a retry listener bound to
        // this fragment, instead of a dialog.
        if (adapter.isEmpty() && !NetworkUtils.isNetworkConnected(AppContext.getContext())) {
            netErrorLayout.show();
            netErrorLayout.setRefreshClickListener(new ToOdcClickListener(this));
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            return;
        }

        // A dialog appears only for a non-empty message that the caller marks as eligible. Codes
        // 1044 and 22002 show a fixed resource string instead of the server text.
        if (!TextUtils.isEmpty(message) && alertEligible) {
            if (code == 1044 || code == 22002) {
                showErrorDialog(ResourceUtils.getString(R.string.nw_odc_no_stock));
            } else if (code == ExceptionCode.ORDER_STATUS_ILLEGAL.getCode()) {
                showErrorDialog(message);
            } else {
                showErrorDialog(message);
            }
        }
    }

    private void onViewBound(View view) {
        getServiceFees(true);
    }

    /**
     * Does nothing for empty content or when the fragment has no context.
     */
    public void showErrorDialog(String content) {
        Context context = getContext();
        if (TextUtils.isEmpty(content) || context == null) {
            return;
        }
        ConfirmDialogUtils.showConfirmDialog(context, content, ResourceUtils.getString(R.string.nw_common_i_know), null);
    }

    OdcOrderItemList odcOrderItemList;

    /**
     * Removes the handled item locally; the empty view appears once the adapter runs out of rows.
     */
    @Override
    public void showItemDetail(OdcOrderItem odcOrderItem) {
        adapter.removeItem(odcOrderItem);
        if (adapter.isEmpty() && emptyView != null && recyclerView != null) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        // The count can go negative locally, but the posted value is clamped: a totalCount of 0
        // becomes -1 and 0 is posted.
        totalCount--;
        RxBus.getInstance().post(new OdcedCountEvent(Math.max(totalCount, 0)));
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Only while the fragment is visible and the item is non-null. The dialog text and its confirm
     * label depend on OrderDishUtils.isOverTimeout for the item's amount, and the over case shows
     * the formatted amount.
     */
    @Override
    public void onItemChanged(OdcOrderItem odcOrderItem, boolean autoRefresh) {
        if (!isVisible()) {
            return;
        }
        if (odcOrderItem == null) {
            return;
        }
        boolean overTimeout = OrderDishUtils.isOverTimeout(odcOrderItem.getAmount());
        String confirmContent = overTimeout ?
                ResourceUtils.getString(R.string.nw_odc_accept_over_loading, MoneyUtils.formatYuanBoxed(odcOrderItem.getAmount())) : ResourceUtils.getString(R.string.nw_odc_confirm_accept);

        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setConfirmTitle(confirmContent);
        confirmDialog.setLeftTextRes(R.string.nw_cancel);
        confirmDialog.setLeftListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setRightTextRes(overTimeout ? R.string.nw_odc_confirm_continue_accept_btn : R.string.nw_odc_confirm_accept_btn);
        // Confirming accepts through the presenter with only the third flag set; the dialog itself
        // is not dismissed here.
        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                getPresenter().onItemAction(odcOrderItem, false,
                        true, false, false);
            }
        });
        confirmDialog.show();
        writeMC("b_eco_dlaihe92_mc");
    }

    @Override
    public void showEmpty() {
    }

    /**
     * Shows a confirmation whose title and button text come from the item's action, and sends
     * confirmed items to presenter.onItemClick.
     */
    @Override
    public void onItemAdded(OdcOrderItem odcOrderItem) {
        if (!isVisible()) {
            return;
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setConfirmTitle(OrderDishUtils.getRejectConfirmMessage(odcOrderItem.getAction()));
        confirmDialog.setLeftTextRes(R.string.nw_cancel);
        confirmDialog.setLeftListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setRightText(OrderDishUtils.getRejectConfirmButton(odcOrderItem.getAction()));
        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                getPresenter().onItemClick(odcOrderItem);
            }
        });
        confirmDialog.show();
        writeMC("b_eco_4thpexqt_mc");
    }

    @Override
    public void showNormal() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
    }

    /**
     * Delegates deletion entirely to the presenter.
     */
    @Override
    public void onItemRemoved(OdcOrderItem odcOrderItem) {
        getPresenter().onItemDelete(odcOrderItem);
    }

    private Timer refreshTimer;

    /**
     * Runs on the Timer's own thread, so it only posts MSG_NOTIFY_ADAPTER; the adapter is redrawn
     * on the handler's thread.
     */
    private TimerTask refreshTask = new TimerTask() {
        @Override
        public void run() {
            Message message = Message.obtain();
            message.what = MSG_NOTIFY_ADAPTER;
            handler.sendMessage(message);
        }
    };

    /**
     * Clears pending messages, then cancels the timer and task. Cancellation errors are logged and
     * do not stop super.onDestroy.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        try {
            if (refreshTimer != null) {
                refreshTimer.cancel();
            }
            refreshTimer = null;
            refreshTask.cancel();
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }
        super.onDestroy();
    }

    /**
     * Drops queued refreshes and redraws so they do not run against views that are being
     * destroyed.
     */
    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Shows the stock module's warning dialog for the check results. Confirming retries the accept
     * through the presenter with the first two flags set.
     */
    @Override
    public void showItemStock(OdcOrderItem odcOrderItem, List<GoodsCountCheckResult> checkResults) {
        ServiceLocator.getService(IStockModule.class)
                .createWarningDialog(new WarningDialogParams.WarningDialogParamsBuilder()
                        .setTag("接单")
                        .setCheckResults(checkResults)
                        .setCallback(new WarningDialogCallbackAdapter() {
                            @Override
                            public void onConfirm(IWarningDialog dialog) {
                                super.onConfirm(dialog);
                                getPresenter().onItemAction(odcOrderItem, true, true, false, false);
                            }
                        })
                        .build()
                ).show();
    }

    private SaasControlListener listener;

    public void setListener(SaasControlListener listener) {
        this.listener = listener;
    }

}
