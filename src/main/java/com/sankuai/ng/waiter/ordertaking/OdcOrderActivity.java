/*
 * Shows one online order's detail to a waiter. onCreate reads the order id and table id from the
 * launching intent and asks the presenter to start work; the presenter answers through the
 * OrderDetailContract view methods, above all refreshOrder. refreshOrder fills the header, status,
 * countdown, dish card, pay list, order numbers, source and time, and rebinds the accept and
 * reject buttons each time it runs. Taps on buttons and dialogs go back to the presenter, and
 * backToList either closes the screen or routes to checkout. The click handlers and
 * refreshWaitingTime read mAmount, mCreateTime and mOdcOrderDetailBase, so they depend on an
 * earlier refresh.
 */
package com.sankuai.ng.waiter.ordertaking;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.Guideline;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.sankuai.ng.business.common.mobile.BaseMobileMvpActivity;
import com.sankuai.ng.business.stock.common.interfaces.IStockModule;
import com.sankuai.ng.business.stock.common.interfaces.IWarningDialog;
import com.sankuai.ng.business.stock.common.interfaces.WarningDialogCallbackAdapter;
import com.sankuai.ng.business.stock.common.interfaces.WarningDialogParams;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialogUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.waiter.ordertaking.adapter.OdcDishAdapter;
import com.sankuai.ng.waiter.ordertaking.adapter.OdcPayAdapter;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderBaseExtra;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderDetail;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderDetailBase;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderDetailExtra;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderDishBean;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItem;
import com.sankuai.ng.waiter.ordertaking.bean.OdcPayBean;
import com.sankuai.ng.waiter.ordertaking.contracts.OrderDetailContract;
import com.sankuai.ng.waiter.ordertaking.presenters.OdcOrderPresenter;
import com.sankuai.ng.waiter.ordertaking.utils.OrderDishUtils;
import com.sankuai.ng.waiter.ordertaking.utils.WaitingTimeHelper;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;

import java.util.List;

/**
 * Serves as the view half of OrderDetailContract; createPresenter builds the presenter and every
 * call back to it goes through getPresenter().
 */
public class OdcOrderActivity extends BaseMobileMvpActivity<OrderDetailContract.OrderDetailPresenter> implements OrderDetailContract.OrderDetailView {

    private static final String TAG = "OdcOrderActivity";

    /**
     * Intent extra keys. launch writes both values and onCreate reads them back, using -1 for any
     * key that is missing.
     */
    private static final String KEY_ORDER_ID = "KEY_ORDER_ID";
    private static final String KEY_TABLE_ID = "KEY_TABLE_ID";

    private Guideline guideLine;
    private TextView btnAccept;
    private TextView btnReject;
    private LinearLayout btnAction;
    private FrameLayout containerTableComment;
    private ImageView imgMember;
    private RecyclerView lsPays;
    private ImageView nwIvServiceFeeCancel;
    private RelativeLayout nwRlServiceFee;
    private TextView nwTvCancelReason;
    private TextView nwTvServiceFee;
    private TextView payStatus;
    private Space space;
    private TextView tvAmend;
    private TextView tvAmount;
    private TextView tvAmountTitle;
    private TextView tvCustomerCount;
    private TextView tvGoodsCardCount;
    private TextView tvOdcOrderNo;
    private TextView tvOrderSource;
    private TextView tvOrderTime;
    private TextView tvRemainTime;
    private TextView tvStatus;
    private TextView tvTableName;
    private TextView tvTableOrderNo;
    private LinearLayout viewContent;
    private View viewDishes;
    private View viewGuide;
    private LinearLayout viewOdcOrder;
    private LinearLayout viewOrder;
    private LinearLayout viewPays;
    private LinearLayout viewTableOrder;
    private View viewToolbar;

    /**
     * Both ids stay -1 when the intent lacks the extra; only the order id is checked before the
     * presenter is asked to act on the order.
     */
    private long mOrderId;
    private long mTableId;
    //订单总计
    private long mAmount = 0;
    //下单时间
    private long mCreateTime = 0;
    //订单信息
    private OdcOrderDetailBase mOdcOrderDetailBase;
    /**
     * Null until the first initDishView call; later refreshes reuse the adapter through setNewData
     * instead of building a new one.
     */
    private OdcDishAdapter mDishAdapter;
    private OdcPayAdapter mPayAdapter;

    private io.reactivex.disposables.Disposable mRefreshWaitingTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitlebarTheme(false);
        // Uses the same layout that getLayoutId returns.
        setContentView(com.sankuai.ng.waiter.ordertaking.R.layout.ordertaking_activity_odc_order);
        Intent intent = getIntent();
        // With no intent there are no ids, so the screen closes at once; the return keeps initView
        // and the presenter calls from running on a finishing activity.
        if (intent == null) {
            finish();
            return;
        }
        // A missing order id makes onCreate skip acceptOrder and urgeOrder below, but cancelOrder
        // still runs in every case.
        mOrderId = intent.getLongExtra(KEY_ORDER_ID, -1);
        mTableId = intent.getLongExtra(KEY_TABLE_ID, -1);
        LogHelper.info(TAG, "传入参数为:" + mOrderId);
        // Views are bound before any presenter call, so a callback such as refreshOrder finds its
        // fields set and not null.
        initView();
        if (mOrderId != -1) {
            getPresenter().acceptOrder(mOrderId);
            getPresenter().urgeOrder();
        }
        getPresenter().cancelOrder();
    }

    @Override
    public int getLayoutId() {
        return com.sankuai.ng.waiter.ordertaking.R.layout.ordertaking_activity_odc_order;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void initView() {
        // Each cast must match the widget type in the layout; a different type throws
        // ClassCastException while the screen starts.
        btnAccept = (TextView) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.btn_accept);
        btnReject = (TextView) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.btn_reject);
        btnAction = (LinearLayout) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.btn_action);
        containerTableComment = (FrameLayout) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.container_table_comment);
        guideLine = (Guideline) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.guideLine);
        imgMember = (ImageView) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.img_member);
        lsPays = (RecyclerView) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.ls_pays);
        nwIvServiceFeeCancel = (ImageView) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.nw_iv_service_fee_cancel);
        nwRlServiceFee = (RelativeLayout) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.nw_rl_service_fee);
        nwTvCancelReason = (TextView) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.nw_tv_cancel_reason);
        nwTvServiceFee = (TextView) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.nw_tv_service_fee);
        payStatus = (TextView) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.pay_status);
        space = (Space) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.space);
        tvAmount = (TextView) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.tv_amount);
        tvAmountTitle = (TextView) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.tv_amount_title);
        tvCustomerCount = (TextView) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.tvCustomerCount);
        tvGoodsCardCount = (TextView) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.tv_goods_card_count);
        tvOdcOrderNo = (TextView) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.tv_odc_order_no);
        tvOrderSource = (TextView) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.tv_order_source);
        tvOrderTime = (TextView) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.tvOrderTime);
        tvRemainTime = (TextView) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.tv_remain_time);
        tvStatus = (TextView) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.tv_status);
        tvTableName = (TextView) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.tvTableName);
        tvTableOrderNo = (TextView) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.tv_table_order_no);
        viewContent = (LinearLayout) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.viewContent);
        viewDishes = findViewById(com.sankuai.ng.waiter.ordertaking.R.id.view_dishes);
        viewGuide = findViewById(com.sankuai.ng.waiter.ordertaking.R.id.viewGuide);
        viewOdcOrder = (LinearLayout) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.view_odc_order);
        viewOrder = (LinearLayout) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.view_order);
        viewPays = (LinearLayout) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.view_pays);
        viewTableOrder = (LinearLayout) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.view_table_order);
        viewToolbar = findViewById(com.sankuai.ng.waiter.ordertaking.R.id.view_toolbar);
        tvAmend = (TextView) findViewById(com.sankuai.ng.waiter.ordertaking.R.id.tv_amend);

        //改菜
        tvAmend.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Passes both ids exactly as onCreate read them, so either can be -1 if its extra
                // was missing.
                OdcOrderActivity.this.getPresenter().payOrder(mOrderId, mTableId);
            }
        });

        // The back arrow sits inside the toolbar view, so it is found from viewToolbar and not
        // from the activity root.
        viewToolbar.findViewById(com.sankuai.ng.waiter.ordertaking.R.id.view_back).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                OdcOrderActivity.this.finish();
            }
        });
    }

    /**
     * A null context or item only logs and returns. Otherwise the item's task id becomes the order
     * id extra and its table id the table extra, and onCreate reads both back.
     */
    public static void launch(Context context, OdcOrderItem order) {
        if (context == null || order == null) {
            LogHelper.error(TAG, "context或item为空");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(KEY_ORDER_ID, order.getTaskId());
        intent.putExtra(KEY_TABLE_ID, order.getTableId());
        intent.setClass(context, OdcOrderActivity.class);
        context.startActivity(intent);
    }

    /**
     * 刷新订单详情
     */
    @Override
    public void refreshOrder(OdcOrderDetail orderDetail) {
        // A null detail leaves everything on screen unchanged.
        if (null == orderDetail) {
            return;
        }
        // Content is made visible before the base and extra checks. A detail missing either part
        // shows the content with old or layout-default values.
        viewContent.setVisibility(View.VISIBLE);
        // The field is written before the null check, so a null base clears it; backToList then
        // only finishes.
        mOdcOrderDetailBase = orderDetail.getOrderBase();
        OdcOrderDetailExtra mOdcOrderDetailExtra = orderDetail.getOrderExtra();
        if (null == mOdcOrderDetailBase || null == mOdcOrderDetailExtra) {
            return;
        }

        // Stored for refreshWaitingTime, which measures the waiting time from this value.
        mCreateTime = mOdcOrderDetailBase.createdTime;
        tvTableName.setText(OrderDishUtils.buildOrderTitle(mOdcOrderDetailBase, mOdcOrderDetailExtra));
        tvCustomerCount.setText(OrderDishUtils.buildCustomerCountText(mOdcOrderDetailBase));
        // The member icon shows only for a positive vipCardId; 0 or a negative value hides it.
        if (mOdcOrderDetailBase.vipCardId > 0) {
            imgMember.setVisibility(View.VISIBLE);
        } else {
            imgMember.setVisibility(View.GONE);
        }
        // A non-empty hint takes the place of the pay status, in warning colour. In that branch
        // mAmount and the amend label keep their earlier values.
        if(!TextUtils.isEmpty(mOdcOrderDetailBase.hint)){
            setStatusOrHint(mOdcOrderDetailBase.hint, true);
        } else {
            mAmount = mOdcOrderDetailBase.amount;
            OdcOrderBaseExtra orderBaseExtra = OrderDishUtils.parseOrderExtra(mOdcOrderDetailBase.extra);
            // Only urgeStatus 1 counts as urged. When the extra does not parse, both flags are
            // false.
            boolean isUrge = orderBaseExtra != null && orderBaseExtra.urgeStatus == 1;
            boolean isRepeatedPay = orderBaseExtra != null && orderBaseExtra.isRepeatedPay;
            // The hint passed here is null or empty, because this branch runs only then. The
            // second result decides whether the status uses warning or grey colour.
            setStatusOrHint(OrderDishUtils.getPayStatusText(mOdcOrderDetailBase.hint ,mOdcOrderDetailBase.viewTaskStatus, mAmount, isUrge, isRepeatedPay),
                OrderDishUtils.needsAcceptConfirm(mOdcOrderDetailBase.hint ,mOdcOrderDetailBase.viewTaskStatus, mAmount, isUrge, isRepeatedPay));

            // The amend label shows only when the parsed extra marks the order as modifiable.
            tvAmend.setVisibility(orderBaseExtra != null && orderBaseExtra.modifiable ? View.VISIBLE : View.GONE);
        }

        // Visibility is set before refreshWaitingTime because that method writes only to a visible
        // label.
        if (mOdcOrderDetailBase.viewTaskStatus == 1) {
            tvRemainTime.setVisibility(View.VISIBLE);
            refreshWaitingTime();
        } else {
            tvRemainTime.setVisibility(View.GONE);
        }
        //显示商品卡片和支付方式列表
        initDishView(orderDetail);
        // The dish card and pay list are rebuilt from presenter-built lists on every refresh that
        // passes the null checks.
        initPayView(orderDetail);
        //线上订单号
        if (!TextUtils.isEmpty(mOdcOrderDetailExtra.getBusinessOrderNo())) {
            // The online order number row is hidden when the number is null or empty.
            tvOdcOrderNo.setText(mOdcOrderDetailExtra.getBusinessOrderNo());
            viewOdcOrder.setVisibility(View.VISIBLE);
        } else {
            viewOdcOrder.setVisibility(View.GONE);
        }
        //线下订单号
        if (!TextUtils.isEmpty(mOdcOrderDetailBase.getOrderNo())) {
            // The offline order number row follows the same rule, using the base's order number.
            tvTableOrderNo.setText(mOdcOrderDetailBase.getOrderNo());
            viewTableOrder.setVisibility(View.VISIBLE);
        } else {
            viewTableOrder.setVisibility(View.GONE);
        }
        //订单来源
        tvOrderSource.setText(mOdcOrderDetailExtra.getSource());
        //下单时间
        tvOrderTime.setText(DateUtils.formatDateTime(mOdcOrderDetailBase.getOrderTime()));
        // 根据状态决定是否显示btnAction
        initButtonAction(orderDetail);
        // The action buttons use the same status 1 test as the countdown. Their listeners were
        // just rebound, so they capture this detail.
        if (mOdcOrderDetailBase.viewTaskStatus == 1) {
            btnAction.setVisibility(View.VISIBLE);
        } else {
            btnAction.setVisibility(View.GONE);
        }
        // The extra is parsed again here. For a repeated payment, reject gets the recommended bold
        // style and accept goes plain; otherwise accept is the recommended one.
        final OdcOrderBaseExtra baseExtra = OrderDishUtils.parseOrderExtra(mOdcOrderDetailBase.extra);
        if (null != baseExtra && baseExtra.isRepeatedPay) {
            btnAccept.setBackgroundResource(R.drawable.nw_order_btn_right_selector);
            btnAccept.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            btnReject.setBackgroundResource(R.drawable.nw_order_btn_left_selector_recommend);
            btnReject.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            btnAccept.setBackgroundResource(R.drawable.nw_order_btn_right_selector_recommend);
            btnAccept.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            btnReject.setBackgroundResource(R.drawable.nw_order_btn_left_selector);
            btnReject.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Both buttons open a ConfirmDialog whose left button only dismisses it. The reject texts come
     * from the detail captured here, so they reflect the last refresh.
     */
    private void initButtonAction(final OdcOrderDetail detail) {
        btnAccept.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Uses mAmount from the last refresh that had no hint. When over the limit, the
                // message includes the amount in yuan and the right button reads as a continue
                // action.
                boolean isOverTimeout = OrderDishUtils.isOverTimeout(mAmount);
                String strMsg = isOverTimeout ?
                        ResourceUtils.getFormattedString(R.string.nw_odc_accept_over_loading, MoneyUtils.formatYuanBoxed(mAmount))
                        : ResourceUtils.getString(R.string.nw_odc_confirm_accept);
                //弹框
                final ConfirmDialog confirmDialog = new ConfirmDialog(OdcOrderActivity.this);
                confirmDialog.setConfirmTitle(strMsg);
                confirmDialog.setLeftTextRes(R.string.nw_cancel);
                confirmDialog.setLeftListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.setRightTextRes(isOverTimeout ?
                        R.string.nw_odc_confirm_continue_accept_btn
                        : R.string.nw_odc_confirm_accept_btn);
                confirmDialog.setRightListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // Calls the presenter with flags (false, true, false, false); the stock
                        // warning confirm differs only in passing true as the first flag.
                        OdcOrderActivity.this.getPresenter().updateActionButtons(false, true, false, false);
                    }
                });
                confirmDialog.show();
            }
        });
        btnReject.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                final ConfirmDialog orderRejectDialog = new ConfirmDialog(OdcOrderActivity.this);
                // The message and the right button text both come from the order action of the
                // captured detail.
                orderRejectDialog.setConfirmTitle(OrderDishUtils
                        .getRejectConfirmMessage(detail.getOrderBase().getOrderAction()));
                orderRejectDialog.setLeftTextRes(R.string.nw_cancel);
                orderRejectDialog.setLeftListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        orderRejectDialog.dismiss();
                    }
                });
                orderRejectDialog.setRightText(OrderDishUtils
                        .getRejectConfirmButton(detail.getOrderBase().getOrderAction()));
                orderRejectDialog.setRightListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // Confirming calls the presenter's refreshTimer.
                        OdcOrderActivity.this.getPresenter().refreshTimer();
                    }
                });
                orderRejectDialog.show();
            }
        });
    }

    @Override
    public void refreshWaitingTime() {
        // Writes only when the label is visible, which is true only after a refresh with
        // viewTaskStatus 1. Before any refresh the text would be built from a create time of 0.
        if (tvRemainTime.getVisibility() == View.VISIBLE) {
            tvRemainTime.setText(WaitingTimeHelper.buildWaitingTime(mCreateTime));
        }
    }

    private void initDishView(@NonNull OdcOrderDetail detail) {
        ((TextView) viewDishes.findViewById(R.id.tv_card_title)).setText(R.string.nw_order_dishes);
        // The dish list comes from the presenter, and its rows feed both the adapter and the total
        // below.
        List<OdcOrderDishBean> dishList = getPresenter().buildDishList(detail);
        // The first call creates the adapter and attaches it. If rv_dish is absent, the adapter is
        // kept but never attached, and later calls only replace its data.
        if (null == mDishAdapter) {
            mDishAdapter = new OdcDishAdapter(dishList);
            RecyclerView rvDish = (RecyclerView) viewDishes.findViewById(R.id.rv_dish);
            if (rvDish != null) {
                rvDish.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                rvDish.setAdapter(mDishAdapter);
            }
        } else {
            mDishAdapter.setNewData(dishList);
        }
        // The dish count comes from the raw detail, while the amount is summed from the built
        // list, so the two figures come from different sources.
        tvGoodsCardCount.setText(String.format("共 %s 份菜品", OrderDishUtils.countNewDishes(detail)));
        tvAmount.setText(OrderDishUtils.formatYuan(OrderDishUtils.sumDishTotal(dishList)));
        //备注
        View viewRemark = viewDishes.findViewById(R.id.view_order_extra);
        TextView tvRemark = (TextView) viewDishes.findViewById(R.id.tv_order_extra);

        // The remark row shows only when the base exists and its comment is non-empty.
        if (detail.getOrderBase() != null && !TextUtils.isEmpty(detail.getOrderBase().comment)) {
            viewRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(detail.getOrderBase().comment);
        } else {
            viewRemark.setVisibility(View.GONE);
        }
    }

    private void initPayView(@NonNull OdcOrderDetail detail) {
        // A null base leaves the pay status text and the pay list as they were.
        if (detail.getOrderBase() == null) {
            return;
        }

        int orderAction = detail.getOrderBase().getOrderAction();
        // Order actions 2, 4 and 5 show paid in grey; any other value, for example 3, shows to be
        // paid in warning red.
        if (orderAction == 2 || orderAction == 4 || orderAction == 5) {
            payStatus.setText(ResourceUtils.getString(R.string.nw_odc_status_payed));
            payStatus.setTextColor(ResourceUtils.getColor(R.color.NcTextGrayColor));
        } else {
            payStatus.setText(ResourceUtils.getString(R.string.nw_odc_status_to_be_payed));
            payStatus.setTextColor(ResourceUtils.getColor(R.color.NcWarningRed));
        }
        // The pay adapter follows the same create-once, then setNewData, pattern as the dish
        // adapter.
        List<OdcPayBean> payList = getPresenter().buildPayList(detail);
        if (null == mPayAdapter) {
            mPayAdapter = new OdcPayAdapter(payList);
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            lsPays.setLayoutManager(manager);
            lsPays.setAdapter(mPayAdapter);
        } else {
            mPayAdapter.setNewData(payList);
        }
    }

    @Override
    public void backToList(boolean needJump) {
        //是否需要跳转到结算界面
        if (!needJump || mOdcOrderDetailBase == null) {
            finish();
            return;
        }
        // The checkout target is built from the last stored order base: table name, order id,
        // created time and customer count.
        TableTO tableTO = new TableTO();
        tableTO.setName(mOdcOrderDetailBase.getTableName());
        tableTO.setOrderId(mOdcOrderDetailBase.getOrderId());
        tableTO.setCreatedTime(mOdcOrderDetailBase.getCreatedTime());
        tableTO.setCustomCount(mOdcOrderDetailBase.getCustomerCount());
        jumpToCheckout(tableTO);
        // Runs right after the route request starts, so the screen closes whether routing later
        // succeeds or fails.
        finish();
    }

    private void jumpToCheckout(TableTO tableTO) {
        LogHelper.info(TAG, "{method = jumpToCheckout , tableTO = }" + tableTO);
        // A null TableTO logs and then returns without routing.
        if (tableTO == null) {
            return;
        }
        // The route is started from the application context taken from AppContext; if that is
        // null, nothing is routed.
        Context context = AppContext.getContext();
        if (context == null) {
            LogHelper.error(TAG, "{method = jumpToCheckout, context 为空");
            return;
        }
        // Routes to the checkout path with the TableTO under the key tableTO. Success and failure
        // are only logged, with no retry or message to the user.
        new DefaultUriRequest(context, "/checkout/main")
                .putExtra("tableTO", tableTO)
                .onComplete(new OnCompleteListener() {
                    @Override
                    public void onSuccess(@NonNull UriRequest routeResult) {
                        LogHelper.info(TAG, "跳转结账页面成功");

                    }

                    @Override
                    public void onError(@NonNull UriRequest routeResult, int resultCode) {
                        LogHelper.error(TAG, "跳转结账页面失败");
                    }
                })
                .start();
    }

    @Override
    public void showStockWarning(List<GoodsCountCheckResult> checkList) {
        // Builds the stock warning dialog through the stock module service, passing the check
        // results. Confirming calls super and then updateActionButtons(true, true, false, false).
        ServiceLocator.getService(IStockModule.class).createWarningDialog(new WarningDialogParams.WarningDialogParamsBuilder()
                .setTag("接单")
                .setCheckResults(checkList)
                .setCallback(new WarningDialogCallbackAdapter() {
                    @Override
                    public void onConfirm(IWarningDialog warningDialog) {
                        super.onConfirm(warningDialog);
                        OdcOrderActivity.this.getPresenter().updateActionButtons(true, true, false, false);
                    }
                })
                .build())
                .show();
    }

    /**
     * The colour encodes the flag: warning colour when true, grey otherwise. refreshOrder passes
     * true for hints.
     */
    private void setStatusOrHint(String statusOrHint, boolean isWarning) {
        tvStatus.setText(statusOrHint);
        if (isWarning) {
            tvStatus.setTextColor(ResourceUtils.getColor(R.color.NcTextWarning));
        } else {
            tvStatus.setTextColor(ResourceUtils.getColor(R.color.NcTextGrayColor));
        }

    }

    @Override
    public void showNormal() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    @NonNull
    @Override
    public OrderDetailContract.OrderDetailPresenter createPresenter() {
        // Each activity instance gets a new presenter of its own.
        return new OdcOrderPresenter();
    }

    @Override
    public void showWarning(String warningMessage) {
        // A null or empty message shows nothing. The dialog gets no click action, so dismissing it
        // triggers no presenter call.
        if (!TextUtils.isEmpty(warningMessage)) {
            ConfirmDialogUtils.showSingleButtonDialog(this, warningMessage, ResourceUtils.getString(R.string.nw_common_i_know), null);

        }
    }

    @Override
    public void showWarningAndReAcceptOrder(String warningMessage) {
        // Uses the same emptiness rule through StringUtils. Tapping the single button calls
        // updateActionButtons(false, false, false, true).
        if (!StringUtils.isEmpty((CharSequence) warningMessage)) {
            ConfirmDialogUtils.showSingleButtonDialog(this, warningMessage, ResourceUtils.getString(R.string.nw_common_i_know), new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    OdcOrderActivity.this.getPresenter().updateActionButtons(false, false, false, true);
                }
            });
        }
    }

    @Override
    public void showUserCancelWarning() {
        // Confirming the cancelled-order notice closes this screen. The log line runs as soon as
        // the dialog is shown, not after the tap.
        ConfirmDialogUtils.showConfirmDialog(ResourceUtils.getString(R.string.nw_odc_order_canceled),
                ResourceUtils.getString(R.string.nw_common_i_know), new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        OdcOrderActivity.this.finish();
                    }
                });

        LogHelper.info(TAG, "{method = showUserCancelWarning}当前订单被C端用户取消");
    }

    @Override
    public void showUserUrgeWarning() {
        // Confirming the urge notice calls urgeOrder again, the same call onCreate makes when an
        // order id is present.
        ConfirmDialogUtils.showConfirmDialog(ResourceUtils.getString(R.string.nw_odc_order_urge),
                ResourceUtils.getString(R.string.nw_common_i_know), new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        OdcOrderActivity.this.getPresenter().urgeOrder();
                    }
                });

        LogHelper.info(TAG, "{method = showUserUrgeWarning}收到催单消息");
    }

    @Override
    public void showShareConflictError(String warningMessage) {
        // Shows the conflict message by the same rule as showWarning: only when non-empty, and
        // with no action on dismiss.
        if (!TextUtils.isEmpty(warningMessage)) {
            ConfirmDialogUtils.showSingleButtonDialog(this, warningMessage, ResourceUtils.getString(R.string.nw_common_i_know), null);
        }
    }

    @Override
    public String getCid() {
        return "c_eco_00oc6xg9";
    }
}
